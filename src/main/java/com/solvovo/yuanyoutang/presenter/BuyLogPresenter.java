/*
 * Fetches one page of a user's purchase log filtered by type and reports the BuyLogModel or an
 * error message to the view.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.BuyLogApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.BuyLogContract;
import com.solvovo.yuanyoutang.modle.BuyLogModel;

public class BuyLogPresenter implements BuyLogContract.Presenter {
    private BuyLogContract.View mView;

    public BuyLogPresenter(BuyLogContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getLogList(int userid, int type, int page, int pageSize) {
        // Arguments go in the order userid, type, page, pageSize, and page and pageSize are
        // forwarded unchanged, so the caller owns the paging. All four are ints, so a mix-up
        // compiles without error.
        BaseApi.getRetrofit().create(BuyLogApi.class).getLogList(userid,type,page,pageSize)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BuyLogModel>() {
                    @Override
                    protected void onSuccess(BuyLogModel model) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
