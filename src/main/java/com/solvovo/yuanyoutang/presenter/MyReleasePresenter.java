/*
 * Fetches a user's released items in two forms, cases and answers, from MyReleaseApi and passes
 * each reply to a single view. Cases arrive as CaseListModle and answers as
 * ExpertsAnswerListModle, both through Success. Failures from either request go to Fail as text.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.MyReleaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.MyReleaseContract;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;

public class MyReleasePresenter implements MyReleaseContract.Presenter {
    /**
     * Shared by both list requests, so replies from both can interleave on it.
     */
    private MyReleaseContract.View view;

    public MyReleasePresenter(MyReleaseContract.View view) {
        this.view = view;
    }

    /**
     * id, release_type and page_index pass straight through. Requesting a page does not cancel an
     * earlier one still in flight.
     */
    @Override
    public void getMyCaseList(int id, int release_type, int page_index) {
        BaseApi.getRetrofit().create(MyReleaseApi.class)
                .getMyCaseList(id,release_type,page_index)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CaseListModle>() {
                    @Override
                    protected void onSuccess(CaseListModle caseListModle) {
                        view.Success(caseListModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          // Errors from either list reach the same Fail, with no hint of which
                          // request failed.
                          view.Fail(desc);
                    }
                });
    }

    /**
     * Takes the same arguments and pages the same way as getMyCaseList; id, release_type and
     * page_index go straight through to getMyAnswerList.
     */
    @Override
    public void getMyAnswerList(int id, int release_type, int page_index) {
        BaseApi.getRetrofit().create(MyReleaseApi.class)
                .getMyAnswerList(id,release_type,page_index)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<ExpertsAnswerListModle>() {
                    @Override
                    protected void onSuccess(ExpertsAnswerListModle expertsAnswerListModle) {
                        // The answer list model goes to the same Success used for cases, so the
                        // view distinguishes them by type.
                        view.Success(expertsAnswerListModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          view.Fail(desc);
                    }
                });
    }
}
