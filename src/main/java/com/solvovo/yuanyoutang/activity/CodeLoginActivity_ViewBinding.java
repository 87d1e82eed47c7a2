/*
 * Wires a CodeLoginActivity to its layout views. The constructor looks up the account and code
 * inputs, the agreement check box and the code button, and stores them in the activity's fields.
 * It then attaches a debouncing click listener to five views, and every listener forwards to the
 * activity's single OnClick(View) method. Each clicked view is also kept in a private field so
 * that unbind() can later detach its listener. unbind() may run only once; it clears the
 * activity's fields and every listener that the constructor set.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private CodeLoginActivity target;

  private View view2131230805;

  private View view2131230800;

  private View view2131230812;

  private View view2131231489;

  private View view2131231490;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Binds against the whole window by using the decor view as the search root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // btnCode is both a field and a click target, so the view is fetched once without a type, cast
    // for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'OnClick'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    view2131230805 = view;
    // Every listener hands the clicked view to OnClick, which must tell the five views apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loginIsAgree = Utils.findRequiredViewAsType(source, R.id.loginIsAgree, "field 'loginIsAgree'", CheckBox.class);
    // The back button, the login button and the two text views below are click targets only, so
    // none of them is stored in the activity.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'OnClick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'OnClick'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginLanTo, "method 'OnClick'");
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginPri, "method 'OnClick'");
    view2131231490 = view;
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
    CodeLoginActivity target = this.target;
    // The first call nulls target just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edAccount = null;
    target.edCode = null;
    target.btnCode = null;
    target.loginIsAgree = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
  }
}
