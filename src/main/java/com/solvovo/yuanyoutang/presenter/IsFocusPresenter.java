/*
 * Sends an isFocus query for a user id, role and followed id through IsFocusApi. The IsFocusModle
 * goes to the view's Success, or the error message goes to its Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.IsFocusApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.IsFocusContract;
import com.solvovo.yuanyoutang.modle.IsFocusModle;

public class IsFocusPresenter implements IsFocusContract.Presenter {

    private IsFocusContract.View view;

    public IsFocusPresenter(IsFocusContract.View view) {
        this.view = view;
    }

    @Override
    public void isFocus(int user_id, int role, int followed_id) {
        // user_id and followed_id are both plain ints placed first and last. If they are passed in
        // swapped positions, the code still compiles and the request is sent without complaint.
        BaseApi.getRetrofit().create(IsFocusApi.class).isFocus(user_id, role, followed_id)
                .compose(BaseRxSchedulers.compose()).subscribe(
                new BaseObserver<IsFocusModle>() {
                    @Override
                    protected void onSuccess(IsFocusModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        view.Fail(message);
                    }
                }
        );
    }
}
