/*
 * Entry screen that routes users and logs them in by password. initView sends a first-time user to
 * SplashActivity and a logged-in user to MainActivity, finishing this screen in both cases;
 * otherwise it builds the presenter and requests READ_PHONE_STATE. Granting that permission
 * initializes JPush and stores a flag that later decides whether login sets a push alias. The
 * login button checks input and the agreement box before calling the presenter. The presenter
 * answers through Success or Fail, and a code of 1 saves the user profile to SharedPreferences and
 * opens MainActivity.
 */
package com.solvovo.yuanyoutang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solvovo.yuanyoutang.MyApp;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.LoginContract;
import com.solvovo.yuanyoutang.modle.LoginModle;
import com.solvovo.yuanyoutang.presenter.LoginPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.btn_see_pwd)
    ImageView btnSeePwd;

    /**
     * Created only when initView reaches its end; the first-run and logged-in branches return
     * before it.
     */
    private LoginPresenter loginPersenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * True while the password shows as plain text; the field starts masked.
     */
    private boolean showPassword = false;
    /**
     * When false, Success skips all push setup after a login.
     */
    private boolean isOpenPhoneRoot = false;
    @BindView(R.id.loginIsAgree)
    CheckBox loginIsAgree;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        //判断用户是否第一次使用
        boolean is_first = (boolean) SharedPreferencesUtils.getData("is_first", true);
        // is_first defaults to true, so a fresh install goes to SplashActivity; the return skips
        // setup because this screen is finishing.
        if (is_first) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        //判断用户是否登陆过
        boolean is_login = (boolean) SharedPreferencesUtils.getData("is_login", false);
        // is_login defaults to false and is set to true only by a successful login in Success.
        if (is_login == true) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
            return;
        }
        isOpenPhoneRoot = (boolean) SharedPreferencesUtils.getData("open_phone_root", false);
        loginPersenter = new LoginPresenter(this);
        // The request is made only while the permission is missing; the answer arrives in
        // onRequestPermissionsResult.
        checkPermiss();
    }

    private void checkPermiss() {
        int checkPhoneStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (checkPhoneStatus != PackageManager.PERMISSION_GRANTED) {
            // Request code 1001 ties this request to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal and
            // gets the warning toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This branch runs only after a fresh grant; if the permission was already held,
                // checkPermiss makes no request and this method is not reached.
                JPushInterface.setDebugMode(true);
                JPushInterface.init(MyApp.getInstance());
                // The stored flag lets initView restore isOpenPhoneRoot in later sessions without
                // a new grant.
                SharedPreferencesUtils.putData("open_phone_root", true);
                isOpenPhoneRoot = true;
            } else {
                ToastUtils.show("拒绝此权限可能会影响到推送功能");
            }
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_zhuce, R.id.btn_wangji, R.id.btn_see_pwd, R.id.btn_code_login, R.id.tvLoginPri, R.id.tvLoginLanTo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_see_pwd:
                // Each tap flips between masked and plain text and swaps the eye icon;
                // setSelection puts the cursor back at the end after the transformation changes.
                if (showPassword) {
                    btnSeePwd.setImageResource(R.drawable.login_xianshi);
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edPwd.setSelection(edPwd.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    btnSeePwd.setImageResource(R.drawable.login_jiami);
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edPwd.setSelection(edPwd.getText().toString().length());
                    showPassword = !showPassword;
                }
                break;
            case R.id.btn_login:
                // Both fields are trimmed before the empty checks, so input made only of spaces is
                // rejected.
                String userName = edAccount.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.show("请输入账号");
                    break;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    break;
                }
                // Login runs only with the agreement box checked; the progress dialog shown here
                // is dismissed in Success or Fail.
                if (loginIsAgree.isChecked() == true) {
                    showProgressDialo("登录中");
                    loginPersenter.pwdLogin(userName, pwd);
                } else {
                    ToastUtils.show("请先同意协议");
                }

                break;
            case R.id.btn_zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_wangji:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.btn_code_login:
                startActivity(new Intent(this, CodeLoginActivity.class));
                break;
            // Braces give each agreement case its own scope, so both can declare a variable named
            // mIntent.
            case R.id.tvLoginPri: {
                Intent mIntent = new Intent(this, WebActivity.class);
                mIntent.putExtra("web_type", 2);
                mIntent.putExtra("web_url", "http://app.example/index.php/api/article/agreement_p.html");
                mIntent.putExtra("web_title", "隐私协议");
                startActivity(mIntent);
                break;
            }
            case R.id.tvLoginLanTo: {
                Intent mIntent = new Intent(this, WebActivity.class);
                mIntent.putExtra("web_type", 2);
                mIntent.putExtra("web_url", "http://app.example/index.php/api/article/agreement.html");
                mIntent.putExtra("web_title", "服务协议");
                startActivity(mIntent);
                break;
            }
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    public void Success(LoginModle loginModle) {
        dismissProgressDialo();
        ToastUtils.show(loginModle.getMsg());
        // The server message is shown for every response; only code 1 stores the session and
        // leaves this screen.
        if (loginModle.getCode() == 1) {
            SharedPreferencesUtils.putData("is_login", true);
            SharedPreferencesUtils.putData("loginid", loginModle.getData().getLoginid());
            SharedPreferencesUtils.putData("username", loginModle.getData().getName());
            SharedPreferencesUtils.putData("login_uid", loginModle.getData().getUid());
            SharedPreferencesUtils.putData("utype", loginModle.getData().getUtype()); //用户类型
            SharedPreferencesUtils.putData("login_phone", loginModle.getData().getPhone());
            SharedPreferencesUtils.putData("head", loginModle.getData().getHeadpic());
            // Address is stored as province, city and county joined by single spaces.
            SharedPreferencesUtils.putData("dizhi", loginModle.getData().getProvince() + " " + loginModle.getData().getCity() + " " + loginModle.getData().getCounty());
            // User types 1 and 3 store their company; any other type stores its type name under
            // the same "company" key.
            if (loginModle.getData().getUtype() == 1 || loginModle.getData().getUtype() == 3) {
                SharedPreferencesUtils.putData("company", loginModle.getData().getCompany());
            } else {
                SharedPreferencesUtils.putData("company", loginModle.getData().getUtypename());
            }
            // Push setup needs the phone-state grant; stopped push is resumed before setting the
            // alias, which is "yyt" plus the login id, e.g. "yyt42" for id 42.
            if (isOpenPhoneRoot) {
                if (JPushInterface.isPushStopped(this)) {
                    JPushInterface.resumePush(this);
                }
                JPushInterface.setAlias(this, 0, "yyt" + loginModle.getData().getLoginid());
            }

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the login screen, so going back from MainActivity does not return
            // here.
            finish();
        }


    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }

}
