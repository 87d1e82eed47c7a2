/*
 * Posts a prebuilt RequestBody to HelpApi's helpAdd method. The HelpModel goes to Success, or the
 * error message goes to Fail, on the view held since construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.HelpApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.HelpApiContract;
import com.solvovo.yuanyoutang.modle.HelpModel;

import okhttp3.RequestBody;

public class HelpApiPresenter implements HelpApiContract.Presenter {
    private HelpApiContract.View mView;

    public HelpApiPresenter(HelpApiContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void helpAdd(RequestBody body) {
        // The body's content and encoding are set entirely by the caller, and this method only
        // forwards it.
        BaseApi.getRetrofit().create(HelpApi.class).helpAdd(body)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<HelpModel>() {
            @Override
            protected void onSuccess(HelpModel modle) {
                mView.Success(modle);
            }

            @Override
            protected void onError(String message) {
                mView.Fail(message);
            }
        });
    }
}
