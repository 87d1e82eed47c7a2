/*
 * Asks CommentsListApi for the comments on one case at a given page and passes the
 * CaseCommentsModle to the view's Success, or the error text to Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.CommentsListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.CaseCommentsContract;
import com.solvovo.yuanyoutang.modle.CaseCommentsModle;

/**
 * Fetches one page of case comments.
 */
public class CaseCommentsPresenter implements CaseCommentsContract.Presenter {

    private CaseCommentsContract.View view;

    public CaseCommentsPresenter(CaseCommentsContract.View view) {
        this.view = view;
    }

    @Override
    public void getCaseComments(int caseid, int page) {
        // Only caseid and page are sent, with no login id, unlike the answer-comments request. A
        // new proxy is created per call, and the shared scheduler transformer is applied before
        // subscribing.
        BaseApi.getRetrofit().create(CommentsListApi.class).getCaseComments(caseid,page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CaseCommentsModle>() {
                    @Override
                    protected void onSuccess(CaseCommentsModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
