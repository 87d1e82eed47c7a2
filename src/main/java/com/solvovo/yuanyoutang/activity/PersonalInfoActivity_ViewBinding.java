/*
 * Binds ten view fields of PersonalInfoActivity to views found under a source view, and sends
 * clicks on the follow, back and share buttons to its OnClick through debouncing listeners. The
 * follow button is both a field and a click target, so it is looked up once and used for both.
 * unbind clears every field and listener, and it may run only once.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.view.SpannableFoldTextView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each clicked view is held only so that unbind can detach its listener.
   */
  private View view2131755640;

  private View view2131755250;

  private View view2131755731;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.personRv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'personRv'", RecyclerView.class);
    target.personTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'personTitle'", RelativeLayout.class);
    target.personSv = Utils.findRequiredViewAsType(source, R.id.person_sv, "field 'personSv'", NestedScrollView.class);
    target.personTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'personTitleName'", TextView.class);
    // One required lookup serves both the field and the click handler. castView then throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'OnClick'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
    view2131755640 = view;
    // Filters rapid repeat clicks and forwards the clicked view, so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.personHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHead'", ImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personHospital = Utils.findRequiredViewAsType(source, R.id.person_hospital, "field 'personHospital'", TextView.class);
    target.personDepartment = Utils.findRequiredViewAsType(source, R.id.person_department, "field 'personDepartment'", TextView.class);
    target.personDes = Utils.findRequiredViewAsType(source, R.id.person_des, "field 'personDes'", SpannableFoldTextView.class);
    view = Utils.findRequiredView(source, R.id.base_btn_back, "method 'OnClick'");
    view2131755250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_btn_share, "method 'OnClick'");
    view2131755731 = view;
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
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.personRv = null;
    target.personTitle = null;
    target.personSv = null;
    target.personTitleName = null;
    target.btnFollow = null;
    target.personHead = null;
    target.personName = null;
    target.personHospital = null;
    target.personDepartment = null;
    target.personDes = null;

    // Removing each listener ends the references from these views back to the activity.
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
    view2131755731.setOnClickListener(null);
    view2131755731 = null;
  }
}
