/*
 * Connects StudyFragment to its layout. The constructor looks up each bound view in source, casts
 * it and stores it in the fragment's fields. It then attaches a debouncing click listener to seven
 * buttons, all of which forward to StudyFragment.OnClick. It keeps its own references to those
 * buttons so that unbind can remove the listeners before clearing the fragment's fields.
 */
package com.solvovo.yuanyoutang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;
import com.youth.banner.Banner;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Held only so unbind can detach the listeners; of these buttons, the fragment keeps just
   * btnLive as a field.
   */
  private View btnLiveView;
  private View btnLearningView;
  private View btnMeetingView;
  private View btnTypingView;
  private View btnForumView;
  private View btnOpenClassView;
  private View btnGuideView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, naming the
    // quoted field in the error.
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hotRv'", RecyclerView.class);
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    target.lecturerRv = Utils.findRequiredViewAsType(source, R.id.lecturer_rv, "field 'lecturerRv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.searcLl = Utils.findRequiredViewAsType(source, R.id.searc_ll, "field 'searcLl'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.studyBanner = Utils.findRequiredViewAsType(source, R.id.study_banner, "field 'studyBanner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // btn_live is both a field and a click target, so it is found once, cast into the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'OnClick'");
    target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", ImageView.class);
    btnLiveView = view;
    // The debouncing listener drops a tap that comes right after one it has just handled, so a
    // quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining six buttons have no field in the fragment; only their listener and a reference
    // for unbind are kept.
    view = Utils.findRequiredView(source, R.id.btn_learning, "method 'OnClick'");
    btnLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meeting, "method 'OnClick'");
    btnMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typing, "method 'OnClick'");
    btnTypingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forum, "method 'OnClick'");
    btnForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_class, "method 'OnClick'");
    btnOpenClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guide, "method 'OnClick'");
    btnGuideView = view;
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
    StudyFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a call that fails partway cannot run twice.
    this.target = null;

    target.hotRv = null;
    target.newsRv = null;
    target.lecturerRv = null;
    target.scrollView = null;
    target.titleRl = null;
    target.searcLl = null;
    target.edSearch = null;
    target.studyBanner = null;
    target.refreshLayout = null;
    target.btnLive = null;

    // Removing the listeners stops the buttons from holding the anonymous classes that reference
    // the fragment.
    btnLiveView.setOnClickListener(null);
    btnLiveView = null;
    btnLearningView.setOnClickListener(null);
    btnLearningView = null;
    btnMeetingView.setOnClickListener(null);
    btnMeetingView = null;
    btnTypingView.setOnClickListener(null);
    btnTypingView = null;
    btnForumView.setOnClickListener(null);
    btnForumView = null;
    btnOpenClassView.setOnClickListener(null);
    btnOpenClassView = null;
    btnGuideView.setOnClickListener(null);
    btnGuideView = null;
  }
}
