/*
 * Sends one add-collection request and reports the outcome to the view given at construction: a
 * parsed AddCollectionModle goes to Success, an error message to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.AddCollectionApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.AddCollectionContract;
import com.solvovo.yuanyoutang.modle.AddCollectionModle;

public class AddCollectionPresenter implements AddCollectionContract.Presenter {
    private AddCollectionContract.View view;

    public AddCollectionPresenter(AddCollectionContract.View view) {
        this.view = view;
    }

    @Override
    public void addCollection(int type, int userid, int utype, int targetid) {
        // Arguments reach AddCollectionApi in the order type, userid, utype, targetid. All four
        // are ints, so a swapped pair still compiles; keep the order aligned with the interface. A
        // new service proxy is made for each call, and BaseObserver chooses between onSuccess and
        // onError.
        BaseApi.getRetrofit().create(AddCollectionApi.class).addCollection(type,userid,utype,targetid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AddCollectionModle>() {
                    @Override
                    protected void onSuccess(AddCollectionModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
