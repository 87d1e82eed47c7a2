/*
 * Waits on a main-thread Handler and then replaces itself with AgreementActivity; a tap on the
 * root view runs the same step at once.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;

/**
 * 启动页: shows the app name for 1.5 s (a tap skips the wait), then the agreement.
 */
public class SplashActivity extends BaseActivity {
    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Keeps the step from running twice: a tap at 0.4 s calls finish, so when the timer
            // fires at 1.5 s isFinishing is true and nothing happens.
            if (!isFinishing()) {
                startActivity(new Intent(SplashActivity.this, AgreementActivity.class));
                finish();
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        findViewById(R.id.splash_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.run();
            }
        });
        handler.postDelayed(next, 1500);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending step if the activity goes away early, for example by the back button.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
