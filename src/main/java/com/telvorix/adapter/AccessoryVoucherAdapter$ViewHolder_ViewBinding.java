/*
 * Binds the outer voucher row holder's twelve view fields to the row layout through Butter Knife
 * and releases them on unbind. The constructor must finish before the adapter touches any field,
 * because onBindViewHolder uses these fields without null checks. Unbind drops the holder
 * reference before clearing the fields, so a repeated call throws instead of clearing twice.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoryVoucherAdapter.ViewHolder target;

  public AccessoryVoucherAdapter$ViewHolder_ViewBinding(AccessoryVoucherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rvAccVoucher = Utils.findRequiredViewAsType(source, R.id.rv_acc_voucher, "field 'rvAccVoucher'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.ivAccEdit = Utils.findRequiredViewAsType(source, R.id.iv_acc_edit, "field 'ivAccEdit'", ImageView.class);
    target.ivAccDelete = Utils.findRequiredViewAsType(source, R.id.iv_acc_delete, "field 'ivAccDelete'", ImageView.class);
    target.lyReduce = Utils.findRequiredViewAsType(source, R.id.ly_reduce, "field 'lyReduce'", LinearLayout.class);
    target.lyAdd = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_other_name, "field 'llOtherName'", LinearLayout.class);
    // This view is looked up as a TextView to match the holder's field type. An EditText in the
    // layout still satisfies the lookup, because EditText extends TextView.
    target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoryVoucherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views after unbinding.
    target.rvAccVoucher = null;
    target.tvName = null;
    target.ivExample = null;
    target.ivAccEdit = null;
    target.ivAccDelete = null;
    target.lyReduce = null;
    target.lyAdd = null;
    target.tvNum = null;
    target.etCode = null;
    target.ivCode = null;
    target.llOtherName = null;
    target.etOtherName = null;
  }
}
