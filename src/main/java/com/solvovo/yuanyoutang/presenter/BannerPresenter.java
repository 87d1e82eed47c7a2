/*
 * Requests the banner list for one type and forwards the BannerModle to Success, or the error text
 * to Fail, on the view held since construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.BannerApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.BannerContract;
import com.solvovo.yuanyoutang.modle.BannerModle;

public class BannerPresenter implements BannerContract.Presenter {

    private BannerContract.View view;

    public BannerPresenter(BannerContract.View view) {
        this.view = view;
    }

    @Override
    public void getBannerList(int type) {
        // type is passed through unchecked. Each call creates a new BannerApi proxy and a new
        // subscription, so repeated calls each deliver their own result to the view.
        BaseApi.getRetrofit().create(BannerApi.class).getBannerList(type)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BannerModle>() {
                    @Override
                    protected void onSuccess(BannerModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
