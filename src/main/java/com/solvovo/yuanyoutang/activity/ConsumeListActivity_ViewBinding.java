/*
 * Binds ConsumeListActivity's list view and routes clicks on btn_back to its OnClick, which takes
 * no view argument. The back view is kept only so unbind can remove its listener; unbind clears
 * the binding and the field, and throws if called twice.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class ConsumeListActivity_ViewBinding implements Unbinder {
  private ConsumeListActivity target;

  private View btnBackView;

  @UiThread
  public ConsumeListActivity_ViewBinding(ConsumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeListActivity_ViewBinding(final ConsumeListActivity target, View source) {
    this.target = target;

    View view;
    target.consumeRv = Utils.findRequiredViewAsType(source, R.id.consume_rv, "field 'consumeRv'", RecyclerView.class);
    // btn_back has no field on the activity, so the view is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumeRv = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
