/*
 * Sends an isCollection query with a type, user id, role and item id through IscollectionApi. The
 * IscollectionModle goes to Success, or the error message goes to Fail, on the view set at
 * construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.IscollectionApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.IscollectionContract;
import com.solvovo.yuanyoutang.modle.IscollectionModle;

public class IscollectionPresenter implements IscollectionContract.Presenter {

    private IscollectionContract.View view;

    public IscollectionPresenter(IscollectionContract.View view) {
        this.view = view;
    }

    @Override
    public void isCollection(int type, int user_id, int role, int item_id) {
        // Four ints are sent in the order type, user, role, item. All are plain ints, so a swapped
        // argument compiles without warning.
        BaseApi.getRetrofit().create(IscollectionApi.class).isCollection(type, user_id, role, item_id)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<IscollectionModle>() {
            @Override
            protected void onSuccess(IscollectionModle modle) {
                // The model is forwarded unchanged and nothing here reads it, so any reading of
                // its contents is left to the view.
                view.Success(modle);
            }

            @Override
            protected void onError(String message) {
                view.Fail(message);
            }
        });
    }
}
