/*
 * Sends a dashang request carrying user id, cost and video id, in that order, through DaShangApi.
 * The reply goes to the view held since construction, either as a DaShangModel to Success or as an
 * error message to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.DaShangApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.DaShangContract;
import com.solvovo.yuanyoutang.modle.DaShangModel;

public class DaShangPresenter implements DaShangContract.Presenter {
    private DaShangContract.View mView;

    public DaShangPresenter(DaShangContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void dashang(int user_id, int cost, int video_id) {
        // The cost value is sent as given. Nothing here checks for a zero or negative amount.
        BaseApi.getRetrofit().create(DaShangApi.class).dashang(user_id, cost, video_id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DaShangModel>() {
                    @Override
                    protected void onSuccess(DaShangModel modle) {
                        // The model is passed on as received, and nothing inside it is inspected
                        // here.
                        mView.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
