/*
 * Binds the news fragment's list and tip views and releases them. The constructor looks up both
 * views by id and throws if either is absent or not of the expected type. unbind sets both fields
 * to null and clears target, so a second call throws IllegalStateException.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class CollectionNewsFragment_ViewBinding implements Unbinder {
  private CollectionNewsFragment target;

  @UiThread
  public CollectionNewsFragment_ViewBinding(CollectionNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shoucang_rv, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTips = null;
  }
}
