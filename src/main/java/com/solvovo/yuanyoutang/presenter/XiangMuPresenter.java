/*
 * Fetches XiangMuModle data with no parameters and passes it to a XiangMuContract.View.
 * xiangmuInfo obtains a XiangMuApi proxy from the shared Retrofit and wraps the Observable with
 * BaseRxSchedulers. It subscribes a BaseObserver that forwards the result to mView.Success or an
 * error message to mView.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.XiangMuApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.XiangMuContract;
import com.solvovo.yuanyoutang.modle.XiangMuModle;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class XiangMuPresenter implements XiangMuContract.Presenter {
    private XiangMuContract.View mView;

    public XiangMuPresenter(XiangMuContract.View view) {
        this.mView = view;
    }

    @Override
    public void xiangmuInfo() {
        Retrofit retrofit = BaseApi.getRetrofit();
        XiangMuApi xiangMuApi = retrofit.create(XiangMuApi.class);
        // With no arguments, every call makes the same request. Each call subscribes anew, so
        // repeated calls send repeated requests.
        Observable<XiangMuModle> observable = xiangMuApi.xiangmuInfo();
        observable.compose(BaseRxSchedulers.<XiangMuModle>compose()).subscribe(new BaseObserver<XiangMuModle>() {
            @Override
            protected void onSuccess(XiangMuModle xiangMuModle) {
                mView.Success(xiangMuModle);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });
    }
}
