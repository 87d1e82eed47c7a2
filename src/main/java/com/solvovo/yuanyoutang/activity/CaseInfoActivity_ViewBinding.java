/*
 * Binds the case-detail screen's views into fields of CaseInfoActivity and sends clicks on five of
 * them to its single OnClick(View) handler. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each required id and casts it to the field's
 * type. For each clickable view it also keeps the View in a private field, so that unbind can
 * detach the listener later. unbind nulls the activity's fields, removes all five listeners and
 * drops the held views; a second call throws.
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

public class CaseInfoActivity_ViewBinding implements Unbinder {
  private CaseInfoActivity target;

  /**
   * These View fields exist only so unbind can clear the click listeners; base_iv_back and
   * btn_comment have no activity field, so their fields here are the only references to those
   * views.
   */
  private View baseIvYouView;

  private View btnCollectionView;

  private View btnZanView;

  private View baseIvBackView;

  private View btnCommentView;

  @UiThread
  public CaseInfoActivity_ViewBinding(CaseInfoActivity target) {
    // The search root is the whole decor view, so this constructor must run after the activity has
    // set its content view or no ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseInfoActivity_ViewBinding(final CaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'baseTvTitle'", TextView.class);
    // The description string names both the field and the method bound to this id; it is what the
    // error message reports if the id is missing or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.base_iv_you, "field 'baseIvYou' and method 'OnClick'");
    target.baseIvYou = Utils.castView(view, R.id.base_iv_you, "field 'baseIvYou'", ImageView.class);
    baseIvYouView = view;
    // After one click, the debouncing listener ignores further clicks until the main looper runs
    // its re-enable step, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same OnClick, which has to tell the
        // buttons apart by view id.
        target.OnClick(p0);
      }
    });
    target.imgsRv = Utils.findRequiredViewAsType(source, R.id.imgs_rv, "field 'imgsRv'", RecyclerView.class);
    target.pinglunRv = Utils.findRequiredViewAsType(source, R.id.pinglun_rv, "field 'pinglunRv'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field and id names differ here: tvHospital is bound to R.id.tv_yiyuan, so renaming either
    // side must keep this pairing.
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan, "field 'tvHospital'", TextView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAndAge'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praiseNum, "field 'praiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnCollection' and method 'OnClick'");
    target.btnCollection = Utils.castView(view, R.id.btn_shoucang, "field 'btnCollection'", ImageView.class);
    btnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'OnClick'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", ImageView.class);
    btnZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.tvXiaoGuo = Utils.findRequiredViewAsType(source, R.id.tvXiaoGuo, "field 'tvXiaoGuo'", TextView.class);
    // Only a click listener is bound for the back view; CaseInfoActivity gets no field for it.
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'OnClick'");
    baseIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'OnClick'");
    btnCommentView = view;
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
    // target is copied and then cleared first, so a second unbind hits the null check and throws
    // instead of touching a released activity.
    CaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity holds no views after
    // unbind.
    target.baseTvTitle = null;
    target.baseIvYou = null;
    target.imgsRv = null;
    target.pinglunRv = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvSexAndAge = null;
    target.tvSymptom = null;
    target.tvDes = null;
    target.praiseNum = null;
    target.btnCollection = null;
    target.btnZan = null;
    target.tishi = null;
    target.tvXiaoGuo = null;

    // Listeners are removed before the views are dropped, because each anonymous listener reaches
    // the activity through target and would keep it alive from the view.
    baseIvYouView.setOnClickListener(null);
    baseIvYouView = null;
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnZanView.setOnClickListener(null);
    btnZanView = null;
    baseIvBackView.setOnClickListener(null);
    baseIvBackView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
