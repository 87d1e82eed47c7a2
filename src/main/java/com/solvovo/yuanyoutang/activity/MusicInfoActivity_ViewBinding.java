/*
 * Binds MusicInfoActivity's annotated fields to views in its layout through ButterKnife's
 * Unbinder. The constructor resolves each of the fifteen view fields by id and hooks the play and
 * back buttons to the activity's OnClick, and unbind reverses all of it. The one-argument
 * constructor searches the whole window, while the two-argument one takes any root view.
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

public class MusicInfoActivity_ViewBinding implements Unbinder {
    private MusicInfoActivity target;

    /**
     * Both button views are held so unbind can remove their listeners once the target's fields are
     * gone.
     */
    private View view2131230801;
    private View view2131230779;

    @UiThread
    public MusicInfoActivity_ViewBinding(MusicInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicInfoActivity_ViewBinding(final MusicInfoActivity target, View source) {
        // Target is stored first so that unbind can tell a live binding from a cleared one.
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // every id here must exist in the activity's layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvTian = Utils.findRequiredViewAsType(source, R.id.tvTian, "field 'tvTian'", TextView.class);
        target.tvShi = Utils.findRequiredViewAsType(source, R.id.tvShi, "field 'tvShi'", TextView.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
        target.tvMiao = Utils.findRequiredViewAsType(source, R.id.tvMiao, "field 'tvMiao'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        target.tvJzName = Utils.findRequiredViewAsType(source, R.id.tvJzName, "field 'tvJzName'", TextView.class);
        target.jzHead = Utils.findRequiredViewAsType(source, R.id.jzHead, "field 'jzHead'", ImageView.class);
        target.jzName = Utils.findRequiredViewAsType(source, R.id.jzName, "field 'jzName'", TextView.class);
        target.jzYiYuan = Utils.findRequiredViewAsType(source, R.id.jzYiYuan, "field 'jzYiYuan'", TextView.class);
        target.jzDanWei = Utils.findRequiredViewAsType(source, R.id.jzDanWei, "field 'jzDanWei'", TextView.class);
        // The lecturer text is bound as the custom SpannableFoldTextView, so the layout must
        // declare that type at jzDes.
        target.jzDes = Utils.findRequiredViewAsType(source, R.id.jzDes, "field 'jzDes'", SpannableFoldTextView.class);
        view = Utils.findRequiredView(source, R.id.btnBoFang, "method 'OnClick'");
        view2131230801 = view;
        // The debouncing listener drops taps that follow one another before the next main-loop
        // pass, so a fast double tap on play opens one web screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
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
        MusicInfoActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvDes = null;
        target.tvTian = null;
        target.tvShi = null;
        target.tvFen = null;
        target.tvMiao = null;
        target.recyclerView = null;
        target.baseTvTitle = null;
        target.tvJzName = null;
        target.jzHead = null;
        target.jzName = null;
        target.jzYiYuan = null;
        target.jzDanWei = null;
        target.jzDes = null;

        // Listeners are detached before the references are dropped, so the buttons no longer call
        // into the finished activity.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
    }
}
