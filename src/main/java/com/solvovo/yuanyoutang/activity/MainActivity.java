/*
 * Main screen that hosts six fragment tabs in a bottom bar, with a title bar holding the search
 * box that shows only on the first tab. Pressing Enter in the search box hides the keyboard and
 * opens SearchNewsActvity with the trimmed text. onNewIntent switches tabs based on a task_id
 * extra, and onResume reloads the round head image from stored preferences each time the screen
 * returns. Back must be pressed twice within two seconds to finish.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjm.bottomtabbar.BottomTabBar;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.event.JiaoLiuEvent;
import com.solvovo.yuanyoutang.fragment.CollegeFragment;
import com.solvovo.yuanyoutang.fragment.HomeFragment;
import com.solvovo.yuanyoutang.fragment.JiaMengFragment;
import com.solvovo.yuanyoutang.fragment.MineFragment;
import com.solvovo.yuanyoutang.fragment.StudyFragment;
import com.solvovo.yuanyoutang.fragment.XiangMuFragment;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    private SharedPreferencesUtils sharedPreferencesUtils;
    @BindView(R.id.bottom_tab_bar)
    BottomTabBar mBottomBar;
    @BindView(R.id.main_title)
    ConstraintLayout mainTitle;
    @BindView(R.id.mian_head)
    ImageView mainHead;
    private String headUrl;
    @BindView(R.id.ed_search)
    EditText edSearch;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Tabs take positions 0 to 5 in addTabItem order. The listener's position and the
        // setCurrentTab index in onNewIntent use this order, so index 3 is the fourth item.
        mBottomBar.init(getSupportFragmentManager(), 720, 1280)
                .addTabItem("首页", R.drawable.home_t, R.drawable.home, HomeFragment.class)
                .addTabItem("艾灸学院", R.drawable.college_t, R.drawable.college, CollegeFragment.class)
                .addTabItem("项目介绍", R.drawable.xingmu_t, R.drawable.xingmu_f, XiangMuFragment.class)
                .addTabItem("我要加盟", R.drawable.jiameng_t, R.drawable.jiameng_f, JiaMengFragment.class)
                .addTabItem("我的", R.drawable.mine_t, R.drawable.mine, MineFragment.class)
                .addTabItem("学习", R.drawable.study_t, R.drawable.study, StudyFragment.class)
                .setOnTabChangeListener(new BottomTabBar.OnTabChangeListener() {
                    @Override
                    public void onTabChange(int position, String name, View tabView) {
                        // Only position 0 keeps the title bar. Every other tab sets it to GONE, so
                        // it takes no layout space there.
                        if (position == 0) {
                            mainTitle.setVisibility(View.VISIBLE);
                        } else {
                            mainTitle.setVisibility(View.GONE);
                        }
                    }
                });


        sharedPreferencesUtils = new SharedPreferencesUtils(this);

        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // onKey fires for both the down and up events of a key, so checking ACTION_DOWN
                // makes one Enter press start one search.
                if (i == keyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //收起键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming makes a spaces-only entry count as empty, so it shows the toast
                    // instead of searching.
                    String searchKey = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastUtils.show("输入框为空，请输入");
                    } else {
                        Intent intent = new Intent(MainActivity.this, SearchNewsActvity.class);
                        // search_id is always 0 from this screen. The field is cleared after the
                        // launch, so it is empty when the user returns.
                        intent.putExtra("search_id", 0);
                        intent.putExtra("search_key", searchKey);
                        startActivity(intent);
                        edSearch.setText("");
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText still handles Enter
                // itself.
                return false;
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If task_id is missing, the default of 1 matches neither branch and nothing changes.
        // Example: task_id 4 selects tab 3 only, while task_id 3 selects tab 3 and also posts
        // JiaoLiuEvent(1).
        int id = intent.getIntExtra("task_id", 1);
        if (id == 4) {
            mBottomBar.setCurrentTab(3);
        } else if (id == 3) {
            mBottomBar.setCurrentTab(3);
            EventBus.getDefault().post(new JiaoLiuEvent(1));
        }
    }

    @Override
    public void onResume() {
        // The image URL is read on every resume, so a head image stored elsewhere shows on return.
        // The value is "" when nothing is stored.
        headUrl = (String) SharedPreferencesUtils.getData("head", "");
        GildeUtils.roundImg(this, headUrl, mainHead);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_remind)
    public void onClick(View view) {
        // Wired to btn_remind through the binding class. Every click opens RemindActivity.
        startActivity(new Intent(this, RemindActivity.class));
    }

    /**
     * Counts back presses within the current two-second window. The timer in onBackPressed sets it
     * back to 0.
     */
    private int backPressCount;

    @Override
    public void onBackPressed() {
        // The first press warns and schedules a reset after 2000 ms; a second press before then
        // finishes the activity. Timer(true) runs on a daemon thread, so it never keeps the
        // process alive; the reset itself runs on the UI thread, where the presses count.
        ++backPressCount;
        if (backPressCount == 1) {
            ToastUtils.show("再点一次退出应用");
            Timer timer = new Timer(true);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            backPressCount = 0;
                        }
                    });
                }
            };
            timer.schedule(timerTask, 2000);
        } else if (backPressCount == 2) {
            finish();
        }
    }
}
