/*
 * Connects the fragment's annotated fields and its submit handler to views in the inflated layout,
 * and undoes this in unbind. The constructor looks up each view by id and fails at once if a view
 * is missing or has the wrong type. It then attaches a click listener to the submit button that
 * calls the fragment's OnClick. unbind may run only once; a second call throws because target is
 * already null.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.view.EditTextWithScrollView;

public class JiaMengFragment_ViewBinding implements Unbinder {
  private JiaMengFragment target;

  /**
   * Keeps the submit button so unbind can detach its listener after the fragment's fields are
   * cleared.
   */
  private View view2131230823;

  @UiThread
  public JiaMengFragment_ViewBinding(final JiaMengFragment target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edDanWei = Utils.findRequiredViewAsType(source, R.id.edDanWei, "field 'edDanWei'", EditText.class);
    target.edDiZhi = Utils.findRequiredViewAsType(source, R.id.edDiZhi, "field 'edDiZhi'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditTextWithScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnTijiao, "method 'OnClick'");
    view2131230823 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and nulls the field before clearing views, so any later unbind call fails
    // the null check instead of touching a released fragment.
    JiaMengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.edDanWei = null;
    target.edDiZhi = null;
    target.edContent = null;

    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
