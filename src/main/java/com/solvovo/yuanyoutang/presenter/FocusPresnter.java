/*
 * Loads one page of a user's focus list from FocusApi, given a user id, type, page and page size.
 * The FocusModel goes to Success, or the error message goes to Fail, on the view set at
 * construction.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.FocusApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.FocusContract;
import com.solvovo.yuanyoutang.modle.FocusModel;

public class FocusPresnter implements FocusContract.Presenter {
    private FocusContract.View view;

    public FocusPresnter(FocusContract.View view) {
        this.view = view;
    }

    @Override
    public void getFocusList(int user_id, int type, int page, int size) {
        // The four ints are sent in the order user, type, page, size with no range checks, so a
        // page of 0 or a size of 0 still goes out as a request.
        BaseApi.getRetrofit().create(FocusApi.class).getFocusList(user_id, type, page, size)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<FocusModel>() {
                               @Override
                               protected void onSuccess(FocusModel modle) {
                                   view.Success(modle);
                               }

                               @Override
                               protected void onError(String message) {
                                   view.Fail(message);
                               }
                           }
                );
    }
}
