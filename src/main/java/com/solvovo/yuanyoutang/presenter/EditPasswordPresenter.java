/*
 * Submits a password change for an id, an old password and a new password through EditPasswordApi,
 * and reports the outcome to the view through Success or Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.EditPasswordApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.EditPasswordContract;
import com.solvovo.yuanyoutang.modle.EditPasswordModel;

public class EditPasswordPresenter implements EditPasswordContract.Presenter {
    private EditPasswordContract.View mView;

    public EditPasswordPresenter(EditPasswordContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void editPwd(int id, String oldPassword, String newPassword) {
        // Both strings are forwarded as given. This class does not compare them or check them for
        // empty or null values, so such values are not caught here.
        BaseApi.getRetrofit().create(EditPasswordApi.class).editPwd(id, oldPassword, newPassword)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<EditPasswordModel>() {
            @Override
            protected void onSuccess(EditPasswordModel modle) {
                mView.Success(modle);
            }

            @Override
            protected void onError(String message) {
                mView.Fail(message);
            }
        });
    }
}
