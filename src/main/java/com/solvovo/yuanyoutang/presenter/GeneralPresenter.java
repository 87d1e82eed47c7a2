package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.GeneralApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.GeneralContract;
import com.solvovo.yuanyoutang.modle.GeneralModel;

/**
 * Presenter that requests the grades under one fid.
 */
public class GeneralPresenter implements GeneralContract.Presenter {
    private GeneralContract.View mView;

    public GeneralPresenter(GeneralContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getGrade(int fid) {
        // The fid is not validated here. A result reaches the view only through Success with a
        // GeneralModel, or through Fail with a message.
        BaseApi.getRetrofit().create(GeneralApi.class).getGrade(fid)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<GeneralModel>() {
            @Override
            protected void onSuccess(GeneralModel modle) {
                mView.Success(modle);
            }

            @Override
            protected void onError(String message) {
                mView.Fail(message);
            }
        });
    }
}
