/*
 * Shows paged video search results for a type id and keyword taken from the launching intent.
 * initView wires up the refresh listener, the presenter, the adapter and its load-more callback,
 * and getData issues the request for the current page. The presenter answers through Success or
 * Fail. The page counter is shared state: pull-to-refresh resets it to 1, load-more increments it,
 * and Success reads it to choose between replacing the rows and appending to them. Tapping a row's
 * child view opens the player with that row's item.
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
import com.solvovo.yuanyoutang.adapter.StudyNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchClazzActicity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener ,
        VideoListContrant.View,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;//标题
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;//下拉刷新
    @BindView(R.id.recycler)
    RecyclerView recyclerView;//recyclerview
    private StudyNewsAdapter newsAdapter;//视频适配器
    /**
     * Starts at 1. onRefresh sets it back to 1 and the load-more callback increments it, so
     * Success can tell a first page (replace the rows) from a later one (append).
     */
    private int page = 1;//页数
    private List<VideoListModel.DataBeanX.DataBean> newsList;//视频集合

    private VideoListPresenter presenter;
    private int typeId;//搜索的类型
    private String keyWord;//搜索的关键词
    @Override
    protected int setLayout() {
        return R.layout.activity_search_clazz;
    }
    @Override
    protected void initView() {
        baseTvTitle.setText("搜索视频结果");
        refreshLayout.setOnRefreshListener(this);
        presenter = new VideoListPresenter(this);
        Intent intent = getIntent();
        // Both values are read once here and reused for every page request. typeId falls back to 0
        // when the extra is absent, and keyWord is null if its extra is missing.
        typeId = intent.getIntExtra("search_video_id",0);
        keyWord = intent.getStringExtra("search_video_key");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsList = new ArrayList<>();
        newsAdapter = new StudyNewsAdapter(newsList,this);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request, so the presenter asks for the next
                // page; after the first page this requests page 2.
                page++;
                presenter.searchVideo(typeId, page,keyWord);

            }
        },recyclerView);
        newsAdapter.setOnItemChildClickListener(this);
    }
    @Override
    protected void getData() {
        showProgressDialo("");
        presenter.searchVideo(typeId, page,keyWord);
    }

    @OnClick(R.id.base_iv_back)
    public void OnClick() {
        finish();
    }
    @Override
    public void onRefresh() {
        // Resetting the page makes Success treat the reply as a first page and replace the list
        // instead of appending to it.
        page =1;
        getData();
    }
    @Override
    public void Success(VideoListModel model) {
        dismissProgressDialo();
        // Stops the pull-to-refresh spinner whether this reply answered a refresh, the first load
        // or a load-more.
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        List<VideoListModel.DataBeanX.DataBean> data = model.getData().getData();
        // An empty or null page ends load-more. On page 1 it also shows a toast and hands that
        // empty result to the adapter as its new data, so rows from an earlier response are not
        // left showing.
        if(data == null || data.size()==0){

            newsAdapter.loadMoreEnd();
            if(page==1) {
                ToastUtils.show("没用搜索到相关视频");
                newsAdapter.setNewData(data);
            }
            return;
        }
        if (page == 1) {
            newsAdapter.setNewData(data);
        } else {
            if (data.size() > 0) {
                // Appends the later page and re-arms load-more, so the next scroll to the end asks
                // for page + 1.
                newsAdapter.addData(data);
                newsAdapter.loadMoreComplete();
            } else {
                newsAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void Success(VideoListModel model, boolean firstData) {

    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Any failure ends load-more, so no further pages are requested automatically. The page
        // counter keeps whatever value it had.
        newsAdapter.loadMoreEnd();
        ToastUtils.show(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(SearchClazzActicity.this, PlayActivity.class);
        // The position indexes the adapter's current data, which Success replaces or extends. The
        // row object is passed whole to PlayActivity under "clazz_info" via the Serializable cast.
        intent.putExtra("clazz_info", (Serializable) newsAdapter.getData().get(position));
        startActivity(intent);
    }
}
