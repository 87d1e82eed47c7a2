/*
 * Connects LiveInfoActivity's annotated fields and its OnClick handler to views in a layout, and
 * undoes that link in unbind. The constructor looks up each id in the source view, casts it to the
 * field's type and assigns it. The cover image, back button and share button also get a
 * DebouncingOnClickListener that forwards to target.OnClick. Those three views are kept so unbind
 * can remove their listeners; unbind clears every field and works only once per binding.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.view.SpannableFoldTextView;

public class LiveInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private LiveInfoActivity target;

    /**
     * These three fields hold the clickable views only so unbind can detach their listeners.
     */
    private View view2131231223;
    private View view2131230779;
    private View view2131230818;

    @UiThread
    public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
        // The one-argument form searches the activity window's decor view, so ids are looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveInfoActivity_ViewBinding(final LiveInfoActivity target, View source) {
        this.target = target;

        View view;
        // liveBg is both a field and a click target, so it is found once, then cast for the field
        // and given a listener; a missing id makes findRequiredView throw with this description.
        view = Utils.findRequiredView(source, R.id.liveBg, "field 'liveBg' and method 'OnClick'");
        target.liveBg = Utils.castView(view, R.id.liveBg, "field 'liveBg'", ImageView.class);
        view2131231223 = view;
        // Every listener forwards to the activity's single OnClick, which tells the three sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views that only fill fields are found and cast in one call, which fails if the id is
        // missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvTian = Utils.findRequiredViewAsType(source, R.id.tvTian, "field 'tvTian'", TextView.class);
        target.tvShi = Utils.findRequiredViewAsType(source, R.id.tvShi, "field 'tvShi'", TextView.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
        target.tvMiao = Utils.findRequiredViewAsType(source, R.id.tvMiao, "field 'tvMiao'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        target.jzHead = Utils.findRequiredViewAsType(source, R.id.jzHead, "field 'jzHead'", ImageView.class);
        target.jzName = Utils.findRequiredViewAsType(source, R.id.jzName, "field 'jzName'", TextView.class);
        target.jzYiYuan = Utils.findRequiredViewAsType(source, R.id.jzYiYuan, "field 'jzYiYuan'", TextView.class);
        target.jzDanWei = Utils.findRequiredViewAsType(source, R.id.jzDanWei, "field 'jzDanWei'", TextView.class);
        target.jzDes = Utils.findRequiredViewAsType(source, R.id.jzDes, "field 'jzDes'", SpannableFoldTextView.class);
        // Back and share have no field; they are looked up only to attach the click forwarder.
        view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
        view2131230779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShare, "method 'OnClick'");
        view2131230818 = view;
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
        LiveInfoActivity target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the layout's views.
        target.liveBg = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvNumber = null;
        target.tvDes = null;
        target.tvTian = null;
        target.tvShi = null;
        target.tvFen = null;
        target.tvMiao = null;
        target.recyclerView = null;
        target.baseTvTitle = null;
        target.jzHead = null;
        target.jzName = null;
        target.jzYiYuan = null;
        target.jzDanWei = null;
        target.jzDes = null;

        // Listeners are removed before the stored views are dropped, so these views no longer hold
        // forwarders into the activity.
        view2131231223.setOnClickListener(null);
        view2131231223 = null;
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
    }
}
