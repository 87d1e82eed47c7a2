/*
 * Connects SettingActivity to its layout. Four labels are stored in the activity's fields, and
 * eight views, including the back arrow, get a debounced listener that passes the tapped view to
 * the activity's OnClick. None of the click targets is also a field, so each one is held here only
 * for unbind, which clears the labels, detaches all eight listeners and may run just once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

/**
 * Binds SettingActivity's four labels and sends its eight click targets to OnClick(View).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads null as already cleared.
   */
  private SettingActivity target;

  private View btnPwdView;

  private View btnCancellationView;

  private View baseIvBackView;

  private View btnBackLoginView;

  private View btnAboutView;

  private View btnHuancunView;

  private View btnPushView;

  private View btnPhoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted text names the field in that message.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvHuanCun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuanCun'", TextView.class);
    // Each click target is found without a type check and kept in its own field so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_pwd, "method 'OnClick'");
    btnPwdView = view;
    // The debouncing listener lets one click through per frame across all such listeners, so two
    // quick taps on different rows still run OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancellation, "method 'OnClick'");
    btnCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow goes through the same OnClick as the rows, so that method must also handle
    // base_iv_back.
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    baseIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_login, "method 'OnClick'");
    btnBackLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'OnClick'");
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huancun, "method 'OnClick'");
    btnHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_push, "method 'OnClick'");
    btnPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'OnClick'");
    btnPhoneView = view;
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
    SettingActivity target = this.target;
    // Fails on a second call instead of dereferencing the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.tvPhone = null;
    target.tvPush = null;
    target.tvHuanCun = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable.
    btnPwdView.setOnClickListener(null);
    btnPwdView = null;
    btnCancellationView.setOnClickListener(null);
    btnCancellationView = null;
    baseIvBackView.setOnClickListener(null);
    baseIvBackView = null;
    btnBackLoginView.setOnClickListener(null);
    btnBackLoginView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnHuancunView.setOnClickListener(null);
    btnHuancunView = null;
    btnPushView.setOnClickListener(null);
    btnPushView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
