/*
 * Connects EditMyInfoActivity to its layout. The constructor looks up seven views and assigns them
 * to the activity's fields. It then attaches a debouncing click listener to eight clickable views,
 * each forwarding to target.OnClick. The numbered view fields keep those clickable views so that
 * unbind can detach their listeners. unbind clears the target, the seven view fields and the
 * listeners, and it may run only once per binding.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class EditMyInfoActivity_ViewBinding implements Unbinder {
  private EditMyInfoActivity target;

  /**
   * Each numbered field holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View view2131230779;

  private View view2131230856;

  private View view2131230877;

  private View view2131230842;

  private View view2131230913;

  private View view2131230909;

  private View view2131230823;

  private View view2131230883;

  @UiThread
  public EditMyInfoActivity_ViewBinding(EditMyInfoActivity target) {
    // Binding from the activity alone uses its window's decor view as the root, so the layout must
    // already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyInfoActivity_ViewBinding(final EditMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the layout
    // or the view has another type.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.ivInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_info_head, "field 'ivInfoHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDanWei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanWei'", TextView.class);
    target.tvXingBie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingBie'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The found view is stored before its listener is set, so unbind can reach it later.
    // DebouncingOnClickListener filters rapid repeated clicks before they reach OnClick.
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Every button is wired the same way, so OnClick tells them apart by view id alone.
    view = Utils.findRequiredView(source, R.id.btn_head, "method 'OnClick'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_name, "method 'OnClick'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_danwei, "method 'OnClick'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xingbie, "method 'OnClick'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weizhi, "method 'OnClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTijiao, "method 'OnClick'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'OnClick'");
    view2131230883 = view;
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
    EditMyInfoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.baseTvTitle = null;
    target.ivInfoHead = null;
    target.tvName = null;
    target.tvDanWei = null;
    target.tvXingBie = null;
    target.tvDiZhi = null;
    target.tvPhone = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
  }
}
