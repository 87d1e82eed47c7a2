/*
 * Edits either the user's nickname or work unit from one screen, chosen by the change_type extra.
 * initView reads the stored name, company, uid and utype from SharedPreferencesUtils and fills the
 * text box with the current value. The confirm button posts a multipart form through
 * EditUserInfoPresenter, which answers through Success or Fail. On a response code of 1, Success
 * writes the returned value back under the same preference key that initView reads, then closes
 * the screen.
 */
package com.solvovo.yuanyoutang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.base.IModel;
import com.solvovo.yuanyoutang.contract.EditUserInfoContract;
import com.solvovo.yuanyoutang.modle.EditUserInfoModel;
import com.solvovo.yuanyoutang.presenter.EditUserInfoPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;

import okhttp3.MultipartBody;

public class ChangeNameOrDWActivity extends BaseActivity implements EditUserInfoContract.View {
    @BindView(R.id.base_tv_title)
    TextView baseTvTitle;
    @BindView(R.id.base_tv_you)
    TextView baseTvYou;
    @BindView(R.id.et_name)
    EditText etName;
    private EditUserInfoPresenter presenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private String name;
    private String company;
    private int uid;
    private int utype;
    private int type;//1代表改昵称，否则改单位

    @Override
    protected int setLayout() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView() {
        baseTvYou.setVisibility(View.VISIBLE);
        baseTvYou.setText("确定");

        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        // The empty-string default means setSelection below gets position 0 when nothing has been
        // stored yet.
        name= (String) sharedPreferencesUtils.getData("username","");
        company= (String) sharedPreferencesUtils.getData("company","");
        // Both ids default to 0 and are sent as form fields, so with no stored login the form
        // carries "0".
        uid= (int) sharedPreferencesUtils.getData("login_uid",0);
        utype= (int) sharedPreferencesUtils.getData("utype",0);

        presenter = new EditUserInfoPresenter(this);

        // A missing extra gives 0, which takes the unit branch.
        type = getIntent().getIntExtra("change_type", 0);
        if (type == 1) {
            baseTvTitle.setText("更改昵称");
            etName.setText(name);
            // Puts the cursor after the existing text; for example, a 4-character name places it
            // at index 4.
            etName.setSelection(name.length());
        } else {
            baseTvTitle.setText("更改单位");
            etName.setText(company);
            etName.setSelection(company.length());
        }
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.base_tv_you,R.id.base_iv_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_tv_you:
                // The text is trimmed, so input of only spaces counts as empty and is rejected
                // with the toast.
                String content = etName.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("内容不能为空");
                } else {
                    if (type == 1) {
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("uid",uid+"");
                        builder.addFormDataPart("utype",utype+"");
                        // The branches differ only in the form: "2" with a name part here, "3"
                        // with a company part below; uid and utype go with both.
                        builder.addFormDataPart("type","2");
                        builder.addFormDataPart("name",content);
                        presenter.editText(builder.build());
                    } else {
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("uid",uid+"");
                        builder.addFormDataPart("utype",utype+"");
                        builder.addFormDataPart("type","3");
                        builder.addFormDataPart("company",content);
                        presenter.editText(builder.build());
                    }
                }
                break;

            case R.id.base_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void Success(IModel iModel) {
        EditUserInfoModel model = (EditUserInfoModel) iModel;
        // Any other code leaves the screen open with no toast; only Fail shows an error.
        if (model.getCode()==1){
            ToastUtils.show(model.getMsg());
            if (type == 1) {
                // Stores the name from the response rather than the typed text, under the username
                // key that initView reads.
                sharedPreferencesUtils.putData("username",model.getData().getData().getName());
            } else {
               sharedPreferencesUtils.putData("company",model.getData().getData().getCompany());
            }
            finish();
        }
    }

    @Override
    public void Fail(String msg) {
        // The screen stays open after a failure, so the user can correct the text and press
        // confirm again.
        ToastUtils.show(msg);
    }
}
