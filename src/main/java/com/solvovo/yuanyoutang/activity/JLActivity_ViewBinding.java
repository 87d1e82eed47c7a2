/*
 * Connects JLActivity's annotated fields to views in its layout and routes clicks on four of those
 * views to its onClick. The constructor finds each view by id and casts it to the field's type.
 * For each clickable view it keeps the view in a private field, so unbind can later detach the
 * listener. unbind clears the target's fields and those listeners, and it can run once per
 * binding.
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

public class JLActivity_ViewBinding implements Unbinder {
    private JLActivity target;

    @UiThread
    public JLActivity_ViewBinding(JLActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JLActivity_ViewBinding(JLActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not in the layout, so a missing view fails at
        // bind time rather than on first use.
        View view = Utils.findRequiredView(source, R.id.btn_sousuo, "field 'btnSousuo' and method 'onClick'");
        target.btnSousuo = Utils.castView(view, R.id.btn_sousuo, "field 'btnSousuo'", LinearLayout.class);
        view2131230901 = view;
        // The debounced listener passes the clicked view to onClick, which switches on its id; a
        // second click that arrives before the first is handled is dropped.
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
        view2131230890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131230830 = view;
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
        target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecycler, "field 'itemRecycler'", RecyclerView.class);
        // btnClear has a click handler but no field, so view2131230804 is the only reference kept
        // to it for unbind.
        view = Utils.findRequiredView(source, R.id.btnClear, "method 'onClick'");
        view2131230804 = view;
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
        JLActivity target = this.target;
        // target is nulled on the next line, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSousuo = null;
        target.llSousuo = null;
        target.edSearch = null;
        target.btnQuxiao = null;
        target.btnBack = null;
        target.llBiaoQian = null;
        target.tvLishi = null;
        target.lishiRv = null;
        target.searchRv = null;
        target.itemRecycler = null;

        // Removing the listeners drops the references they hold back to the activity.
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
    }

    private View view2131230901;
    private View view2131230890;
    private View view2131230830;
    private View view2131230804;
}
