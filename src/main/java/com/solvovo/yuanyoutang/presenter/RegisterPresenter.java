/*
 * Registers an account in one of two ways: by passing ten separate fields to RegisterApi, or by
 * sending a RequestBody that the caller has already built. Both paths subscribe the same way and
 * report to one view: a RegisterModle goes to Success and an error text goes to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.RegisterApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.RegisterContract;
import com.solvovo.yuanyoutang.modle.RegisterModle;

import okhttp3.RequestBody;

public class RegisterPresenter implements RegisterContract.Persenter {

    /**
     * The contract's presenter interface is spelled Persenter. This view is shared by both
     * register overloads.
     */
    private RegisterContract.View view;


    public RegisterPresenter(RegisterContract.View view) {
        this.view=view;
    }

    /**
     * Ten fields go to the API in this exact order, and no field is checked here for empty or
     * null.
     */
    @Override
    public void register(int type, String name, int level, String province, String city, String county,  String phone, String validacode,String areapass,String token) {
        BaseApi.getRetrofit().create(RegisterApi.class)
                .register(type,name,level,province,city,county,phone,validacode,areapass,token)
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
     * The body is sent unchanged, including whatever content type the caller gave it, so this form
     * leaves the request encoding to the caller.
     */
    @Override
    public void register(RequestBody body) {
        BaseApi.getRetrofit().create(RegisterApi.class)
                .register(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<RegisterModle>() {
                    @Override
                    protected void onSuccess(RegisterModle modle) {
                        // Replies look the same as those from the ten-field form, so the view
                        // cannot tell which form was used.
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }
}
