/*
 * Fills the Mine tab's views once the fragment view exists and refreshes the profile header on
 * each resume. onViewCreated looks up the header views, sets the header click, and inflates one
 * row per entry of two parallel arrays. Each row opens the Activity at the same index. onResume
 * then writes the stored head image, name and company into the header views, which onViewCreated
 * must already have assigned.
 */
package com.solvovo.yuanyoutang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.activity.BrowseActivity;
import com.solvovo.yuanyoutang.activity.EditMyInfoActivity;
import com.solvovo.yuanyoutang.activity.FollowActivity;
import com.solvovo.yuanyoutang.activity.HelpActivity;
import com.solvovo.yuanyoutang.activity.MyXueBiActivity;
import com.solvovo.yuanyoutang.activity.RecordActivity;
import com.solvovo.yuanyoutang.activity.RemindActivity;
import com.solvovo.yuanyoutang.activity.SettingActivity;
import com.solvovo.yuanyoutang.activity.ShouCangActivity;
import com.solvovo.yuanyoutang.activity.XcActivity;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

/**
 * 我的: profile header (opens 个人资料) and one row per personal screen.
 */
public class MineFragment extends BaseFragment {
    /**
     * Parallel to TARGETS: index 8, "设置", opens SettingActivity. The loop bounds on LABELS.length,
     * so an extra label throws ArrayIndexOutOfBoundsException, while an extra target is never
     * shown.
     */
    private static final String[] LABELS = {"我的学币", "购买记录", "我的收藏", "我的关注", "浏览记录", "我的消息",
            "意见反馈", "技术支持", "设置"};
    private static final Class<?>[] TARGETS = {MyXueBiActivity.class, RecordActivity.class, ShouCangActivity.class,
            FollowActivity.class, BrowseActivity.class, RemindActivity.class, HelpActivity.class, XcActivity.class,
            SettingActivity.class};

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume, so onResume
     * can use them.
     */
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvCompany;

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Views are looked up in onViewCreated: there is no binding, and getView() is still null here.
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivHead = view.findViewById(R.id.mine_head);
        tvName = view.findViewById(R.id.mine_name);
        tvCompany = view.findViewById(R.id.mine_company);
        view.findViewById(R.id.mine_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EditMyInfoActivity.class));
            }
        });
        LinearLayout rows = view.findViewById(R.id.mine_rows);
        for (int i = 0; i < LABELS.length; i++) {
            // Passing rows as parent with attachToRoot false applies rows' layout params without
            // attaching the row. The row is added at the end of the loop. The cast requires
            // item_mine_row's root to be a TextView.
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_mine_row, rows, false);
            row.setText(LABELS[i]);
            // A per-iteration final copy, so each row's listener keeps its own target instead of
            // reading i after the loop ends.
            final Class<?> target = TARGETS[i];
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), target));
                }
            });
            // Rows appear in array order.
            rows.addView(row);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so profile edits show on return.
        GildeUtils.roundImg(getContext(), (String) SharedPreferencesUtils.getData("head", ""), ivHead);
        tvName.setText((String) SharedPreferencesUtils.getData("username", ""));
        tvCompany.setText((String) SharedPreferencesUtils.getData("company", ""));
    }
}
