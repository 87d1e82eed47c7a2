/*
 * Wires the more-classes screen to its layout through ButterKnife's Unbinder: the constructor
 * looks up the title text, the swipe-refresh container and the list, and routes back-button taps
 * to the activity's OnClick, while unbind releases all of it.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class MoreClazzActivity_ViewBinding implements Unbinder {
    private MoreClazzActivity target;

    /**
     * Kept so unbind can detach the back button's listener after the target has been cleared.
     */
    private View view2131230779;

    @UiThread
    public MoreClazzActivity_ViewBinding(MoreClazzActivity target) {
        // Without an explicit root, the lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreClazzActivity_ViewBinding(final MoreClazzActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the requested type, so the
        // layout and these fields must stay in step.
        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
        view2131230779 = view;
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
        MoreClazzActivity target = this.target;
        // A second unbind fails fast here, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTvTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        view2131230779.setOnClickListener(null);
        view2131230779 = null;
    }
}
