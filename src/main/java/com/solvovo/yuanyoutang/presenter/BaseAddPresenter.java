/*
 * Submits either a new case or an expert answer as a prebuilt okhttp RequestBody. Both methods
 * decode the reply into BaseAddModle and report to the same view, so the view's Success and Fail
 * serve both kinds of submission. The presenter adds nothing to the body, so the caller must build
 * every field before calling.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.AddCaseApi;
import com.solvovo.yuanyoutang.api.AddExpertsAnswerApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.BaseAddContract;
import com.solvovo.yuanyoutang.modle.BaseAddModle;

import okhttp3.RequestBody;

public class BaseAddPresenter implements BaseAddContract.Presenter {

    private BaseAddContract.View view;

    public BaseAddPresenter(BaseAddContract.View view) {
        this.view = view;
    }

    @Override
    public void addCase(RequestBody body) {
        // The body is handed to AddCaseApi unchanged. The shared scheduler transformer is applied,
        // and BaseObserver routes the outcome.
        BaseApi.getRetrofit().create(AddCaseApi.class).addCase(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BaseAddModle>() {
                    @Override
                    protected void onSuccess(BaseAddModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }

    @Override
    public void addExpertsAnswer(RequestBody body) {
        // Same flow through AddExpertsAnswerApi; only the endpoint interface differs.
        BaseApi.getRetrofit().create(AddExpertsAnswerApi.class).addExpertsAnswer(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BaseAddModle>() {
                    @Override
                    protected void onSuccess(BaseAddModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
