/*
 * Looks up the video purchase records for one uid and utype. The BuyVideoLogModel goes to Success,
 * or the error text goes to Fail, on the view kept from construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.BuyVideoLogApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.BuyVideoLogContract;
import com.solvovo.yuanyoutang.modle.BuyVideoLogModel;

/**
 * Fetches the user's video purchase log.
 */
public class BuyVideoLogPresenter implements BuyVideoLogContract.Presenter {
    private BuyVideoLogContract.View view;

    public BuyVideoLogPresenter(BuyVideoLogContract.View view) {
        this.view = view;
    }

    @Override
    public void videoLogList(int uid, int utype) {
        // No paging arguments are sent, unlike BuyLogPresenter. Each call builds a BuyVideoLogApi
        // proxy, applies BaseRxSchedulers and lets BaseObserver split success from error.
        BaseApi.getRetrofit().create(BuyVideoLogApi.class).videoLogList(uid,utype)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BuyVideoLogModel>() {
                    @Override
                    protected void onSuccess(BuyVideoLogModel model) {
                        view.Success(model);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
