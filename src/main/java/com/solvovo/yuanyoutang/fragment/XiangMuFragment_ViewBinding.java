/*
 * Binds XiangMuFragment's four views from source into its fields and clears them again in unbind.
 * unbind can run only once, since target is set to null first and a second call throws
 * IllegalStateException.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class XiangMuFragment_ViewBinding implements Unbinder {
  private XiangMuFragment target;

  @UiThread
  public XiangMuFragment_ViewBinding(XiangMuFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time,
    // naming the quoted field.
    target.xmImage = Utils.findRequiredViewAsType(source, R.id.xmImage, "field 'xmImage'", ImageView.class);
    target.xmTitle = Utils.findRequiredViewAsType(source, R.id.xmTitle, "field 'xmTitle'", TextView.class);
    target.xmDes = Utils.findRequiredViewAsType(source, R.id.xmDes, "field 'xmDes'", TextView.class);
    target.xmRecycler = Utils.findRequiredViewAsType(source, R.id.xmRecycler, "field 'xmRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangMuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xmImage = null;
    target.xmTitle = null;
    target.xmDes = null;
    target.xmRecycler = null;
  }
}
