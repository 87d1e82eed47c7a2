/*
 * Binds ChangePhoneActivity's title, confirm button, phone and code inputs and code button, and
 * sends clicks on the confirm, code and back views to its OnClick. Each clickable view is kept in
 * a field so that unbind can remove its listener. unbind also nulls the five activity fields, and
 * it throws if the bindings were already cleared.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View baseTvYouView;

  private View btnCodeView;

  private View baseIvBackView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_tv_you, "field 'baseTvYou' and method 'OnClick'");
    target.baseTvYou = Utils.castView(view, R.id.base_tv_you, "field 'baseTvYou'", TextView.class);
    baseTvYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both inputs are cast to TextView to match the activity's field types; the activity only
    // reads their text.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'OnClick'");
    // btnCode is both a field and a click source, because the activity's countdown changes its
    // text and enabled state.
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    baseIvBackView = view;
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
    ChangePhoneActivity target = this.target;
    // A second unbind finds target null here and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseTvYou = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;

    // Each of the three listeners is cleared before its view reference is dropped, so no view
    // keeps reaching the activity through target.
    baseTvYouView.setOnClickListener(null);
    baseTvYouView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    baseIvBackView.setOnClickListener(null);
    baseIvBackView = null;
  }
}
