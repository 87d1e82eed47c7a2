/*
 * Binds a FollowActivity's title, the two tab labels and their underline views, the list and the
 * tips text from a root view into the activity's fields, and sends back-button clicks to its
 * OnClick. unbind() reverses this once: it clears every field and detaches the listener, so the
 * views no longer hold the activity.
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

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  /**
   * Keeps the back-button view so that unbind can remove its listener later.
   */
  private View view2131230779;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.tvGuanZhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanZhu'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    target.vGuanZhu = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'vGuanZhu'");
    target.vFensi = Utils.findRequiredView(source, R.id.view_fensi, "field 'vFensi'");
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_Rv, "field 'followRv'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view2131230779 = view;
    // Clicks that come in quick succession are filtered before they reach the activity's OnClick.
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
    FollowActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.tvGuanZhu = null;
    target.tvFensi = null;
    target.vGuanZhu = null;
    target.vFensi = null;
    target.followRv = null;
    target.tvTips = null;

    // The listener holds the final target, so removing it drops the view's reference to the
    // activity.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
