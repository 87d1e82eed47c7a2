package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.ExpertsAnswerListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.ExpertsAnswerListContract;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

/**
 * Presenter that loads one page of the expert answer list.
 */
public class ExpertsAnswerListPresenter implements ExpertsAnswerListContract.Presenter {

    private ExpertsAnswerListContract.View view;

    public ExpertsAnswerListPresenter(ExpertsAnswerListContract.View view) {
        this.view = view;
    }

    @Override
    public void getExpertsAnswerList(int page) {
        // The page is sent as given. Results arrive in Success as an ExpertsAnswerListModle, and
        // errors arrive in Fail as a message only.
        BaseApi.getRetrofit().create(ExpertsAnswerListApi.class).getExpertsAnswerList(page)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<ExpertsAnswerListModle>() {
            @Override
            protected void onSuccess(ExpertsAnswerListModle modle) {
                view.Success(modle);
            }

            @Override
            protected void onError(String message) {
                view.Fail(message);
            }
        });
    }
}
