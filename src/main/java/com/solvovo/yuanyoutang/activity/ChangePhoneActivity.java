/*
 * Rebinds the account to a new phone number in two steps. The code button validates the number and
 * sends its MD5 with the number to SmsCodePresenter. On success it starts a 59-second countdown
 * that keeps the button disabled. The confirm button posts uid, utype, type 6, the phone, its MD5
 * and the typed code through EditUserInfoPresenter. When that returns code 1, the stored login
 * flag is cleared, LoginActivity is started and ActivityManage.finishAll closes the open
 * activities. Both presenters report to this activity, which implements two Success overloads, and
 * Fail closes the progress dialog and shows the message.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.EditUserInfoContract;
import com.solvovo.yuanyoutang.contract.SmsCodeContract;
import com.solvovo.yuanyoutang.modle.EditUserInfoModel;
import com.solvovo.yuanyoutang.modle.SmsCodeModel;
import com.solvovo.yuanyoutang.presenter.EditUserInfoPresenter;
import com.solvovo.yuanyoutang.presenter.SmsCodePresenter;
import com.solvovo.yuanyoutang.utils.ActivityManage;
import com.solvovo.yuanyoutang.utils.MD5Util;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.StringUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import okhttp3.MultipartBody;

public class ChangePhoneActivity extends BaseActivity implements SmsCodeContract.View, EditUserInfoContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.base_tv_you)
    TextView baseTvYou;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_code)
    TextView etCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    /**
     * The two presenters share this activity as their view: one requests the SMS code, the other
     * submits the profile edit.
     */
    private SmsCodePresenter codePresenter;
    private EditUserInfoPresenter presenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int uid;
    private int utype;
    /**
     * Set only after a code has been sent successfully, so it can still be null when the screen is
     * destroyed.
     */
    private CountDownTimer timer;

    @Override
    protected int setLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("修改绑定手机");
        baseTvYou.setVisibility(View.VISIBLE);
        baseTvYou.setText("确定");

        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        uid= (int) sharedPreferencesUtils.getData("login_uid",0);
        utype= (int) sharedPreferencesUtils.getData("utype",0);
        codePresenter = new SmsCodePresenter(this);
        presenter = new EditUserInfoPresenter(this);
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.base_tv_you,R.id.base_iv_back,R.id.btn_code})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_tv_you:
                String phone1 = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();

                // The number is checked before the code, so an empty form reports the phone error
                // first.
                if (!StringUtils.isPhoneNumber(phone1)) {
                    ToastUtils.show("请填写正确的手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    // The token is the MD5 of the number in the box now, the same kind of value
                    // the code request sent for its number.
                    String md5 = MD5Util.encrypt(phone1);
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("uid",uid+"");
                    builder.addFormDataPart("utype",utype+"");
                    // Type "6" uses the same form layout as the name screen's types "2" and "3",
                    // with phone, token and validacode parts added.
                    builder.addFormDataPart("type","6");
                    builder.addFormDataPart("phone",phone1);
                    builder.addFormDataPart("token",md5);
                    builder.addFormDataPart("validacode",code);
                    presenter.editText(builder.build());
                    // The dialog opens after the request is handed to the presenter; either
                    // Success overload or Fail closes it.
                    showProgressDialo("");
                }

                break;
            case R.id.base_iv_back:
                finish();
                break;

            case R.id.btn_code:
                String phone = etPhone.getText().toString().trim();
                // An invalid number sends no request and opens no dialog, so the button stays
                // usable.
                if (StringUtils.isPhoneNumber(phone)) {
                    String md5 = MD5Util.encrypt(phone);
                    codePresenter.sendCode(md5, phone);
                    showProgressDialo("获取中...");
                } else {
                    ToastUtils.show("请填写正确的手机号码");
                }
                break;
        }
    }

    @Override
    public void Success(SmsCodeModel model) {
        dismissProgressDialo();
        if (model.getCode() == 1) {
            ToastUtils.show("验证码已发送");
            // 59000 ms with 1000 ms steps gives about 59 ticks. The first tick arrives right after
            // start and disables the button. Each tick rewrites the label, and onFinish restores
            // the text and enables the button again.
            timer = new CountDownTimer(59000, 1000) {
                @Override
                public void onTick(long l) {
                    btnCode.setText(StringUtils.formatCodeTime(l) + "秒后可点击");
                    btnCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    btnCode.setText("获取验证码");
                    btnCode.setEnabled(true);
                }
            }.start();
        } else {
            // Any code other than 1 is shown as a rate-limit message, whatever the model's own
            // message says.
            ToastUtils.show("操作过于频繁");
        }
    }

    @Override
    public void Success(IModel iModel) {
        dismissProgressDialo();
        EditUserInfoModel model = (EditUserInfoModel) iModel;
        // The server message is shown for both outcomes; only code 1 goes on to log the user out.
        ToastUtils.show(model.getMsg());
        if (model.getCode()==1){
            // Starts the login screen and clears the stored is_login flag before finishAll closes
            // the open activities.
            startActivity(new Intent(this,LoginActivity.class));
            sharedPreferencesUtils.putData("is_login",false);
            ActivityManage.finishAll();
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
        if (timer != null) {
            timer.cancel();
        }
    }
}
