/*
 * Shows the college news list under a header of three shortcut buttons, loading the list through
 * NewsItemPresenter, which reports back through Success or Fail. initView sets up the refresh
 * listener and the RecyclerView before sending the first request, so the adapter exists when a
 * result arrives. Each pull to refresh repeats the same request, and each accepted result replaces
 * the whole list. The list field is shared by Success and onItemChildClick: a tapped item child is
 * looked up by position in the latest list, and its url, title, content and id are passed to
 * WebActivity.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.AcupointActivity;
import com.solvovo.yuanyoutang.activity.CommonDiseaseActivity;
import com.solvovo.yuanyoutang.activity.JLActivity;
import com.solvovo.yuanyoutang.activity.RemindActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.adapter.CollegeNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.NewsItemContract;
import com.solvovo.yuanyoutang.modle.NewsItemModle;
import com.solvovo.yuanyoutang.presenter.NewsItemPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, NewsItemContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.college_rv)
    RecyclerView collegeRv;
    @BindView(R.id.college_swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvTishi)
    TextView tvTishi;
    /**
     * Starts as the empty list given to the adapter in initRv; Success replaces it with the list
     * from the response, so clicks read the same list the adapter was last given.
     */
    private List<NewsItemModle.DataBeanX.DataBean> list;
    private NewsItemPresenter itemPresenter;
    private LinearLayout btn_illness, btn_acupoint, btn_meridians;
    private CollegeNewsAdapter newsAdapter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private String headUrl;

    @Override
    protected int setLayout() {
        return R.layout.college_fragment;
    }

    @Override
    protected void initView() {
        // The presenter gets this fragment as its view, so results come back through Success and
        // Fail.
        itemPresenter = new NewsItemPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        initRv();
        // The first load uses the arguments "122", 1 and 12; onRefresh sends exactly the same
        // three values.
        itemPresenter.getNewsItem("122", 1, 12);
    }

    @Override
    public void onResume() {
        // Read on every resume, not only in initView, so a head image stored elsewhere shows once
        // the user comes back; an empty string is the default when nothing is stored.
        headUrl = (String) SharedPreferencesUtils.getData("head", "");
        GildeUtils.roundImg(getContext(), headUrl, ivHead);
        super.onResume();
    }

    private void initRv() {
        collegeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        newsAdapter = new CollegeNewsAdapter(list, getContext());
        // Inflated with no parent because the adapter adds it as a header row; the three buttons
        // are looked up inside this view, not the fragment layout, so @BindView does not reach
        // them.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.college_head_view, null);
        newsAdapter.addHeaderView(inflate);
        collegeRv.setAdapter(newsAdapter);
        btn_illness = inflate.findViewById(R.id.btn_illness);
        btn_acupoint = inflate.findViewById(R.id.btn_acupoint);
        btn_meridians = inflate.findViewById(R.id.btn_meridians);
        btn_illness.setOnClickListener(this);
        btn_acupoint.setOnClickListener(this);
        btn_meridians.setOnClickListener(this);
        // Item child clicks go to onItemChildClick, while the header buttons go to onClick.
        newsAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.btn_remind)
    public void OnClick() {
        startActivity(new Intent(getContext(), RemindActivity.class));
    }

    @Override
    public void onRefresh() {
        itemPresenter.getNewsItem("122", 1, 12);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //学院疾病
            case R.id.btn_illness:
                startActivity(new Intent(getContext(), CommonDiseaseActivity.class));
                break;
            //学院穴位
            case R.id.btn_acupoint:
                startActivity(new Intent(getContext(), AcupointActivity.class));
                break;
            //学院经络
            case R.id.btn_meridians:
                startActivity(new Intent(getContext(), JLActivity.class));
                break;
        }
    }

    @Override
    public void Success(NewsItemModle modle) {
        // The spinner is cleared first so it stops whether or not the response code is accepted.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only code 1 updates the list; any other code leaves the old rows on screen and shows no
        // message.
        if (modle.getCode() == 1) {
            list = modle.getData().getData();
            // tvTishi appears only for an empty result: zero items makes it VISIBLE, five items
            // hide it.
            if (list.size() > 0) {
                tvTishi.setVisibility(View.GONE);
            } else {
                tvTishi.setVisibility(View.VISIBLE);
            }
            newsAdapter.setNewData(list);
        }
    }

    @Override
    public void Fail(String s) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The presenter's message is shown as a toast, and the list keeps its last data.
        ToastUtils.show(s);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(getContext(), WebActivity.class);
        // position is used directly as an index into list, so list must hold the rows the adapter
        // is showing.
        i.putExtra("web_url", list.get(position).getUrl());
        i.putExtra("web_title", list.get(position).getTitle());
        i.putExtra("web_des", list.get(position).getContent());
        i.putExtra("web_news_id", list.get(position).getId());//新闻数列id
        startActivity(i);
    }
}
