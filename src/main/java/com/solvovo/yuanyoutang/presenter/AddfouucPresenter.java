/*
 * Keeps the view given at construction and answers each addFouuc call through it: the parsed
 * AddfouucModle goes to Success, or the error text goes to Fail, as BaseObserver decides.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.AddfouucApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.AddfouucContract;
import com.solvovo.yuanyoutang.modle.AddfouucModle;

/**
 * Sends one follow request with userid, utype and followid, in that order, and reports the outcome
 * to the view.
 */
public class AddfouucPresenter implements AddfouucContract.Presenter {
    private AddfouucContract.View view;

    public AddfouucPresenter(AddfouucContract.View view) {
        this.view = view;
    }

    @Override
    public void addFouuc(int userid, int utype, int followid) {
        // A new AddfouucApi proxy is created from the shared Retrofit instance on every call. The
        // BaseRxSchedulers transformer is applied before subscribing, so the observer receives the
        // already-scheduled stream.
        BaseApi.getRetrofit().create(AddfouucApi.class).addFouuc(userid,utype,followid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AddfouucModle>() {
                    @Override
                    protected void onSuccess(AddfouucModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
