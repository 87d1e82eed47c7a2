/*
 * Looks up the PlayActivity layout's views by id, stores them in the activity's fields and routes
 * clicks on nine views to the activity's single OnClick method; unbind undoes all of it. The
 * one-argument constructor passes the window's decor view to the two-argument one, which does the
 * work. Each clickable view is also kept in one of this class's own View fields, because unbind
 * needs those references to detach the listeners. A binding can be cleared only once, since a
 * second unbind call throws IllegalStateException.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solvovo.yuanyoutang.R;

public class PlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private PlayActivity target;

  /**
   * Each View field here holds one view that was given a click listener, so unbind can remove it.
   * The back, share, jianjie, pinglun, comment and All buttons have no field on the activity, so
   * these references are the only handle to them.
   */
  private View view2131230902;

  private View view2131230806;

  private View view2131230816;

  private View view2131230777;

  private View view2131230778;

  private View view2131230861;

  private View view2131230884;

  private View view2131230841;

  private View view2131230797;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups find nothing and throw.
   */
  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    // The target is stored first because unbind reads it back to clear the same fields assigned
    // below.
    this.target = target;

    // Scratch reference reused for each clickable view, first to cast and assign it and then to
    // attach its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted text names the failing field in that error. A throw partway
    // leaves the earlier fields already assigned.
    target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianJie'", TextView.class);
    target.vJianJie = Utils.findRequiredView(source, R.id.v_jianjie, "field 'vJianJie'");
    target.tvPingLun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPingLun'", TextView.class);
    target.vPingLun = Utils.findRequiredView(source, R.id.v_pinglun, "field 'vPingLun'");
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", LinearLayout.class);
    target.playRv = Utils.findRequiredViewAsType(source, R.id.play_rv, "field 'playRv'", RecyclerView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", LinearLayout.class);
    target.pinglunRv = Utils.findRequiredViewAsType(source, R.id.pinglun_rv, "field 'pinglunRv'", RecyclerView.class);
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", RelativeLayout.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.shipin, "field 'jzvdStd'", JzvdStd.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llCommont = Utils.findRequiredViewAsType(source, R.id.ll_commont, "field 'llCommont'", LinearLayout.class);
    // btn_study is both a field and a click source, so it is found once as a plain View, cast to
    // TextView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_study, "field 'btnStudy' and method 'OnClick'");
    target.btnStudy = Utils.castView(view, R.id.btn_study, "field 'btnStudy'", TextView.class);
    view2131230902 = view;
    // Every listener forwards the clicked view to target.OnClick, so the activity tells the
    // buttons apart by view id. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.jianjieTitle = Utils.findRequiredViewAsType(source, R.id.jianjie_title, "field 'jianjieTitle'", TextView.class);
    target.playNumber = Utils.findRequiredViewAsType(source, R.id.play_number, "field 'playNumber'", TextView.class);
    target.playFenlei = Utils.findRequiredViewAsType(source, R.id.play_fenlei, "field 'playFenlei'", TextView.class);
    target.playAuthor = Utils.findRequiredViewAsType(source, R.id.play_author, "field 'playAuthor'", TextView.class);
    target.playTwoType = Utils.findRequiredViewAsType(source, R.id.play_two_type, "field 'playTwoType'", TextView.class);
    target.playDes = Utils.findRequiredViewAsType(source, R.id.play_des, "field 'playDes'", TextView.class);
    target.jiangshiHead = Utils.findRequiredViewAsType(source, R.id.jiangshi_head, "field 'jiangshiHead'", ImageView.class);
    target.jiangshiName = Utils.findRequiredViewAsType(source, R.id.jiangshi_name, "field 'jiangshiName'", TextView.class);
    target.jiangshiDanWei = Utils.findRequiredViewAsType(source, R.id.jiangshi_danwei, "field 'jiangshiDanWei'", TextView.class);
    target.jiangshiDes = Utils.findRequiredViewAsType(source, R.id.jiangshi_des, "field 'jiangshiDes'", TextView.class);
    // Same pattern as btn_study, but the field type is ImageView.
    view = Utils.findRequiredView(source, R.id.btnCollection, "field 'btnCollection' and method 'OnClick'");
    target.btnCollection = Utils.castView(view, R.id.btnCollection, "field 'btnCollection'", ImageView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praiseNum, "field 'praiseNum'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    // Same pattern again: btnPlay is found, cast to ImageView for its field, and its listener
    // calls target.OnClick.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'OnClick'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These buttons are looked up only to receive a listener; the description therefore names just
    // the method.
    view = Utils.findRequiredView(source, R.id.base_btn_back, "method 'OnClick'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_btn_share, "method 'OnClick'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jianjie, "method 'OnClick'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pinglun, "method 'OnClick'");
    view2131230884 = view;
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
    view = Utils.findRequiredView(source, R.id.btnAll, "method 'OnClick'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Takes the target into a local and nulls the field before clearing anything, so a second call
   * fails at the guard instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity holding no view references after unbinding.
    target.tvJianJie = null;
    target.vJianJie = null;
    target.tvPingLun = null;
    target.vPingLun = null;
    target.jianjie = null;
    target.playRv = null;
    target.pinglun = null;
    target.pinglunRv = null;
    target.baseTitleName = null;
    target.scrollView = null;
    target.baseTitle = null;
    target.jzvdStd = null;
    target.tvContent = null;
    target.llCommont = null;
    target.btnStudy = null;
    target.jianjieTitle = null;
    target.playNumber = null;
    target.playFenlei = null;
    target.playAuthor = null;
    target.playTwoType = null;
    target.playDes = null;
    target.jiangshiHead = null;
    target.jiangshiName = null;
    target.jiangshiDanWei = null;
    target.jiangshiDes = null;
    target.btnCollection = null;
    target.praiseNum = null;
    target.tishi = null;
    target.videoImg = null;
    target.btnPlay = null;

    // Removing each listener matters because the anonymous listeners capture target. Left
    // attached, they would keep the activity reachable from its views.
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
