/*
 * Requests VideotypeModle data for a parent id and gives it to a VideotypeContract.View.
 * getVideoType chains the VideotypeApi proxy from BaseApi's Retrofit, the shared scheduler
 * transformer and a BaseObserver. The observer calls view.Success on a reply or view.Fail with an
 * error message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.VideotypeApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.VideotypeContract;
import com.solvovo.yuanyoutang.modle.VideotypeModle;

public class VideotypePresenter implements VideotypeContract.Presenter {
    private VideotypeContract.View view;
    public VideotypePresenter(VideotypeContract.View view){
        this.view=view;
    }
    @Override
    public void getVideoType(int parentId) {
        // parentId is the only input, and the callbacks do not pass it back to the view.
        BaseApi.getRetrofit().create(VideotypeApi.class).getVideoType(parentId)
                .compose(BaseRxSchedulers.<VideotypeModle>compose()).subscribe(new BaseObserver<VideotypeModle>() {
            @Override
            protected void onSuccess(VideotypeModle videotypeModle) {
                view.Success(videotypeModle);
            }

            @Override
            protected void onError(String msg) {
                view.Fail(msg);
            }
        });
    }
}
