/*
 * Finds the two RecyclerViews of QueryActivity's layout and assigns them to its fields. It also
 * routes clicks on the submit and back views to the activity's OnClick method. unbind clears the
 * fields and removes both listeners, and can run only once.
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

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  /**
   * Keep the two clicked views, which have no activity fields, so unbind can detach their
   * listeners.
   */
  private View view2131230904;

  private View view2131231173;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // Uses the decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    target.queryRv = Utils.findRequiredViewAsType(source, R.id.query_rv, "field 'queryRv'", RecyclerView.class);
    target.indexRv = Utils.findRequiredViewAsType(source, R.id.indexRv, "field 'indexRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'OnClick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131231173 = view;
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
    QueryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryRv = null;
    target.indexRv = null;

    // Dropping the listeners releases the closures that capture the activity.
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
  }
}
