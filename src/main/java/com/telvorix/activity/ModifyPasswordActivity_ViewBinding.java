/*
 * Wires ModifyPasswordActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores it in the activity's field, and routes taps on the submit
 * button and the forget-password link to target.onClick. unbind reverses all of this and may be
 * called only once per binding.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View viewBtnSubmit;
  private View viewTvForgetPsw;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // This uses the window's decor view as the root, so the content view must already be set; the
    // findRequired calls throw when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw_2, "field 'etPsw2'", EditText.class);
    // The same view is cast into btnSubmit and kept in viewBtnSubmit so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops rapid repeat taps, so onClick is not called twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget_psw has no field, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onClick'");
    viewTvForgetPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etOldPsw = null;
    target.etPsw = null;
    target.etPsw2 = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvForgetPsw.setOnClickListener(null);
    viewTvForgetPsw = null;
  }
}
