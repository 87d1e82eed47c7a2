/*
 * Binds the Butter Knife annotations of ChongZhiActivity. The constructor finds the required views
 * under a root view, stores them in the activity's fields, and gives five clickable views
 * debouncing listeners that all forward to OnClick. unbind undoes this exactly once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class ChongZhiActivity_ViewBinding implements Unbinder {
  private ChongZhiActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBaseIvBack;

  private View viewBtnChongzhika;

  private View viewBtnWeixin;

  private View viewBtnZhifubao;

  private View viewBtnZhifu;

  @UiThread
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The text names the field or method in
    // that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.chongzhiRv = Utils.findRequiredViewAsType(source, R.id.chongzhi_rv, "field 'chongzhiRv'", RecyclerView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.viewWeiXin = Utils.findRequiredView(source, R.id.view_weixin, "field 'viewWeiXin'");
    target.viewZhiFuBao = Utils.findRequiredView(source, R.id.view_zhifubao, "field 'viewZhiFuBao'");
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    viewBaseIvBack = view;
    // Debouncing filters rapid repeated clicks before OnClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhika, "method 'OnClick'");
    viewBtnChongzhika = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'OnClick'");
    viewBtnWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'OnClick'");
    viewBtnZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifu, "method 'OnClick'");
    viewBtnZhifu = view;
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
    ChongZhiActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.chongzhiRv = null;
    target.edMoney = null;
    target.viewWeiXin = null;
    target.viewZhiFuBao = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // inner classes.
    viewBaseIvBack.setOnClickListener(null);
    viewBaseIvBack = null;
    viewBtnChongzhika.setOnClickListener(null);
    viewBtnChongzhika = null;
    viewBtnWeixin.setOnClickListener(null);
    viewBtnWeixin = null;
    viewBtnZhifubao.setOnClickListener(null);
    viewBtnZhifubao = null;
    viewBtnZhifu.setOnClickListener(null);
    viewBtnZhifu = null;
  }
}
