/*
 * Assigns the fragment's refresh layout and recycler view from the inflated layout by id, and
 * clears both in unbind. Each lookup fails at once if the view is missing or has another type. A
 * second unbind throws because target has already been cleared.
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

public class MeetProfessorFragment_ViewBinding implements Unbinder {
  private MeetProfessorFragment target;

  @UiThread
  public MeetProfessorFragment_ViewBinding(MeetProfessorFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.meetProRv = Utils.findRequiredViewAsType(source, R.id.meet_pro_rv, "field 'meetProRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetProfessorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.refreshLayout = null;
    target.meetProRv = null;
  }
}
