/*
 * Wires the tvName and tvCheck TextViews of a GuaranteeRefundListIngAdapter item into its
 * ViewHolder and clears both on unbind. A second unbind throws because target is already null.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeRefundListIngAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeRefundListIngAdapter.ViewHolder target;

  @UiThread
  public GuaranteeRefundListIngAdapter$ViewHolder_ViewBinding(
      GuaranteeRefundListIngAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeRefundListIngAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCheck = null;
  }
}
