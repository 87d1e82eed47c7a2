package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.LiveApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.LiveContract;
import com.solvovo.yuanyoutang.modle.LiveModel;

public class LivePresenter implements LiveContract.Presenter {
    private LiveContract.View mView;

    public LivePresenter(LiveContract.View mView) {
        this.mView = mView;
    }

    /**
     * typeid and page pass straight through. Each call is a separate request, so two
     * quick calls for consecutive pages may answer in either order, and both reach Success.
     */
    @Override
    public void getLiveList(int typeid, int page) {
        BaseApi.getRetrofit().create(LiveApi.class)
                .getLiveList(typeid,page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LiveModel>() {
                    @Override
                    protected void onSuccess(LiveModel liveModel) {
                        mView.Success(liveModel);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }
}
