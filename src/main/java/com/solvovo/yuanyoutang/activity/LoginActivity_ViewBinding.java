/*
 * Connects the login screen's views to LoginActivity's fields and sends clicks from seven views to
 * its single onClick method. Two EditTexts, the password-visibility ImageView and the agreement
 * CheckBox are stored on the activity. Each clickable view is also kept in its own field so that
 * unbind can detach its listener. A lookup throws if an id is missing from the layout or a view
 * has the wrong type. unbind may run only once, and the activity must not use the bound fields
 * after it runs.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each viewNNNN field holds a view that has a click listener, so unbind can reach that view
   * again and clear the listener.
   */
  private View view2131230892;

  private View view2131230923;

  private View view2131230840;

  private View view2131230907;

  private View view2131230869;

  private View view2131231489;

  private View view2131231490;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // btn_see_pwd is both a field and a click target, so it is found once as a plain View. It is
    // then cast to ImageView for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.btn_see_pwd, "field 'btnSeePwd' and method 'onClick'");
    target.btnSeePwd = Utils.castView(view, R.id.btn_see_pwd, "field 'btnSeePwd'", ImageView.class);
    view2131230892 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too closely, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginIsAgree = Utils.findRequiredViewAsType(source, R.id.loginIsAgree, "field 'loginIsAgree'", CheckBox.class);
    // Views bound only for their click get no activity field, so this holder field is the only
    // reference kept to them.
    view = Utils.findRequiredView(source, R.id.btn_zhuce, "method 'onClick'");
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_login, "method 'onClick'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wangji, "method 'onClick'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginLanTo, "method 'onClick'");
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginPri, "method 'onClick'");
    view2131231490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means even a partly failed unbind is not repeated.
    this.target = null;

    target.edAccount = null;
    target.edPwd = null;
    target.btnSeePwd = null;
    target.loginIsAgree = null;

    // The listeners capture the final target parameter, so each view would keep the activity
    // reachable until its listener is removed.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
  }
}
