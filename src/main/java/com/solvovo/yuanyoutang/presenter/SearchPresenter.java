package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.SearchApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.SearchConstract;
import com.solvovo.yuanyoutang.modle.SearchModel;

public class SearchPresenter implements SearchConstract.Presenter {

    private SearchConstract.View mView;

    public SearchPresenter(SearchConstract.View mView) {
        this.mView = mView;
    }

    /**
     * fid, namekey and deepkey go straight to getSearhList, and a null or empty namekey is not
     * filtered here. Each call is an independent request, so replies to quick successive searches
     * may arrive out of order.
     */
    @Override
    public void getSearhList(int fid,String namekey,String deepkey) {
        BaseApi.getRetrofit().create(SearchApi.class)
                .getSearhList(fid,namekey,deepkey)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<SearchModel>() {
                    @Override
                    protected void onSuccess(SearchModel searchModle) {
                        mView.Success(searchModle);
                    }

                    @Override
                    protected void onError(String desc) {
                        mView.Fail(desc);
                    }
                });
    }
}
