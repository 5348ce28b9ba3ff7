/*
 * Fills the holder's tvCpReasonName and tvVerifyStatus fields with the TextViews found by id under
 * the item view, and throws if either is absent or has the wrong type. unbind() sets both fields
 * to null, and a second call throws because the target was already cleared.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReturnOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnOrderAdapter.ViewHolder target;

  @UiThread
  public ReturnOrderAdapter$ViewHolder_ViewBinding(ReturnOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCpReasonName = Utils.findRequiredViewAsType(source, R.id.tv_cp_reason_name, "field 'tvCpReasonName'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCpReasonName = null;
    target.tvVerifyStatus = null;
  }
}
