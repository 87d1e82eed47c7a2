/*
 * Shows a paged list of experts with pull-to-refresh and load-more, plus a search panel whose
 * results fill a second list, and opens PersonalInfoActivity for an expert tapped in either list.
 * The base class calls initView to wire both lists and the search field, then getData to load page
 * 1 through the presenter. The presenter answers through Success, searchSuccess or Fail, which
 * fill the adapters and stop the progress dialog and the refresh spinner. The page field is
 * shared: load-more raises it, refresh resets it to 1, and Success reads it to choose between
 * replacing and appending.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.ExpertClazzAdapter;
import com.solvovo.yuanyoutang.adapter.SearchExpertAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.ExpertsListContract;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.presenter.ExpertsListPresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertClazzActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ExpertsListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.searc_ll)
    LinearLayout searcLl;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.expert_rv)
    RecyclerView expertRv;
    @BindView(R.id.ll_biaoqian)
    LinearLayout biaoQian;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Next page to request; on arrival, page 1 replaces the list and any higher page is appended
     * to it.
     */
    private int page = 1;
    private ExpertsListPresenter listPresenter;
    private ExpertClazzAdapter adapter;
    private List<ExpertslistModle.DataBeanX.DataBean> list;
    /**
     * Backing list of the search adapter; searchSuccess swaps it for the list it receives.
     */
    private List<ExpertslistModle.DataBeanX.DataBean> mData;
    private SearchExpertAdapter searchExpertAdapter;

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        //专家列表
        listPresenter = new ExpertsListPresenter(this);
        expertRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new ExpertClazzAdapter(list, this);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView tvTips = (TextView) view.findViewById(R.id.tvTips);
        tvTips.setText("暂无入驻专家,敬请期待");
        adapter.setEmptyView(view);
        expertRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Each scroll to the end asks for the next page of 15, so after page 1 the next request is
        // for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                listPresenter.getExpertsList(page, 15);
            }
        }, expertRv);

        //搜索专家
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        searchExpertAdapter = new SearchExpertAdapter(mData);
        searchExpertAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        searchRv.setAdapter(searchExpertAdapter);
        searchExpertAdapter.setOnItemChildClickListener(this);

        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车事件处理
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String name = edSearch.getText().toString().trim();
                    // The input is trimmed first, so a query of only spaces is rejected with a
                    // toast.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        listPresenter.searchExperts(name);
                        showProgressDialo("");
                        // Clearing the field also fires afterTextChanged with empty text, which
                        // clears mData and the search adapter.
                        edSearch.setText("");
                    }
                    return false;
                }
                return false;
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text starts a search at once, untrimmed and without the
                // progress dialog; emptying the field clears the search results instead.
                if (!editable.toString().isEmpty()) {
                    listPresenter.searchExperts(editable.toString());
                } else {
                    mData.clear();
                    searchExpertAdapter.setNewData(mData);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_sousuo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                // Back hides the search panel and its results area first; only when the panel is
                // already hidden does it close the screen, the same as onBackPressed.
                if (searcLl.getVisibility() == View.VISIBLE) {
                    searcLl.setVisibility(View.GONE);
                    biaoQian.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_sousuo://搜索
                searcLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void getData() {
        showProgressDialo("");
        listPresenter.getExpertsList(page, 15);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_exper_clazz;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        List<ExpertslistModle.DataBeanX.DataBean> data;
        // The parameter shadows the field, so the field is reached through this; i indexes
        // whichever list fired, e.g. i = 2 in the search list opens the third search result.
        if (adapter == searchExpertAdapter) {
            data = searchExpertAdapter.getData();
        } else {
            data = this.adapter.getData();
        }
        Intent intent = new Intent(this, PersonalInfoActivity.class);
        intent.putExtra("expert_info", data.get(i));
        startActivity(intent);
        biaoQian.setVisibility(View.GONE);
    }

    @Override
    public void Success(ExpertslistModle modle) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Any code other than 1 only stops the dialog and spinner and leaves the list as it is.
        if (modle.getCode() == 1) {
            List<ExpertslistModle.DataBeanX.DataBean> data = modle.getData().getData();
            // An empty page ends load-more; the "no data" toast shows only for page 1, so running
            // out at page 3 ends quietly.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                if (page == 1) {
                    ToastUtils.show("暂无数据");
                }
            } else {
                // After onRefresh page is 1, so setNewData drops the old rows; a later page is
                // appended and load-more is re-armed.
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
        }
    }

    @Override
    public void searchSuccess(ExpertslistModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            mData = modle.getData().getData();
            // The results area stays hidden until a search succeeds.
            biaoQian.setVisibility(View.VISIBLE);
            searchExpertAdapter.setNewData(mData);
        }
    }

    @Override
    public void Fail(String message) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(message);
        // Any failure ends load-more, so scrolling to the bottom requests no more pages.
        adapter.loadMoreEnd();
    }

    @Override
    public void onBackPressed() {
        if (searcLl.getVisibility() == View.VISIBLE) {
            searcLl.setVisibility(View.GONE);
            biaoQian.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before getData makes Success replace the list rather than append to it.
        page = 1;
        getData();
    }
}
