/*
 * Connects LiveActivity's three annotated fields to views in its layout and sends clicks on the
 * back button to OnClick through a debounced listener. unbind clears those fields and the
 * listener; it can run only once, and a second call throws IllegalStateException.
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

public class LiveActivity_ViewBinding implements Unbinder {
    private LiveActivity target;

    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target) {
        // Searches from the window's decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target, View source) {
        this.target = target;

        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        target.liveRv = Utils.findRequiredViewAsType(source, R.id.liveRv, "field 'liveRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The back button has no field, so view2131230779 is the only reference kept to it for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
        view2131230779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTvTitle = null;
        target.liveRv = null;
        target.refreshLayout = null;

        view2131230779.setOnClickListener(null);
        view2131230779 = null;
    }

    private View view2131230779;
}
