/*
 * Shows the user's followed experts as a paged list and lets the user unfollow one or open an
 * expert's profile. FocusPresnter fetches pages of limit rows. page starts at 1, and each
 * load-more request raises it before fetching. Success(FocusModel) either replaces the rows (page
 * 1) or appends them. Unfollowing goes through AddfouucPresenter, and on success the list is
 * reloaded from page 1. Both presenters report failures through the one Fail method.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.FollowAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.AddfouucContract;
import com.solvovo.yuanyoutang.contract.FocusContract;
import com.solvovo.yuanyoutang.modle.AddfouucModle;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.modle.FocusModel;
import com.solvovo.yuanyoutang.presenter.AddfouucPresenter;
import com.solvovo.yuanyoutang.presenter.FocusPresnter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注页
 */

public class FollowActivity extends BaseActivity implements FocusContract.View, BaseQuickAdapter.OnItemChildClickListener, AddfouucContract.View {

    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.follow_Rv)
    RecyclerView followRv;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanZhu;
    @BindView(R.id.view_guanzhu)
    View vGuanZhu;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.view_fensi)
    View vFensi;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * Page of the latest request, counted from 1. It is reset to 1 after an unfollow so that the
     * reload replaces the rows.
     */
    private int page = 1;
    private int limit = 20;
    private int utype;// 用户的类型
    private int uid;// 用户id
    private SharedPreferencesUtils sharedPreferencesUtils;
    private FollowAdapter adapter;
    private FocusPresnter focusPresnter;
    private List<FocusModel.DataBeanX.DataBean> list;
    private AddfouucPresenter addfouucPresenter;


    @Override
    protected int setLayout() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("我的关注");
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        focusPresnter = new FocusPresnter(this);
        addfouucPresenter = new AddfouucPresenter(this);
        followRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new FollowAdapter(list, this);
        // Fired when the list is scrolled to its end. page is raised before the call so that the
        // reply lands in the append branch of Success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                focusPresnter.getFocusList(uid, utype, page, limit);
            }
        }, followRv);
        adapter.setOnItemChildClickListener(this);
        followRv.setAdapter(adapter);

    }

    @Override
    protected void getData() {
        // Also called after an unfollow, once page has been reset to 1.
        showProgressDialo("");
        focusPresnter.getFocusList(uid, utype, page, limit);
    }

    @OnClick({R.id.base_iv_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.base_iv_back) {
            finish();
        }
    }

    @Override
    public void Success(FocusModel modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            // Rows sit two levels down in the reply: data, then its own data list.
            List<FocusModel.DataBeanX.DataBean> lists = modle.getData().getData();
            // A null or empty result ends load-more. On the first page it also clears the rows and
            // shows the empty tip; a later empty page leaves the list and tip as they are.
            if (lists == null || lists.size() == 0) {
                if (page == 1) {
                    adapter.setNewData(null);
                    tvTips.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
            } else {
                // Any non-empty page hides the empty tip. Page 1 replaces the adapter's rows;
                // later pages append and reopen load-more.
                tvTips.setVisibility(View.GONE);
                if (page == 1) {
                    adapter.setNewData(lists);
                } else {
                    if (lists.size() > 0) {
                        adapter.addData(lists);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        } else {
            // A non-success code ends load-more. On the first page the empty tip also shows, but
            // rows already present stay.
            if (page == 1) {
                tvTips.setVisibility(View.VISIBLE);
            }
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void Success(AddfouucModle modle) {
        dismissProgressDialo();
        if (modle.getCode() == 1) {
            ToastUtils.show("取消关注");
            // Resetting page before getData makes the refresh fetch page 1 and replace the list,
            // so the removed expert disappears.
            page = 1;
            getData();
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
        // Ending load-more also stops the spinner after a failed page fetch. After a failed
        // unfollow it closes load-more on the current list as well.
        adapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item:
                // The tapped row's follow record is converted to the expert bean that is passed to
                // PersonalInfoActivity as expert_info.
                ExpertslistModle.DataBeanX.DataBean dataBean = getdata(this.adapter.getData().get(position));
                Intent intent = new Intent(this, PersonalInfoActivity.class);
                intent.putExtra("expert_info", dataBean);
                startActivity(intent);
                break;
            case R.id.btnCancel:
                int id = this.adapter.getData().get(position).getId();
                // The unfollow request carries the row's id. The dialog closes in
                // Success(AddfouucModle) or Fail.
                addfouucPresenter.addFouuc(uid, utype, id);
                showProgressDialo("");
                break;
        }
    }

    /**
     * 数据的类型转下
     */
    private ExpertslistModle.DataBeanX.DataBean getdata(FocusModel.DataBeanX.DataBean data) {
        // Copies eight fields; the new bean's other fields keep their defaults.
        ExpertslistModle.DataBeanX.DataBean dataBean = new ExpertslistModle.DataBeanX.DataBean();
        dataBean.setId(data.getId());
        dataBean.setDep(data.getDep());
        dataBean.setExperts_name(data.getExperts_name());
        dataBean.setHeaderpic(data.getHeaderpic());
        dataBean.setHospital(data.getHospital());
        dataBean.setIntroduction(data.getIntroduction());
        dataBean.setIs_recommend(data.getIs_recommend());
        dataBean.setStatus(data.getStatus());
        return dataBean;
    }
}
