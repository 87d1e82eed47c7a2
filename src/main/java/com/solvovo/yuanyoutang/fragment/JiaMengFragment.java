/*
 * Collects five form fields and submits them through a JiaMengPresenter, which reports back to
 * this fragment through Success or Fail. initView creates the presenter and reads the stored login
 * id once. The submit click checks the fields in order and stops at the first empty one; otherwise
 * it sends the request and shows a progress dialog that both callbacks dismiss. Success also
 * clears every field, so the form is ready for a new entry.
 */
package com.solvovo.yuanyoutang.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseFragment;
import com.solvovo.yuanyoutang.contract.JiaMengContract;
import com.solvovo.yuanyoutang.modle.JiaMengModel;
import com.solvovo.yuanyoutang.presenter.JiaMengPresenter;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;
import com.solvovo.yuanyoutang.utils.ToastUtils;
import com.solvovo.yuanyoutang.view.EditTextWithScrollView;

public class JiaMengFragment extends BaseFragment implements JiaMengContract.View {


    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edDanWei)
    EditText edDanWei;
    @BindView(R.id.edDiZhi)
    EditText edDiZhi;
    @BindView(R.id.edContent)
    EditTextWithScrollView edContent;
    private JiaMengPresenter presenter;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Read from shared preferences in initView, with 0 as the default when nothing is stored, and
     * sent unchanged with each submission.
     */
    private int loginId;
    @Override
    protected void initView() {
        presenter = new JiaMengPresenter(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(getContext());
        loginId = (int) SharedPreferencesUtils.getData("loginid", 0);

    }

    /**
     * Bound to the submit button; the binding class's click listener calls this method.
     */
    @OnClick(R.id.btnTijiao)
    public void OnClick() {
        ToastUtils.show("提交");
        String name = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String danwei = edDanWei.getText().toString();
        String diZhi = edDiZhi.getText().toString();
        String content = edContent.getText().toString();
        // Checks run in field order: name, phone, unit, address, content. The first empty field
        // shows its prompt and returns, so with the name filled and the phone empty only the phone
        // prompt appears and nothing is sent. TextUtils.isEmpty only rejects null or zero-length
        // text, so a field holding spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入电话");
            return;
        }
        if (TextUtils.isEmpty(danwei)) {
            ToastUtils.show("请输入单位");
            return;
        }
        if (TextUtils.isEmpty(diZhi)) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入您想了解的内容");
            return;
        }

        // The presenter takes name, danwei, phone, diZhi, content, which is not the order the
        // fields were read in.
        presenter.putJiaMeng(name, danwei, phone, diZhi, content, loginId);
        showProgressDialo("");

    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_jiameng;
    }

    /**
     * Inputs are cleared only here; Fail leaves them as typed so the user can submit again.
     */
    @Override
    public void Success(JiaMengModel modle) {
        dismissProgressDialo();
        ToastUtils.show(modle.getMsg());
        edName.setText("");
        edPhone.setText("");
        edDanWei.setText("");
        edDiZhi.setText("");
        edContent.setText("");
    }

    @Override
    public void Fail(String msg) {
        dismissProgressDialo();
        ToastUtils.show(msg);
    }
}
