/*
 * Builds the home screen from four parts: a clickable image banner, a two-column grid of hot
 * videos, a row of shortcut buttons and a four-tab pager of HomeNewsFragment pages. initView
 * creates both presenters first and then starts the video and banner requests. Each presenter
 * reports back through the matching Success overload or through Fail, and each of those also stops
 * the pull-to-refresh spinner. Banner data is kept as two parallel lists, image addresses and
 * target links, so a click at a banner position opens the link at the same index. A pull to
 * refresh repeats both requests with the same arguments.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.DayiActivity;
import com.solvovo.yuanyoutang.activity.ExpertClazzActivity;
import com.solvovo.yuanyoutang.activity.LiveActivity;
import com.solvovo.yuanyoutang.activity.MenDianActivity;
import com.solvovo.yuanyoutang.activity.MoreClazzActivity;
import com.solvovo.yuanyoutang.activity.PlayActivity;
import com.solvovo.yuanyoutang.activity.StudyTableActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.adapter.HomeRvAdapter;
import com.solvovo.yuanyoutang.adapter.HomeVpAdapter;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.BannerContract;
import com.solvovo.yuanyoutang.contract.VideoListContrant;
import com.solvovo.yuanyoutang.modle.BannerModle;
import com.solvovo.yuanyoutang.modle.VideoListModel;
import com.solvovo.yuanyoutang.presenter.BannerPresenter;
import com.solvovo.yuanyoutang.presenter.VideoListPresenter;
import com.solvovo.yuanyoutang.utils.BannerImageLoader;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, VideoListContrant.View, BaseQuickAdapter.OnItemChildClickListener, BannerContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.main_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvKec)
    TextView tvKec;

    private HomeVpAdapter vpAdapter;
    /**
     * tabList and fragments are index-aligned: tab i shows tabList.get(i) as its title and
     * fragments.get(i) as its page.
     */
    private List<String> tabList;
    /**
     * Image addresses for the banner. url holds the link for the same index, and
     * Success(BannerModle) refills both together so their sizes stay equal.
     */
    private List<String> imgs;
    private List<Fragment> fragments;
    private VideoListPresenter videoListPersenter;
    private BannerPresenter bannerPresenter;
    private HomeRvAdapter videoAdapter;
    /**
     * Initial backing list handed to the adapter. setNewData later replaces the adapter's data, so
     * current items are read through videoAdapter.getData() rather than this field.
     */
    private List<VideoListModel.DataBeanX.DataBean> videoList;
    private List<String> url;


    @Override
    protected int setLayout() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        // The presenters must exist before setRecycler and the banner request below, because both
        // of those call into them immediately.
        videoListPersenter = new VideoListPresenter(this);
        bannerPresenter = new BannerPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        // verticalOffset is 0 when the app bar is fully expanded and negative once it starts
        // collapsing. Refresh is allowed only at 0, so scrolling the collapsed header back down is
        // not taken as a pull to refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        setRecycler();
        initTab();
        // These lists are created before the banner request so that Success(BannerModle) always
        // has lists to clear and fill.
        imgs = new ArrayList<>();
        url = new ArrayList<>();
        bannerPresenter.getBannerList(1);
    }

    private void initTab() {
        tabList = new ArrayList<>();
        tabList.add("市场动态");
        tabList.add("艾灸精选");
        tabList.add("特色产品");
        tabList.add("案例分享");
        fragments = new ArrayList<>();
        // Each page gets its index as tab_id, and HomeNewsFragment reads it to choose its content:
        // index 3 loads the case list and indexes 0 to 2 load news.
        for (int i = 0; i < tabList.size(); i++) {
            HomeNewsFragment fragment = new HomeNewsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tab_id", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The child fragment manager is used because the pages live inside this fragment.
        vpAdapter = new HomeVpAdapter(getChildFragmentManager(), tabList, fragments);
        mainVp.setAdapter(vpAdapter);
        mainTab.setupWithViewPager(mainVp);
        mainVp.setCurrentItem(0);
        // tvKec and the first tab title get the selected style directly here. The listener below
        // is attached after tab 0 is already current, so it is not called for that first
        // selection.
        tvKec.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
        // tab strip -> tab view -> title text
        View view = mainTab.getChildAt(0);
        TextView t = (TextView) ((LinearLayout) (((LinearLayout) view)).getChildAt(0)).getChildAt(1);
        t.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
        mainTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same lookup as for tab 0, but the tab view is picked by position so that the
                // newly selected title gets the selected style.
                View view = mainTab.getChildAt(0);
                TextView t = (TextView) ((LinearLayout) (((LinearLayout) view)).getChildAt(tab.getPosition())).getChildAt(1);
                t.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected for the tab being left, resetting its title's appearance.
                View view = mainTab.getChildAt(0);
                TextView t = (TextView) ((LinearLayout) (((LinearLayout) view)).getChildAt(tab.getPosition())).getChildAt(1);
                t.setTextAppearance(getActivity(), 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setRecycler() {
        // Two-column grid for the hot videos.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        homeRv.setLayoutManager(manager);
        videoList = new ArrayList<>();
        videoAdapter = new HomeRvAdapter(videoList, getContext());
        homeRv.setAdapter(videoAdapter);
        videoAdapter.setOnItemChildClickListener(this);
        // Items arrive later through Success(VideoListModel); until then the grid shows the empty
        // videoList.
        videoListPersenter.getHomeHotVideo(1, 1, 6);
    }

    /**
     * Called after every successful banner response, so the banner is reconfigured with the
     * refilled imgs and restarted each time.
     */
    private void setBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(imgs);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("web_type", 2);
                // Relies on url having the same order and length as imgs. With three banner
                // entries, a click on position 2 opens url.get(2), the link of the third entry.
                intent.putExtra("web_url", url.get(position));
                intent.putExtra("web_title", "文章详情");
                startActivity(intent);
            }
        });
        banner.start();
    }

    @Override
    public void onRefresh() {
        // Repeats the initial banner and video requests. Whichever response or failure comes back
        // first hides the spinner.
        bannerPresenter.getBannerList(1);
        videoListPersenter.getHomeHotVideo(1, 1, 6);
    }

    @OnClick({R.id.btn_xueyuan, R.id.btn_xueshu, R.id.btn_ketang, R.id.btn_zhibo, R.id.btn_dayi, R.id.btn_all_kc})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xueyuan:
                startActivity(new Intent(getContext(), MenDianActivity.class));
                break;
            case R.id.btn_xueshu:
                Intent intent = new Intent(getContext(), StudyTableActivity.class);
                intent.putExtra("study_tab_id", 1);
                startActivity(intent);
                break;
            case R.id.btn_ketang:
                startActivity(new Intent(getContext(), ExpertClazzActivity.class));
                break;
            case R.id.btn_zhibo:
                startActivity(new Intent(getContext(), LiveActivity.class));
                break;
            case R.id.btn_dayi:
                startActivity(new Intent(getContext(), DayiActivity.class));
                break;
            case R.id.btn_all_kc:
                startActivity(new Intent(getContext(), MoreClazzActivity.class));
                break;
        }
    }

    @Override
    public void Success(VideoListModel model) {
        // Both this callback and the banner callback stop the spinner, so it hides after the first
        // of the two refresh responses arrives.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only code 1 updates the grid; any other code leaves the current items in place.
        if (model.getCode() == 1) {
            List<VideoListModel.DataBeanX.DataBean> list = model.getData().getData();
            videoAdapter.setNewData(list);

        }
    }

    @Override
    public void Success(VideoListModel model, boolean refresh) {

    }

    @Override
    public void Success(BannerModle modle) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (modle.getCode() == 1) {
            List<BannerModle.DataBean> list = modle.getData();
            // Both lists are cleared together before refilling, so entries from a previous refresh
            // cannot shift banner positions against their links.
            imgs.clear();
            url.clear();
            for (int i = 0; i < list.size(); i++) {
                imgs.add(list.get(i).getPic());
                url.add(list.get(i).getUrl());
            }
            setBanner();
        }
    }

    @Override
    public void Fail(String message) {
        // A failure from a request ends the refresh and shows the message as a toast.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the clicked bean itself is passed to
        // PlayActivity under clazz_info.
        if (adapter == videoAdapter) {
            List<VideoListModel.DataBeanX.DataBean> data = videoAdapter.getData();
            Intent intent = new Intent(getContext(), PlayActivity.class);
            intent.putExtra("clazz_info", data.get(position));
            startActivity(intent);
        }
    }
}
