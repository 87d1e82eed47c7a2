/*
 * Binds HomeNewsFragment's homeNewsRv field to the home_news_rv view of the inflated layout and
 * clears it again on unbind.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  @UiThread
  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    // Throws if home_news_rv is missing or is not a RecyclerView.
    target.homeNewsRv = Utils.findRequiredViewAsType(source, R.id.home_news_rv, "field 'homeNewsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNewsRv = null;
  }
}
