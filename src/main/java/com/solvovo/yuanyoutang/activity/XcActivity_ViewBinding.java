/*
 * Binds XcActivity's title and its two text buttons into the activity's fields. It routes clicks
 * on those buttons and on the back view to the activity's OnClick through debounced listeners.
 * Each clickable view is remembered so that unbind can remove its listener. unbind nulls the
 * activity's three fields and may be called only once.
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

public class XcActivity_ViewBinding implements Unbinder {

  private XcActivity target;

  /**
   * These views are held only for unbind, which detaches their listeners.
   */
  private View btnPhoneView;
  private View btnNetView;
  private View baseIvBackView;

  @UiThread
  public XcActivity_ViewBinding(XcActivity target) {
    // The decor view as root lets the lookup find views anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XcActivity_ViewBinding(final XcActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    // Found once as a View so that the same instance can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btnPhone, "field 'btnPhone' and method 'OnClick'");
    target.btnPhone = Utils.castView(view, R.id.btnPhone, "field 'btnPhone'", TextView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNet, "field 'btnNet' and method 'OnClick'");
    target.btnNet = Utils.castView(view, R.id.btnNet, "field 'btnNet'", TextView.class);
    btnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view has no field on the activity, so it is only found and given a listener.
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
    XcActivity target = this.target;
    // Guards against a double unbind; the listener fields below are null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.btnPhone = null;
    target.btnNet = null;

    // Detaching the listeners frees the activity captured by each anonymous class.
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnNetView.setOnClickListener(null);
    btnNetView = null;
    baseIvBackView.setOnClickListener(null);
    baseIvBackView = null;
  }
}
