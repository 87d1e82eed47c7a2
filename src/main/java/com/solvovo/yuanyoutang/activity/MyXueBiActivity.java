/*
 * Shows the user's coin balance and a task list, and turns task taps into requests to four
 * presenters that share this activity as their callback view. Each resume shows a spinner and
 * refetches the balance and the tasks. The Success overloads fill the balance label and the
 * adapter, and Fail shows the message. A finished task only toasts; otherwise its id picks
 * sign-in, a share-link request or another screen. A sign-in reply shows a popup for two seconds,
 * marks the first row done and reloads the balance.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.adapter.TaskAdapter;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.ShareContract;
import com.solvovo.yuanyoutang.contract.SignContract;
import com.solvovo.yuanyoutang.contract.TaskListContract;
import com.solvovo.yuanyoutang.contract.UserInfoContract;
import com.solvovo.yuanyoutang.modle.ShareModel;
import com.solvovo.yuanyoutang.modle.SignModel;
import com.solvovo.yuanyoutang.modle.TaskListModel;
import com.solvovo.yuanyoutang.modle.TaskModel;
import com.solvovo.yuanyoutang.modle.UserInfoModel;
import com.solvovo.yuanyoutang.presenter.SharePresenter;
import com.solvovo.yuanyoutang.presenter.SignPresenter;
import com.solvovo.yuanyoutang.presenter.TaskListPresnter;
import com.solvovo.yuanyoutang.presenter.UserInfoPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.ShareAppWindow;

import java.util.ArrayList;
import java.util.List;

public class MyXueBiActivity extends BaseActivity implements UserInfoContract.View, SignContract.View, TaskListContract.View, ShareContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_jifen)
    TextView tvMoney;
    @BindView(R.id.xuebiRv)
    RecyclerView xuebiRv;

    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Ids read from shared preferences in initView, each falling back to 0 when not stored. uid
     * and utype feed the balance request, and loginid feeds the task, sign and share requests.
     */
    private int uid;
    private int utype;
    private int loginid;

    private UserInfoPresenter infoPresenter;
    private SignPresenter signPresenter;
    private TaskListPresnter taskListPresnter;

    private TaskAdapter mAdapter;
    private List<TaskModel.DataBean> list;

    /**
     * Replaced each time showTipsWindow runs.
     */
    private CommonPopupWindow popupTips;

    @Override
    protected void initView() {
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid = (int) SharedPreferencesUtils.getData("login_uid", 0);
        utype = (int) SharedPreferencesUtils.getData("utype", 0);
        loginid = (int) SharedPreferencesUtils.getData("loginid", 0);

        infoPresenter = new UserInfoPresenter(this);
        signPresenter = new SignPresenter(this);
        taskListPresnter = new TaskListPresnter(this);
        // sharePresenter is declared further down, but it must be built here with the others
        // before any task tap.
        sharePresenter = new SharePresenter(this);

        xuebiRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        mAdapter = new TaskAdapter(list);
        xuebiRv.setAdapter(mAdapter);
        // Taps on child views inside rows arrive in onItemChildClick, not in a whole-row listener.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_xuebi_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialo("");
        infoPresenter.getUserInfo(uid, utype);
        taskListPresnter.getTesk(loginid);
    }

    @OnClick({R.id.btn_back, R.id.btn_chongzhi, R.id.btn_mingxi})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_chongzhi:
                startActivity(new Intent(MyXueBiActivity.this, ChongZhiActivity.class));
                break;
            case R.id.btn_mingxi:
                startActivity(new Intent(MyXueBiActivity.this, ConsumeListActivity.class));
                break;
        }
    }

    /**
     * Builds a dimmed popup whose text depends on type: 1, 2 and 3 each set their own message, and
     * any other type leaves the layout's default text.
     */
    private void showTipsWindow(final int type) {
        popupTips = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_tips)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tvTips = view.findViewById(R.id.tvTips);
                        switch (type) {
                            case 1:
                                tvTips.setText("每购买御能灸1件（130柱/盒/件）奖励200学币，通过学币充值卡或充值券的方式兑换。（刮开充值卡或充值券的涂层在APP平台输入充值卡编号即可兑换）");
                                break;
                            case 2:
                                tvTips.setText("按照案例分享的标准格式，上传患者临床表现、病症诊断、治疗方案、治疗效果并通过审核，奖励2学币.每日奖励一次");
                                break;
                            case 3:
                                tvTips.setText("通过在线交流正确并完整回答医生的咨询问题，每次奖励2学币.每日奖励一次");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The back button only supplies a window to attach to; the popup is centered on screen.
        popupTips.showAtLocation(findViewById(R.id.btn_back), Gravity.CENTER, 0, 0);
    }

    @Override
    public void Success(UserInfoModel model) {
        dismissProgressDialo();
        // Only code 1 updates the balance; other codes leave the old value without a message.
        if (model.getCode() == 1) {
            tvMoney.setText(model.getData().getCost() + "");
        }
    }

    @Override
    public void Success(SignModel model) {
        if (model.getCode() == 1) {
            showSignInPopu();
            // Two seconds after the popup opens, onFinish closes it; the per-second ticks do
            // nothing.
            CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    signInWindow.dismiss();
                }
            };
            countDownTimer.start();
            // Sets row 0's status to 1 so a further tap on it only toasts, then reloads the
            // balance.
            mAdapter.getData().get(0).setStatus(1);
            mAdapter.notifyDataSetChanged();
            infoPresenter.getUserInfo(uid, utype);
        } else {
            ToastUtils.show(model.getMsg());
        }
    }

    @Override
    public void Success(TaskListModel model) {
        // Replies of this model type only end the spinner; rows come through the TaskModel
        // overload.
        dismissProgressDialo();
    }

    @Override
    public void Success(TaskModel model) {
        dismissProgressDialo();
        List<TaskModel.DataBean> data = model.getData();
        // Replaces the adapter's rows with the list from the reply.
        mAdapter.setNewData(data);
    }

    private ShareAppWindow shareAppWindow;

    @Override
    public void Success(ShareModel model) {
        dismissProgressDialo();
        if (model.getCode() == 1) {
            // The share window carries the link returned by the server and is anchored through the
            // back button's id.
            shareAppWindow = new ShareAppWindow(this, "元佑堂", "快来跟我一起使用元佑堂吧", model.getData().getAidurl());
            shareAppWindow.CreatWindow(R.id.btn_back);
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

    /**
     * Held as a field so the sign-in timer's onFinish can close the popup. Each successful sign-in
     * replaces it.
     */
    private CommonPopupWindow signInWindow;

    private void showSignInPopu() {
        signInWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_sign_in)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(1f)
                .setOutsideTouchable(true)
                .create();
        signInWindow.showAtLocation(findViewById(R.id.xuebiRv), Gravity.CENTER, 0, 0);
    }

    private SharePresenter sharePresenter;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskModel.DataBean bean = mAdapter.getData().get(position);
        // Status 1 marks a task as done, for example after sign-in succeeds.
        if (bean.getStatus() == 1) {
            ToastUtils.show("您已完成");
            return;
        }

        // Task id picks the action: 1 signs in, 2 shows a spinner and requests a share link, 3 and
        // 4 both open DayiActivity, 6 opens EditMyInfoActivity, and any other id does nothing.
        switch (bean.getId())
        {
            case 1:signPresenter.sign(loginid);
            break;
            case 2:showProgressDialo("");
                    sharePresenter.shareUrl(loginid, 0, 4);
            break;
            case 3:
            case 4:startActivity(new Intent(MyXueBiActivity.this, DayiActivity.class));
            break;
            case 6:startActivity(new Intent(MyXueBiActivity.this, EditMyInfoActivity.class));
            break;
        }
    }
}
