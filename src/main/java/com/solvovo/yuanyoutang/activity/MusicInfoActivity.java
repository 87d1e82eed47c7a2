/*
 * Shows the details of one live session passed in by the launching intent: title, start time,
 * description and the lecturer's card, plus a day/hour/minute/second countdown to the start.
 * initView fills the views from the extra and starts the countdown only when the start lies ahead.
 * It also asks LiveTuiJianPresenter for related sessions, whose reply arrives in Success or Fail
 * and fills the list below. The play button opens the web screen with the session's video link,
 * and onDestroy cancels the countdown.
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
import com.solvovo.yuanyoutang.view.SpannableFoldTextView;

import java.util.ArrayList;
import java.util.List;

public class MusicInfoActivity extends BaseActivity implements LiveTuiJianContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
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
    @BindView(R.id.tvJzName)
    TextView tvJzName;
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


    /**
     * Session from the "live_date" extra. Every view set in initView and both click actions read
     * from it, so the extra must be present.
     */
    private LiveModel.DataBeanX.DataBean mDataBean;
    /**
     * Null when the session had already started, which is why onDestroy checks it.
     */
    private CountDownTimer countDownTimer;
    private List<LiveModel.DataBeanX.DataBean> list;
    private LiveAdapter mAdapter;

    private LiveTuiJianPresenter presenter;

    @Override
    protected void initView() {

        baseTvTitle.setText("直播详情");
        mDataBean = (LiveModel.DataBeanX.DataBean) getIntent().getSerializableExtra("live_date");
        tvTitle.setText(mDataBean.getTitle());
        tvTime.setText(mDataBean.getKbcreatetimedate() + " 开始");
        tvDes.setText(mDataBean.getDescription());
        tvJzName.setText("讲师 " + mDataBean.getExpert().getExperts_name());

        GildeUtils.roundImg(this, mDataBean.getExpert().getHeaderpic(), jzHead);
        jzName.setText(mDataBean.getExpert().getExperts_name());
        jzYiYuan.setText(mDataBean.getExpert().getHospital());
        jzDanWei.setText(mDataBean.getExpert().getDep());
        jzDes.setText(mDataBean.getExpert().getIntroduction());

        long nowtime = System.currentTimeMillis();
        // The start time is multiplied by 1000 to match currentTimeMillis, and the long literal
        // keeps the product in long arithmetic; for example, a start 90 s away gives 90000 ms.
        long time = mDataBean.getKbcreatetime() * 1000L - nowtime;
        if (time > 0) {
            // Ticks once a second, and each tick redraws all four fields through setTime from the
            // remaining milliseconds.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    setTime(l);
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            // A start that is now or in the past shows a zeroed clock instead of running a timer.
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
        presenter.getLiveTuiJian(mDataBean.getId());
        // The spinner is dismissed by whichever of Success or Fail the presenter calls.
        showProgressDialo("");
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_music_info;
    }


    /**
     * Splits the remaining milliseconds into whole days, hours, minutes and seconds; for example,
     * 90061000 ms gives 90061 s, 1501 min and 25 h, shown as 1, 01, 01, 01.
     */
    private void setTime(long millisUntilFinished) {
        long totalSeconds = millisUntilFinished / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long day = totalHours / 24;
        long hour = totalHours % 24;
        long min = totalMinutes % 60;
        long sec = totalSeconds % 60;

        tvTian.setText(day + "");
        tvShi.setText(gettwo(hour));
        tvFen.setText(gettwo(min));
        tvMiao.setText(gettwo(sec));
    }

    /**
     * Pads single digits to two characters: 7 becomes "07" and 12 stays "12". Days are not padded.
     */
    private String gettwo(long i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Both the back button and the play button land here, and the view id picks the action.
     */
    @OnClick({R.id.base_iv_back, R.id.btnBoFang})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btnBoFang:
                Intent intent = new Intent(MusicInfoActivity.this, WebNewActivity.class);
                intent.putExtra("live_web", mDataBean.getVideo_url());
                intent.putExtra("LIVE_ID", mDataBean.getId());
                intent.putExtra("live_des", mDataBean.getTitle());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void Success(LiveModel model) {
        dismissProgressDialo();
        List<LiveModel.DataBeanX.DataBean> data = model.getData().getData();
        // A null or empty reply keeps the current list unchanged.
        if (data != null && data.size() != 0) {
            mAdapter.setNewData(data);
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
