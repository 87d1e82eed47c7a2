package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.RegisterApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.RegisterContract;
import com.solvovo.yuanyoutang.modle.RegisterModle;

import okhttp3.RequestBody;

/**
 * Implements RegisterContract.Persenter. Both register overloads report RegisterModle to the same
 * view, so the view cannot tell which one answered.
 */
public class RegisterPresenter implements RegisterContract.Persenter {

    private RegisterContract.View view;


    public RegisterPresenter(RegisterContract.View view) {
        this.view=view;
    }

    /**
     * Ten fields go to the API in this exact order. password and password_confirm are both sent
     * without being compared here, and no field is checked for empty or null.
     */
    @Override
    public void register(int rank, String sms_code, int invite_id, String mobile, String password, String password_confirm,  String app_type, String delivery_address,String actual_name,String bank_account) {
        BaseApi.getRetrofit().create(RegisterApi.class)
                .register(rank,sms_code,invite_id,mobile,password,password_confirm,app_type,delivery_address,actual_name,bank_account)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<RegisterModle>() {
                    @Override
                    protected void onSuccess(RegisterModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }

    /**
     * The prebuilt RequestBody is forwarded as is. Its fields and encoding are the caller's job.
     */
    @Override
    public void register(RequestBody body) {
        BaseApi.getRetrofit().create(RegisterApi.class)
                .register(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<RegisterModle>() {
                    @Override
                    protected void onSuccess(RegisterModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }
}
