/*
 * Binds the views of AnswerDetailsActivity's layout into its fields and sends clicks on six views
 * to its single OnClick(View) method. The constructor looks up every view under the given root and
 * throws if any required view is missing or has the wrong type. Each view that gets a listener is
 * also kept in a field of this class, so unbind can later detach it. The expected order is one
 * constructor call followed by at most one unbind, because a second unbind throws.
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

/**
 * Implements ButterKnife's Unbinder. One instance lives for one binding of one activity.
 */
public class AnswerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live. unbind sets it to null, and that is how a
     * repeated unbind is detected.
     */
    private AnswerDetailsActivity target;

    /**
     * These six fields hold the clickable views, and exist only so unbind can remove their
     * listeners.
     */
    private View view2131230780;
    private View view2131230900;
    private View view2131230779;
    private View view2131230881;
    private View view2131230841;
    private View view2131230894;

    @UiThread
    public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
        // Uses the window's decor view as the root, so each lookup searches the whole activity
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text names the field in that error message.
        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
        View view;
        // baseIvYou is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.base_iv_you, "field 'baseIvYou' and method 'OnClick'");
        target.baseIvYou = Utils.castView(view, R.id.base_iv_you, "field 'baseIvYou'", ImageView.class);
        view2131230780 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so one rapid double tap reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same OnClick(View). The activity has to tell them
                // apart by the id of the view passed in.
                target.OnClick(p0);
            }
        });
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
        target.commentRv = Utils.findRequiredViewAsType(source, R.id.commrnt_rv, "field 'commentRv'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.infoTitle = Utils.findRequiredViewAsType(source, R.id.infoTitle, "field 'infoTitle'", TextView.class);
        target.infoDes = Utils.findRequiredViewAsType(source, R.id.infoDes, "field 'infoDes'", TextView.class);
        target.ansTime = Utils.findRequiredViewAsType(source, R.id.ans_time, "field 'ansTime'", TextView.class);
        target.infoNum = Utils.findRequiredViewAsType(source, R.id.infoNum, "field 'infoNum'", TextView.class);
        target.infoStatus = Utils.findRequiredViewAsType(source, R.id.infoStatus, "field 'infoStatus'", TextView.class);
        // infoView is bound as a plain View with no cast, because its field needs no specific
        // type.
        target.infoView = Utils.findRequiredView(source, R.id.infoView, "field 'infoView'");
        target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praiseNum, "field 'praiseNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnCollection' and method 'OnClick'");
        target.btnCollection = Utils.castView(view, R.id.btn_shoucang, "field 'btnCollection'", ImageView.class);
        view2131230900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        // The back, sort, comment and share views have no field. Only their listener is kept, in
        // the matching view field.
        view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
        view2131230779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_paixu, "method 'OnClick'");
        view2131230881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment, "method 'OnClick'");
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'OnClick'");
        view2131230894 = view;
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
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call fails at the check above.
        AnswerDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the activity's bound fields are null, so any code that touches them
        // after unbind throws a NullPointerException.
        target.baseTvTitle = null;
        target.baseIvYou = null;
        target.imgRv = null;
        target.commentRv = null;
        target.tvContent = null;
        target.infoTitle = null;
        target.infoDes = null;
        target.ansTime = null;
        target.infoNum = null;
        target.infoStatus = null;
        target.infoView = null;
        target.praiseNum = null;
        target.btnCollection = null;
        target.tishi = null;

        // Each anonymous listener captures target. Removing the listeners cuts the link from the
        // views back to the activity.
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
        view2131230779.setOnClickListener(null);
        view2131230779 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;
        view2131230841.setOnClickListener(null);
        view2131230841 = null;
        view2131230894.setOnClickListener(null);
        view2131230894 = null;
    }
}
