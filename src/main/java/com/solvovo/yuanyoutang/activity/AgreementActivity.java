/*
 * Shows the first-run agreement text with two in-text links, each opening WebActivity on its page,
 * and two buttons that either record consent and move on or close every activity.
 */
package com.solvovo.yuanyoutang.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.base.BaseActivity;
import com.solvovo.yuanyoutang.utils.ActivityManage;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

/**
 * 用户协议: shown on first run. 同意 stores is_first=false and goes to login; 不同意 closes the app.
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.agreementTv)
    TextView agreementTv;

    @Override
    protected int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        // Both titles passed to addLink below must appear in this text exactly as written, or
        // addLink cannot place the link.
        SpannableString text = new SpannableString("欢迎使用本应用！我们依据相关法律法规收集和使用您的个人信息。"
                + "请您在使用前仔细阅读《服务协议》和《隐私协议》，了解我们对您个人信息的处理规则。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        // Same pages and extras as the links on LoginActivity.
        addLink(text, "服务协议", "http://app.example/index.php/api/article/agreement.html");
        addLink(text, "隐私协议", "http://app.example/index.php/api/article/agreement_p.html");
        agreementTv.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the first occurrence of title in text a link to url. Title must occur in the text,
     * because indexOf returns -1 otherwise and setSpan would get an invalid range.
     */
    private void addLink(SpannableString text, final String title, final String url) {
        int start = text.toString().indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AgreementActivity.this, WebActivity.class);
                intent.putExtra("web_type", 2);
                intent.putExtra("web_url", url);
                intent.putExtra("web_title", title);
                startActivity(intent);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.agreementOk, R.id.agreementNo})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.agreementOk:
                SharedPreferencesUtils.putData("is_first", false);
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing here keeps the back button from returning to the agreement after
                // consent.
                finish();
                break;
            case R.id.agreementNo:
                // is_first is left unchanged on refusal; only the consent branch writes it.
                ActivityManage.finishAll();
                break;
        }
    }
}
