/*
 * Sends an isBuy query for a video id, user id and role through IsBuyVideoApi. The IsBuyVideoModel
 * goes to Success, or the error message goes to Fail, on the view set at construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.IsBuyVideoApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.IsBuyVideoContract;
import com.solvovo.yuanyoutang.modle.IsBuyVideoModel;

public class IsBuyVideoPresenter implements IsBuyVideoContract.Presenter {
    private IsBuyVideoContract.View mView;

    public IsBuyVideoPresenter(IsBuyVideoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void isBuy(int video_id, int user_id, int role) {
        // The argument order is video, user, role. This puts the video id first, whereas
        // DaShangPresenter and IsFocusPresenter lead with the user id.
        BaseApi.getRetrofit().create(IsBuyVideoApi.class).isBuy(video_id, user_id, role)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<IsBuyVideoModel>() {
            @Override
            protected void onSuccess(IsBuyVideoModel modle) {
                mView.Success(modle);
            }

            @Override
            protected void onError(String message) {
                mView.Fail(message);
            }
        });
    }
}
