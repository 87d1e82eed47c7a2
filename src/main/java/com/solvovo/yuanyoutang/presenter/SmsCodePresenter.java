/*
 * Sends a token and a phone number through SmsCodeApi.sendCode and passes the reply to a
 * SmsCodeContract.View. sendCode builds the request from a proxy on the shared Retrofit instance
 * and applies the common scheduler transformer. It subscribes a BaseObserver that routes the
 * SmsCodeModel to mView.Success or the failure text to mView.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.SmsCodeApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.SmsCodeContract;
import com.solvovo.yuanyoutang.modle.SmsCodeModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class SmsCodePresenter implements SmsCodeContract.Presenter {
    private SmsCodeContract.View mView;

    public SmsCodePresenter(SmsCodeContract.View view) {
        this.mView = view;
    }

    @Override
    public void sendCode(String token, String phone) {
        // token and phone are forwarded unchanged, and no format or emptiness check is done here.
        Retrofit retrofit = BaseApi.getRetrofit();
        SmsCodeApi smsCodeApi = retrofit.create(SmsCodeApi.class);
        Observable<SmsCodeModel> observable = smsCodeApi.sendCode(token, phone);
        // The view is told only through these callbacks, because sendCode itself returns nothing
        // and does not wait for the reply.
        observable.compose(BaseRxSchedulers.<SmsCodeModel>compose()).subscribe(new BaseObserver<SmsCodeModel>() {
            @Override
            protected void onSuccess(SmsCodeModel smsCodeModel) {
                mView.Success(smsCodeModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });

    }
}
