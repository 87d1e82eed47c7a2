/*
 * Connects ExchangeFragment to its layout: four views are looked up as plain fields, and four
 * clickable views each get a debouncing listener that passes the clicked view to the fragment's
 * single OnClick(View), which tells them apart by id. btn_fabu and iv_back serve as both field and
 * click target, so each is found once and then cast. btn_case_share and btn_meet_professor are
 * only click targets and have no field. unbind may run once; it nulls the six fields and detaches
 * all four listeners.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  /**
   * Each of these four views is held only so unbind can detach its click listener.
   */
  private View btnFabuView;

  private View ivBackView;

  private View btnCaseShareView;

  private View btnMeetProfessorView;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    target.tvCaseShare = Utils.findRequiredViewAsType(source, R.id.tv_case_share, "field 'tvCaseShare'", TextView.class);
    target.viewCaseShare = Utils.findRequiredView(source, R.id.view_case_share, "field 'viewCaseShare'");
    target.tvMeetProfessor = Utils.findRequiredViewAsType(source, R.id.tv_meet_professor, "field 'tvMeetProfessor'", TextView.class);
    target.viewMeetProfessor = Utils.findRequiredView(source, R.id.view_meet_professor, "field 'viewMeetProfessor'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'OnClick'");
    // Cast after the lookup because the same view also gets a listener below; a view of the wrong
    // type fails here with the field name in the message.
    target.btnFabu = Utils.castView(view, R.id.btn_fabu, "field 'btnFabu'", ImageView.class);
    btnFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_share, "method 'OnClick'");
    btnCaseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meet_professor, "method 'OnClick'");
    btnMeetProfessorView = view;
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
    ExchangeFragment target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseShare = null;
    target.viewCaseShare = null;
    target.tvMeetProfessor = null;
    target.viewMeetProfessor = null;
    target.btnFabu = null;
    target.iv_back = null;

    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCaseShareView.setOnClickListener(null);
    btnCaseShareView = null;
    btnMeetProfessorView.setOnClickListener(null);
    btnMeetProfessorView = null;
  }
}
