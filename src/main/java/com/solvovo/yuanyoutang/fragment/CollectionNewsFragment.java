/*
 * Shows the signed-in user's collected news as a paged list, opens a tapped article in the web
 * screen, and removes an article from the collection. initView creates a list presenter and a
 * delete presenter, reads the login id and user type, hooks up load-more and child clicks, then
 * asks for page 1. The page field decides whether the list callback replaces or appends rows, and
 * scid tells the delete callback which row to remove.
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
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.adapter.CollectionNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.CollectionTypeListContract;
import com.solvovo.yuanyoutang.contract.DelCollectionContract;
import com.solvovo.yuanyoutang.modle.CollectionNewsListModel;
import com.solvovo.yuanyoutang.modle.DelCollectionModel;
import com.solvovo.yuanyoutang.presenter.CollectionTypeListPresenter;
import com.solvovo.yuanyoutang.presenter.DelCollectionPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionNewsFragment extends BaseFragment implements CollectionTypeListContract.View, BaseQuickAdapter.OnItemChildClickListener, DelCollectionContract.View {
    @BindView(R.id.shoucang_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    private int loginid;
    private CollectionTypeListPresenter typeListPresenter;
    private List<CollectionNewsListModel.DataBean> list;
    private CollectionNewsAdapter newsAdapter;
    /**
     * 1-based number of the last page requested; it is raised by the load-more listener and tested
     * against 1 in Success.
     */
    private int page = 1;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int utype;
    private DelCollectionPresenter delCollectionPresenter;
    /**
     * Collection id of the row whose delete is pending, set on a tap of the right child.
     */
    private int scid;

    @Override
    protected int setLayout() {
        return R.layout.collection_news_fragment;
    }

    @Override
    protected void initView() {
        typeListPresenter = new CollectionTypeListPresenter(this);
        delCollectionPresenter=new DelCollectionPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        // The adapter starts with an empty list, and the callbacks fill it.
        newsAdapter = new CollectionNewsAdapter(list, getContext());
        recyclerView.setAdapter(newsAdapter);
        // Raising page before the request makes the callback append; for example, the second
        // trigger after page 1 asks for page 3.
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;
                typeListPresenter.getCollectionNews(loginid, utype, page);
            }
        }, recyclerView);
        newsAdapter.setOnItemChildClickListener(this);
        getdata();

    }

    /**
     * Shows the progress dialog for the first page only; Success or Fail dismisses it.
     */
    private void getdata() {
        showProgressDialo("");
        typeListPresenter.getCollectionNews(loginid, utype, page);
    }

    /**
     * Page 1 with rows replaces the list; a later page with rows is appended and load-more is
     * reopened. A null or empty result ends load-more, and the tip is shown only if it was page 1.
     */
    @Override
    public void Success(IModel response) {
        dismissProgressDialo();
        // Casting to the news list model throws ClassCastException for any other IModel type.
        List<CollectionNewsListModel.DataBean> data = ((CollectionNewsListModel) response).getData();
        if (data != null && data.size() != 0) {
            tvTips.setVisibility(View.GONE);
            if (page == 1) {
                newsAdapter.setNewData(data);
            } else {
                if (data.size() > 0) {
                    newsAdapter.addData(data);
                    newsAdapter.loadMoreComplete();
                } else {
                    newsAdapter.loadMoreEnd();
                }
            }
        } else {
            newsAdapter.loadMoreEnd();
            if (page == 1) {
                tvTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The message is shown every time, but the list changes only when the code is 1: rows whose
     * scid equals the saved id are removed and the adapter is reset with the same list.
     */
    @Override
    public void Success(DelCollectionModel response) {
        dismissProgressDialo();
        ToastUtils.show(response.getMsg());
        if (response.getCode() == 1) {
            List<CollectionNewsListModel.DataBean> data = newsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScid() == scid) {
                    data.remove(i);
                }
            }
            newsAdapter.setNewData(data);
        }
    }

    /**
     * Closes the dialog, shows the error and ends load-more so the footer does not keep loading.
     */
    @Override
    public void Fail(String response) {
        dismissProgressDialo();
        ToastUtils.show(response);
        newsAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content:
                // The url, title, content and id of the tapped item are passed to the web screen
                // as extras.
                CollectionNewsListModel.DataBean dataBean = newsAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("web_url", dataBean.getUrl());
                intent.putExtra("web_title", dataBean.getTitle());
                intent.putExtra("web_des", dataBean.getContent());
                intent.putExtra("web_news_id",dataBean.getId());
                startActivity(intent);
                break;
            case R.id.right:
                // The id is stored before the delete request so that the callback can match the
                // row.
                scid = newsAdapter.getData().get(position).getScid();
                delCollectionPresenter.delColl(loginid, scid);
                showProgressDialo("删除中...");
                break;
        }
    }
}
