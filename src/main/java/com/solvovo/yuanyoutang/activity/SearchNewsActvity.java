/*
 * Shows paged article search results for a type id and keyword from the launching intent, using
 * the same page-counter scheme as the video search screen. Unlike that screen, the intent extras
 * are read in getData rather than initView, and Success acts on the data only when the model's
 * code is 1. An empty first page shows the tvTishi hint instead of a toast. Tapping a row's child
 * view opens WebActivity with that article's url, title, content and id.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.HomeNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.NewsItemContract;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.presenter.NewsItemPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsActvity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener ,
        NewsItemContract.View,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;//标题
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;//下拉刷新
    @BindView(R.id.recycler)
    RecyclerView recyclerView;//recyclerView
    private HomeNewsAdapter newsAdapter;//新闻适配器
    /**
     * Reset to 1 by onRefresh and incremented by load-more; Success compares it with 1 to choose
     * between replacing and appending.
     */
    private int page = 1;//页数
    private List<NewsItemModle.DataBeanX.DataBean> newsList;//新闻集合

    private NewsItemPresenter presenter;
    /**
     * Assigned in getData from "search_id" (default 0). Until then it is 0 and key is null, so
     * refresh and load-more rely on getData having run.
     */
    private int typeid;
    private String key;
    @BindView(R.id.tvTishi)
    TextView tvTishi;

    @Override
    protected int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("搜索文章结果");
        refreshLayout.setOnRefreshListener(this);
        presenter = new NewsItemPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsList = new ArrayList<>();
        newsAdapter = new HomeNewsAdapter(newsList,this);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request; after page 1 this fetches page 2.
                page++;
                presenter.getSearchItem(typeid, page,key);

            }
        },recyclerView);
        newsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {

        Intent intent = getIntent();
        typeid = intent.getIntExtra("search_id",0);
        key = intent.getStringExtra("search_key");
        showProgressDialo("");
        presenter.getSearchItem(typeid, page,key);

    }
    @Override
    public void onRefresh() {
        // Calls the presenter directly instead of getData, so the intent is not read again and the
        // saved typeid and key are reused.
        page = 1;
        showProgressDialo("");
        presenter.getSearchItem(typeid, page,key);
    }

    @OnClick(R.id.base_iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void Success(NewsItemModle modle) {
        dismissProgressDialo();
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Only code 1 counts as a result. Any other code shows the server's message and ends
        // load-more.
        if(modle.getCode()==1){
            List<NewsItemModle.DataBeanX.DataBean> data = modle.getData().getData();
            // An empty or null page ends load-more, and on page 1 it shows the hint. The adapter
            // is left untouched here, so rows it already held stay visible.
            if(data == null || data.size()==0){
                newsAdapter.loadMoreEnd();
                if(page==1)
                    tvTishi.setVisibility(View.VISIBLE);

                return;
            }
            // Hides the hint once rows arrive, for example after a refresh that now finds results.
            tvTishi.setVisibility(View.GONE);
            if (page == 1) {
                newsAdapter.setNewData(data);
            } else {
                if (data.size() > 0) {
                    // Appends the later page and re-arms load-more for page + 1.
                    newsAdapter.addData(data);
                    newsAdapter.loadMoreComplete();
                } else {
                    newsAdapter.loadMoreEnd();
                }
            }

        }else{
            ToastUtils.show(modle.getMsg());
            newsAdapter.loadMoreEnd();
        }


    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(message);
        newsAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's current data so the position matches the rows on screen after any
        // setNewData or addData.
        List<NewsItemModle.DataBeanX.DataBean> data = newsAdapter.getData();
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("web_url", data.get(position).getUrl());
        intent.putExtra("web_title", data.get(position).getTitle());
        intent.putExtra("web_des", data.get(position).getContent());
        intent.putExtra("web_news_id", data.get(position).getId());
        startActivity(intent);
    }
}
