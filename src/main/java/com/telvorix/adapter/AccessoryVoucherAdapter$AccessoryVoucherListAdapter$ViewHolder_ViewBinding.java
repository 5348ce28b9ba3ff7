/*
 * Wires one nested grid cell's holder to its views through Butter Knife: the constructor looks up
 * the image, the name label, the delete icon and the delete label inside the inflated cell and
 * stores them on the holder, and unbind clears them again. Each lookup throws if its id is missing
 * from the layout, so the layout and these fields must change together.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryVoucherAdapter$AccessoryVoucherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoryVoucherAdapter.AccessoryVoucherListAdapter.ViewHolder target;

  public AccessoryVoucherAdapter$AccessoryVoucherListAdapter$ViewHolder_ViewBinding(
      AccessoryVoucherAdapter.AccessoryVoucherListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAccessoryVoucher = Utils.findRequiredViewAsType(source, R.id.iv_accessory_voucher, "field 'ivAccessoryVoucher'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoryVoucherAdapter.AccessoryVoucherListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccessoryVoucher = null;
    target.tvName = null;
    target.ivDelete = null;
    target.tvDelete = null;
  }
}
