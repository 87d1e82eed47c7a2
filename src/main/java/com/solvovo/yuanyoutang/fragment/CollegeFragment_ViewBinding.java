/*
 * Connects CollegeFragment to its layout: the constructor looks up four required views by id,
 * casts each to its field type and stores it in the fragment, then sends clicks on btn_remind to
 * the fragment's OnClick through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener; it may run only once per binding, since a second call finds target null
 * and throws.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  /**
   * Kept only so unbind can remove the listener from the remind button.
   */
  private View btnRemindView;

  @UiThread
  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    target.collegeRv = Utils.findRequiredViewAsType(source, R.id.college_rv, "field 'collegeRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.college_swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tvTishi, "field 'tvTishi'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_remind, "method 'OnClick'");
    btnRemindView = view;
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
    CollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeRv = null;
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvTishi = null;

    btnRemindView.setOnClickListener(null);
    btnRemindView = null;
  }
}
