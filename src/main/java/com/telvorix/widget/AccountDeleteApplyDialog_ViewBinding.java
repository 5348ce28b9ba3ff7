/*
 * Sets, and later clears, the cancel and commit button fields of AccountDeleteApplyDialog from the
 * dialog window's views.
 */
package com.telvorix.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccountDeleteApplyDialog_ViewBinding implements Unbinder {
  private AccountDeleteApplyDialog target;

  @UiThread
  public AccountDeleteApplyDialog_ViewBinding(AccountDeleteApplyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDeleteApplyDialog_ViewBinding(AccountDeleteApplyDialog target, View source) {
    this.target = target;

    // The views are looked up without a type check, since the fields are typed as View. A missing
    // id still throws.
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override
  public void unbind() {
    AccountDeleteApplyDialog target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnCommit = null;
  }
}
