/*
 * Connects a MaterialsSurchargeReportAdapter.ViewHolder to its row's four views: the image, the
 * delete icon, the star marker and the title. Each lookup fails with an error naming the field if
 * the id is missing or the view is of another type. unbind nulls every field and the target.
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

public class MaterialsSurchargeReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialsSurchargeReportAdapter.ViewHolder target;

  @UiThread
  public MaterialsSurchargeReportAdapter$ViewHolder_ViewBinding(MaterialsSurchargeReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsSurchargeReportAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductVoucher = null;
    target.ivDelete = null;
    target.tvStar = null;
    target.tvName = null;
  }
}
