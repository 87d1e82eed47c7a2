/*
 * Shows a paged list of expert answers fetched through ExpertsAnswerListPresenter, which calls
 * Success or Fail. One shared page counter drives every request. Pull-to-refresh and a
 * BaseAddEvent of type "answer" reset it to 1 and reload. The adapter's load-more callback
 * increments it before asking for the next page. Success replaces the rows for page 1 and appends
 * otherwise, and tapping an item child opens AnswerDetailsActivity with that row's data bean.
 * initView registers with EventBus and onDestroy unregisters.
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
import com.solvovo.yuanyoutang.activity.AnswerDetailsActivity;
import com.solvovo.yuanyoutang.adapter.MeetProAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.ExpertsAnswerListContract;
import com.solvovo.yuanyoutang.event.BaseAddEvent;
import com.solvovo.yuanyoutang.item.MeetProItem;
import com.solvovo.yuanyoutang.modle.ExpertsAnswerListModle;
import com.solvovo.yuanyoutang.presenter.ExpertsAnswerListPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetProfessorFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, ExpertsAnswerListContract.View {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.meet_pro_rv)
    RecyclerView meetProRv;


    private MeetProAdapter adapter;
    /**
     * Backing list handed to the adapter; cleared and refilled whenever page 1 arrives.
     */
    private List<MeetProItem> list;
    /**
     * 1-based number of the most recently requested page; after the first load and two load-more
     * calls it is 3.
     */
    private int page = 1;
    private ExpertsAnswerListPresenter answerListPresenter;
    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);

        answerListPresenter = new ExpertsAnswerListPresenter(this);

        meetProRv.setLayoutManager(new LinearLayoutManager(getContext()));

        list = new ArrayList<>();
        adapter = new MeetProAdapter(list, getContext());
        meetProRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the response arrives, so Success reads it as the number
                // of the page it is rendering.
                page++;
                answerListPresenter.getExpertsAnswerList(page);
            }
        }, meetProRv);
        getData();
        EventBus.getDefault().register(this);
    }

    private void getData() {
        showProgressDialo("");
        answerListPresenter.getExpertsAnswerList(page);
    }

    @Override
    protected int setLayout() {
        return R.layout.meet_professor_fragment;
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    /**
     * POSTING runs the handler on the thread that posted the event. Only events whose type is
     * "answer" reload from page 1; getType() is expected to be non-null because equals is called
     * on it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void OnEvent(BaseAddEvent addEvent) {
        if (addEvent != null) {
            if (addEvent.getType().equals("answer")) {
                page = 1;
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops calling OnEvent once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), AnswerDetailsActivity.class);
        // position indexes the adapter's own data; the row's data bean travels under the
        // "answer_info" extra.
        intent.putExtra("answer_info", this.adapter.getData().get(position).getDataBean());
        startActivity(intent);
    }

    @Override
    public void Success(ExpertsAnswerListModle modle) {
        dismissProgressDialo();
        // Stops the pull-to-refresh spinner no matter whether a refresh, an event or load-more
        // started the request.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A response whose code is not 1 only hides the progress indicators; the rows and the
        // load-more state stay as they were.
        if (modle.getCode() == 1) {
            List<ExpertsAnswerListModle.DataBeanX.DataBean> dataBeanList = modle.getData().getData();
            // An empty or null page ends load-more. On page 1 a toast reports that there is no
            // data, and the rows already shown stay in list.
            if (dataBeanList == null || dataBeanList.size() == 0) {
                adapter.loadMoreEnd();
                if (page == 1) {
                    ToastUtils.show("暂无数据");
                }
            } else {
                if (page == 1) {
                    // Each answer is wrapped in a MeetProItem, with null as the second argument.
                    list.clear();
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        list.add(new MeetProItem(dataBeanList.get(i), null));
                    }
                    adapter.setNewData(list);
                } else {
                    if (dataBeanList.size() > 0) {
                        List<MeetProItem> meetProItems = new ArrayList<>();
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            meetProItems.add(new MeetProItem(dataBeanList.get(i), null));
                        }
                        // Later pages go into a fresh list that is appended, and loadMoreComplete
                        // lets the adapter ask for the next page when the user scrolls to the end.
                        adapter.addData(meetProItems);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(msg);
        // After a failure load-more is ended, so scrolling does not request the page that failed
        // again.
        adapter.loadMoreEnd();
    }
}
