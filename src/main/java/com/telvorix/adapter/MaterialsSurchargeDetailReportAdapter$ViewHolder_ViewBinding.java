/*
 * Connects a MaterialsSurchargeDetailReportAdapter.ViewHolder to the views of its inflated row,
 * and later disconnects them. The constructor finds the image and title views by id and stores
 * them in the holder's fields. unbind clears those fields and the stored target, so it can succeed
 * only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MaterialsSurchargeDetailReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialsSurchargeDetailReportAdapter.ViewHolder target;

  @UiThread
  public MaterialsSurchargeDetailReportAdapter$ViewHolder_ViewBinding(MaterialsSurchargeDetailReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsSurchargeDetailReportAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductVoucher = null;
    target.tvName = null;
  }
}
