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

/**
 * base_tv_you is both a bound field and a click target, so it is looked up once and then cast.
 */
public class FaBuDoubtActivity_ViewBinding implements Unbinder {
  private FaBuDoubtActivity target;

  private View view7f080106;

  private View view7f080108;

  @UiThread
  public FaBuDoubtActivity_ViewBinding(FaBuDoubtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuDoubtActivity_ViewBinding(final FaBuDoubtActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_tv_you, "field 'baseTvYou' and method 'OnClick'");
    // castView throws with the field name in the message if the view is not a TextView.
    target.baseTvYou = Utils.castView(view, R.id.base_tv_you, "field 'baseTvYou'", TextView.class);
    view7f080108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.doubtIngRv = Utils.findRequiredViewAsType(source, R.id.doubt_img_rv, "field 'doubtIngRv'", RecyclerView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    view7f080106 = view;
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
    FaBuDoubtActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseTvYou = null;
    target.doubtIngRv = null;
    target.edTitle = null;
    target.edDes = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view7f080108.setOnClickListener(null);
    view7f080108 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
  }
}
