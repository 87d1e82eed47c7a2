/*
 * Binds the video-search screen's title, refresh layout and list views into the activity's fields
 * and routes back-button clicks to its OnClick method. The one-argument constructor uses the
 * activity's window decor view as the lookup root. unbind clears the fields and the click listener
 * and can succeed only once; a second call throws IllegalStateException.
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

public class SearchClazzActicity_ViewBinding implements Unbinder {
  private SearchClazzActicity target;

  private View viewBaseIvBack;

  @UiThread
  public SearchClazzActicity_ViewBinding(SearchClazzActicity target) {
    // Delegates with the decor view as root, so the layout must already be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchClazzActicity_ViewBinding(final SearchClazzActicity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    viewBaseIvBack = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so a double tap does not
    // call OnClick twice.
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
    SearchClazzActicity target = this.target;
    // The target is nulled just below, so this guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removes the listener so the back view no longer holds a reference to the activity.
    viewBaseIvBack.setOnClickListener(null);
    viewBaseIvBack = null;
  }
}
