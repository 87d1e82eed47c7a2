/*
 * Binds the two views of CaseShareFragment from its inflated layout and clears them again on
 * unbind.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class CaseShareFragment_ViewBinding implements Unbinder {
  private CaseShareFragment target;

  @UiThread
  public CaseShareFragment_ViewBinding(CaseShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // error message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.shareRv = Utils.findRequiredViewAsType(source, R.id.share_rv, "field 'shareRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseShareFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the destroyed layout.
    target.refreshLayout = null;
    target.shareRv = null;
  }
}
