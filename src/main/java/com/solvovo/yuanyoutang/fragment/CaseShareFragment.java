/*
 * Shows a paged, pull-to-refresh list of case entries and opens a detail screen for a tapped item.
 * initView builds the presenter, adapter and listeners, reads the login id, requests page 1 and
 * registers on EventBus. The presenter answers through Success or Fail, which replace the rows on
 * page 1 and append them on later pages. The page field is shared by refresh, load-more and event
 * reloads, so each response is read against the page last requested.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.CaseInfoActivity;
import com.solvovo.yuanyoutang.adapter.CaseShareAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.CaseListContract;
import com.solvovo.yuanyoutang.event.BaseAddEvent;
import com.solvovo.yuanyoutang.event.CaseZanEvent;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.CaseListPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseShareFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, CaseListContract.View {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.share_rv)
    RecyclerView shareRv;

    private CaseShareAdapter adapter;
    /**
     * Refilled from the adapter's data on each item click before it is indexed.
     */
    private List<CaseListModle.DataBeanX.DataBean> beanList;
    /**
     * The adapter is built over this empty list; rows arrive later through setNewData or addData.
     */
    private List<CaseListModle.DataBeanX.DataBean> list;
    /**
     * 1-based page index: onRefresh and the "case" event reset it to 1, and load-more increments
     * it before requesting.
     */
    private int page=1;
    private CaseListPresenter listPresenter;
    /**
     * Read once in initView, with 0 as the default when nothing is stored; it is sent with every
     * page request.
     */
    private int loginid;
    private SharedPreferencesUtils sharedPreferencesUtils;

    @Override
    protected void initView() {
        // The presenter takes this fragment as its view, so its Success and Fail callbacks land
        // here.
        listPresenter = new CaseListPresenter(this);

        refreshLayout.setOnRefreshListener(this);
        // 给 ReclyclerView 添加滑动监听
        shareRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first visible child, or 0 when the list is null or empty; a
                // negative value means that row is partly scrolled off.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only at the very top, so a first child top of -40, or
                // any remaining upward scroll, disables it and an upward drag scrolls the list
                // instead.
                refreshLayout.setEnabled(topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        loginid = (int)SharedPreferencesUtils.getData("loginid",0);

        shareRv.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        adapter = new CaseShareAdapter(list, getContext());
        shareRv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);

        // Load-more bumps page and requests it without the progress dialog; Success then calls
        // loadMoreComplete or loadMoreEnd to settle the footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                listPresenter.getCaseList(page,loginid);
            }
        },shareRv);

        // The first request goes out before EventBus registration, so events posted before the
        // register call are not received.
        getData();
        EventBus.getDefault().register(this);
    }


    /**
     * Shows a blank progress dialog and requests the current page; Success or Fail dismisses the
     * dialog.
     */
    private void getData() {
        showProgressDialo("");
        listPresenter.getCaseList(page,loginid);
    }



    @Override
    public void onRefresh() {

        // Resetting to 1 makes Success replace the rows instead of appending them.
        page=1;
        getData();
    }

    /**
     * POSTING runs the handler on the poster's thread, so events that touch views here must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void OnEvent(BaseAddEvent event){
        // Only the type "case" reloads from page 1; getType() must not be null, because equals is
        // called on it.
        if (event!=null&&event.getType().equals("case")) {
            page=1;
            getData();
        }

    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void OnEvent(CaseZanEvent event){
        if (event!=null) {
            int id = event.getId();
            int number = event.getNumber();
            // Edits the adapter's own list in place: every row whose id matches gets the new
            // thumbs status.
            List<CaseListModle.DataBeanX.DataBean> beanList = adapter.getData();
            for (int i = 0; i <beanList.size() ; i++) {
                CaseListModle.DataBeanX.DataBean bean = beanList.get(i);
                if (bean.getId() == id) {
                    bean.setThumbs_status(number);
                }
            }
            // Passing the same list back to setNewData refreshes all rows so the changed status is
            // drawn.
            adapter.setNewData(beanList);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.case_share_fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        beanList = this.adapter.getData();
        Intent intent = new Intent(getContext(), CaseInfoActivity.class);
        intent.putExtra("case_info",beanList.get(i));
        startActivity(intent);
    }

    @Override
    public void Success(CaseListModle modle) {
        dismissProgressDialo();
        // Stops the pull-to-refresh spinner when this response answers a refresh.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        List<CaseListModle.DataBeanX.DataBean> data = modle.getData().getData();
        // A null or empty page ends load-more. Only page 1 shows the no-data toast; an empty page
        // 3, for example, just stops paging.
        if (data == null || data.size() == 0) {
            adapter.loadMoreEnd();
            if (page == 1) {
                ToastUtils.show("暂无数据");
            }
            return;
        }

        // Page 1 replaces all rows (first load or refresh); later pages append and re-arm
        // load-more.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            if (data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }


    }

    @Override
    public void Fail(String s) {
        // Clears the spinner and the dialog, shows the error text and ends load-more, so no
        // further page is requested automatically.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissProgressDialo();
        ToastUtils.show(s);
        adapter.loadMoreEnd();
    }
}
