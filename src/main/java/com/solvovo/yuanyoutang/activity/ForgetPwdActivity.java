/*
 * Resets a forgotten password with an SMS code. The code button checks that the account is a phone
 * number, then sends its MD5 hash and the raw value to SmsCodePresenter. A successful reply starts
 * a 59-second countdown, and isGetCode blocks new requests until the countdown ends. The OK button
 * requires all four fields and two matching passwords before it sends everything to
 * ForgetPwdPresenter. Each request shows a progress dialog. Both presenters report back through
 * the Success overloads and the shared Fail, and each of these closes the dialog.
 */
package com.solvovo.yuanyoutang.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.ForgetPwdContract;
import com.solvovo.yuanyoutang.contract.SmsCodeContract;
import com.solvovo.yuanyoutang.modle.ForgetPwdModel;
import com.solvovo.yuanyoutang.modle.SmsCodeModel;
import com.solvovo.yuanyoutang.presenter.ForgetPwdPresenter;
import com.solvovo.yuanyoutang.presenter.SmsCodePresenter;
import com.solvovo.yuanyoutang.utils.LogUtils;
import com.solvovo.yuanyoutang.utils.MD5Util;
import com.solvovo.yuanyoutang.utils.StringUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

public class ForgetPwdActivity extends BaseActivity implements SmsCodeContract.View, ForgetPwdContract.View {

    @BindView(R.id.btnCode)
    TextView btnCode;
    @BindView(R.id.ed_account)
    EditText edAccount;
    /**
     * Bound to R.id.ed_pwd. The text in this field is passed to the presenter as the verification
     * code, not as a password.
     */
    @BindView(R.id.ed_pwd)
    EditText edCode;
    @BindView(R.id.ed_pwd_one)
    EditText edPwdOne;
    @BindView(R.id.ed_pwd_two)
    EditText edPwdTwo;
    private SmsCodePresenter codePresenter;
    private ForgetPwdPresenter pwdPresenter;
    /**
     * True while a new code may be requested. It is false from a successful send until the
     * countdown finishes. Clicks made while it is false do nothing and show no message.
     */
    private boolean isGetCode = true;
    /**
     * Null until the first successful send, and replaced by a new timer on each later one.
     */
    private CountDownTimer timer;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Both presenters get this activity as their view, so their replies come back to Success
        // or Fail below.
        codePresenter = new SmsCodePresenter(this);
        pwdPresenter = new ForgetPwdPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.btnBack, R.id.btnCode, R.id.btn_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnCode:
                String account = edAccount.getText().toString();
                // The empty check runs before the isGetCode check, so an empty account shows its
                // message even during the countdown.
                if (account.isEmpty()) {
                    ToastUtils.show("账号不能为空");
                } else {
                    if (isGetCode) {
                        if (StringUtils.isPhoneNumber(account)) {
                            // Both the hash and the plain account go to the presenter.
                            String md5Account = MD5Util.encrypt(account);
                            codePresenter.sendCode(md5Account, account);
                            // The dialog stays open until Success or Fail closes it.
                            showProgressDialo("获取中...");
                        } else {
                            ToastUtils.show("请输入正确的手机号");
                        }
                    }
                }
                break;
            case R.id.btn_ok:
                String accountCode = edAccount.getText().toString();
                String code = edCode.getText().toString();
                String pwdOne = edPwdOne.getText().toString();
                String pwdTwo = edPwdTwo.getText().toString();
                // The text is not trimmed, so a field that holds only spaces counts as filled.
                if (accountCode.isEmpty() || code.isEmpty() || pwdOne.isEmpty() || pwdTwo.isEmpty()) {
                    ToastUtils.show("请检查是否都填写");
                } else {
                    // Only the two new passwords are compared. The code field (edCode) is only
                    // checked for being non-empty.
                    if (pwdOne.equals(pwdTwo)) {
                            String md5AccountCode = MD5Util.encrypt(accountCode);
                            LogUtils.d(md5AccountCode);
                            // Both password copies are sent, along with the code from edCode.
                            pwdPresenter.fotgetPwd(md5AccountCode, accountCode, pwdOne, pwdTwo, code);
                            showProgressDialo("");
                    } else {
                        ToastUtils.show("两次密码不一样");
                    }
                }
                break;
        }
    }

    @Override
    public void Success(SmsCodeModel model) {
        dismissProgressDialo();
        // Only code 1 starts the countdown. Any other code shows the "too frequent" message and
        // leaves requests enabled.
        if (model.getCode() == 1) {
            isGetCode = false;
            // 59000 ms with a 1000 ms tick. Each tick shows the remaining time through
            // formatCodeTime. When it finishes, the label is restored and isGetCode is set back to
            // true.
            timer = new CountDownTimer(59000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnCode.setText(StringUtils.formatCodeTime(millisUntilFinished) + "秒后可点击");

                }

                @Override
                public void onFinish() {
                    btnCode.setText("获取验证码");
                    isGetCode = true;
                }
            };
            timer.start();
        } else {
            ToastUtils.show("操作过于频繁");
        }
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

    @Override
    public void Success(ForgetPwdModel model) {
        dismissProgressDialo();
        // The server message is shown in both branches, but only code 1 closes the screen.
        if (model.getCode() == 1) {
            ToastUtils.show(model.getMsg());
            finish();
        } else {
            ToastUtils.show(model.getMsg());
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
