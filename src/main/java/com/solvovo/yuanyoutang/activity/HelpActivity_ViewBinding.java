/*
 * Binds a HelpActivity's title, image grid, feedback input and contact input to its fields. It
 * routes the back and submit buttons to its OnClick, and undoes both in unbind().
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Keeps the back and submit views so that unbind can detach their listeners.
   */
  private View view2131230779;

  private View view2131230904;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    target.helpRv = Utils.findRequiredViewAsType(source, R.id.help_rv, "field 'helpRv'", RecyclerView.class);
    // The lookup throws unless the layout's et_Opinion view is an EditTextWithScrollView.
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_Opinion, "field 'etOpinion'", EditTextWithScrollView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The back button gets only a listener and no field. The same holds for the submit button
    // below.
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view2131230779 = view;
    // Clicks that come in quick succession are filtered before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'OnClick'");
    view2131230904 = view;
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
    HelpActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.helpRv = null;
    target.etOpinion = null;
    target.etPhone = null;

    // Removing the listeners drops each view's reference to the activity.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
