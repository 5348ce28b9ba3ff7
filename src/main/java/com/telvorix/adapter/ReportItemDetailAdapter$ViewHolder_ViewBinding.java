/*
 * Connects the outer report-item card holder to its thirteen views when ButterKnife.bind runs in
 * the holder's constructor. The fields cover the name, quantity and code row, plus two voucher
 * sections. Each section has a title, a text list, an image grid and an empty-state label.
 * onBindViewHolder in the adapter reads these fields, so every id must be present in the item
 * layout. unbind nulls the same thirteen fields after dropping target.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReportItemDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportItemDetailAdapter.ViewHolder target;

  @UiThread
  public ReportItemDetailAdapter$ViewHolder_ViewBinding(ReportItemDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the declared class. A layout whose view under that id has another type
    // fails here with the field name in the message, not later in the adapter.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llAccessoryCode = Utils.findRequiredViewAsType(source, R.id.ll_accessory_code, "field 'llAccessoryCode'", LinearLayout.class);
    target.tvAccessoryCode = Utils.findRequiredViewAsType(source, R.id.tv_accessory_code, "field 'tvAccessoryCode'", TextView.class);
    target.tvApplyVoucherTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_voucher_title, "field 'tvApplyVoucherTitle'", TextView.class);
    // The four RecyclerView fields get their layout managers and nested adapters later, in the
    // holder's setup methods. They are not configured here.
    target.rvAccVoucherText = Utils.findRequiredViewAsType(source, R.id.rv_acc_voucher_text, "field 'rvAccVoucherText'", RecyclerView.class);
    target.rvAccVoucherImage = Utils.findRequiredViewAsType(source, R.id.rv_acc_voucher_image, "field 'rvAccVoucherImage'", RecyclerView.class);
    target.tvNoVoucher = Utils.findRequiredViewAsType(source, R.id.tv_no_voucher, "field 'tvNoVoucher'", TextView.class);
    target.llReturnVoucher = Utils.findRequiredViewAsType(source, R.id.ll_return_voucher, "field 'llReturnVoucher'", LinearLayout.class);
    target.tvReturnVoucherTitle = Utils.findRequiredViewAsType(source, R.id.tv_return_voucher_title, "field 'tvReturnVoucherTitle'", TextView.class);
    target.rvReturnVoucherText = Utils.findRequiredViewAsType(source, R.id.rv_return_voucher_text, "field 'rvReturnVoucherText'", RecyclerView.class);
    target.rvReturnVoucherImage = Utils.findRequiredViewAsType(source, R.id.rv_return_voucher_image, "field 'rvReturnVoucherImage'", RecyclerView.class);
    target.tvNoReturnVoucher = Utils.findRequiredViewAsType(source, R.id.tv_no_return_voucher, "field 'tvNoReturnVoucher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportItemDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a second unbind throws, even if a previous call failed partway
    // through.
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
    target.llAccessoryCode = null;
    target.tvAccessoryCode = null;
    target.tvApplyVoucherTitle = null;
    target.rvAccVoucherText = null;
    target.rvAccVoucherImage = null;
    target.tvNoVoucher = null;
    target.llReturnVoucher = null;
    target.tvReturnVoucherTitle = null;
    target.rvReturnVoucherText = null;
    target.rvReturnVoucherImage = null;
    target.tvNoReturnVoucher = null;
  }
}
