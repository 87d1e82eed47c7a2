/*
 * Loads two kinds of message lists for a member, likes and comments, and deletes a message by id,
 * each through its own MyMessageApi call. All three methods report to one shared view. Each
 * success passes its own model type to Success: MyMessageZanModel, MyMessageCommentModel or
 * DelMessageModel. Every failure passes a text to Fail. Calls run independently, so the view can
 * tell results apart only by their type.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.MyMessageApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.MyMessageContract;
import com.solvovo.yuanyoutang.modle.DelMessageModel;
import com.solvovo.yuanyoutang.modle.MyMessageCommentModel;
import com.solvovo.yuanyoutang.modle.MyMessageZanModel;

public class MyMessagePresenter implements MyMessageContract.Presenter {

    /**
     * Receives results from all three requests, including ones still in flight from earlier calls.
     */
    private MyMessageContract.View mView;

    public MyMessagePresenter(MyMessageContract.View mView) {
        this.mView = mView;
    }

    /**
     * member_id, jontic_type and page_index pass through unchanged. Paging state lives with the
     * caller, and a second call does not cancel the first.
     */
    @Override
    public void messageZanList(int member_id,int jontic_type,int page_index) {
        BaseApi.getRetrofit().create(MyMessageApi.class)
                .messageZanList(member_id,jontic_type,page_index)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<MyMessageZanModel>() {
                    @Override
                    protected void onSuccess(MyMessageZanModel myMessageModle) {
                        mView.Success(myMessageModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }

    /**
     * Takes the same three arguments as messageZanList and pages the same way; only the endpoint
     * and the result type differ.
     */
    @Override
    public void messageCommentList(int member_id,int jontic_type,int page_index) {
        BaseApi.getRetrofit().create(MyMessageApi.class)
                .messageCommentList(member_id,jontic_type,page_index)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<MyMessageCommentModel>() {
                    @Override
                    protected void onSuccess(MyMessageCommentModel myMessageModle) {
                        mView.Success(myMessageModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }

    @Override
    public void delMessage(int id) {
        // The interface method is named detMessage. The id is forwarded unchanged, and no local
        // list is touched here.
        BaseApi.getRetrofit().create(MyMessageApi.class)
                .detMessage(id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DelMessageModel>() {
                    @Override
                    protected void onSuccess(DelMessageModel delMessageModel) {
                        // The view gets a DelMessageModel here, not either list type.
                        mView.Success(delMessageModel);
                    }

                    @Override
                    protected void onError(String desc) {
                          mView.Fail(desc);
                    }
                });
    }
}
