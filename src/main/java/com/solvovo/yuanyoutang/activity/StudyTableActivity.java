/*
 * Shows one category's video lessons: a horizontal strip of sub-category tabs above a paged,
 * pull-to-refresh list, plus a search box that hands the keyword to another screen. The category
 * number comes from the launching intent and also sets the title. getData asks the type presenter
 * for the sub-categories, and a successful answer selects tab 0 and requests its videos. Tab taps,
 * refresh and load-more all call the list presenter with the shared fields type, childtypeid, page
 * and limit. Success(VideoListModel) then uses page to decide whether to replace or append rows,
 * and tapping a row opens the player with it.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.LearnListAdapter;
import com.solvovo.yuanyoutang.adapter.LearningTabAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.contract.VideotypeContract;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.modle.VideotypeModle;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.presenter.VideotypePresenter;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudyTableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, VideotypeContract.View, VideoListContrant.View {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.searc_ll)
    LinearLayout searcLl;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.learn_rv)
    RecyclerView learnRv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tishi)
    TextView tvTishi;
    private VideotypePresenter videotypePresenter;
    private VideoListPresenter listPresenter;
    private LearningTabAdapter tabAdapter;
    private List<VideotypeModle.DataBean> tabList;
    private LearnListAdapter listAdapter;
    private List<VideoListModel.DataBeanX.DataBean> list;
    /**
     * Category number read from the extra study_tab_id, 0 when absent. It is sent with every type
     * and list request and passed on to the search screen.
     */
    private int type = 0;


    /**
     * Page of the list request. Refresh and tab changes reset it to 1 and each load-more adds one.
     * Success treats page 1 as a replace and any higher page as an append.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Id of the selected sub-category tab. It stays 0 until a tab list arrives, so a refresh
     * before then sends 0.
     */
    private int childtypeid;

    @Override
    protected int setLayout() {
        return R.layout.activity_learning;
    }

    @Override
    protected void initView() {
        videotypePresenter = new VideotypePresenter(this);
        listPresenter = new VideoListPresenter(this);
        // initType fills type, which every later request and the search intent read.
        initType();
        refreshLayout.setOnRefreshListener(this);
        setTabRv();
        setListRv();

        // Acts only on the Enter key-down, so the matching key-up does not search a second time.
        // Returning false lets the key event go on to the EditText.
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        Intent intent = new Intent(StudyTableActivity.this, SearchClazzActicity.class);
                        intent.putExtra("search_video_id", type);
                        intent.putExtra("search_video_key", keyword);
                        startActivity(intent);
                        // The box is cleared after the search screen starts, so coming back shows
                        // it empty.
                        edSearch.setText("");
                    }
                }
                return false;
            }
        });

    }

    //类型 1特色学术 2专家讲堂 7大型会议专家授课 8病症分型专题授课 9公开课巡讲 10临床带教老师现场指导
    private void initType() {
        // Only 1, 2, 7, 8, 9 and 10 set a title. Any other value, including the default 0, leaves
        // the title as it was.
        type = getIntent().getIntExtra("study_tab_id", 0);
        switch (type) {
            case 1:
                tvTitle.setText("特色学术");
                break;
            case 2:
                tvTitle.setText("专家讲堂");
                break;
            case 7:
                tvTitle.setText("大型会议专家授课");
                break;
            case 8:
                tvTitle.setText("病症分型专题授课");
                break;
            case 9:
                tvTitle.setText("公开课巡讲");
                break;
            case 10:
                tvTitle.setText("临床带教老师现场指导");
                break;
        }
    }

    private void setListRv() {
        learnRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        listAdapter = new LearnListAdapter(list, this);
        learnRv.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(this);
        // page is raised before the request, so the first scroll to the end asks for page 2.
        // Success then appends the rows.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                listPresenter.getTypeVideo(type, childtypeid, page, limit);
            }
        }, learnRv);
    }

    private void setTabRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(layoutManager);
        tabList = new ArrayList<>();
        tabAdapter = new LearningTabAdapter(tabList, this);
        tabRv.setAdapter(tabAdapter);
        // Both adapters report child clicks to this activity, and onItemChildClick tells them
        // apart by comparing the adapter instance.
        tabAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {
        // Only the sub-category list is requested here. The first page of videos follows from
        // Success(VideotypeModle).
        videotypePresenter.getVideoType(type);
    }

    @OnClick({R.id.iv_back, R.id.iv_sousuo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back first closes an open search bar, and finishes the screen only when the bar
                // is already hidden.
                if (searcLl.getVisibility() == View.VISIBLE) {
                    searcLl.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_sousuo:
                searcLl.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the selected tab from page 1, so Success replaces the rows instead of
        // appending.
        page = 1;
        showProgressDialo("");
        listPresenter.getTypeVideo(type, childtypeid, page, limit);
    }

    @Override
    public void Success(VideoListModel model, boolean isLoadMore) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks only the tapped tab as selected, stores its id, redraws the strip and reloads from
        // page 1. For example, tapping position 2 of 4 tabs sets selete true on index 2 and false
        // on 0, 1 and 3.
        if (adapter == tabAdapter) {
            for (int i = 0; i < tabList.size(); i++) {
                if (position == i) {
                    tabList.get(i).setSelete(true);
                    childtypeid = tabList.get(i).getId();
                } else {
                    tabList.get(i).setSelete(false);
                }
            }
            tabAdapter.setNewData(tabList);
            page = 1;
            showProgressDialo("");
            listPresenter.getTypeVideo(type, childtypeid, page, limit);
        } else if (adapter == listAdapter) {
            Intent intent = new Intent(this, PlayActivity.class);
            // The row is passed under clazz_info, and the cast requires the row type to be
            // Serializable.
            intent.putExtra("clazz_info", (Serializable) listAdapter.getData().get(position));
            startActivity(intent);
        }
    }

    @Override
    public void Success(VideotypeModle modle) {
        // A code other than 1 is ignored without any message, and the tab strip stays empty.
        if (modle.getCode() == 1) {
            // The field now points at the server's list, so later tab clicks read and change the
            // same list the adapter holds.
            tabList = modle.getData();
            if (tabList.size() > 0) {
                tabAdapter.setNewData(tabList);
                // The first tab is preselected and its videos are requested. page keeps its
                // current value, which is 1 on the first load.
                tabList.get(0).setSelete(true);
                childtypeid = tabList.get(0).getId();
                showProgressDialo("");
                listPresenter.getTypeVideo(type, childtypeid, page, limit);
            } else {
                ToastUtils.show("暂无分类数据");
            }
        }
    }

    @Override
    public void Success(VideoListModel model) {
        // Stops the pull spinner and the progress dialog, whichever request produced this answer.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissProgressDialo();
        List<VideoListModel.DataBeanX.DataBean> data = model.getData().getData();
        // A null or empty page ends load-more. On page 1 it also hands the empty result to the
        // adapter and shows the tishi hint view.
        if (data == null || data.size() == 0) {
            listAdapter.loadMoreEnd();
            if (page == 1) {
                listAdapter.setNewData(data);
                tvTishi.setVisibility(View.VISIBLE);
            }
        } else {
            tvTishi.setVisibility(View.GONE);
            // Page 1 replaces the rows, and later pages append and re-enable load-more. With limit
            // 10, a full page 2 after a full page 1 leaves 20 rows shown.
            if (page == 1) {
                listAdapter.setNewData(data);
            } else {
                if (data.size() > 0) {
                    listAdapter.addData(data);
                    listAdapter.loadMoreComplete();
                } else {
                    listAdapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    public void Fail(String msg) {

        // A failure clears both spinners, shows the message and marks load-more as ended.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissProgressDialo();
        ToastUtils.show(msg);
        listAdapter.loadMoreEnd();
    }
}
