/*
 * Shows the about screen, where the back arrow closes it and the version label is filled from the
 * installed package's version name.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;

/**
 * 关于我们: app name (in the layout) and version name.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        findViewById(R.id.base_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the package lookup fails this stays empty, so the label then reads just 版本号： with no
        // number after it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_version)).setText("版本号：" + version);
    }

    /**
     * Nothing to load; the screen needs no network data.
     */
    @Override
    protected void getData() {

    }
}
