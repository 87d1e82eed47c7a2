package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.ForgetPwdApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.ForgetPwdContract;
import com.solvovo.yuanyoutang.modle.ForgetPwdModel;

/**
 * Presenter for resetting a forgotten password.
 */
public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    private ForgetPwdContract.View mView;

    public ForgetPwdPresenter(ForgetPwdContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void fotgetPwd(String token, String mobile, String password, String repassword, String code) {
        // Both password and repassword are forwarded, and this class does not compare them.
        // Token, mobile and code are passed unchanged in the API's parameter order.
        BaseApi.getRetrofit().create(ForgetPwdApi.class).fotgetPwd(token, mobile, password, repassword, code)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<ForgetPwdModel>() {
            @Override
            protected void onSuccess(ForgetPwdModel modle) {
                mView.Success(modle);
            }

            @Override
            protected void onError(String message) {
                mView.Fail(message);
            }
        });
    }
}
