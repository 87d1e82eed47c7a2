/*
 * Loads one page of comments for a content id and gives the VideoCommentsModle to a
 * VideoCommentsContract.View. getComments chains the CommentsListApi proxy, the shared
 * BaseRxSchedulers transformer and a BaseObserver subscription in a single expression. The
 * observer calls view.Success on a parsed reply or view.Fail with a message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.CommentsListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.VideoCommentsContract;
import com.solvovo.yuanyoutang.modle.VideoCommentsModle;

public class VideoCommentsPresenter implements VideoCommentsContract.Presenter {
    private VideoCommentsContract.View view;
    public VideoCommentsPresenter(VideoCommentsContract.View view){
        this.view=view;
    }
    @Override
    public void getComments(int contentId, int page) {
        // contentId and page are forwarded unchanged, and no range check is made here.
        BaseApi.getRetrofit().create(CommentsListApi.class).getVideoComments(contentId,page)
                .compose(BaseRxSchedulers.<VideoCommentsModle>compose()).subscribe(new BaseObserver<VideoCommentsModle>() {
            @Override
            protected void onSuccess(VideoCommentsModle videoCommentsModle) {
                view.Success(videoCommentsModle);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }
}
