/*
 * Asks the server to record a praise and hands the result to a SetpraisenumContract.View.
 * setPraise builds the request from a Retrofit proxy of SetpraisenumApi and applies the shared
 * BaseRxSchedulers transformer. It then subscribes a BaseObserver whose onSuccess and onError
 * forward either the SetpraisenumModle to view.Success or the error text to view.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.SetpraisenumApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.SetpraisenumContract;
import com.solvovo.yuanyoutang.modle.SetpraisenumModle;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class SetpraisenumPresenter implements SetpraisenumContract.Presenter {
    private SetpraisenumContract.View view;
    public SetpraisenumPresenter(SetpraisenumContract.View view){
        this.view=view;
    }
    @Override
    public void setPraise(int type, int id, int userId) {
        Retrofit retrofit= BaseApi.getRetrofit();
        SetpraisenumApi setpraisenumApi=retrofit.create(SetpraisenumApi.class);
        Observable<SetpraisenumModle>observable=setpraisenumApi.setPraise(type,id,userId);
        // Subscribing starts the call. setPraise returns at once, and the view hears back later
        // through one of the two callbacks below.
        observable.compose(BaseRxSchedulers.<SetpraisenumModle>compose()).subscribe(new BaseObserver<SetpraisenumModle>() {
            @Override
            protected void onSuccess(SetpraisenumModle setpraisenumModle) {
                view.Success(setpraisenumModle);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }
}
