/*
 * Loads one page of comments for an answer and gives the view either the AnswerCommentsModle or an
 * error message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.CommentsListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.AnswerCommentsContract;
import com.solvovo.yuanyoutang.modle.AnswerCommentsModle;

public class AnswerCommentsPresenter implements AnswerCommentsContract.Presenter {

    private AnswerCommentsContract.View view;

    public AnswerCommentsPresenter(AnswerCommentsContract.View view) {
        this.view = view;
    }

    @Override
    public void getAnswerComments(int answerid, int page, int loginid) {
        // The request goes through CommentsListApi, the same interface CaseCommentsPresenter uses.
        // Here answerid, page and loginid are passed in that order; the case call sends no
        // loginid.
        BaseApi.getRetrofit().create(CommentsListApi.class).getAnswerComments(answerid,page,loginid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AnswerCommentsModle>() {
                    @Override
                    protected void onSuccess(AnswerCommentsModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
