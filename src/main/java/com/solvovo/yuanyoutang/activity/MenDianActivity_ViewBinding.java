/*
 * Connects MenDianActivity's search panel, search field, two RecyclerViews, tag strip and refresh
 * layout, and sends clicks on the back and search icons to its OnClick. The two clickable views
 * are kept in fields so unbind can remove their listeners. A missing or wrongly typed view throws
 * when the binding is built. unbind clears the activity fields and listeners once and throws if it
 * is called again.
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

public class MenDianActivity_ViewBinding implements Unbinder {
  private MenDianActivity target;

  private View view2131231173;

  private View view2131231184;

  @UiThread
  public MenDianActivity_ViewBinding(MenDianActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenDianActivity_ViewBinding(final MenDianActivity target, View source) {
    this.target = target;

    View view;
    target.searcLl = Utils.findRequiredViewAsType(source, R.id.searc_ll, "field 'searcLl'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.expertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'expertRv'", RecyclerView.class);
    target.biaoQian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'biaoQian'", LinearLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Both icons call the same OnClick, which uses the view id to choose between back and search.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131231173 = view;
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
    MenDianActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searcLl = null;
    target.edSearch = null;
    target.expertRv = null;
    target.biaoQian = null;
    target.searchRv = null;
    target.refreshLayout = null;

    // The listeners hold the final target, so removing them lets the views stop referencing the
    // activity.
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
