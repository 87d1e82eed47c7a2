/*
 * Asks QueryIdApi for the list under a pid and hands the QueryIdModle, or an error description, to
 * the view.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.QueryIdApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.QueryIdContract;
import com.solvovo.yuanyoutang.modle.QueryIdModle;

public class QueryIdPresenter implements QueryIdContract.Presenter {
    /**
     * Assigned only in the constructor. Both callbacks call it unchecked, so a null view fails
     * when the reply arrives.
     */
    private QueryIdContract.View view;

    public QueryIdPresenter(QueryIdContract.View view) {
        this.view = view;
    }

    @Override
    public void getQueryList(int pid) {
        // pid is forwarded unchanged, with no zero or negative check.
        BaseApi.getRetrofit().create(QueryIdApi.class)
                .getQueryList(pid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<QueryIdModle>() {
                    @Override
                    protected void onSuccess(QueryIdModle queryIdModle) {
                        // Each call's reply arrives here separately, so a second pid request does
                        // not replace the result of the first.
                        view.Success(queryIdModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          view.Fail(desc);
                    }
                });
    }
}
