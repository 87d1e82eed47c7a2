/*
 * Binds the title, the confirm button and the text box of ChangeNameOrDWActivity, and sends clicks
 * on the confirm and back views to its OnClick. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls the three activity fields, and it throws if
 * it is called twice.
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

public class ChangeNameOrDWActivity_ViewBinding implements Unbinder {
  private ChangeNameOrDWActivity target;

  private View baseTvYouView;

  private View baseIvBackView;

  @UiThread
  public ChangeNameOrDWActivity_ViewBinding(ChangeNameOrDWActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameOrDWActivity_ViewBinding(final ChangeNameOrDWActivity target, View source) {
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
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The back view is bound only for its click; the activity has no field for it.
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
    ChangeNameOrDWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the nulling makes a repeated unbind fail at the check above.
    this.target = null;

    target.baseTvTitle = null;
    target.baseTvYou = null;
    target.etName = null;

    // Removing the listeners breaks the path from each view to the activity that the anonymous
    // listeners hold through target.
    baseTvYouView.setOnClickListener(null);
    baseTvYouView = null;
    baseIvBackView.setOnClickListener(null);
    baseIvBackView = null;
  }
}
