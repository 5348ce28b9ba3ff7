/*
 * Connects NumberVerificationActivity to its layout. It looks up the five views by id, stores them
 * in the activity's fields, and routes taps on tv_code and btn_verification to the activity's
 * onClick through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * both listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class NumberVerificationActivity_ViewBinding implements Unbinder {
  private NumberVerificationActivity target;

  private View tvCodeView;
  private View btnVerificationView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public NumberVerificationActivity_ViewBinding(NumberVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NumberVerificationActivity_ViewBinding(final NumberVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has a different
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // These two views are also kept in their own fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", Button.class);
    btnVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NumberVerificationActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btnVerification = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
