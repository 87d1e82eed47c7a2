/*
 * Builds the 我的收藏 screen as four tabs over one ViewPager, with titles and fragments paired by
 * position and the TabLayout following the pager. The activity loads no data itself.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.HomeVpAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.fragment.CollectionAnswerFragment;
import com.solvovo.yuanyoutang.fragment.CollectionCaseFragment;
import com.solvovo.yuanyoutang.fragment.CollectionNewsFragment;
import com.solvovo.yuanyoutang.fragment.CollectionVideoFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏: tabs 视频 / 案例 / 答疑 / 资讯 (collection types 1-4) over the four collection fragments.
 */
public class ShouCangActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.base_tv_title)).setText("我的收藏");
        findViewById(R.id.base_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order matters: the title at index i labels the fragment at index i, and the pages come
        // from the fragment list.
        List<String> titles = Arrays.asList("视频", "案例", "答疑", "资讯");
        List<Fragment> fragments = Arrays.<Fragment>asList(new CollectionVideoFragment(), new CollectionCaseFragment(),
                new CollectionAnswerFragment(), new CollectionNewsFragment());
        ViewPager vp = (ViewPager) findViewById(R.id.tab_vp);
        // All four pages stay alive, so each list loads once.
        vp.setOffscreenPageLimit(3);
        // HomeVpAdapter is a FragmentPagerAdapter, so offscreen pages keep their fragment
        // instances, and with the limit of 3 above none of the four page views is torn down.
        vp.setAdapter(new HomeVpAdapter(getSupportFragmentManager(), titles, fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(vp);
    }

    @Override
    protected void getData() {

    }
}
