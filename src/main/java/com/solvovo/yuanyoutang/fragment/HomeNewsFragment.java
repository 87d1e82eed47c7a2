/*
 * Shows one paged list for a tab of the home pager. tab_id 3 lists cases through CaseListPresenter
 * and CaseShareAdapter, while tabs 0 to 2 list news through NewsItemPresenter and HomeNewsAdapter,
 * using category tab_id plus one. initView picks the adapter, requests page 1 and registers a
 * load-more listener that increments page and requests again. The shared page field tells each
 * Success callback whether to replace the list or append to it, and the adapter's loadMore calls
 * end each paging step.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.adapter.CaseShareAdapter;
import com.solvovo.yuanyoutang.adapter.HomeNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.CaseListContract;
import com.solvovo.yuanyoutang.contract.NewsItemContract;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.CaseListPresenter;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.presenter.NewsItemPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, NewsItemContract.View, CaseListContract.View {
    @BindView(R.id.home_news_rv)
    RecyclerView homeNewsRv;
    private int tab_id;
    private NewsItemPresenter newsItemPersenter;
    private HomeNewsAdapter newsAdapter;
    /**
     * Last requested page, starting at 1. It is shared by the first load, the load-more listener
     * and the Success callbacks, which compare it with 1.
     */
    private int page = 1;
    private List<NewsItemModle.DataBeanX.DataBean> newsList;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Read from shared preferences, with 0 when nothing is stored; it is sent with every case-list
     * request.
     */
    private int loginid;
    private CaseListPresenter caseListPresenter;
    private CaseShareAdapter caseAdapter;
    private List<CaseListModle.DataBeanX.DataBean> caseList;
    private TextView btn_more;

    @Override
    protected int setLayout() {
        return R.layout.home_news_fragment;
    }

    @Override
    protected void initView() {
        newsItemPersenter = new NewsItemPresenter(this);
        caseListPresenter = new CaseListPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        loginid = (Integer) SharedPreferencesUtils.getData("loginid", 0);
        // Requires an arguments Bundle holding tab_id, as HomeFragment sets for each page; without
        // arguments this call fails.
        tab_id = getArguments().getInt("tab_id");
        homeNewsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        newsList = new ArrayList<>();
        // Index 3 is the case tab; every other index falls to the news branch.
        if (tab_id == 3) {
            caseList = new ArrayList<>();
            caseAdapter = new CaseShareAdapter(caseList, getContext());
            homeNewsRv.setAdapter(caseAdapter);
            caseAdapter.setOnItemChildClickListener(this);
            // Only this first case request shows the progress dialog; later case pages load
            // without it.
            showProgressDialo("");
            caseListPresenter.getCaseList(page,loginid);
            caseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // page is raised before the request, so Success sees a value above 1 and
                    // appends. For example, the second scroll to the end requests page 3.
                    page++;
                    caseListPresenter.getCaseList(page,loginid);
                }
            }, homeNewsRv);

        } else {
            newsAdapter = new HomeNewsAdapter(newsList, getContext());
            homeNewsRv.setAdapter(newsAdapter);
            newsAdapter.setOnItemChildClickListener(this);
            // The category is tab_id plus one: tab 0 requests 1, tab 1 requests 2 and tab 2
            // requests 3. Any other index makes no first request.
            switch (tab_id) {
                case 0:
                    page = 1;
                    newsItemPersenter.getNewsItem(1, page);
                    break;
                case 1:
                    page = 1;
                    newsItemPersenter.getNewsItem(2, page);
                    break;
                case 2:
                    page = 1;
                    newsItemPersenter.getNewsItem(3, page);
                    break;
            }
            newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // News tabs show the dialog for each later page but not for the first request
                    // above.
                    switch (tab_id) {
                        case 0:
                            showProgressDialo("");
                            page++;
                            newsItemPersenter.getNewsItem(1, page);
                            break;
                        case 1:
                            showProgressDialo("");
                            page++;
                            newsItemPersenter.getNewsItem(2, page);
                            break;
                        case 2:
                            showProgressDialo("");
                            page++;
                            newsItemPersenter.getNewsItem(3, page);
                            break;
                    }
                }
            }, homeNewsRv);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Case rows open CaseInfoActivity with the whole bean. News rows open WebActivity with the
        // item's link, title, content and id.
        if (adapter == caseAdapter) {
            List<CaseListModle.DataBeanX.DataBean> data = caseAdapter.getData();
            Intent intent = new Intent(getContext(), CaseInfoActivity.class);
            intent.putExtra("case_info", data.get(position));
            startActivity(intent);
        } else {
            List<NewsItemModle.DataBeanX.DataBean> data = newsAdapter.getData();
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("web_url", data.get(position).getUrl());
            intent.putExtra("web_title", data.get(position).getTitle());
            intent.putExtra("web_des", data.get(position).getContent());
            intent.putExtra("web_news_id", data.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void Success(NewsItemModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            List<NewsItemModle.DataBeanX.DataBean> list = modle.getData().getData();
            // Page 1 replaces the list. Later pages append when they are non-empty and otherwise
            // end paging with a toast. For example, a page 2 response of 10 items is added after
            // the first page, and loadMoreComplete lets the next scroll request page 3.
            if (page == 1) {
                newsAdapter.setNewData(list);
            } else {
                if (list != null && list.size() > 0) {
                    newsAdapter.addData(list);
                    newsAdapter.loadMoreComplete();
                } else {
                    ToastUtils.show("暂无更多数据");
                    newsAdapter.loadMoreEnd();
                }
            }
        } else {
            // Any code other than 1 stops further load-more requests for this list.
            newsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void Success(CaseListModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            // Same replace-or-append rule as the news callback, applied to the case adapter.
            List<CaseListModle.DataBeanX.DataBean> list = modle.getData().getData();
            if (page == 1) {
                caseAdapter.setNewData(list);
            } else {
                if (list != null && list.size() > 0) {
                    caseAdapter.addData(list);
                    caseAdapter.loadMoreComplete();
                } else {
                    ToastUtils.show("暂无更多数据");
                    caseAdapter.loadMoreEnd();
                }
            }
        } else {
            caseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void Fail(String message) {
        // A failure ends paging on whichever adapter exists, so scrolling to the end does not
        // retry.
        dismissProgressDialo();
        ToastUtils.show(message);
        // only one of the two adapters exists, depending on the tab
        if (caseAdapter != null) {
            caseAdapter.loadMoreEnd();
        }
        if (newsAdapter != null) {
            newsAdapter.loadMoreEnd();
        }
    }
}
