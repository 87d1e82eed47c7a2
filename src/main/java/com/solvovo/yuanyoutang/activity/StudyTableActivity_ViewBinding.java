/*
 * Connects StudyTableActivity's annotated fields and its click handler to the views of its layout,
 * and releases them again. The constructor looks up each view by id in the source view; the
 * one-argument form uses the window's decor view as the source. Clicks on iv_back and iv_sousuo
 * both reach target.OnClick through a debouncing listener. unbind nulls the fields, detaches both
 * listeners and may run only once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class StudyTableActivity_ViewBinding implements Unbinder {
  private StudyTableActivity target;

  /**
   * Back button, kept so that unbind can detach its listener.
   */
  private View view2131231173;

  /**
   * Search icon, kept for the same reason.
   */
  private View view2131231184;

  @UiThread
  public StudyTableActivity_ViewBinding(StudyTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTableActivity_ViewBinding(final StudyTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another class.
    target.searcLl = Utils.findRequiredViewAsType(source, R.id.searc_ll, "field 'searcLl'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.learnRv = Utils.findRequiredViewAsType(source, R.id.learn_rv, "field 'learnRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131231173 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot run OnClick twice.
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
    StudyTableActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searcLl = null;
    target.edSearch = null;
    target.tabRv = null;
    target.learnRv = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvTishi = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
