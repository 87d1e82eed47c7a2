/*
 * Finds the fragment container under the activity's decor view and assigns it to the activity's
 * field, failing at bind time if the id is missing or is not a FrameLayout. No click listeners are
 * attached, so unbind only clears the field and the target reference.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class DayiActivity_ViewBinding implements Unbinder {
  private DayiActivity target;

  @UiThread
  public DayiActivity_ViewBinding(DayiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayiActivity_ViewBinding(DayiActivity target, View source) {
    this.target = target;

    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.fragment_container = null;
  }
}
