/*
 * Binds the balance text view and the list of MyXueBiActivity to views found under a source view,
 * and sends clicks on the back, top-up and details buttons to the activity's OnClick through
 * debouncing listeners. Each lookup is required, so it throws if an id is not in the layout.
 * unbind undoes every binding and may run only once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class MyXueBiActivity_ViewBinding implements Unbinder {
  private MyXueBiActivity target;

  /**
   * Each clicked view is held only so that unbind can remove its listener later.
   */
  private View view2131755252;

  private View view2131755253;

  private View view2131755734;

  @UiThread
  public MyXueBiActivity_ViewBinding(MyXueBiActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyXueBiActivity_ViewBinding(final MyXueBiActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvMoney'", TextView.class);
    target.xuebiRv = Utils.findRequiredViewAsType(source, R.id.xuebiRv, "field 'xuebiRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    view2131755252 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it forwards the clicked view to
    // OnClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "method 'OnClick'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mingxi, "method 'OnClick'");
    view2131755734 = view;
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
    MyXueBiActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here and does not act
    // on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.xuebiRv = null;

    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
  }
}
