/*
 * Binds BrowseActivity's title TextView and RecyclerView and sends clicks on the back icon to its
 * no-argument OnClick. Views are found under a root view, which is the window's decor view when
 * only the activity is given. Missing or mistyped views throw at construction. unbind nulls the
 * two fields, removes the click listener and refuses to run twice.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

public class BrowseActivity_ViewBinding implements Unbinder {
    private BrowseActivity target;

    /**
     * Kept only so unbind can remove the back icon's listener.
     */
    private View view2131230779;

    @UiThread
    public BrowseActivity_ViewBinding(BrowseActivity target) {
        // The decor view as root lets the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
        this.target = target;

        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        // Throws if browse_rv is missing from the layout or is not a RecyclerView.
        target.browseRv = Utils.findRequiredViewAsType(source, R.id.browse_rv, "field 'browseRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
        view2131230779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the activity's OnClick takes no arguments.
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseActivity target = this.target;
        // A null target means unbind already ran, and this case throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.baseTvTitle = null;
        target.browseRv = null;

        // Detaching the listener drops the view's reference, through the anonymous listener, to
        // the activity.
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
    }
}
