/*
 * Binds GuaranteePayDialog's layout views to its package-visible fields and connects the close and
 * forget-password views to its onClick. The constructor resolves each view by id, so the dialog's
 * content must already be set when binding happens. unbind reverses the work: it nulls the
 * dialog's fields and removes both click listeners, and it may run only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteePayDialog_ViewBinding implements Unbinder {
  private GuaranteePayDialog target;

  private View ivCloseView;
  private View tvForgetPswView;

  @UiThread
  public GuaranteePayDialog_ViewBinding(GuaranteePayDialog target) {
    // This searches the dialog window's decor view, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteePayDialog_ViewBinding(final GuaranteePayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks that the view is the given class, and throws if it is
    // not.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPasswordTip = Utils.findRequiredViewAsType(source, R.id.tv_password_tip, "field 'tvPasswordTip'", TextView.class);
    target.pswInput = Utils.findRequiredViewAsType(source, R.id.psw_input, "field 'pswInput'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onClick'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteePayDialog target = this.target;
    // target being null marks a binding already released, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvAmount = null;
    target.tvPasswordTip = null;
    target.pswInput = null;
    target.tvForgetPsw = null;
    target.tv_title = null;

    // Clearing the listeners means the views stop referring to the dialog through their click
    // handlers.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
  }
}
