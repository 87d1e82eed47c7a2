/*
 * Shows one live broadcast passed in the launching intent under "live_date", counts down to its
 * start, and lists recommended broadcasts fetched through the presenter. initView fills the header
 * and expert views from that intent object. It then starts a one-second CountDownTimer whose ticks
 * redraw the clock through setTime. Last, it asks the presenter for recommendations by the
 * broadcast id and shows a progress dialog that Success or Fail dismisses. The same object feeds
 * the click handler, which opens the player or a share window, and onDestroy cancels the timer.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.LiveAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.LiveTuiJianContract;
import com.solvovo.yuanyoutang.modle.LiveModel;
import com.solvovo.yuanyoutang.presenter.LiveTuiJianPresenter;
import com.solvovo.yuanyoutang.utils.GildeUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;
import com.solvovo.yuanyoutang.view.SpannableFoldTextView;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoActivity extends BaseActivity implements LiveTuiJianContract.View {
    @BindView(R.id.liveBg)
    ImageView liveBg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvTian)
    TextView tvTian;
    @BindView(R.id.tvShi)
    TextView tvShi;
    @BindView(R.id.tvFen)
    TextView tvFen;
    @BindView(R.id.tvMiao)
    TextView tvMiao;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.jzHead)
    ImageView jzHead;
    @BindView(R.id.jzName)
    TextView jzName;
    @BindView(R.id.jzYiYuan)
    TextView jzYiYuan;
    @BindView(R.id.jzDanWei)
    TextView jzDanWei;
    @BindView(R.id.jzDes)
    SpannableFoldTextView jzDes;
    private LiveTuiJianPresenter presenter;
    private LiveAdapter mAdapter;
    /**
     * Empty list the adapter starts with; results from Success go to mAdapter.setNewData, not into
     * this list.
     */
    private List<LiveModel.DataBeanX.DataBean> list;
    /**
     * Broadcast read from the intent in initView; clicks and the recommendation request all read
     * it, so initView must have run first.
     */
    private LiveModel.DataBeanX.DataBean mDataBean;
    /**
     * Stays null when the start time had already passed in initView, which is why onDestroy checks
     * it before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt on every share tap; only the latest window is referenced.
     */
    private ShareAppWindow shareWindow;

    @Override
    protected int setLayout() {
        return R.layout.activity_live_info;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("直播详情");
        // Every header and expert view below is filled from this one object.
        mDataBean = (LiveModel.DataBeanX.DataBean) getIntent().getSerializableExtra("live_date");
        GildeUtils.setImg(this, mDataBean.getCoverpic(), R.drawable.no_banner, liveBg);
        tvTitle.setText(mDataBean.getTitle());
        tvTime.setText(mDataBean.getKbcreatetimedate() + " 开始");
        tvNumber.setText(mDataBean.getPlaynum() + "人次观看");
        tvDes.setText(mDataBean.getDescription());
        GildeUtils.roundImg(this, mDataBean.getExpert().getHeaderpic(), jzHead);
        jzName.setText(mDataBean.getExpert().getExperts_name());
        jzYiYuan.setText(mDataBean.getExpert().getHospital());
        jzDanWei.setText(mDataBean.getExpert().getDep());
        jzDes.setText(mDataBean.getExpert().getIntroduction());
        long now = System.currentTimeMillis();
        // The start time is treated as seconds and scaled to milliseconds to compare with
        // currentTimeMillis; a start 90 seconds away gives remaining = 90,000.
        long startTime = mDataBean.getKbcreatetime() * 1000L;
        long remaining = startTime - now;
        if (remaining > 0) {
            // Counts the remaining milliseconds down in one-second ticks, each redrawing the four
            // clock fields; onFinish does nothing, so the fields keep the last tick's values.
            countDownTimer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            tvTian.setText("0");
            tvShi.setText("00");
            tvFen.setText("00");
            tvMiao.setText("00");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        mAdapter = new LiveAdapter(list, this);
        recyclerView.setAdapter(mAdapter);
        presenter = new LiveTuiJianPresenter(this);
        // The progress dialog shown next stays up until Success or Fail calls
        // dismissProgressDialo.
        presenter.getLiveTuiJian(mDataBean.getId());
        showProgressDialo("");
    }

    /**
     * Splits milliseconds by integer division and remainders; 90,061,000 ms gives 90,061 s, 1,501
     * min and 25 h, so 1 day, 1 h, 1 min and 1 s, shown as 1, 01, 01, 01.
     */
    private void setTime(long time) {
        long totalSeconds = time / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long days = totalHours / 24;
        long hours = totalHours % 24;  //时长
        long minutes = totalMinutes % 60; //分长
        long seconds = totalSeconds % 60; //秒长
        // Days are not padded, so 12 days shows as 12 and 0 days as 0, matching the zeroed
        // display.
        tvTian.setText(days + "");
        tvShi.setText(twoDigits(hours));
        tvFen.setText(twoDigits(minutes));
        tvMiao.setText(twoDigits(seconds));
    }

    /**
     * Pads only values below 10 with one leading zero, so every value from 0 to 59 that setTime
     * passes comes out as two characters.
     */
    private String twoDigits(long i) {
        return i < 10 ? "0" + i : i + "";
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.liveBg, R.id.base_iv_back, R.id.btnShare})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            // Tapping the cover opens WebNewActivity with the video URL, broadcast id and title as
            // extras.
            case R.id.liveBg:
                Intent web = new Intent(this, WebNewActivity.class);
                web.putExtra("live_web", mDataBean.getVideo_url());
                web.putExtra("LIVE_ID", mDataBean.getId());
                web.putExtra("live_des", mDataBean.getTitle());
                startActivity(web);
                break;
            case R.id.btnShare:
                // The window gets the title, a fixed message and the video URL, and is anchored by
                // the share button's id.
                shareWindow = new ShareAppWindow(LiveInfoActivity.this, mDataBean.getTitle(), "正在进行直播,快来观看吧...", mDataBean.getVideo_url());
                shareWindow.CreatWindow(R.id.btnShare);
                break;
        }
    }

    @Override
    public void Success(LiveModel model) {
        dismissProgressDialo();
        List<LiveModel.DataBeanX.DataBean> list = model.getData().getData();
        // A null or empty list leaves the adapter's current rows untouched; only a non-empty list
        // replaces them.
        if (list != null && list.size() != 0) {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
