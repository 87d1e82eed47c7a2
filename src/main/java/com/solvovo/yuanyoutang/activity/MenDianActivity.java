/*
 * Shows a paged, pull-to-refresh list of videos fetched through VideoListPresenter.getTypeVideo
 * with the fixed arguments 90 and 0, fifteen items per page. initView requests page 1 at once, and
 * the adapter's load-more callback asks for each following page. Results come back through Success
 * or Fail, which stop the spinners and either replace, append or end the list depending on page.
 * Tapping an item child opens PlayActivity with that item. The back icon closes the search panel
 * before it finishes the screen.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.MenDianListAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenDianActivity extends BaseActivity implements VideoListContrant.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.expert_rv)
    RecyclerView expertRv;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.ll_biaoqian)
    LinearLayout biaoQian;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;
    @BindView(R.id.searc_ll)
    LinearLayout searcLl;

    private VideoListPresenter listPresenter;

    private MenDianListAdapter mAdapter;
    private List<VideoListModel.DataBeanX.DataBean> list;

    /**
     * page is 1-based and holds the page last requested. limit is sent with every request.
     */
    private int page = 1, limit = 15;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        listPresenter = new VideoListPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        expertRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        mAdapter = new MenDianListAdapter(list, this);
        expertRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // The first request goes out right away. The progress dialog shown next is dismissed in
        // Success or Fail.
        listPresenter.getTypeVideo(90, 0, page, limit);
        showProgressDialo("");

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is increased before the request is sent, and Fail puts it back.
                page++;
                listPresenter.getTypeVideo(90, 0, page, limit);
                showProgressDialo("");
            }
        }, expertRv);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mendian;
    }

    @Override
    public void Success(VideoListModel value) {
        // Stops the pull-to-refresh spinner whether this reply came from a refresh or from paging.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissProgressDialo();
        List<VideoListModel.DataBeanX.DataBean> lists = value.getData().getData();
        // An empty or null page ends load-more. On page 1 it also replaces the rows, so stale data
        // disappears. Example: if page 3 returns nothing, the earlier rows stay and no further
        // pages are requested.
        if (lists == null || lists.size() == 0) {
            mAdapter.loadMoreEnd();
            if (page == 1) {
                mAdapter.setNewData(lists);
            }
        } else {
            // Page 1 replaces the rows and later pages append. Example: 15 rows from page 1 plus 7
            // from page 2 show 22 rows, and load-more stays enabled.
            if (page == 1) {
                mAdapter.setNewData(lists);
            } else {
                if (lists.size() > 0) {
                    mAdapter.addData(lists);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void Success(VideoListModel videoListModel, boolean addFrv) {

    }

    @Override
    public void Fail(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissProgressDialo();
        ToastUtils.show(msg);
        // A failed later page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes Success replace the rows instead of appending to them.
        page = 1;
        listPresenter.getTypeVideo(90, 0, page, limit);
        showProgressDialo("");
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PlayActivity.class);
        // position indexes the adapter's current data. The item is cast to Serializable to fit the
        // Intent extra.
        intent.putExtra("clazz_info", (Serializable) mAdapter.getData().get(position));
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_sousuo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // While the search panel is open, back hides it and the tag strip. Only a later
                // back, once they are closed, finishes the activity.
                if (searcLl.getVisibility() == View.VISIBLE) {
                    searcLl.setVisibility(View.GONE);
                    biaoQian.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_sousuo:
                // The search icon shows only the panel and leaves the tag strip's visibility
                // unchanged.
                searcLl.setVisibility(View.VISIBLE);
                break;
        }
    }
}
