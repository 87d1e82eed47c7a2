/*
 * Submits a sign request for one user id and reports the result to a SignContract.View. sign
 * obtains a SignApi proxy from BaseApi's Retrofit and runs the Observable through
 * BaseRxSchedulers. Its BaseObserver forwards a SignModel to mView.Success or an error string to
 * mView.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.SignApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.SignContract;
import com.solvovo.yuanyoutang.modle.SignModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class SignPresenter implements SignContract.Presenter {
    private SignContract.View mView;

    public SignPresenter(SignContract.View view) {
        this.mView = view;
    }

    @Override
    public void sign(int user_id) {
        Retrofit retrofit = BaseApi.getRetrofit();
        SignApi signApi = retrofit.create(SignApi.class);
        Observable<SignModel> observable=signApi.sign(user_id);
        // No request is sent until this subscribe call, so calling sign twice sends two
        // independent requests.
        observable.compose(BaseRxSchedulers.<SignModel>compose()).subscribe(new BaseObserver<SignModel>() {
            @Override
            protected void onSuccess(SignModel signModel) {
                mView.Success(signModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });
    }
}
