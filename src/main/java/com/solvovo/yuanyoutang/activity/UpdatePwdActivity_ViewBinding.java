/*
 * Connects UpdatePwdActivity's title and two password fields to the views of its layout, and sends
 * clicks on the back and OK buttons to its OnClick method. The lookups throw when an id is missing
 * or has the wrong view class. unbind clears the fields and both listeners, and throws if it is
 * called a second time.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Back button, kept so that unbind can detach its listener.
   */
  private View view2131230779;

  /**
   * OK button, kept for the same reason.
   */
  private View view2131230878;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_old_pwd, "field 'edOldPwd'", EditText.class);
    target.edNewsPwd = Utils.findRequiredViewAsType(source, R.id.ed_news_pwd, "field 'edNewsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view2131230779 = view;
    // The debouncing listener drops a repeat click before the first is handled, so a double tap
    // sends only one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'OnClick'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is nulled on the first call, so this check makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.edOldPwd = null;
    target.edNewsPwd = null;

    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
