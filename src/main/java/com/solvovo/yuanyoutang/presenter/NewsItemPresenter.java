/*
 * Queries NewsItemApi in four ways, through three overloads of getNewsItem and a keyword search,
 * and reports every reply to one view. Each method builds its own request, applies
 * BaseRxSchedulers.compose(), and subscribes with a BaseObserver that hands a NewsItemModle to
 * Success or an error text to Fail. All four share the result type and the view. Overlapping
 * calls, such as a page load and a search, therefore arrive at the same Success with nothing
 * marking which request produced them.
 */
package com.solvovo.yuanyoutang.presenter;

import com.solvovo.yuanyoutang.api.NewsItemApi;
import com.solvovo.yuanyoutang.baseUrl.BaseApi;
import com.solvovo.yuanyoutang.baseUrl.BaseObserver;
import com.solvovo.yuanyoutang.baseUrl.BaseRxSchedulers;
import com.solvovo.yuanyoutang.contract.NewsItemContract;
import com.solvovo.yuanyoutang.modle.NewsItemModle;

public class NewsItemPresenter implements NewsItemContract.Presenter {
    /**
     * The only state here. It is set by the constructor and never replaced, so every request
     * reports to this one view.
     */
    private NewsItemContract.View view;

    public NewsItemPresenter(NewsItemContract.View view) {
        this.view = view;
    }

    /**
     * The shortest form sends a numeric id and a page index only, with no page size.
     */
    @Override
    public void getNewsItem(int id,int page_index) {
        // Java picks the API overload by argument types, so this two-int call reaches the
        // two-argument getNewsItem of NewsItemApi.
        BaseApi.getRetrofit().create(NewsItemApi.class)
                .getNewsItem(id,page_index)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<NewsItemModle>() {
                    @Override
                    protected void onSuccess(NewsItemModle newsItemModle) {
                        view.Success(newsItemModle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }

    /**
     * Adds page_size and childtypeid, both forwarded unchanged.
     */
    @Override
    public void getNewsItem(int id, int page_index, int page_size, String childtypeid) {
        BaseApi.getRetrofit().create(NewsItemApi.class)
                .getNewsItem(id, page_index, page_size, childtypeid)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<NewsItemModle>() {
                    @Override
                    protected void onSuccess(NewsItemModle newsItemModle) {
                        view.Success(newsItemModle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }

    /**
     * The type id goes as a String here. A null or empty typeid is passed on as is.
     */
    @Override
    public void getNewsItem(String typeid, int page_index, int page_size) {
        // With a String as the first argument, this resolves to the (String, int, int) overload,
        // unlike the int-id forms above.
        BaseApi.getRetrofit().create(NewsItemApi.class)
                .getNewsItem(typeid, page_index, page_size)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<NewsItemModle>() {
                    @Override
                    protected void onSuccess(NewsItemModle newsItemModle) {
                        view.Success(newsItemModle);
                    }

                    @Override
                    protected void onError(String desc) {
                          view.Fail(desc);
                    }
                });
    }

    /**
     * The argument order here is id, page_index, keyword, with the keyword last.
     */
    @Override
    public void getSearchItem(int id, int page_index, String keyword) {
        // The keyword goes through unfiltered; a null or empty keyword is not treated specially
        // here.
        BaseApi.getRetrofit().create(NewsItemApi.class)
                .getSearchItem(id, page_index, keyword)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<NewsItemModle>() {
                    @Override
                    protected void onSuccess(NewsItemModle newsItemModle) {
                            view.Success(newsItemModle);
                    }

                    @Override
                    protected void onError(String desc) {
                        view.Fail(desc);
                    }
                });
    }


}
