/*
 * Settings screen that shows the stored login phone, the push state and the cache size, and
 * handles the buttons for password, account cancellation, logout, about, cache clearing and push.
 * Its state lives in SharedPreferencesUtils. "open_push" records the push toggle,
 * "open_phone_root" records that JPush was initialized after the phone-state permission, and
 * "is_login" is set false on logout or successful cancellation. Turning push on needs
 * READ_PHONE_STATE: if it is missing, the request uses code 1001 and onRequestPermissionsResult
 * initializes JPush when it is granted. Account cancellation goes through the presenter's zhuxiao
 * call, which answers through Success or Fail.
 */
package com.solvovo.yuanyoutang.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solvovo.yuanyoutang.MyApp;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.contract.ZhuXiaoContract;
import com.solvovo.yuanyoutang.modle.ZhuXiaoModel;
import com.solvovo.yuanyoutang.presenter.ZhuXiaoPresenter;
import com.solvovo.yuanyoutang.utils.ActivityManage;
import com.solvovo.yuanyoutang.utils.DataCleanManager;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

public class SettingActivity extends BaseActivity implements ZhuXiaoContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    private CommonPopupWindow popupWindow;

    @Override
    protected int setLayout() {
        return R.layout.activity_set;
    }

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private ZhuXiaoPresenter presenter;
    private String phone;
    private SharedPreferencesUtils sharedPreferencesUtils;
    @BindView(R.id.tv_push)
    TextView tvPush;
    /**
     * Loaded from "open_push" with a default of true. The push button flips it and writes it back.
     */
    private boolean isOpenPush = true;
    /**
     * Loaded from "open_phone_root". When true, turning push on only resumes JPush instead of
     * calling init again.
     */
    private boolean isOpenPhoneRoot = false;
    @BindView(R.id.tv_huancun)
    TextView tvHuanCun;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        baseTvTitle.setText("设置");
        getSize();
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // The casts assume the stored values have the default's type. The phone defaults to ""
        // when no login phone was saved.
        phone = (String) sharedPreferencesUtils.getData("login_phone", "");
        isOpenPush = (boolean) sharedPreferencesUtils.getData("open_push", true);
        tvPhone.setText(phone);
        isOpenPhoneRoot= (boolean) sharedPreferencesUtils.getData("open_phone_root",false);
        presenter = new ZhuXiaoPresenter(this);
        if (isOpenPush){
            tvPush.setText("开启");
        }else {
            tvPush.setText("关闭");
        }
    }

    private void getSize() {
        // Any exception while measuring the cache is only printed, and the label keeps its
        // previous text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tvHuanCun.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_pwd, R.id.btn_cancellation, R.id.base_iv_back, R.id.btn_back_login, R.id.btn_about,R.id.btn_huancun,R.id.btn_push,R.id.btn_phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                // The flag flips first, so the branch below acts on the new state; from "on", one
                // tap takes it to "off" and stops push.
                isOpenPush = !isOpenPush;
                if (isOpenPush) {
                    tvPush.setText("开启");
                    //推送开启
                    //获取电话权限，如果获取到就开启推送
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        // The permission request is asynchronous, so JPush init happens later in
                        // onRequestPermissionsResult, while the label and "open_push" are updated
                        // right away.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
                    } else if (isOpenPhoneRoot) {
                        JPushInterface.resumePush(MyApp.getInstance());
                    } else {
                        // This is the first enable after the permission is already held: JPush is
                        // initialized and "open_phone_root" is saved so later enables take the
                        // resume path.
                        JPushInterface.setDebugMode(true);
                        JPushInterface.init(MyApp.getInstance());
                        sharedPreferencesUtils.putData("open_phone_root", true);
                    }
                } else {
                    tvPush.setText("关闭");
                    //关闭推送
                    JPushInterface.stopPush(MyApp.getInstance());
                }
                // Saved on every tap, including while a permission request is still pending.
                sharedPreferencesUtils.putData("open_push", isOpenPush);

                break;
            case R.id.btn_huancun:
                showClonePopu();
                break;
            case R.id.btn_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.btn_cancellation:
                new AlertDialog.Builder(this).setTitle("注销账户").setMessage("注销用户后，您将无法使用此账号。确认注销吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the phone read from preferences in initView as the account
                                // to cancel.
                                presenter.zhuxiao(phone);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog itself closes when either button is pressed; this
                                // only dismisses the activity's progress dialog.
                                dismissProgressDialo();
                            }
                        }).show();
                break;
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_back_login:
                // Logout runs the same steps as a successful cancellation: open LoginActivity, set
                // "is_login" false, then call ActivityManage.finishAll.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                //修改是否登陆
                sharedPreferencesUtils.putData("is_login", false);
                ActivityManage.finishAll();
                break;
            default:break;
        }
    }
    private void showClonePopu() {
        // A fresh popup is built on each tap. Its cancel button only dismisses it, and its confirm
        // button clears the cache, then dismisses it and re-measures.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_deldete_ts)
                .setWidthAndHeight(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        view.findViewById(R.id.btn_quxiao).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DataCleanManager.clearAllCache(SettingActivity.this);
                                popupWindow.dismiss();
                                // Runs after clearAllCache so the label shows the size left after
                                // clearing.
                                getSize();
                            }
                        });
                    }
                }).create();
        // Gravity.CENTER with zero offsets places the popup in the middle; btn_huancun only
        // supplies the window it is shown in.
        popupWindow.showAtLocation(findViewById(R.id.btn_huancun), Gravity.CENTER, 0, 0);
    }

    @Override
    public void Success(ZhuXiaoModel model) {
        ToastUtils.show("注销成功");
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        //修改是否登陆
        sharedPreferencesUtils.putData("is_login", false);
        //清除堆栈
        ActivityManage.finishAll();
    }

    @Override
    public void Fail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1001, used by the push button, is handled. When the first result is a grant,
        // JPush is initialized and "open_phone_root" is saved. On denial nothing else happens
        // here, so push stays marked on but is not initialized.
        if(requestCode==1001){
            // Checking the length first covers an empty result array, which comes back when the
            // request is interrupted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                JPushInterface.setDebugMode(true);
                JPushInterface.init(MyApp.getInstance());
                sharedPreferencesUtils.putData("open_phone_root", true);

            }
        }
    }
}
