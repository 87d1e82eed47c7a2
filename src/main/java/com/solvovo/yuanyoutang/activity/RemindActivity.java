/*
 * Sets up the 我的消息 screen as two tabs over a ViewPager. Titles and fragments are paired by index,
 * HomeVpAdapter serves them, and setupWithViewPager makes the TabLayout create one tab per page
 * and follow swipes.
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
import com.solvovo.yuanyoutang.fragment.MessageCommentFragment;
import com.solvovo.yuanyoutang.fragment.MessageZanFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的消息: tabs 赞 and 评论 over the two message fragments (they read loginid themselves).
 */
public class RemindActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.base_tv_title)).setText("我的消息");
        findViewById(R.id.base_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles pair with the fragments below by position; the adapter counts pages from the
        // fragment list, so this list must be at least as long.
        List<String> titles = Arrays.asList("赞", "评论");
        List<Fragment> fragments = Arrays.<Fragment>asList(new MessageZanFragment(), new MessageCommentFragment());
        ViewPager vp = (ViewPager) findViewById(R.id.tab_vp);
        // getSupportFragmentManager ties the pages to this activity's lifetime.
        vp.setAdapter(new HomeVpAdapter(getSupportFragmentManager(), titles, fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(vp);
    }

    @Override
    protected void getData() {

    }
}
