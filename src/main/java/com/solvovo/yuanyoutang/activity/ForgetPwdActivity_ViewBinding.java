/*
 * Binds a ForgetPwdActivity's account, code and password inputs and its code button to the
 * activity's fields. It routes clicks on the back, code and OK buttons to the single OnClick, and
 * undoes all of this in unbind().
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the three clickable views so that unbind can detach their listeners.
   */
  private View view2131230800;

  private View view2131230805;

  private View view2131230878;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    // The field edCode is bound to the R.id.ed_pwd input.
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edCode'", EditText.class);
    // The code button is found once and used both as a field and as a click source. The
    // description names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'OnClick'");
    // castView throws if the found view is not a TextView.
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edPwdOne = Utils.findRequiredViewAsType(source, R.id.ed_pwd_one, "field 'edPwdOne'", EditText.class);
    target.edPwdTwo = Utils.findRequiredViewAsType(source, R.id.ed_pwd_two, "field 'edPwdTwo'", EditText.class);
    // The back button gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'OnClick'");
    view2131230800 = view;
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
    ForgetPwdActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edAccount = null;
    target.edCode = null;
    target.btnCode = null;
    target.edPwdOne = null;
    target.edPwdTwo = null;

    // All three listeners are removed so that the views drop their references to the activity.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
