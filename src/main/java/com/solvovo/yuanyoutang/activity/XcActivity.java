/*
 * Runs the technical-support screen. initView sets the title and underlines the phone and web text
 * views. One click handler covers three cases: back closes the screen, the phone view opens the
 * dialer with a fixed number, and the web view opens WebActivity. getData loads nothing.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;

public class XcActivity extends BaseActivity
{
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.btnPhone)
    TextView btnPhone;
    @BindView(R.id.btnNet)
    TextView btnNet;

    @Override
    protected int setLayout() {
        return R.layout.activity_xc;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("技术支持");
        // Underline is added to the paint's other flags.
        btnPhone.getPaint().setFlags(btnPhone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnNet.getPaint().setFlags(btnNet.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void getData() {

    }

    /**
     * A single handler serves all three ids and switches on the clicked view's id.
     */
    @OnClick({R.id.base_iv_back, R.id.btnNet, R.id.btnPhone})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btnPhone:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:13800000000"));
                startActivity(dialIntent);
                break;
            case R.id.btnNet:
                // These extra keys match the ones AcupointAdapter sends to WebActivity. This
                // screen passes web_type 2, where that adapter passes 1.
                Intent webIntent = new Intent(this, WebActivity.class);
                webIntent.putExtra("web_url", "http://www.support.example/m/index/app.html");
                webIntent.putExtra("web_title", "技术支持");
                webIntent.putExtra("web_type", 2);
                startActivity(webIntent);
                break;
        }
    }
}
