/*
 * Fetches one page of the case list for a login id. The parsed CaseListModle goes to the view's
 * Success, or the error text goes to Fail. The view is held from construction and is called back
 * when the request ends.
 */
package com.solvovo.yuanyoutang.modle;

import com.solvovo.yuanyoutang.api.CaseListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.CaseListContract;

public class CaseListPresenter implements CaseListContract.Presenter {
    private CaseListContract.View view;

    public CaseListPresenter(CaseListContract.View view) {
        this.view = view;
    }

    @Override
    public void getCaseList(int pageIndex, int loginid) {
        // A new service proxy is created on each call. The shared BaseRxSchedulers transformer is
        // applied before subscribing, and BaseObserver splits the outcome into onSuccess or
        // onError.
        BaseApi.getRetrofit().create(CaseListApi.class).getCaseList(pageIndex,loginid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CaseListModle>() {
                    @Override
                    protected void onSuccess(CaseListModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String msg) {
                        view.Fail(msg);
                    }
                });
    }
}
