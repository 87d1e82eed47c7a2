package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

/**
 * Binds the RecyclerView and tips TextView of CollectionAnswerFragment from its inflated layout
 * and clears them again on unbind.
 */
public class CollectionAnswerFragment_ViewBinding implements Unbinder {
  private CollectionAnswerFragment target;

  @UiThread
  public CollectionAnswerFragment_ViewBinding(CollectionAnswerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // error message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shoucang_rv, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAnswerFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the destroyed layout.
    target.recyclerView = null;
    target.tvTips = null;
  }
}
