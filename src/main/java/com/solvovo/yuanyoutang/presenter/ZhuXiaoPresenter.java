/*
 * Sends a mobile number to the ZhuXiao API and reports the ZhuXiaoModel reply to a
 * ZhuXiaoContract.View. zhuxiao creates the ZhuXiao proxy from BaseApi's Retrofit and applies the
 * shared scheduler transformer. It subscribes a BaseObserver whose onSuccess and onError call
 * mView.Success and mView.Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.ZhuXiao;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.ZhuXiaoContract;
import com.solvovo.yuanyoutang.modle.ZhuXiaoModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class ZhuXiaoPresenter implements ZhuXiaoContract.Presenter {
    private ZhuXiaoContract.View mView;

    public ZhuXiaoPresenter(ZhuXiaoContract.View view) {
        this.mView = view;
    }

    @Override
    public void zhuxiao(String mobile) {
        Retrofit retrofit = BaseApi.getRetrofit();
        ZhuXiao zhuXiao = retrofit.create(ZhuXiao.class);
        // mobile goes out unchanged, and no check for null or an empty string is made before the
        // request.
        Observable<ZhuXiaoModel> observable = zhuXiao.zhuxiao(mobile);
        observable.compose(BaseRxSchedulers.<ZhuXiaoModel>compose()).subscribe(new BaseObserver<ZhuXiaoModel>() {
            @Override
            protected void onSuccess(ZhuXiaoModel zhuXiaoModel) {
                mView.Success(zhuXiaoModel);
            }

            @Override
            protected void onError(String msg) {
                mView.Fail(msg);
            }
        });
    }
}
