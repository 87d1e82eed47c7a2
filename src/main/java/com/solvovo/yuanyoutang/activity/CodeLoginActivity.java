/*
 * Logs in with a phone number and an SMS code. Requesting a code sends the number and an MD5Util
 * sign of it. A successful send starts a 59-second countdown, and isGetCode blocks new requests
 * while it runs. Logging in sends mode "smscode", the account, the same sign and the code. On
 * success it stores the profile in preferences, points push at an alias built from loginid, and
 * opens MainActivity. The timer is kept in a field so onDestroy can cancel it.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.LoginContract;
import com.solvovo.yuanyoutang.contract.SmsCodeContract;
import com.solvovo.yuanyoutang.modle.LoginModle;
import com.solvovo.yuanyoutang.modle.SmsCodeModel;
import com.solvovo.yuanyoutang.presenter.LoginPresenter;
import com.solvovo.yuanyoutang.presenter.SmsCodePresenter;
import com.solvovo.yuanyoutang.utils.MD5Util;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.StringUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

public class CodeLoginActivity extends BaseActivity implements LoginContract.View, SmsCodeContract.View {
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btnCode)
    TextView btnCode;
    private LoginPresenter loginPersenter;
    private SmsCodePresenter codePresenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    @BindView(R.id.loginIsAgree)
    CheckBox loginIsAgree;
    /**
     * True while a code may be requested. It becomes false when a send succeeds and true again
     * when the countdown finishes.
     */
    private boolean isGetCode=true;
    private CountDownTimer timer;

    @Override
    protected void initView() {
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        loginPersenter = new LoginPresenter(this);
        codePresenter = new SmsCodePresenter(this);

    }

    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_code_login;
    }


    @Override
    public void Success(LoginModle modle) {
        dismissProgressDialo();
        ToastUtils.show(modle.getMsg());
        if (modle.getCode() == 1) {
            // These keys are read elsewhere, for example login_uid and utype by the top-up screen.
            sharedPreferencesUtils.putData("is_login", true);
            sharedPreferencesUtils.putData("loginid", modle.getData().getLoginid());
            sharedPreferencesUtils.putData("username", modle.getData().getName());
            sharedPreferencesUtils.putData("login_uid", modle.getData().getUid());
            sharedPreferencesUtils.putData("utype", modle.getData().getUtype());
            sharedPreferencesUtils.putData("login_phone", modle.getData().getPhone());
            sharedPreferencesUtils.putData("head", modle.getData().getHeadpic());
            // Joins province, city and county with single spaces, for example "A B C".
            sharedPreferencesUtils.putData("dizhi", modle.getData().getProvince() + " " + modle.getData().getCity() + " "+ modle.getData().getCounty());
            // Users of type 1 or 3 store their company name; every other type stores its type name
            // under the same key.
            if (modle.getData().getUtype()==1 || modle.getData().getUtype()==3){
                sharedPreferencesUtils.putData("company", modle.getData().getCompany());
            }else {
                sharedPreferencesUtils.putData("company", modle.getData().getUtypename());
            }
            // Push is resumed first if it was stopped, so the alias is set on an active service.
            // The alias is "yyt" plus loginid, and the sequence number is 0.
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JPushInterface.setAlias(this, 0, "yyt" + modle.getData().getLoginid());

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void Success(SmsCodeModel model) {
        dismissProgressDialo();
        if (model.getCode()==1){
            isGetCode=false;
            // Runs for 59000 ms with ticks every 1000 ms. Each tick shows the formatted remaining
            // time, and onFinish restores the label and allows a new request.
            timer = new CountDownTimer(59000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnCode.setText(StringUtils.formatCodeTime(millisUntilFinished) + "秒后可点击");
                }

                @Override
                public void onFinish() {
                    btnCode.setText("获取验证码");
                    isGetCode=true;
                }
            };
            timer.start();
        }else {
            // Every code other than 1 is reported as too-frequent requests.
            ToastUtils.show("操作过于频繁");
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }


    @OnClick({R.id.btnBack, R.id.tvLoginPri, R.id.tvLoginLanTo, R.id.btnCode, R.id.btnLogin})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvLoginPri:
                //隐私协议
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_type", 2);
                intent.putExtra("web_url", "http://app.example/index.php/api/article/agreement_p.html");
                intent.putExtra("web_title", "隐私协议");
                startActivity(intent);

                break;
            case R.id.tvLoginLanTo:
                //服务协议
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("web_type", 2);
                intent1.putExtra("web_url", "http://app.example/index.php/api/article/agreement.html");
                intent1.putExtra("web_title", "服务协议");
                startActivity(intent1);
                break;
            case R.id.btnCode:
                String account = edAccount.getText().toString();
                // An empty account is rejected first. After that, taps during the countdown do
                // nothing and show no message.
                if (account.isEmpty()) {
                    ToastUtils.show("账号不能为空");
                    return;
                }
                if (isGetCode) {
                    if (StringUtils.isPhoneNumber(account)) {
                        // The sign is derived only from the account and sent with it. Login builds
                        // the same sign.
                        String sign = MD5Util.encrypt(account);
                        codePresenter.sendCode(sign, account);
                        showProgressDialo("获取中...");
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;

            case R.id.btnLogin:
                String account2 = edAccount.getText().toString();
                String code = edCode.getText().toString();
                // Both fields must be non-empty before the agreement checkbox is checked.
                if (account2.isEmpty() || code.isEmpty()) {
                    ToastUtils.show("账号和验证码不能为空");
                    return;
                }
                // No request is sent until the agreement box is ticked.
                if (loginIsAgree.isChecked()) {
                    showProgressDialo("登录中");
                    String sign = MD5Util.encrypt(account2);
                    loginPersenter.codeLogin("smscode",account2,sign,code);
                } else {
                    ToastUtils.show("请先同意协议");
                }
                break;
        }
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
