/*
 * Binds WebActivity's views and routes its clicks. The constructor looks up each view by id under
 * the source view and stores it in the activity's fields. Clicks on the collection, share and back
 * views all go to the activity's single OnClick method. The three clickable views are also kept
 * here so that unbind can detach their listeners. unbind clears those listeners and the activity's
 * fields, and can run only once per binding. The constructor must run after the activity's layout
 * is in place, because Butter Knife's required lookups throw when an id is missing.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class WebActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, where null becomes the marker that the binding is
   * already cleared.
   */
  private WebActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners installed on them.
   */
  private View webCollectionView;
  private View webShareView;
  private View webBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the activity's view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.probar, "field 'progressBar'", ProgressBar.class);
    // This view both fills a field and gets a listener, so it is found once as a plain View and
    // then cast. The description string names both uses for the error raised on a missing id.
    view = Utils.findRequiredView(source, R.id.web_shoucang, "field 'webCollection' and method 'OnClick'");
    target.webCollection = Utils.castView(view, R.id.web_shoucang, "field 'webCollection'", ImageView.class);
    webCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_share, "field 'webShare' and method 'OnClick'");
    target.webShare = Utils.castView(view, R.id.web_share, "field 'webShare'", ImageView.class);
    webShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view only gets a listener and has no activity field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.web_back, "method 'OnClick'");
    webBackView = view;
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
    WebActivity target = this.target;
    // A second unbind fails here rather than with a NullPointerException on the listener fields
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.webCollection = null;
    target.tvTitle = null;
    target.webShare = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    webCollectionView.setOnClickListener(null);
    webCollectionView = null;
    webShareView.setOnClickListener(null);
    webShareView = null;
    webBackView.setOnClickListener(null);
    webBackView = null;
  }
}
