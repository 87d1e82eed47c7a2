/*
 * Fetches one page of a user's collected items in four kinds, video, case, answer and news,
 * through CollectionTypeListApi. Each method builds a request from its arguments plus its own type
 * code, applies BaseRxSchedulers.compose() and subscribes a BaseObserver whose two callbacks
 * forward to the view given at construction. The four methods share only that view and keep no
 * other state, so they can be called in any order and may overlap, with each reply reaching the
 * view whenever it arrives.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.CollectionTypeListApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.CollectionTypeListContract;
import com.solvovo.yuanyoutang.modle.CollectionAnswerListModel;
import com.solvovo.yuanyoutang.modle.CollectionCaseListModel;
import com.solvovo.yuanyoutang.modle.CollectionNewsListModel;
import com.solvovo.yuanyoutang.modle.CollectionVideoListModel;

public class CollectionTypeListPresenter implements CollectionTypeListContract.Presenter {

    /**
     * The only state, set once in the constructor and never replaced or cleared here; every
     * callback of every request below writes to it.
     */
    private CollectionTypeListContract.View view;

    public CollectionTypeListPresenter(CollectionTypeListContract.View view) {
        this.view = view;
    }

    /**
     * Loads collected videos. The caller gives user, utype and page, but the category code is fixed
     * inside each method.
     */
    @Override
    public void getCollectionVideo(int user_id, int utype, int page) {
        // The four codes are 1 here, then 2, 3 and 4 in the methods below; if two methods used the
        // same code they would send identical type fields.
        int type = 1;
        // Arguments go out as (user, utype, type, page). The type sits between utype and page, which
        // follows the API method's order, not this method's signature.
        BaseApi.getRetrofit().create(CollectionTypeListApi.class).getCollectionVideo(user_id, utype, type, page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CollectionVideoListModel>() {
                               @Override
                               protected void onSuccess(CollectionVideoListModel modle) {
                                   // The parsed model goes to the view unchanged; no paging state
                                   // or emptiness check is kept here, so an empty page reaches the
                                   // view like any other.
                                   view.Success(modle);
                               }

                               @Override
                               protected void onError(String message) {
                                   // Only a message string reaches the view, so if several of the
                                   // four requests run at once the view cannot tell from Fail
                                   // which one failed.
                                   view.Fail(message);
                               }
                           }
                );
    }

    @Override
    public void getCollectionCase(int user_id, int utype, int page) {
        // Case requests send type 2 through getCollectionCase and otherwise take the same path as
        // the video method.
        int type = 2;
        BaseApi.getRetrofit().create(CollectionTypeListApi.class).getCollectionCase(user_id, utype, type, page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CollectionCaseListModel>() {
                               @Override
                               protected void onSuccess(CollectionCaseListModel modle) {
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
    public void getCollectionAnswer(int user_id, int utype, int page) {
        // Answer requests send type 3 and reply with a CollectionAnswerListModel.
        int type = 3;
        BaseApi.getRetrofit().create(CollectionTypeListApi.class).getCollectionAnswer(user_id, utype, type, page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CollectionAnswerListModel>() {
                               @Override
                               protected void onSuccess(CollectionAnswerListModel modle) {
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
    public void getCollectionNews(int user_id, int utype, int page) {
        // News requests send type 4, the last of the four codes used in this class.
        int type = 4;
        BaseApi.getRetrofit().create(CollectionTypeListApi.class).getCollectionNews(user_id, utype, type, page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<CollectionNewsListModel>() {
                               @Override
                               protected void onSuccess(CollectionNewsListModel modle) {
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
