/*
 * Binds the three view fields of the product voucher row holder to views looked up by id in the
 * inflated row, and sets them back to null on unbind. The constructor fills the fields. The first
 * unbind clears the stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoriesProductAdapter.ViewHolder target;

  @UiThread
  public AccessoriesProductAdapter$ViewHolder_ViewBinding(
      AccessoriesProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception, carrying the quoted field name, when the id is missing
    // from the row or the view there is not of the requested class.
    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoriesProductAdapter.ViewHolder target = this.target;
    // Reading the target into a local and nulling the field before clearing the views is what
    // makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductVoucher = null;
    target.ivDelete = null;
    target.tvName = null;
  }
}
