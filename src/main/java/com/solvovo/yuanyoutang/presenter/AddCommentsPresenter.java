/*
 * Posts a comment on a video, a case or an answer. Each of the three methods builds an
 * AddCommentsApi proxy, applies the BaseRxSchedulers transformer and reports to the same view,
 * sending AddCommentsModle to Success and an error message to Fail. All three share one view and
 * one result type, so the callback alone does not tell the view which kind of comment finished.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.AddCommentsApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.AddCommentsContract;
import com.solvovo.yuanyoutang.modle.AddCommentsModle;

public class AddCommentsPresenter implements AddCommentsContract.Presenter {

    private AddCommentsContract.View view;

    public AddCommentsPresenter(AddCommentsContract.View view) {
        this.view = view;
    }

    @Override
    public void addVideoComments(int videoid, String content, int userid, int usertype) {
        // Video comments are keyed by videoid. content, userid and usertype follow in the order
        // the API method declares them.
        BaseApi.getRetrofit().create(AddCommentsApi.class).addVideoComments(videoid,content,userid,usertype)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AddCommentsModle>() {
                    @Override
                    protected void onSuccess(AddCommentsModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }

    @Override
    public void addCaseComments(int caseid, String content, int userid, int usertype) {
        // Same flow as the video comment, with caseid as the target.
        BaseApi.getRetrofit().create(AddCommentsApi.class).addCaseComments(caseid,content,userid,usertype)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AddCommentsModle>() {
                    @Override
                    protected void onSuccess(AddCommentsModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }

    @Override
    public void addAnswerComments(int answerid, String content, int userid, int usertype, int fid, int commit_id) {
        // Answer comments take two extra ints, fid and commit_id, passed straight through after
        // usertype. The presenter does not check them, so any value the caller gives reaches the
        // request.
        BaseApi.getRetrofit().create(AddCommentsApi.class).addAnswerComments(answerid,content,userid,usertype,fid,commit_id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AddCommentsModle>() {
                    @Override
                    protected void onSuccess(AddCommentsModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
