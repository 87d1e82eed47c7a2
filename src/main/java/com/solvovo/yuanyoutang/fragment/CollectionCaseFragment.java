/*
 * Shows the signed-in user's collected cases as a paged list, opens a tapped case in the case
 * detail screen, and removes a case from the collection. initView creates a list presenter and a
 * delete presenter, reads the login id and user type, wires the adapter's load-more and
 * child-click listeners, then requests page 1. List results arrive in Success(IModel) or Fail, and
 * delete results in Success(DelCollectionModel). The page field tells the list callback whether to
 * replace or append, and the scid field tells the delete callback which row to drop.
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
import com.solvovo.yuanyoutang.adapter.CollectionCaseAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.CollectionTypeListContract;
import com.solvovo.yuanyoutang.contract.DelCollectionContract;
import com.solvovo.yuanyoutang.modle.CaseListModle;
import com.solvovo.yuanyoutang.modle.CollectionCaseListModel;
import com.solvovo.yuanyoutang.modle.DelCollectionModel;
import com.solvovo.yuanyoutang.presenter.CollectionTypeListPresenter;
import com.solvovo.yuanyoutang.presenter.DelCollectionPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionCaseFragment extends BaseFragment implements CollectionTypeListContract.View, BaseQuickAdapter.OnItemChildClickListener, DelCollectionContract.View {
    @BindView(R.id.shoucang_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * Login id, read once in initView and sent with both the list requests and the delete request.
     */
    private int loginid;
    private int utype;
    /**
     * 1-based number of the page last requested; the load-more listener raises it before each
     * request, and Success compares it with 1 to choose between replacing and appending.
     */
    private int page=1;
    private CollectionTypeListPresenter typeListPresenter;
    private List<CollectionCaseListModel.DataBean> list;
    private CollectionCaseAdapter caseAdapter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Collection id of the row being deleted, set on a tap of the right child and read by the
     * delete callback to find that row.
     */
    private int scid;
    private DelCollectionPresenter delCollectionPresenter;

    @Override
    protected int setLayout() {
        return R.layout.collection_case_fragment;
    }

    @Override
    protected void initView() {
        typeListPresenter = new CollectionTypeListPresenter(this);
        delCollectionPresenter = new DelCollectionPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        // Both ids are read once when the view is set up and kept in fields for every later
        // request.
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        // The adapter starts empty; rows arrive only through setNewData and addData in Success.
        caseAdapter = new CollectionCaseAdapter(list, getContext());
        recyclerView.setAdapter(caseAdapter);
        // Runs when the list is scrolled to its end. page is raised first, so the callback sees a
        // value above 1 and appends; after page 1 has loaded, the first trigger asks for page 2.
        caseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;
                typeListPresenter.getCollectionCase(loginid, utype, page);
            }
        }, recyclerView);
        caseAdapter.setOnItemChildClickListener(this);
        getData();
    }
    /**
     * Used only for the first load, so only that load shows the progress dialog; later pages come
     * from the load-more listener.
     */
    private void getData() {
        showProgressDialo("");
        typeListPresenter.getCollectionCase(loginid, utype, page);
    }
    /**
     * A non-empty page hides the empty tip and either replaces the rows (page 1) or appends them
     * and reopens load-more. A null or empty page ends load-more and, on page 1 only, shows the
     * tip. For example, page 3 with 0 rows calls loadMoreEnd and leaves the tip hidden.
     */
    @Override
    public void Success(IModel response) {
        dismissProgressDialo();
        // The response is cast to the case list model; any other IModel type throws
        // ClassCastException here.
        List<CollectionCaseListModel.DataBean> data = ((CollectionCaseListModel) response).getData();
        if (data != null && data.size() != 0) {
            tvTips.setVisibility(View.GONE);
            if (page == 1) {
                caseAdapter.setNewData(data);
            } else {
                if (data.size() > 0) {
                    caseAdapter.addData(data);
                    caseAdapter.loadMoreComplete();
                } else {
                    caseAdapter.loadMoreEnd();
                }
            }
        } else {
            caseAdapter.loadMoreEnd();
            if (page == 1) {
                tvTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The server message is shown whatever the result. Only code 1 removes the rows whose scid
     * matches the saved one and then refreshes the adapter with that same list.
     */
    @Override
    public void Success(DelCollectionModel response) {
        dismissProgressDialo();
        ToastUtils.show(response.getMsg());
        if (response.getCode() == 1) {
            List<CollectionCaseListModel.DataBean> data = caseAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScid() == scid) {
                    data.remove(i);
                }
            }
            caseAdapter.setNewData(data);
        }
    }

    /**
     * Ending load-more stops the footer from waiting on a failed page.
     */
    @Override
    public void Fail(String response) {
        dismissProgressDialo();
        ToastUtils.show(response);
        caseAdapter.loadMoreEnd();
    }

    /**
     * position indexes the adapter's current data; the content child opens the case and the right
     * child deletes it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content:
                CollectionCaseListModel.DataBean dataBean = caseAdapter.getData().get(position);
                if (dataBean!=null){
                    // The collected item is copied into the case list type before it is put in the
                    // case_info extra.
                    CaseListModle.DataBeanX.DataBean data =getNewsDataBean(dataBean);
                    Intent intent = new Intent(getContext(), CaseInfoActivity.class);
                    intent.putExtra("case_info", data);
                    startActivity(intent);
                }
                break;
            case R.id.right:
                // scid is saved before the request so that the callback can find the row.
                scid = caseAdapter.getData().get(position).getScid();
                delCollectionPresenter.delColl(loginid, scid);
                showProgressDialo("删除中...");
                break;
        }
    }

    /**
     * Copies each case field into a new case list item, plus a new experts object with company,
     * head picture and name. getExperts() must not be null, or this throws NullPointerException.
     */
    private CaseListModle.DataBeanX.DataBean getNewsDataBean(CollectionCaseListModel.DataBean dataBean) {
        CaseListModle.DataBeanX.DataBean newDataBean=new CaseListModle.DataBeanX.DataBean();
        newDataBean.setAge(dataBean.getAge());
        newDataBean.setCreatetime(dataBean.getCreatetime());
        newDataBean.setId(dataBean.getId());
        newDataBean.setPic(dataBean.getPic());
        newDataBean.setPicurl(dataBean.getPicurl());
        newDataBean.setPointsid(dataBean.getPointsid());
        newDataBean.setPointsname(dataBean.getPointsname());
        newDataBean.setPraisenum(dataBean.getPraisenum());
        newDataBean.setReplynum(dataBean.getReplynum());
        newDataBean.setSex(dataBean.getSex());
        newDataBean.setStatus(dataBean.getStatus());
        newDataBean.setTitle(dataBean.getTitle());
        newDataBean.setUid(dataBean.getUid());
        newDataBean.setZlxj(dataBean.getZlxj());
        newDataBean.setZzk_describe(dataBean.getZzk_describe());
        CaseListModle.DataBeanX.DataBean.ExpertsBean expertsBean=new CaseListModle.DataBeanX.DataBean.ExpertsBean();
        expertsBean.setCompany(dataBean.getExperts().getCompany());
        expertsBean.setHeadpic(dataBean.getExperts().getHeadpic());
        expertsBean.setName(dataBean.getExperts().getName());
        newDataBean.setExperts(expertsBean);
        return newDataBean;
    }
}
