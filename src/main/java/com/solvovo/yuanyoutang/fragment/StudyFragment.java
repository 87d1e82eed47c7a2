/*
 * Builds the study tab. initView creates four presenters and three empty lists: a two-column hot
 * grid, a news list with a "more" footer and a four-column lecturer grid. It also wires the title
 * fade and the search box, then calls getData to send five requests. Every reply, through a
 * Success overload or the shared Fail, closes the progress dialog and the refresh spinner. On a
 * code of 1 it then replaces an adapter's rows, the banner images or the live button picture, and
 * pull-to-refresh simply calls getData again.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.LiveActivity;
import com.solvovo.yuanyoutang.activity.MoreClazzActivity;
import com.solvovo.yuanyoutang.activity.PersonalInfoActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.SearchClazzActicity;
import com.solvovo.yuanyoutang.activity.StudyTableActivity;
import com.solvovo.yuanyoutang.adapter.StudyHotAdapter;
import com.solvovo.yuanyoutang.adapter.StudyLecturerAdapter;
import com.solvovo.yuanyoutang.adapter.StudyNewsAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.BannerContract;
import com.solvovo.yuanyoutang.contract.ExpertsListContract;
import com.solvovo.yuanyoutang.contract.LiveImgContract;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.BannerModle;
import com.solvovo.yuanyoutang.modle.ExpertslistModle;
import com.solvovo.yuanyoutang.modle.LiveImgModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.BannerPresenter;
import com.solvovo.yuanyoutang.presenter.ExpertsListPresenter;
import com.solvovo.yuanyoutang.presenter.LiveImgPresenter;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.BannerImageLoader;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four presenter view contracts, so every network reply lands here; the overloaded
 * Success methods are told apart only by their parameter types.
 */
