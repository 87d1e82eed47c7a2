/*
 * Connects MainActivity's bottom bar, title bar, head image and search field, and routes clicks on
 * btn_remind to its onClick. The remind view is kept in a field so unbind can remove its listener.
 * Any missing or wrongly typed view throws during construction. unbind clears everything once and
 * throws if it is called again.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjm.bottomtabbar.BottomTabBar;
import com.solvovo.yuanyoutang.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131230891;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_tab_bar, "field 'mBottomBar'", BottomTabBar.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", ConstraintLayout.class);
    target.mainHead = Utils.findRequiredViewAsType(source, R.id.mian_head, "field 'mainHead'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // btn_remind has no activity field. It is bound only for its click, and this holder field is
    // its only stored reference.
    view = Utils.findRequiredView(source, R.id.btn_remind, "method 'onClick'");
    view2131230891 = view;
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
    MainActivity target = this.target;
    // A repeated unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.mainTitle = null;
    target.mainHead = null;
    target.edSearch = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
