/*
 * Fetches a UserInfoModel for a user id and a type and hands it to a UserInfoContract.View.
 * getUserInfo creates a UserInfoAPi proxy from BaseApi's Retrofit and runs the request through the
 * common scheduler transformer. It subscribes a BaseObserver that forwards the model to
 * mView.Success or the message to mView.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.UserInfoAPi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.UserInfoContract;
import com.solvovo.yuanyoutang.modle.UserInfoModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    private UserInfoContract.View mView;

    public UserInfoPresenter(UserInfoContract.View view) {
        this.mView = view;
    }

    /**
     * type is sent with the request but not passed to the view, so a caller that asks for several
     * types must tell the results apart itself.
     */
    @Override
    public void getUserInfo(int user_id,final int type) {
        Retrofit retrofit = BaseApi.getRetrofit();
        UserInfoAPi userInfoAPi = retrofit.create(UserInfoAPi.class);
        Observable<UserInfoModel>observable=userInfoAPi.getUserInfo(user_id,type);
        observable.compose(BaseRxSchedulers.<UserInfoModel>compose()).subscribe(new BaseObserver<UserInfoModel>() {
            @Override
            protected void onSuccess(UserInfoModel userInfoModel) {
                mView.Success(userInfoModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });

    }
}
