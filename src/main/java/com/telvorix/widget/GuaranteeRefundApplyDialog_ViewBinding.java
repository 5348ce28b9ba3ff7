/*
 * Binds the refund dialog's cancel and commit views by id onto its fields, and clears them in
 * unbind, which may be called only once.
 */
package com.telvorix.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeRefundApplyDialog_ViewBinding implements Unbinder {
  private GuaranteeRefundApplyDialog target;

  @UiThread
  public GuaranteeRefundApplyDialog_ViewBinding(GuaranteeRefundApplyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteeRefundApplyDialog_ViewBinding(GuaranteeRefundApplyDialog target, View source) {
    this.target = target;

    // Both views are kept as plain View, so no type check is made, and a missing id throws.
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override
  public void unbind() {
    GuaranteeRefundApplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnCommit = null;
  }
}
