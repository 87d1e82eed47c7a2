/*
 * Offers two ways to log in, by username and password or by SMS code, and each sends one LoginApi
 * request. Both paths report to the same view: a LoginModle goes to Success and an error
 * description goes to Fail, so the callback alone does not show which path answered.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.LoginApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.LoginContract;
import com.solvovo.yuanyoutang.modle.LoginModle;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Shared by both login paths, and it must be non-null because the callbacks call it without a
     * check.
     */
    private LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    /**
     * username and password are forwarded as given, with no trimming or empty check here.
     */
    @Override
    public void pwdLogin(String username, String password) {
        BaseApi.getRetrofit().create(LoginApi.class)
                .pwdLogin(username,password)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LoginModle>() {
                    @Override
                    protected void onSuccess(LoginModle modle) {
                        view.Success(modle);

                    }

                    @Override
                    protected void onError(String desc) {
                          view.Fail(desc);
                    }
                });
    }

    /**
     * type, mobile, token and sms_code are forwarded in this order, which must match the
     * parameter order of LoginApi.codeLogin.
     */
    @Override
    public void codeLogin(String type, String mobile, String token, String sms_code) {
        BaseApi.getRetrofit().create(LoginApi.class)
                .codeLogin(type,mobile,token,sms_code)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LoginModle>() {
                    @Override
                    protected void onSuccess(LoginModle modle) {
                        // Handled the same way as in pwdLogin, so a successful code login looks
                        // identical to the view.
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }
}
