/*
 * Fills a ProductVoucherDetailAdapter.ViewHolder's picture, video icon and name fields from views
 * looked up by ID in an item view, and nulls them on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProductVoucherDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductVoucherDetailAdapter.ViewHolder target;

  public ProductVoucherDetailAdapter$ViewHolder_ViewBinding(ProductVoucherDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any of the three IDs is missing from the view or has a different view type, the lookup
    // throws with the quoted field name in its message.
    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductVoucherDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductVoucher = null;
    target.ivVideoIcon = null;
    target.tvName = null;
  }
}
