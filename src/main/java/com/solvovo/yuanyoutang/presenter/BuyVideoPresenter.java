/*
 * Places one video purchase for a user, passing way and type to the API. The view learns the
 * result through Success with a BuyVideoModel or through Fail with a message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.BuyVideoApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.BuyVideoContract;
import com.solvovo.yuanyoutang.modle.BuyVideoModel;

public class BuyVideoPresenter implements BuyVideoContract.Presenter {
    private BuyVideoContract.View mView;

    public BuyVideoPresenter(BuyVideoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void buyVideo(int userid, int videoid, int way, int type) {
        // The four ints go in the order userid, videoid, way, type. The presenter does not
        // validate them, so the caller decides what is sent and when.
        BaseApi.getRetrofit().create(BuyVideoApi.class).buyVideo(userid,videoid,way,type)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BuyVideoModel>() {
                    @Override
                    protected void onSuccess(BuyVideoModel model) {
                        mView.Success(model);
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.Fail(msg);
                    }
                });
    }
}
