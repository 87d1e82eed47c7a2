/*
 * Lists courses under a "more courses" title with pull-to-refresh and paging. The is_tuijian extra
 * chooses between the recommended-video request, which takes page and limit, and the plain list
 * request, which takes only page. getData uses the presenter and is_tuijian set up in initView, so
 * it must run after initView. Refresh resets to page 1 and calls getData again. Replies come back
 * through Success, which replaces or appends rows, or Fail, which ends load-more. Tapping an item
 * child opens PlayActivity with that item.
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

public class MoreClazzActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, VideoListContrant.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;

    private int page = 1;
    /**
     * limit is sent only with getRecommendVideo. getVideoList receives the page number alone.
     */
    private int limit = 10;
    /**
     * A value of 1 selects getRecommendVideo, and any other value uses getVideoList. It is read
     * from the intent in initView and defaults to 0.
     */
    private int is_tuijian = 0;

    private StudyNewsAdapter newsAdapter;
    private VideoListPresenter presenter;

    private List<VideoListModel.DataBeanX.DataBean> newsList;

    @Override
    protected void getData() {
        showProgressDialo("");
        if (is_tuijian == 1) {
            presenter.getRecommendVideo(is_tuijian, page, limit);
        } else {
            presenter.getVideoList(page);
        }
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("更多课程");
        refreshLayout.setOnRefreshListener(this);
        presenter = new VideoListPresenter(this);
        is_tuijian = getIntent().getIntExtra("is_tuijian", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsList = new ArrayList<>();
        newsAdapter = new StudyNewsAdapter(newsList, this);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is increased before the request, and Fail does not restore it.
                page++;
                if (is_tuijian == 1) {
                    presenter.getRecommendVideo(is_tuijian, page, limit);
                } else {
                    presenter.getVideoList(page);
                }
            }
        }, recyclerView);
        newsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_more;
    }

    @OnClick(R.id.base_iv_back)
    public void OnClick(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 before calling getData makes the reply replace the rows instead of
        // being appended.
        page = 1;
        getData();
    }


    @Override
    public void Success(VideoListModel value) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        List<VideoListModel.DataBeanX.DataBean> list = value.getData().getData();
        // An empty page stops load-more; on page 1 a toast is shown and the old rows go.
        if (list == null || list.size() == 0) {
            newsAdapter.loadMoreEnd();
            if (page == 1) {
                ToastUtils.show("暂无课程");
                newsAdapter.setNewData(list);
            }
        } else {
            // Page 1 replaces the rows and later pages append. Example: with limit 10, pages 1 and
            // 2 returning 10 and 4 items show 14 rows.
            if (page == 1) {
                newsAdapter.setNewData(list);
            } else {
                if (list.size() > 0) {
                    newsAdapter.addData(list);
                    newsAdapter.loadMoreComplete();
                } else {
                    newsAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void Success(VideoListModel value, boolean addFrv) {

    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // After any failure, load-more is ended, so scrolling does not ask for further pages.
        newsAdapter.loadMoreEnd();
        ToastUtils.show(msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PlayActivity.class);
        // position indexes the adapter's current data. The item is cast to Serializable for the
        // Intent extra.
        intent.putExtra("clazz_info", (Serializable) newsAdapter.getData().get(position));
        startActivity(intent);
    }
}
