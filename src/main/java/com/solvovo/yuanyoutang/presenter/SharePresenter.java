/*
 * Sends a user id, a content share id and a share type to the server and passes the reply to a
 * ShareContract.View. shareUrl creates a ShareApi proxy from the shared Retrofit instance and
 * wraps the Observable with the common scheduler transformer. It subscribes a BaseObserver that
 * calls mView.Success with the ShareModel or mView.Fail with an error message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.ShareApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.modle.ShareModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class SharePresenter implements ShareContract.Presenter {
    private ShareContract.View mView;

    public SharePresenter(ShareContract.View view) {
        this.mView = view;
    }

    @Override
    public void shareUrl(int user_id, int contentShareId, int shareType) {
        Retrofit retrofit = BaseApi.getRetrofit();
        ShareApi shareApi = retrofit.create(ShareApi.class);
        // The arguments keep the order user_id, contentShareId, shareType, which is the order
        // ShareApi.shareUrl takes.
        Observable<ShareModel> observable=shareApi.shareUrl(user_id, contentShareId, shareType);
        observable.compose(BaseRxSchedulers.<ShareModel>compose()).subscribe(new BaseObserver<ShareModel>() {
            @Override
            protected void onSuccess(ShareModel shareModel) {
                mView.Success(shareModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });

    }
}
