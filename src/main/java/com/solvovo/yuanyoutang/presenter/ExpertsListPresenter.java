/*
 * Loads lists of experts from ExpertslistApi, either page by page or by nickname search, and
 * reports to the view given at construction. The two getExpertsList overloads differ only in
 * whether an isrecommend value is sent, and both reply through Success. searchExperts replies
 * through searchSuccess instead. All three report errors through Fail with only a message.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.ExpertslistApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.ExpertsListContract;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;

public class ExpertsListPresenter implements ExpertsListContract.Presenter {

    private ExpertsListContract.View view;

    public ExpertsListPresenter(ExpertsListContract.View view) {
        this.view = view;
    }

    /**
     * This variant sends isrecommend along with the page. The overload below omits it and otherwise
     * calls the same API method name.
     */
    @Override
    public void getExpertsList(int isrecommend, int currentPage, int listRows) {
        // Arguments go out in the order isrecommend, currentPage, listRows. All three are ints, so
        // swapping two of them still compiles.
        BaseApi.getRetrofit().create(ExpertslistApi.class).getExpertsList(isrecommend, currentPage, listRows)
                .compose(BaseRxSchedulers.compose()).subscribe(
                new BaseObserver<ExpertslistModle>() {
                    @Override
                    protected void onSuccess(ExpertslistModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        view.Fail(message);
                    }
                }
        );
    }

    /**
     * Loads the list without isrecommend. Both variants deliver to the same Success, so the view
     * cannot tell which one answered.
     */
    @Override
    public void getExpertsList(int currentPage, int listRows) {
        BaseApi.getRetrofit().create(ExpertslistApi.class).getExpertsList(currentPage, listRows)
                .compose(BaseRxSchedulers.compose()).subscribe(
                new BaseObserver<ExpertslistModle>() {
                    @Override
                    protected void onSuccess(ExpertslistModle modle) {
                        view.Success(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        view.Fail(message);
                    }
                }
        );
    }

    @Override
    public void searchExperts(String nickname) {
        // The nickname is sent as given, with no trimming or empty check here.
        BaseApi.getRetrofit().create(ExpertslistApi.class).searchExperts(nickname)
                .compose(BaseRxSchedulers.compose()).subscribe(
                new BaseObserver<ExpertslistModle>() {
                    @Override
                    protected void onSuccess(ExpertslistModle modle) {
                        // Search results go to searchSuccess rather than Success, so the view can
                        // keep search results apart from paged lists even though both carry an
                        // ExpertslistModle.
                        view.searchSuccess(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        // Errors from all three requests share Fail, so a failed search and a
                        // failed page load look the same to the view.
                        view.Fail(message);
                    }
                }
        );
    }
}
