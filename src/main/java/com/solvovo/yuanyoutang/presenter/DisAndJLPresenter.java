/*
 * Requests DisAndJLApi data for a single id and forwards the DisAndJLModel to the view's Success,
 * or the error message to its Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.DisAndJLApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.DisAndJLContract;
import com.solvovo.yuanyoutang.modle.DisAndJLModel;

public class DisAndJLPresenter implements DisAndJLContract.Presenter {
    private DisAndJLContract.View mView;

    public DisAndJLPresenter(DisAndJLContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void disAndJl(int id) {
        // The id is the only input and is sent unchanged. Since the presenter keeps no state,
        // repeated calls issue independent requests whose replies may reach the view in any order.
        BaseApi.getRetrofit().create(DisAndJLApi.class).disAndJl(id).compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DisAndJLModel>() {
                    @Override
                    protected void onSuccess(DisAndJLModel modle) {
                        mView.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
