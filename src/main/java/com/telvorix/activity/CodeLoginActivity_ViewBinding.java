/*
 * Connects a CodeLoginActivity to its layout. The constructor looks up each view by resource id
 * and stores the typed ones in the activity's fields. It also attaches click listeners that all
 * forward to the activity's single onViewClicked(View) handler, which must tell the views apart by
 * the view passed in. The binding keeps its own reference to every clickable view, so unbind() can
 * detach the listeners and then clear both those references and the activity's fields. unbind()
 * may run only once after construction.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.NoMenuEditText;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared, which is what makes a second unbind() throw.
   */
  private CodeLoginActivity target;

  /**
   * Each of these nine View fields holds a view that received a click listener, kept so unbind()
   * can remove it; the service and privacy views have no matching field on the activity, so this
   * is their only reference.
   */
  private View imgCleanView;

  private View tvCodeView;

  private View wechatLoginView;

  private View oneClickLoginView;

  private View phoneLoginView;

  private View loginView;

  private View imgBtnCodeView;

  private View serviceView;

  private View privacyView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the window's decor view as the search root, so every id may sit anywhere in the window,
    // and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source hierarchy, or the view is not of the given class,
    // findRequiredViewAsType throws an IllegalStateException quoting the description. A layout
    // change that drops or retypes a view therefore fails here instead of leaving a null field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NoMenuEditText.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", NoMenuEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", NoMenuEditText.class);
    // Clickable views are looked up untyped first, so the same View object can be cast into the
    // activity field and also kept locally for the listener.
    view = Utils.findRequiredView(source, R.id.img_clean, "field 'imgClean' and method 'onViewClicked'");
    target.imgClean = Utils.castView(view, R.id.img_clean, "field 'imgClean'", RelativeLayout.class);
    imgCleanView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by every instance and re-enables it
    // through a post to the main thread. Of two taps landing before that post runs, even on
    // different bound views, only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "field 'llWechatLogin' and method 'onViewClicked'");
    target.llWechatLogin = Utils.castView(view, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one_click_login, "field 'llOneClickLogin' and method 'onViewClicked'");
    target.llOneClickLogin = Utils.castView(view, R.id.ll_one_click_login, "field 'llOneClickLogin'", LinearLayout.class);
    oneClickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "field 'llPhoneLogin' and method 'onViewClicked'");
    target.llPhoneLogin = Utils.castView(view, R.id.ll_phone_login, "field 'llPhoneLogin'", LinearLayout.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_code, "field 'imgBtnCode' and method 'onViewClicked'");
    target.imgBtnCode = Utils.castView(view, R.id.img_btn_code, "field 'imgBtnCode'", ImageButton.class);
    imgBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement checkbox gets a field but no click listener, so toggling it never calls
    // onViewClicked.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // The service and privacy views are bound for clicks only, as the description names no field,
    // and this view is remembered solely for unbind().
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // call hits the null check and throws instead of touching views again.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.etPhone = null;
    target.etImageCode = null;
    target.etCode = null;
    target.imgClean = null;
    target.tvCode = null;
    target.llWechatLogin = null;
    target.llOneClickLogin = null;
    target.llPhoneLogin = null;
    target.btnLogin = null;
    target.imgBtnCode = null;
    target.cbAgreement = null;

    // Each listener view is detached before its reference is dropped. None is null here on the
    // first call, because the constructor assigns all of them or throws.
    imgCleanView.setOnClickListener(null);
    imgCleanView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    oneClickLoginView.setOnClickListener(null);
    oneClickLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    imgBtnCodeView.setOnClickListener(null);
    imgBtnCodeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
