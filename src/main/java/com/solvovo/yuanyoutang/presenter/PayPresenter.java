/*
 * Starts payments of three kinds through PayApi: Alipay, WeChat, and a cost payment that also
 * carries a type. Each success passes its own model (PayAlipayModel, PayWechatModel or
 * PayCostModel) to mView.success, spelled in lower case. Every failure goes to mView.Fail as text.
 * No amount or id is checked here, so zero or negative values are passed on as given.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.PayApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.PayContract;
import com.solvovo.yuanyoutang.modle.PayAlipayModel;
import com.solvovo.yuanyoutang.modle.PayCostModel;
import com.solvovo.yuanyoutang.modle.PayWechatModel;

public class PayPresenter implements PayContract.Presenter {

    /**
     * Set once. All three payment callbacks report here, so it must be non-null before any payment
     * is started.
     */
    private PayContract.View mView;

    public PayPresenter(PayContract.View mView) {
        this.mView = mView;
    }

    /**
     * amount is an int and is sent as given, with no scaling or rounding here.
     */
    @Override
    public void payAlipay(int id, int amount, String remark) {
          BaseApi.getRetrofit().create(PayApi.class)
                   .payAlipay(id,amount,remark)
                   .compose(BaseRxSchedulers.compose())
                   .subscribe(new BaseObserver<PayAlipayModel>() {
                       @Override
                       protected void onSuccess(PayAlipayModel payAlipayModel) {
                           mView.success(payAlipayModel);
                       }

                       @Override
                       protected void onError(String desc) {
                            mView.Fail(desc);
                       }
                   });
    }

    @Override
    public void payWeChat(int id, int amount, String remark) {
        BaseApi.getRetrofit().create(PayApi.class)
                .payWeChat(id,amount,remark)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<PayWechatModel>() {
                    @Override
                    protected void onSuccess(PayWechatModel payWechatModel) {
                        mView.success(payWechatModel);
                    }

                    @Override
                    protected void onError(String desc) {
                         mView.Fail(desc);
                    }
                });
    }

    /**
     * Differs from the other two methods by the extra typ argument, placed third, between amount
     * and remark.
     */
    @Override
    public void payCost(int id, int amount, int typ, String remark) {
        BaseApi.getRetrofit().create(PayApi.class)
                .payCost(id, amount, typ, remark)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<PayCostModel>() {
                    @Override
                    protected void onSuccess(PayCostModel payCostModel) {
                          mView.success(payCostModel);
                    }

                    @Override
                    protected void onError(String desc) {
                        mView.Fail(desc);
                    }
                });
    }
}
