/*
 * Connects CollegeBaseActivity to its layout. The constructor finds each annotated view under the
 * given root, checks its type and stores it in the matching activity field. It gives the filter,
 * back, search and cancel views a debouncing listener that forwards to the activity's
 * OnClick(View). Those four views are also kept here so that unbind() can remove their listeners.
 * unbind() clears every field it set and may be called only once.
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

public class CollegeBaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means the bindings are already gone.
   */
  private CollegeBaseActivity target;

  private View view2131230836;

  private View view2131230890;

  private View view2131230830;

  private View view2131230901;

  @UiThread
  public CollegeBaseActivity_ViewBinding(CollegeBaseActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeBaseActivity_ViewBinding(final CollegeBaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvShaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaiXuan'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // Views that are both fields and click targets are looked up once without a type and cast for
    // the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_chaxun, "field 'btnChaXun' and method 'OnClick'");
    target.btnChaXun = Utils.castView(view, R.id.btn_chaxun, "field 'btnChaXun'", LinearLayout.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so OnClick switches on its id to tell the four
        // apart.
        target.OnClick(p0);
      }
    });
    target.shaixuanRv = Utils.findRequiredViewAsType(source, R.id.shaixuan_rv, "field 'shaixuanRv'", RecyclerView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'OnClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sousuo, "field 'btnSouSuo' and method 'OnClick'");
    target.btnSouSuo = Utils.castView(view, R.id.btn_sousuo, "field 'btnSouSuo'", LinearLayout.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llSouSuo = Utils.findRequiredViewAsType(source, R.id.ll_sousuo, "field 'llSouSuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuXiao' and method 'OnClick'");
    target.btnQuXiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuXiao'", TextView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBiaoQian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoQian'", LinearLayout.class);
    // The history and popular tag containers must be FlowLayout views; a missing view or a type
    // mismatch fails here at binding time, not at first use.
    target.lishiRv = Utils.findRequiredViewAsType(source, R.id.lishi_rv, "field 'lishiRv'", FlowLayout.class);
    target.remenRv = Utils.findRequiredViewAsType(source, R.id.remen_rv, "field 'remenRv'", FlowLayout.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.tv_lishi, "field 'tvLishi'", TextView.class);
    target.tvRemen = Utils.findRequiredViewAsType(source, R.id.tv_remen, "field 'tvRemen'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tvTishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeBaseActivity target = this.target;
    // A second call throws because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShaiXuan = null;
    target.edSearch = null;
    target.btnChaXun = null;
    target.shaixuanRv = null;
    target.listRv = null;
    target.btnBack = null;
    target.btnSouSuo = null;
    target.llSouSuo = null;
    target.btnQuXiao = null;
    target.llBiaoQian = null;
    target.lishiRv = null;
    target.remenRv = null;
    target.tvLishi = null;
    target.tvRemen = null;
    target.tvTishi = null;

    // Listeners come off before the references are dropped, so the views stop referencing
    // listeners that capture the activity.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
