/*
 * ButterKnife view binding for RegisterNewActivity. The constructor finds each required view in
 * the source view and assigns it to the matching activity field. Views that take clicks get a
 * DebouncingOnClickListener that forwards to the activity's onClick, and each such view is also
 * kept here. unbind clears the activity fields, detaches those listeners and refuses to run twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.NoMenuEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked at its start, so it doubles as the already-unbound marker.
   */
  private RegisterNewActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners after the activity fields
   * have been cleared.
   */
  private View imgBtnCodeView;
  private View tvGetcodeView;
  private View btnRegisterView;
  private View tvServiceView;
  private View tvPrivacyView;
  private View tvLoginView;
  private View tvAgreementView;

  /**
   * Binds against the window's decor view, which contains the whole content set by setContentView,
   * so it must run after the layout is set.
   */
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NoMenuEditText.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", NoMenuEditText.class);
    // For views with a click handler the lookup and the cast are separate steps, so the plain View
    // can be kept for unbind while the field gets the typed reference.
    view = Utils.findRequiredView(source, R.id.img_btn_code, "field 'imgBtnCode' and method 'onClick'");
    target.imgBtnCode = Utils.castView(view, R.id.img_btn_code, "field 'imgBtnCode'", ImageButton.class);
    imgBtnCodeView = view;
    // Every listener forwards to the same onClick, which tells the views apart by id; the
    // debouncing base class drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw_2, "field 'etPsw2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no activity field and is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNewActivity target = this.target;
    // Calling unbind a second time throws instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPhone = null;
    target.etImageCode = null;
    target.imgBtnCode = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etPsw = null;
    target.etPsw2 = null;
    target.btnRegister = null;
    target.cbAgreement = null;
    target.tvService = null;
    target.tvPrivacy = null;
    target.tvLogin = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the forwarding lambdas.
    imgBtnCodeView.setOnClickListener(null);
    imgBtnCodeView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