public class StudyFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        ExpertsListContract.View, VideoListContrant.View, BannerContract.View,
        SwipeRefreshLayout.OnRefreshListener, LiveImgContract.View {

    /**
     * Filled in by StudyFragment_ViewBinding when the layout is bound and set back to null by its
     * unbind, so these are usable only in between.
     */
    @BindView(R.id.scrollView)NestedScrollView scrollView;
    @BindView(R.id.hot_rv)RecyclerView hotRv;
    @BindView(R.id.news_rv)RecyclerView newsRv;
    @BindView(R.id.lecturer_rv)RecyclerView lecturerRv;
    @BindView(R.id.title_rl)RelativeLayout titleRl;
    @BindView(R.id.searc_ll)LinearLayout searcLl;
    @BindView(R.id.ed_search)EditText edSearch;
    @BindView(R.id.study_banner)Banner studyBanner;
    @BindView(R.id.swiperefresh)SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_live)ImageView btnLive;


    private StudyHotAdapter hotAdapter;
    private StudyNewsAdapter newsAdapter;
    private StudyLecturerAdapter lecturerAdapter;
    /**
     * Picture URLs for the banner, emptied and refilled on each banner reply before being handed
     * to setBanner.
     */
    private List<String> imgs;
    /**
     * These lists only seed the adapters; later replies pass new lists to setNewData, so the
     * current rows are read back through each adapter's getData instead.
     */
    private List<VideoListModel.DataBeanX.DataBean> hotList;
    private List<VideoListModel.DataBeanX.DataBean> newsList;
    private List<ExpertslistModle.DataBeanX.DataBean> lecturerList;

    private ExpertsListPresenter expertsListPresenter;
    private VideoListPresenter videoListPresenter;
    private BannerPresenter bannerPresenter;
    /**
     * Presenter for the live shortcut picture shown in btnLive.
     */
    private LiveImgPresenter presenter;

    /**
     * Lives in the news list footer, which is inflated by hand, so it is looked up in initNewsRv
     * rather than bound.
     */
    private TextView btnMoreClass;

    @Override
    protected int setLayout() {
        return R.layout.study_fragment;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);

        // The presenters, adapters and imgs are all created before getData runs at the end of
        // initView, so every reply has a target to write into.
        expertsListPresenter = new ExpertsListPresenter(this);
        videoListPresenter = new VideoListPresenter(this);
        bannerPresenter = new BannerPresenter(this);
        presenter = new LiveImgPresenter(this);

        initHotRv();
        initNewsRv();
        initLecturerRv();

        // The scroll position falls into one of three bands: at the top, within the title bar's
        // height, or past it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY,
                                       int i1, int i2) {
                // The fade distance is the title bar's own height. Example: a height of 150 px
                // and scrollY of 75 give a scale of 0.5 and an alpha of 127.
                int titleHeight = titleRl.getHeight();
                // At or above the top the title is fully transparent, with the light search
                // background and white text.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    titleRl.setBackgroundColor(Color.argb(0, 255,255,255));
                    searcLl.setBackgroundResource(R.drawable.study_search_bg);
                    edSearch.setTextColor(Color.parseColor("#ffffff"));
                    edSearch.setHintTextColor(Color.parseColor("#ffffff"));
                } else if (scrollY > 0 && scrollY <= titleHeight) { //滑动过程中按比例渐变标题背景透明度
                    float scale = (float) scrollY / titleHeight;
                    float alpha = (255 * scale);
                    titleRl.setBackgroundColor(Color.argb((int) alpha, 255,255,255));

                } else {
                    // Past the title height the bar is opaque white, and the grey search
                    // background and grey text take over.
                    titleRl.setBackgroundColor(Color.argb(255, 255,255,255));
                    searcLl.setBackgroundResource(R.drawable.study_search_hui_bg);
                    edSearch.setTextColor(Color.parseColor("#AFAFAF"));
                    edSearch.setHintTextColor(Color.parseColor("#AFAFAF"));
                }
            }
        });

        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press counts, so the matching key-up does not
                // start a second search.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming makes whitespace-only input count as empty, which shows a toast and
                    // leaves the field as typed.
                    String key = edSearch.getText().toString().trim();
                    if(TextUtils.isEmpty(key)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        Intent intent = new Intent(getContext(), SearchClazzActicity.class);
                        intent.putExtra("search_video_id",0);
                        intent.putExtra("search_video_key", key);
                        startActivity(intent);
                        // The box is cleared only after a search has been launched.
                        edSearch.setText("");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });
        imgs = new ArrayList<>();
        getData();
    }

    /**
     * Sends all five requests at once under a single progress dialog; whichever reply arrives
     * first closes it.
     */
    private void getData() {
        showProgressDialo("");
        //获取讲师列表
        int currentPage = 1;
        int status = 1;
        int pageSize = 4;
        expertsListPresenter.getExpertsList(currentPage, status, pageSize);
        //获取精品课程列表
        currentPage = 1;
        status = 1;
        pageSize = 4;
        videoListPresenter.getHomeHotVideo(currentPage, status, pageSize);
        //获取最新视频列表
        currentPage = 1;
        pageSize = 8;
        boolean isStudyVideo = true;
        // The news request uses the same presenter as the hot one but is answered through the
        // two-argument Success, which is how the two replies are kept apart.
        videoListPresenter.getNewsVideo(currentPage, pageSize, isStudyVideo);
        //获取学习区轮播图
        int type = 2;
        bannerPresenter.getBannerList(type);
        //获取直播图
        int id = 10;
        presenter.getLiveImg(id);
    }

    /**
     * Runs on every successful banner reply and restarts the banner with the current contents of
     * imgs.
     */
    private void setBanner() {
        studyBanner.setBannerStyle(1);        //设置指示器
        studyBanner.setImageLoader(new BannerImageLoader());  //设置图片加载器
        studyBanner.setImages(imgs);             //设置图片集合
        studyBanner.isAutoPlay(true);          //设置自动轮播
        studyBanner.setDelayTime(5000);        //设置轮播时间
        studyBanner.setIndicatorGravity(6);  //设置指示器位置
        studyBanner.start();                  //开始轮播
    }

    private void initHotRv() {
        // With the hot request asking for four items, two columns give two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        hotRv.setLayoutManager(layoutManager);
        hotList = new ArrayList<>();
        hotAdapter = new StudyHotAdapter(hotList, getContext());
        hotRv.setHasFixedSize(true);
        // Turning off nested scrolling lets the outer NestedScrollView do all the moving, so its
        // listener, and with it the title fade, sees every scroll.
        hotRv.setNestedScrollingEnabled(false);
        hotRv.setAdapter(hotAdapter);
        hotAdapter.setOnItemChildClickListener(this);
    }

    private void initNewsRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        newsRv.setLayoutManager(layoutManager);

        newsList = new ArrayList<>();
        newsAdapter = new StudyNewsAdapter(newsList, getContext());
        // The footer is inflated without a parent, and the adapter keeps it apart from the data
        // rows, so it stays below them after setNewData.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.news_foot_view, null);
        newsAdapter.setFooterView(footView);
        newsRv.setAdapter(newsAdapter);
        // The "more" button opens MoreClazzActivity with no extras.
        btnMoreClass = footView.findViewById(R.id.btn_more_class);
        btnMoreClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MoreClazzActivity.class);
                startActivity(intent);
            }
        });
        newsAdapter.setOnItemChildClickListener(this);
    }

    private void initLecturerRv() {
        // Four columns match the lecturer page size of four, so one reply fills a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lecturerRv.setLayoutManager(layoutManager);
        lecturerList = new ArrayList<>();
        lecturerAdapter = new StudyLecturerAdapter(lecturerList, getContext());
        lecturerRv.setAdapter(lecturerAdapter);
        lecturerAdapter.setOnItemChildClickListener(this);
    }

    /**
     * btn_live opens LiveActivity directly; every other shortcut goes through startAct with its
     * own tab id.
     */
    @OnClick({R.id.btn_live, R.id.btn_learning, R.id.btn_typing, R.id.btn_forum,
            R.id.btn_open_class, R.id.btn_meeting, R.id.btn_guide})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_live: //满意生活:
                Intent intent = new Intent(getContext(), LiveActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_guide://实用指南:
                startAct(10);
                break;
            case R.id.btn_learning://在线学习:
                startAct(1);
                break;
            case R.id.btn_forum://经验论坛:
                startAct(2);
                break;
            case R.id.btn_open_class://开通公开课:
                startAct(9);
                break;
            case R.id.btn_typing://统计量表录入:
                startAct(8);
                break;
            case R.id.btn_meeting://线下见面会
                startAct(7);
                break;
        }
    }

    /**
     * StudyTableActivity receives the tab id under "study_tab_id".
     */
    private void startAct(int tabId) {
        Intent intent = new Intent(getContext(), StudyTableActivity.class);
        intent.putExtra("study_tab_id", tabId);
        startActivity(intent);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is matched by identity. News and hot rows both open PlayActivity with the
        // record under "clazz_info", while lecturer rows open PersonalInfoActivity under
        // "expert_info".
        if(adapter == newsAdapter) {
            Intent intent = new Intent(getContext(), PlayActivity.class);
            // position indexes the adapter's current data list, the one last given to setNewData.
            List<VideoListModel.DataBeanX.DataBean> data = newsAdapter.getData();
            intent.putExtra("clazz_info", data.get(position));
            startActivity(intent);
        } else if(adapter == hotAdapter) {
            Intent intent = new Intent(getContext(), PlayActivity.class);
            List<VideoListModel.DataBeanX.DataBean> data = hotAdapter.getData();
            intent.putExtra("clazz_info", data.get(position));
            startActivity(intent);
        } else if (adapter == lecturerAdapter) {
            List<ExpertslistModle.DataBeanX.DataBean> data = lecturerAdapter.getData();
            Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
            intent.putExtra("expert_info", data.get(position));
            startActivity(intent);
        }
    }

    //讲师列表返回
    @Override
    public void Success(ExpertslistModle modle) {
        dismissProgressDialo();
        // Every reply stops the spinner, so a pull-to-refresh ends as soon as the first of the
        // five replies arrives.
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only a code of 1 replaces the lecturer grid; any other code keeps the previous lecturers
        // on screen.
        if(modle.getCode() == 1) {
            List<ExpertslistModle.DataBeanX.DataBean> data = modle.getData().getData();
            lecturerAdapter.setNewData(data);
        }
    }

    //精品课程返回
    @Override
    public void Success(VideoListModel model) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Same rule for the hot grid: rows change only on a code of 1.
        if(model.getCode() == 1) {
            List<VideoListModel.DataBeanX.DataBean> data = model.getData().getData();
            hotAdapter.setNewData(data);
        }
    }

    @Override
    public void searchSuccess(ExpertslistModle modle) {

    }

    //最新课程返回
    @Override
    public void Success(VideoListModel model, boolean isMore) {
        dismissProgressDialo();
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The news list likewise changes only on a code of 1, and the footer stays in place either
        // way.
        if(model.getCode() == 1) {
            List<VideoListModel.DataBeanX.DataBean> data = model.getData().getData();
            newsAdapter.setNewData(data);
        }
    }


    //Banner返回
    @Override
    public void Success(BannerModle modle) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Clearing happens before the code check, so a reload rebuilds the URL list instead of
        // adding to the old one.
        imgs.clear();
        if (modle.getCode() == 1) {
            List<BannerModle.DataBean> data = modle.getData();
            // URLs are collected in the order the reply lists them, which is the order the banner
            // shows them.
            for(int i = 0; i < data.size(); i++ ){
                imgs.add(data.get(i).getPic());
            }
            setBanner();
        }
    }


    @Override
    public void Fail(String message) {
        // This handler is shared by all five requests. It only ends the progress UI, shows no
        // message, and leaves every section with its previous content.
        dismissProgressDialo();
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads all five sections and shows the progress dialog again.
        getData();
    }

    //直播返回
    @Override
    public void Success(LiveImgModle modle) {
        dismissProgressDialo();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A refused request keeps the placeholder.
        if (modle.getCode() == 1) {
            String pic = modle.getData().getPic();
            // The picture goes into btnLive, the same view that OnClick sends to LiveActivity.
            GildeUtils.setImg(getContext(), pic, R.drawable.no_banner, btnLive);
        }
    }
}
