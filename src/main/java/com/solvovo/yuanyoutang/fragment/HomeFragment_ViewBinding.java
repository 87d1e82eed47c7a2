/*
 * Wires HomeFragment's annotated fields and its OnClick method to the views of an inflated layout.
 * The constructor looks up seven views by id, casts them and stores them in the fragment. It then
 * attaches a listener to each of six buttons that forwards to target.OnClick, and keeps those
 * buttons here so that unbind can detach them. unbind may be called only once: it clears the
 * fragment's view fields and the button listeners so the views no longer reference the fragment.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View btnXueyuanView;
  private View btnXueshuView;
  private View btnKetangView;
  private View btnZhiboView;
  private View btnDayiView;
  private View btnAllKcView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each button lookup; the per-button fields keep each reference for unbind.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted description names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvKec = Utils.findRequiredViewAsType(source, R.id.tvKec, "field 'tvKec'", TextView.class);
    // The description names OnClick as the method that needs this button, for the error raised if
    // the button is absent.
    view = Utils.findRequiredView(source, R.id.btn_xueyuan, "method 'OnClick'");
    btnXueyuanView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueshu, "method 'OnClick'");
    btnXueshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ketang, "method 'OnClick'");
    btnKetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhibo, "method 'OnClick'");
    btnZhiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dayi, "method 'OnClick'");
    btnDayiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_kc, "method 'OnClick'");
    btnAllKcView = view;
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
    HomeFragment target = this.target;
    // A second call finds target already null and throws, which signals a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on.
    target.banner = null;
    target.homeRv = null;
    target.mainTab = null;
    target.mainVp = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.tvKec = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the fragment.
    btnXueyuanView.setOnClickListener(null);
    btnXueyuanView = null;
    btnXueshuView.setOnClickListener(null);
    btnXueshuView = null;
    btnKetangView.setOnClickListener(null);
    btnKetangView = null;
    btnZhiboView.setOnClickListener(null);
    btnZhiboView = null;
    btnDayiView.setOnClickListener(null);
    btnDayiView = null;
    btnAllKcView.setOnClickListener(null);
    btnAllKcView = null;
  }
}
