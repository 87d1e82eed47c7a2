/*
 * Shows a paged list of live items, requested with the argument 29, with pull-to-refresh and
 * load-more. The page field is the shared cursor: load-more increments it, refresh resets it to 1,
 * and getData sends its current value. Success replaces the adapter data for page 1 and appends
 * for later pages, ending load-more when a page comes back empty; Fail also ends it. Tapping an
 * item opens one of two detail screens, chosen by its infotype.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.LiveAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.LiveContract;
import com.solvovo.yuanyoutang.modle.LiveModel;
import com.solvovo.yuanyoutang.presenter.LivePresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, LiveContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.liveRv)
    RecyclerView liveRv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    private LivePresenter presenter;
    private List<LiveModel.DataBeanX.DataBean> list;
    private LiveAdapter adapter;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    @Override
    protected int setLayout() {
        return R.layout.activity_live;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("直播列表");
        presenter = new LivePresenter(this);
        refreshLayout.setOnRefreshListener(this);
        liveRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new LiveAdapter(list, this);
        // Inflated without a parent; the adapter shows it while it holds no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView tvTips = (TextView) emptyView.findViewById(R.id.tvTips);
        tvTips.setText("暂无直播");
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment happens before the request, so after page 2 a load-more asks for
                // page 3.
                page++;
                getData();
            }
        },liveRv);
        liveRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void getData() {
        // Every request, load-more included, shows the dialog; both Success and Fail dismiss it.
        showProgressDialo("");
        presenter.getLiveList(29,page);
    }

    @OnClick({R.id.base_iv_back})
    public void OnClick(){
        this.finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LiveModel.DataBeanX.DataBean dataBean = this.adapter.getData().get(position);
        // Infotype 1 opens LiveInfoActivity and any other value opens MusicInfoActivity; both
        // receive the item under the "live_date" key.
        if (dataBean.getInfotype()==1){
            Intent intent = new Intent(this, LiveInfoActivity.class);
            intent.putExtra("live_date",dataBean);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, MusicInfoActivity.class);
            intent.putExtra("live_date",dataBean);
            startActivity(intent);
        }

    }

    @Override
    public void Success(LiveModel data) {
        dismissProgressDialo();
        // Stops the pull-to-refresh spinner whether the request came from refresh, load-more or
        // the first load.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        List<LiveModel.DataBeanX.DataBean> list = data.getData().getData();
        // A null or empty list, on any page number, keeps the current rows and stops further
        // load-more.
        if (list!=null&&list.size()!=0){
            if (page==1){
                adapter.setNewData(list);
            }else {
                if (list.size()>0){
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }

            }
        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(msg);
        // Ends load-more after a failure, so the adapter stops asking for further pages.
        adapter.loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        // 下拉刷新从第一页重新加载
        page = 1;
        getData();
    }
}
