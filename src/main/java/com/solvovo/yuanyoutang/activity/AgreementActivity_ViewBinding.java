/*
 * Wires AgreementActivity's views for Butter Knife by finding the agreementTv text view and the
 * agreementNo and agreementOk views in a source view. Both clickable views get debouncing
 * listeners that call the activity's single Onclick method. unbind undoes this by clearing the
 * field and listeners, and it can run only once per binding.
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

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementNoView;
  private View agreementOkView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout; the string names the field or
    // method in that error.
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreementNo, "method 'Onclick'");
    agreementNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementOk, "method 'Onclick'");
    agreementOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementTv = null;

    agreementNoView.setOnClickListener(null);
    agreementNoView = null;
    agreementOkView.setOnClickListener(null);
    agreementOkView = null;
  }
}
