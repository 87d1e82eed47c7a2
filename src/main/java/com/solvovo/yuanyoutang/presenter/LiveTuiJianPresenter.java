/*
 * Requests the list for one id from LiveTuiJianApi.getLiveTuiJian and passes the reply to the
 * view: a LiveModel on success, or an error text on failure.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.LiveTuiJianApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.LiveTuiJianContract;
import com.solvovo.yuanyoutang.modle.LiveModel;

public class LiveTuiJianPresenter implements LiveTuiJianContract.Presenter {
    private LiveTuiJianContract.View mView;

    public LiveTuiJianPresenter(LiveTuiJianContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getLiveTuiJian(int id) {
        // The id is forwarded unchanged and each call starts a separate request, so overlapping
        // calls can each reach Success.
        BaseApi.getRetrofit().create(LiveTuiJianApi.class)
                .getLiveTuiJian(id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LiveModel>() {
                    @Override
                    protected void onSuccess(LiveModel liveModel) {
                        // LiveModel is the same type that LivePresenter delivers.
                        mView.Success(liveModel);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }
}
