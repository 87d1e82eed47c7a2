/*
 * Shows one expert's profile, passed in the intent, with a paged list of that expert's videos, a
 * follow button and a share action. initView creates the presenters, reads the login values, wires
 * the title fade to scrolling, fills the header and builds the list. getData then asks for the
 * first page of videos and the follow state, and needs dataBean, which initView sets. Presenter
 * replies come back through the overloaded Success and Fail methods, which fill the list, set the
 * follow flag and icon, or open a share window. The page counter and isFollow are shared by the
 * load-more listener, the callbacks and the click handler.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.PersonAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.AddfouucContract;
import com.solvovo.yuanyoutang.contract.IsFocusContract;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.AddfouucModle;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.modle.IsFocusModle;
import com.solvovo.yuanyoutang.modle.ShareModel;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.AddfouucPresenter;
import com.solvovo.yuanyoutang.presenter.IsFocusPresenter;
import com.solvovo.yuanyoutang.presenter.SharePresenter;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;
import com.solvovo.yuanyoutang.view.SpannableFoldTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoActivity extends BaseActivity implements VideoListContrant.View, BaseQuickAdapter.OnItemChildClickListener, AddfouucContract.View, IsFocusContract.View, ShareContract.View {
    @BindView(R.id.base_title_name)
    TextView personTitleName;
    @BindView(R.id.base_title)
    RelativeLayout personTitle;
    @BindView(R.id.person_head)
    ImageView personHead;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.person_hospital)
    TextView personHospital;
    @BindView(R.id.person_department)
    TextView personDepartment;
    @BindView(R.id.person_rv)
    RecyclerView personRv;
    @BindView(R.id.person_sv)
    NestedScrollView personSv;
    @BindView(R.id.person_des)
    SpannableFoldTextView personDes;
    @BindView(R.id.btn_follow)
    ImageView btnFollow;
    private List<VideoListModel.DataBeanX.DataBean> list;
    private PersonAdapter adapter;
    private VideoListPresenter listPresenter;
    private AddfouucPresenter addfouucPresenter;
    private IsFocusPresenter isFocusPresenter;
    /**
     * The page number starts at 1. The load-more listener raises it before each request, and
     * Success(VideoListModel) takes page 1 to mean the list is replaced.
     */
    private int page = 1;
    private int limit = 12;
    private ExpertslistModle.DataBeanX.DataBean dataBean;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int utype;
    /**
     * Becomes true when the focus check replies with code 0 or the follow request replies with
     * code 1. Nothing in this class sets it back to false.
     */
    private boolean isFollow = false;
    private SharePresenter sharePresenter;
    private ShareAppWindow shareWindow;
    /**
     * Read only for the share request.
     */
    private int loginid;

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        listPresenter = new VideoListPresenter(this);
        addfouucPresenter = new AddfouucPresenter(this);
        isFocusPresenter = new IsFocusPresenter(this);
        sharePresenter = new SharePresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(PersonalInfoActivity.this);
        // 0 is passed as the default for each of these login values.
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);
        personSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title height is read on every scroll event, so the fade distance follows the
                // bar's current laid-out height.
                int mHeight = personTitle.getHeight();
                if (scrollY <= 0) {//设置标题的背景颜色
                    personTitle.setBackgroundColor(Color.argb(0, 0x90, 0x74, 0x4a));
                    personTitleName.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mHeight) { //滑动距离不超过标题栏高度时，背景透明度渐变
                    // Worked example: with a title height of 200 and scrollY of 50, scale is 0.25
                    // and alpha is 63.75, truncated to 63. In this band the title name keeps
                    // whatever visibility it had last.
                    float scale = (float) scrollY / mHeight;
                    float alpha = (255 * scale);
                    personTitle.setBackgroundColor(Color.argb((int) alpha, 0x90, 0x74, 0x4a));
                } else {    //超过标题栏高度时设置不透明背景
                    personTitle.setBackgroundColor(Color.argb(0xff, 0x90, 0x74, 0x4a));
                    personTitleName.setVisibility(View.VISIBLE);
                }
            }
        });

        // The extra must hold an expert record. setData and every request below dereference it
        // without a null check.
        dataBean = (ExpertslistModle.DataBeanX.DataBean) getIntent().getSerializableExtra("expert_info");
        setData();
        initRv();

        personDes.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void setData() {

        GildeUtils.roundImg(this, dataBean.getHeaderpic(), personHead);
        personName.setText(dataBean.getExperts_name());
        personHospital.setText(dataBean.getHospital());
        personDepartment.setText(dataBean.getDep());
        personDes.setText(dataBean.getIntroduction());

        // The title text is the expert's name plus a fixed suffix. It stays hidden until the
        // scroll passes the title bar.
        personTitleName.setText(dataBean.getExperts_name() + "个人信息");

    }

    private void initRv() {
        personRv.setLayoutManager(new LinearLayoutManager(this));
        personRv.setHasFixedSize(true);
        // Nested scrolling is turned off so that the outer NestedScrollView alone handles
        // scrolling of the list.
        personRv.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        adapter = new PersonAdapter(list, this);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        // The empty view is shown whenever the adapter holds no items.
        adapter.setEmptyView(view);
        personRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. A failed request does not lower it again,
                // because Fail ends load-more.
                page++;
                listPresenter.getExpertVideo(page, limit, dataBean.getId());
            }
        }, personRv);

        //子控件点击监听
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {
        // The dialog is closed by Success(VideoListModel) or Fail. The follow-state reply does not
        // close it.
        showProgressDialo("");
        listPresenter.getExpertVideo(page, limit, dataBean.getId());
        isFocusPresenter.isFocus(uid, utype, dataBean.getId());

    }

    @Override
    public void Success(VideoListModel model) {
        dismissProgressDialo();
        // Replies with any code other than 1 leave the list and its load-more state as they are.
        if (model.getCode() == 1) {
            List<VideoListModel.DataBeanX.DataBean> data = model.getData().getData();
            // An empty or null page ends load-more. For example, page 3 returning 0 items stops
            // any further requests.
            if (null == data || data.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                // The first page replaces the adapter data. Later pages are appended and mark the
                // current load as complete.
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
    public void Success(VideoListModel model, boolean isLoadMore) {

    }

    @Override
    public void Fail(String err) {
        dismissProgressDialo();
        ToastUtils.show(err);
        // After an error, load-more is ended, so no more pages are asked for on this screen.
        adapter.loadMoreEnd();
    }

    @OnClick({R.id.base_btn_back, R.id.base_btn_share, R.id.btn_follow})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_btn_back:
                finish();
                break;
            case R.id.base_btn_share:/*分享*/
                showProgressDialo("");
                // Asks for a share URL. The reply opens the share window in Success(ShareModel).
                sharePresenter.shareUrl(loginid, dataBean.getId(), 2);
                break;
            case R.id.btn_follow:/*关注*/
                // Once followed, a click only shows a notice and sends no new request.
                if (isFollow) {
                    ToastUtils.show("您已关注");
                } else {
                    addfouucPresenter.addFouuc(uid, utype, dataBean.getId());
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PlayActivity.class);
        // The item is read from the field adapter at the clicked position and passed to
        // PlayActivity under "clazz_info". The cast requires the list item to be Serializable.
        intent.putExtra("clazz_info", (Serializable) this.adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void Success(AddfouucModle modle) {
        // Only code 1 counts as a successful follow. On that code the icon changes and repeat
        // follow requests are blocked.
        if (modle.getCode() == 1) {
            ToastUtils.show("关注成功");
            btnFollow.setImageResource(R.drawable.iv_yiguanzhu);
            isFollow = true;
        }
    }

    @Override
    public void Success(IsFocusModle modle) {
        // The focus check treats code 0 as "already following", unlike the follow reply, which
        // uses 1.
        if (modle.getCode() == 0) {
            btnFollow.setImageResource(R.drawable.iv_yiguanzhu);
            isFollow = true;
        }
    }

    @Override
    public void Success(ShareModel model) {
        dismissProgressDialo();
        if (model.getCode() == 1) {
            // The share window is built from the expert's name, the introduction and the URL from
            // the reply, and is placed using the share button's id.
            shareWindow = new ShareAppWindow(this, dataBean.getExperts_name(), dataBean.getIntroduction(), model.getData().getAidurl());
            shareWindow.CreatWindow(R.id.base_btn_share);
        }
    }
}
