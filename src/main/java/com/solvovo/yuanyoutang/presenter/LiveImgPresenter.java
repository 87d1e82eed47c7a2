/*
 * Fetches image data for one id through LiveImgApi.getImg and forwards the result to the view: a
 * LiveImgModle to Success, or an error description to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.LiveImgApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.LiveImgContract;
import com.solvovo.yuanyoutang.modle.LiveImgModle;

public class LiveImgPresenter implements LiveImgContract.Presenter {
    private LiveImgContract.View mView;

    public LiveImgPresenter(LiveImgContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getLiveImg(int id) {
        // The id is sent unchanged, and each call builds a fresh API proxy from BaseApi's Retrofit
        // and issues its own request.
        BaseApi.getRetrofit().create(LiveImgApi.class)
                .getImg(id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LiveImgModle>() {
                    @Override
                    protected void onSuccess(LiveImgModle liveImgModle) {
                        mView.Success(liveImgModle);
                    }

                    @Override
                    protected void onError(String desc) {
                        // Only the text description reaches the view, not the underlying
                        // exception.
                        mView.Fail(desc);
                    }
                });
    }
}
