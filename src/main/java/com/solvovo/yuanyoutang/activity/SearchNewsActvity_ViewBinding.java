/*
 * Binds the article-search screen's title, refresh layout, list and empty-result hint into the
 * activity's fields, and routes back-button clicks to its onClick method. The one-argument
 * constructor looks the views up from the activity's window decor view. unbind clears the four
 * fields and the click listener, and a second call throws IllegalStateException.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class SearchNewsActvity_ViewBinding implements Unbinder {
  private SearchNewsActvity target;

  private View viewBaseIvBack;

  @UiThread
  public SearchNewsActvity_ViewBinding(SearchNewsActvity target) {
    // Uses the decor view as root, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewsActvity_ViewBinding(final SearchNewsActvity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The hint view is required like the others; a layout without tvTishi fails here rather than
    // later in Success.
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tvTishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'onClick'");
    viewBaseIvBack = view;
    // The debouncing listener drops rapid repeat taps, so the screen does not get several finish
    // calls from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsActvity target = this.target;
    // This guard makes unbind one-shot, because the target reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvTishi = null;

    // Detaching the listener stops the back view from keeping the activity reachable.
    viewBaseIvBack.setOnClickListener(null);
    viewBaseIvBack = null;
  }
}
