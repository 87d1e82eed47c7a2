/*
 * Binds FaBuCaseActivity's views for ButterKnife. The constructor looks up nine views by id into
 * the activity's fields and hooks four clickable views, so that each click goes to the activity's
 * single OnClick(View) handler, which tells them apart by id. The four clickable views are kept in
 * fields only so that unbind() can detach their listeners. unbind() runs after the constructor and
 * only once; a second call throws.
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
import com.solvovo.yuanyoutang.view.EditTextWithScrollView;

public class FaBuCaseActivity_ViewBinding implements Unbinder {
  private FaBuCaseActivity target;

  private View view7f080106;

  private View view7f080100;

  private View view7f080102;

  private View view7f080104;

  @UiThread
  public FaBuCaseActivity_ViewBinding(FaBuCaseActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuCaseActivity_ViewBinding(final FaBuCaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.caseImgRv = Utils.findRequiredViewAsType(source, R.id.case_img_rv, "field 'caseImgRv'", RecyclerView.class);
    target.tvXingBie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingBie'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edMiaoshu = Utils.findRequiredViewAsType(source, R.id.ed_miaoshu, "field 'edMiaoshu'", EditTextWithScrollView.class);
    target.edFangAn = Utils.findRequiredViewAsType(source, R.id.ed_fangAn, "field 'edFangAn'", EditTextWithScrollView.class);
    target.edFangKui = Utils.findRequiredViewAsType(source, R.id.ed_fangKui, "field 'edFangKui'", EditTextWithScrollView.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view7f080106 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the click being handled
    // has finished and the main thread has run the re-enable task it posts, so a fast double tap
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'OnClick'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xingbie, "method 'OnClick'");
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xuewei, "method 'OnClick'");
    view7f080104 = view;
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
    FaBuCaseActivity target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.caseImgRv = null;
    target.tvXingBie = null;
    target.edTitle = null;
    target.edAge = null;
    target.edName = null;
    target.edMiaoshu = null;
    target.edFangAn = null;
    target.edFangKui = null;

    // Removing the listeners stops the anonymous listeners, which capture the activity, from
    // reaching it after unbinding.
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f080104.setOnClickListener(null);
    view7f080104 = null;
  }
}
