/*
 * Wires the views of ForgetWalletPasswordActivity into its fields and routes clicks on the
 * get-code view and the submit button to its onClick. The constructor does all lookups and fails
 * if a required view is missing from the layout. unbind clears the fields and listeners, and a
 * second call throws.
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

public class ForgetWalletPasswordActivity_ViewBinding implements Unbinder {
  private ForgetWalletPasswordActivity target;

  private View tvGetcodeView;
  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ForgetWalletPasswordActivity_ViewBinding(ForgetWalletPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetWalletPasswordActivity_ViewBinding(final ForgetWalletPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A single lookup serves both the field and the click listener, and the view is kept so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // The debouncing listener drops clicks that arrive too close together, which limits repeated
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields are cast as TextView because the activity declares them that way, even though
    // the ids name edit fields.
    target.etPsw0 = Utils.findRequiredViewAsType(source, R.id.et_psw_0, "field 'etPsw0'", TextView.class);
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw_1, "field 'etPsw1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetWalletPasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etPsw0 = null;
    target.etPsw1 = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
