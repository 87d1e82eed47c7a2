/*
 * Binds the activity's six annotated view fields by id and routes clicks on iv_back and iv_sousuo
 * to its OnClick method. Every lookup is required, so a layout lacking one of these ids makes the
 * constructor throw. unbind reverses this exactly once: it nulls the fields and detaches both
 * click listeners.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class ExpertClazzActivity_ViewBinding implements Unbinder {
  private ExpertClazzActivity target;

  private View view2131231173;

  private View view2131231184;

  @UiThread
  public ExpertClazzActivity_ViewBinding(ExpertClazzActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertClazzActivity_ViewBinding(final ExpertClazzActivity target, View source) {
    this.target = target;

    View view;
    target.searcLl = Utils.findRequiredViewAsType(source, R.id.searc_ll, "field 'searcLl'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.expertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'expertRv'", RecyclerView.class);
    target.biaoQian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'biaoQian'", LinearLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    // Kept so that unbind can remove the listener again.
    view2131231173 = view;
    // A DebouncingOnClickListener ignores a click that follows too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "method 'OnClick'");
    view2131231184 = view;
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
    ExpertClazzActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searcLl = null;
    target.edSearch = null;
    target.expertRv = null;
    target.biaoQian = null;
    target.searchRv = null;
    target.refreshLayout = null;

    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
