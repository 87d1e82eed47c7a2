/*
 * Binds WebNewActivity's views and routes its clicks. The constructor fills the activity's
 * LinearLayout field. It also attaches debounced listeners to the back, share and float-button
 * views, and each of those listeners calls the activity's OnClick with the clicked view. Those
 * three views are kept in private fields so that unbind can detach them. unbind may run once; it
 * clears the field and the listeners.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class WebNewActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind; unbind reads it to detect a repeated call.
   */
  private WebNewActivity target;

  private View webBackView;
  private View webShareView;
  private View floatButtonView;

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target) {
    // Looks views up under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebNewActivity_ViewBinding(final WebNewActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    // These three views only get listeners and have no activity fields, so they are kept here
    // uncast for unbind.
    view = Utils.findRequiredView(source, R.id.web_back, "method 'OnClick'");
    webBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_share, "method 'OnClick'");
    webShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button, "method 'OnClick'");
    floatButtonView = view;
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
    WebNewActivity target = this.target;
    // Throws on a second unbind, before the already-null listener fields would be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;

    // Clearing each listener releases the activity reference captured by the anonymous listener.
    webBackView.setOnClickListener(null);
    webBackView = null;
    webShareView.setOnClickListener(null);
    webShareView = null;
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
  }
}
