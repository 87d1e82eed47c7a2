/*
 * Asks DelCollectionApi to delete one collection entry, given the user id and the collection id in
 * that order. The reply goes to the view set in the constructor, through Success or Fail.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.DelCollectionApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.DelCollectionContract;
import com.solvovo.yuanyoutang.modle.DelCollectionModel;

public class DelCollectionPresenter implements DelCollectionContract.Presenter {
    private DelCollectionContract.View mView;

    public DelCollectionPresenter(DelCollectionContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void delColl(int user_id, int collection_id) {
        // Neither id is checked here, so a zero or negative id still goes out as a request.
        BaseApi.getRetrofit().create(DelCollectionApi.class).delColl(user_id, collection_id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DelCollectionModel>() {
                    @Override
                    protected void onSuccess(DelCollectionModel modle) {
                        mView.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        mView.Fail(message);
                    }
                });
    }
}
