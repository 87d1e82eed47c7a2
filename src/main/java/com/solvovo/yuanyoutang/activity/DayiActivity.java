/*
 * Hosts an ExchangeFragment in the fragment_container layout; the activity itself loads no data.
 */
package com.solvovo.yuanyoutang.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.fragment.ExchangeFragment;

public class DayiActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    @Override
    protected int setLayout() {
        return R.layout.activity_dayi;
    }

    @Override
    protected void initView() {

        // commit schedules the add, so the fragment attaches after initView returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new ExchangeFragment()).commit();
    }

    @Override
    protected void getData() {

    }
}
