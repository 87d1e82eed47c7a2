/*
 * Lists the user's comment messages a page at a time and lets each row be deleted, all through one
 * MyMessagePresenter. List requests carry the stored login id, the fixed value 2 and the shared
 * page counter. Refresh and a finished delete reset the page to 1, and load-more increments it.
 * Success(IModel) renders list pages, while Success(DelMessageModel) only starts a reload, so a
 * delete shows once page 1 comes back. The tishi view appears when the first page is empty and
 * hides when any page has rows.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.RemindCommentAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.MyMessageContract;
import com.solvovo.yuanyoutang.modle.DelMessageModel;
import com.solvovo.yuanyoutang.modle.MyMessageCommentModel;
import com.solvovo.yuanyoutang.presenter.MyMessagePresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyMessageContract.View{


    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tishi)
    TextView tvTishi;
    private int loginid;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private MyMessagePresenter presenter;
    private RemindCommentAdapter commentAdapter;
    private int page = 1;
    /**
     * Only the adapter's starting data; rows from Success reach the adapter through setNewData and
     * addData, not through this list.
     */
    private List<MyMessageCommentModel.DataBeanX.DataBean> list;

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        presenter = new MyMessagePresenter(this);

        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        // Login id read once with 0 as the default, then sent with every list request.
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        commentAdapter = new RemindCommentAdapter(list, getContext());
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the response is handled as a later
                // page and appended.
                page++;
                presenter.messageCommentList(loginid, 2, page);
            }
        }, recyclerView);

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the message id from the adapter's current data at the tapped position.
                // Every child click on a row is treated as a delete request.
                int id = commentAdapter.getData().get(position).getId();
                presenter.delMessage(id);
            }
        });
        getData();
    }

    private void getData() {
        // The same request serves the first load, refresh and reload after delete; what changes
        // between them is only page.
        presenter.messageCommentList(loginid, 2, page);
        showProgressDialo("");
    }

    @Override
    protected int setLayout() {
        return R.layout.message_comment_fragment;
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void Success(IModel modle) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The cast expects a MyMessageCommentModel, the model of the list this fragment requests.
        // getData() must be non-null, because getData() is called on it.
        MyMessageCommentModel myMessageCommentModle = (MyMessageCommentModel) modle;
        List<MyMessageCommentModel.DataBeanX.DataBean> dataBeanList = myMessageCommentModle.getData().getData();
        // An empty page ends load-more. On page 1 it also shows the tishi view and drops the old
        // rows.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            commentAdapter.loadMoreEnd();
            if (page == 1) {
                tvTishi.setVisibility(View.VISIBLE);
                commentAdapter.setNewData(dataBeanList);
            }
        } else {
            // Any non-empty page hides the tishi view, including pages after the first.
            tvTishi.setVisibility(View.GONE);
            if (page == 1) {
                commentAdapter.setNewData(dataBeanList);
            } else {
                if (dataBeanList.size() > 0) {
                    // Later pages are appended, and loadMoreComplete re-arms load-more so the next
                    // page can be requested.
                    commentAdapter.addData(dataBeanList);
                    commentAdapter.loadMoreComplete();
                } else {
                    commentAdapter.loadMoreEnd();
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
        // Ends load-more after a failure; refresh still works because it sets page to 1 and calls
        // getData directly.
        commentAdapter.loadMoreEnd();
    }

    @Override
    public void Success(DelMessageModel modle) {
        // reload from the first page so the list is replaced, not appended to
        page = 1;
        getData();
    }
}
