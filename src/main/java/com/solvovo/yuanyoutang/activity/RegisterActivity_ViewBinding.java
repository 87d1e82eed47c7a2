/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view under the
 * root, stores it in the activity's field, and wires each clickable view to a debounced listener
 * that passes the tapped view to the activity's OnClick(View). Construction and unbind must run on
 * the main thread, and unbind may be called only once; after it, the activity's fields are null
 * and no view calls back into it.
 */
package com.solvovo.yuanyoutang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.yuanyoutang.R;

/**
 * Binds RegisterActivity's views and sends its ten click targets to OnClick(View). Views that
 * are both fields and click targets are found once; every clickable view is kept so unbind can
 * detach its listener.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind reads a null value here as a second call.
   */
  private RegisterActivity target;

  /**
   * Each View field below keeps a clickable view only so that unbind can detach its listener;
   * where the activity also has a field for it, both point to the same object.
   */
  private View btnYishengView;

  private View btnTiaolishiView;

  private View btnKefuView;

  private View etJibieView;

  private View btnPaizhaoView;

  private View etDqView;

  private View btnHqCodeView;

  private View btnProtocolView;

  private View btnBackView;

  private View btnTijiaoView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the quoted text names the
    // field and method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_yisheng, "field 'btnYiSheng' and method 'OnClick'");
    target.btnYiSheng = Utils.castView(view, R.id.btn_yisheng, "field 'btnYiSheng'", TextView.class);
    btnYishengView = view;
    // All ten listeners call the same OnClick, so that method tells the targets apart by view id.
    // The debouncing listener ignores a click that follows another before the next frame, so a
    // quick double tap runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiaolishi, "field 'btnTiaolishi' and method 'OnClick'");
    target.btnTiaolishi = Utils.castView(view, R.id.btn_tiaolishi, "field 'btnTiaolishi'", TextView.class);
    btnTiaolishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKeFu' and method 'OnClick'");
    target.btnKeFu = Utils.castView(view, R.id.btn_kefu, "field 'btnKeFu'", TextView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound by type only get no listener and need no View field of their own here.
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.tvJb, "field 'tvJb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_jibie, "field 'etJibie' and method 'OnClick'");
    target.etJibie = Utils.castView(view, R.id.et_jibie, "field 'etJibie'", TextView.class);
    etJibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // fjb, fdw, fxxd, fzz and fyq are bound as plain View, with no type check.
    target.fjb = Utils.findRequiredView(source, R.id.fjb, "field 'fjb'");
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tvDw, "field 'tvDw'", TextView.class);
    target.etDanWei = Utils.findRequiredViewAsType(source, R.id.et_danwei, "field 'etDanWei'", EditText.class);
    target.fdw = Utils.findRequiredView(source, R.id.fdw, "field 'fdw'");
    target.tvxxd = Utils.findRequiredViewAsType(source, R.id.tvxxd, "field 'tvxxd'", TextView.class);
    target.etDesDiZhi = Utils.findRequiredViewAsType(source, R.id.et_des_dizhi, "field 'etDesDiZhi'", EditText.class);
    target.fxxd = Utils.findRequiredView(source, R.id.fxxd, "field 'fxxd'");
    target.tvzz = Utils.findRequiredViewAsType(source, R.id.tvzz, "field 'tvzz'", TextView.class);
    target.etZhiZhao = Utils.findRequiredViewAsType(source, R.id.et_zhizhao, "field 'etZhiZhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_paizhao, "field 'btn_paizhao' and method 'OnClick'");
    target.btn_paizhao = Utils.castView(view, R.id.btn_paizhao, "field 'btn_paizhao'", TextView.class);
    btnPaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fzz = Utils.findRequiredView(source, R.id.fzz, "field 'fzz'");
    target.tvyq = Utils.findRequiredViewAsType(source, R.id.tvyq, "field 'tvyq'", TextView.class);
    target.et_yaocode = Utils.findRequiredViewAsType(source, R.id.et_yaocode, "field 'et_yaocode'", EditText.class);
    target.fyq = Utils.findRequiredView(source, R.id.fyq, "field 'fyq'");
    // The id etDq feeds the field edDizhi; the names differ, and both the error text and the field
    // use edDizhi.
    view = Utils.findRequiredView(source, R.id.etDq, "field 'edDizhi' and method 'OnClick'");
    target.edDizhi = Utils.castView(view, R.id.etDq, "field 'edDizhi'", TextView.class);
    etDqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_hq_code, "field 'btnHuoQu' and method 'OnClick'");
    target.btnHuoQu = Utils.castView(view, R.id.btn_hq_code, "field 'btnHuoQu'", TextView.class);
    btnHqCodeView = view;
    // btn_hq_code is both the field btnHuoQu and a click target, like the other views bound with
    // castView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_protocol, "field 'btnProtocol' and method 'OnClick'");
    target.btnProtocol = Utils.castView(view, R.id.btn_protocol, "field 'btnProtocol'", TextView.class);
    btnProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // btn_back and btn_tijiao have no field in the activity; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'OnClick'");
    btnTijiaoView = view;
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
    RegisterActivity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared below.
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its bound views.
    target.btnYiSheng = null;
    target.btnTiaolishi = null;
    target.btnKeFu = null;
    target.tvJb = null;
    target.etJibie = null;
    target.fjb = null;
    target.tvDw = null;
    target.etDanWei = null;
    target.fdw = null;
    target.tvxxd = null;
    target.etDesDiZhi = null;
    target.fxxd = null;
    target.tvzz = null;
    target.etZhiZhao = null;
    target.btn_paizhao = null;
    target.fzz = null;
    target.tvyq = null;
    target.et_yaocode = null;
    target.fyq = null;
    target.edDizhi = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnHuoQu = null;
    target.etName = null;
    target.btnProtocol = null;
    target.cbProtocol = null;

    // Each listener captures target, so detaching it drops the views' path back to the activity.
    btnYishengView.setOnClickListener(null);
    btnYishengView = null;
    btnTiaolishiView.setOnClickListener(null);
    btnTiaolishiView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    etJibieView.setOnClickListener(null);
    etJibieView = null;
    btnPaizhaoView.setOnClickListener(null);
    btnPaizhaoView = null;
    etDqView.setOnClickListener(null);
    etDqView = null;
    btnHqCodeView.setOnClickListener(null);
    btnHqCodeView = null;
    btnProtocolView.setOnClickListener(null);
    btnProtocolView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
