/*
 * Wires CommonDiseaseActivity's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor assigns each annotated field on the target and attaches a
 * debouncing listener to each of the four clickable views, all routing to the single onClick,
 * which switches on the view id. The clickable views are also kept here so unbind can detach their
 * listeners; unbind then nulls the target's fields and may run only once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.solvovo.yuanyoutang.R;

public class CommonDiseaseActivity_ViewBinding implements Unbinder {
  private CommonDiseaseActivity target;

  private View btnSousuoView;
  private View btnQuxiaoView;
  private View btnBackView;
  private View btnClearView;

  @UiThread
  public CommonDiseaseActivity_ViewBinding(CommonDiseaseActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDiseaseActivity_ViewBinding(final CommonDiseaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout lacking one of these ids fails at bind time.
    target.disRv = Utils.findRequiredViewAsType(source, R.id.disRv, "field 'disRv'", RecyclerView.class);
    // btn_sousuo is both a field and a click target, so it is found once, cast, and kept in
    // btnSousuoView.
    view = Utils.findRequiredView(source, R.id.btn_sousuo, "field 'btnSousuo' and method 'onClick'");
    target.btnSousuo = Utils.castView(view, R.id.btn_sousuo, "field 'btnSousuo'", LinearLayout.class);
    btnSousuoView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // then passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSousuo = Utils.findRequiredViewAsType(source, R.id.ll_sousuo, "field 'llSousuo'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onClick'");
    target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", TextView.class);
    btnQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBiaoQian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoQian'", LinearLayout.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.tv_lishi, "field 'tvLishi'", TextView.class);
    target.lishiRv = Utils.findRequiredViewAsType(source, R.id.lishi_rv, "field 'lishiRv'", FlowLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
    // btnClear has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onClick'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDiseaseActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disRv = null;
    target.btnSousuo = null;
    target.llSousuo = null;
    target.edSearch = null;
    target.btnQuxiao = null;
    target.btnBack = null;
    target.llBiaoQian = null;
    target.tvLishi = null;
    target.lishiRv = null;
    target.searchRv = null;

    // Listeners are removed so the views no longer reach the activity after unbind.
    btnSousuoView.setOnClickListener(null);
    btnSousuoView = null;
    btnQuxiaoView.setOnClickListener(null);
    btnQuxiaoView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
