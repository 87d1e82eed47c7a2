/*
 * Lets a logged-in user change the password. The login id is read from shared preferences at
 * setup. The OK button checks that both trimmed fields are non-empty, shows a progress dialog and
 * sends the id with the old and new passwords to the presenter. A code-1 answer opens the login
 * screen, clears the is_login flag and calls ActivityManage.finishAll. Any other answer, and any
 * failure, only shows a message.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.contract.EditPasswordContract;
import com.solvovo.yuanyoutang.modle.EditPasswordModel;
import com.solvovo.yuanyoutang.presenter.EditPasswordPresenter;
import com.solvovo.yuanyoutang.utils.ActivityManage;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

public class UpdatePwdActivity extends BaseActivity implements EditPasswordContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.ed_old_pwd)
    EditText edOldPwd;
    @BindView(R.id.ed_news_pwd)
    EditText edNewsPwd;
    private EditPasswordPresenter presenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int loginId;
    @Override
    protected int setLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        baseTvTitle.setText("修改密码");
        sharedPreferencesUtils = new SharedPreferencesUtils(UpdatePwdActivity.this);
        // The login id is 0 when nothing is stored, and the cast requires the stored value to be
        // an Integer.
        loginId = (Integer) SharedPreferencesUtils.getData("loginid",0);
        presenter = new EditPasswordPresenter(this);
    }

    /**
     * Nothing is loaded at start. The only request is sent from the OK button.
     */
    @Override
    protected void getData() {

    }

    @OnClick({R.id.base_iv_back, R.id.btn_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_iv_back:
                finish();
                break;
            case R.id.btn_ok:
                String oldPwd = edOldPwd.getText().toString().trim();
                String newsPwd = edNewsPwd.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty.
                if(!oldPwd.isEmpty()&&!newsPwd.isEmpty()){
                    showProgressDialo("修改中...");
                    presenter.editPwd(loginId,oldPwd,newsPwd);
                }else {
                    ToastUtils.show("旧密码或新密码不能为空");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void Success(EditPasswordModel model) {
        dismissProgressDialo();
        // Only code 1 counts as success. Any other code shows the server's message.
        if(model.getCode()==1){
            ToastUtils.show(model.getMsg());
            // Order on success: open the login screen, set is_login to false, then finish the
            // activities that ActivityManage tracks.
            startActivity(new Intent(UpdatePwdActivity.this,LoginActivity.class));
            SharedPreferencesUtils.putData("is_login",false);
            ActivityManage.finishAll();
        }else {
            ToastUtils.show(model.getMsg());
        }
    }

    @Override
    public void Fail(String msg) {
        // The dialog opened by the OK button is closed on failure as well as on success.
        dismissProgressDialo();
        ToastUtils.show(msg);
    }
}
