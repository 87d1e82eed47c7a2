/*
 * Sends user profile edits to EditUserInfoApi as prebuilt okhttp RequestBody objects, one path
 * through editText and one through editHead, and both report to the same view. The caller builds
 * each body, so field names and encoding are decided outside this class. The presenter only
 * forwards the body and routes the reply to Success or Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.EditUserInfoApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.EditUserInfoContract;
import com.solvovo.yuanyoutang.modle.EditUserHeadModel;
import com.solvovo.yuanyoutang.modle.EditUserInfoModel;

import okhttp3.RequestBody;

public class EditUserInfoPresenter implements EditUserInfoContract.Presenter {
    private EditUserInfoContract.View mView;

    public EditUserInfoPresenter(EditUserInfoContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void editText(RequestBody body) {
        // The body goes out untouched and is not checked for null here.
        BaseApi.getRetrofit().create(EditUserInfoApi.class).editText(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<EditUserInfoModel>() {
                    @Override
                    protected void onSuccess(EditUserInfoModel modle) {
                        mView.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        mView.Fail(message);
                    }
                });
    }

    @Override
    public void editHead(RequestBody body) {
        BaseApi.getRetrofit().create(EditUserInfoApi.class).editHead(body)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<EditUserHeadModel>() {
                    @Override
                    protected void onSuccess(EditUserHeadModel modle) {
                        // The two replies differ only in model type, EditUserHeadModel here and
                        // EditUserInfoModel for editText. The Fail path carries no such
                        // difference, so errors from the two calls look alike.
                        mView.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
