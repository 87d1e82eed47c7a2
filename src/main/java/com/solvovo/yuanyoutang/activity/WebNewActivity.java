/*
 * Plays a live stream page and takes tips for it. initView reads the stream URL, share text and
 * live id from the intent and adds a JavaScript-enabled web view to the container, and getData
 * then loads the URL. The tip popup offers fixed amounts and tracks the chosen one in cost. On
 * confirm it sends the amount with the stored login id through DaShangPresenter, which reports
 * back through Success or Fail.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.LiveShangAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.DaShangContract;
import com.solvovo.yuanyoutang.modle.DaShangModel;
import com.solvovo.yuanyoutang.modle.MyCostModel;
import com.solvovo.yuanyoutang.presenter.DaShangPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页: loads live_web in a web view added to the container; share; 打赏 popup that sends
 * user/getGivingGifts (loginid, cost, live id) and toasts the server's reply.
 */
public class WebNewActivity extends BaseActivity implements DaShangContract.View {
    @BindView(R.id.view)
    LinearLayout view;

    private WebView webView;
    private String url;
    private String des;
    private int liveId;
    private DaShangPresenter presenter;
    private CommonPopupWindow shangWindow;
    /**
     * Rebuilt each time the popup opens, so no earlier choice stays checked.
     */
    private List<MyCostModel> costs;
    /**
     * The chosen amount; 0 until one is tapped.
     */
    private int cost;

    @Override
    protected int setLayout() {
        return R.layout.activity_web_new;
    }

    @Override
    protected void initView() {
        // Missing extras leave url and des null and liveId 0; a null or empty url means getData
        // loads nothing.
        url = getIntent().getStringExtra("live_web");
        des = getIntent().getStringExtra("live_des");
        liveId = getIntent().getIntExtra("LIVE_ID", 0);
        presenter = new DaShangPresenter(this);
        // The web view is created in code rather than taken from the layout, and is added to the
        // container, which lets onDestroy detach it before destroying it.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page.
        webView.setWebViewClient(new WebViewClient());
        view.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void getData() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.web_back, R.id.web_share, R.id.float_button})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.web_back:
                finish();
                break;
            case R.id.web_share:
                new ShareAppWindow(this, des, "正在进行直播,快来观看吧...", url).CreatWindow(R.id.web_share);
                break;
            case R.id.float_button:
                showShang();
                break;
        }
    }

    /**
     * 打赏弹窗: amounts in a grid, the tapped one checked, 确定 sends it.
     */
    private void showShang() {
        costs = new ArrayList<>();
        // Six fixed amounts are offered, none of them checked at first.
        for (int c : new int[]{5, 10, 20, 50, 100, 200}) {
            costs.add(new MyCostModel(c, false));
        }
        // Resetting cost matches the fresh, unchecked list, so 确定 needs a new tap each time the
        // popup opens.
        cost = 0;
        shangWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_shang)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View popu, int layoutResId) {
                        RecyclerView shangRv = (RecyclerView) popu.findViewById(R.id.shang_rv);
                        // Three columns give two rows for the six amounts.
                        shangRv.setLayoutManager(new GridLayoutManager(WebNewActivity.this, 3));
                        final LiveShangAdapter adapter = new LiveShangAdapter(costs);
                        shangRv.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter a, View item, int position) {
                                // Single choice: tapping position 2 unchecks every other entry,
                                // checks only index 2 and sets cost to 20.
                                for (int i = 0; i < costs.size(); i++) {
                                    costs.get(i).setmChecked(i == position);
                                }
                                cost = costs.get(position).getmCost();
                                // A full refresh is needed because the previously checked cell,
                                // anywhere in the grid, changed as well.
                                adapter.notifyDataSetChanged();
                            }
                        });
                        popu.findViewById(R.id.shang_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View ok) {
                                // cost is 0 only when nothing has been tapped since the popup
                                // opened, since every offered amount is positive.
                                if (cost == 0) {
                                    ToastUtils.show("请选择打赏金额");
                                    return;
                                }
                                // The popup closes first; the progress dialog then covers the wait
                                // and is dismissed in Success or Fail.
                                shangWindow.dismiss();
                                showProgressDialo("");
                                // loginid falls back to 0 when unset, and the cast requires the
                                // stored value to be an Integer.
                                presenter.dashang((int) SharedPreferencesUtils.getData("loginid", 0), cost, liveId);
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        shangWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void Success(DaShangModel model) {
        dismissProgressDialo();
        // Any reply that reaches Success is shown through its msg, whatever its code.
        ToastUtils.show(model.getMsg());
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        // The view is removed from the container before destroy, so the hierarchy never holds a
        // destroyed web view.
        view.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
