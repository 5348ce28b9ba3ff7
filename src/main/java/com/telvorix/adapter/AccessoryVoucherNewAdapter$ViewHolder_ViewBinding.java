/*
 * Connects an AccessoryVoucherNewAdapter.ViewHolder to the views of one item layout through Butter
 * Knife's Unbinder contract. The constructor looks up each required view by resource id under the
 * given root view and stores it in the matching holder field, so every field is set before the
 * holder is used. unbind later nulls the same fields and drops the stored holder. That makes the
 * binding single-use: it is created once and unbound at most once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class AccessoryVoucherNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; kept so unbind can clear it, and set to null afterwards to mark the
   * binding as released.
   */
  private AccessoryVoucherNewAdapter.ViewHolder target;

  public AccessoryVoucherNewAdapter$ViewHolder_ViewBinding(AccessoryVoucherNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is not of the given class. A layout change that drops or
    // retypes any of these views therefore fails here, when the holder is created, rather than
    // later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.ivAccEdit = Utils.findRequiredViewAsType(source, R.id.iv_acc_edit, "field 'ivAccEdit'", ImageView.class);
    target.ivAccDelete = Utils.findRequiredViewAsType(source, R.id.iv_acc_delete, "field 'ivAccDelete'", ImageView.class);
    target.lyReduce = Utils.findRequiredViewAsType(source, R.id.ly_reduce, "field 'lyReduce'", LinearLayout.class);
    target.lyAdd = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_other_name, "field 'llOtherName'", LinearLayout.class);
    target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivCodeClose = Utils.findRequiredViewAsType(source, R.id.iv_code_close, "field 'ivCodeClose'", ImageView.class);
    target.tvCodeRequired = Utils.findRequiredViewAsType(source, R.id.tv_code_required, "field 'tvCodeRequired'", TextView.class);
    target.llAccessoryCode = Utils.findRequiredViewAsType(source, R.id.ll_accessory_code, "field 'llAccessoryCode'", LinearLayout.class);
    target.ll_voucher_text = Utils.findRequiredViewAsType(source, R.id.ll_voucher_text, "field 'll_voucher_text'", LinearLayout.class);
    target.ll_voucher_bar_code = Utils.findRequiredViewAsType(source, R.id.ll_voucher_bar_code, "field 'll_voucher_bar_code'", LinearLayout.class);
    target.ll_voucher_time = Utils.findRequiredViewAsType(source, R.id.ll_voucher_time, "field 'll_voucher_time'", LinearLayout.class);
    target.ll_voucher_image = Utils.findRequiredViewAsType(source, R.id.ll_voucher_image, "field 'll_voucher_image'", LinearLayout.class);
    target.gl_voucher_image = Utils.findRequiredViewAsType(source, R.id.gl_voucher_image, "field 'gl_voucher_image'", GridLayout.class);
    target.gv_voucher_image_other = Utils.findRequiredViewAsType(source, R.id.gv_voucher_image_other, "field 'gv_voucher_image_other'", SquareGridView.class);
    target.ll_voucher_video = Utils.findRequiredViewAsType(source, R.id.ll_voucher_video, "field 'll_voucher_video'", LinearLayout.class);
    target.gl_voucher_video = Utils.findRequiredViewAsType(source, R.id.gl_voucher_video, "field 'gl_voucher_video'", GridLayout.class);
  }

  @Override
  public void unbind() {
    AccessoryVoucherNewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the released state is recorded while the holder is still
    // reachable through the local variable below.
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a view to one of the two lists
    // without the other leaves either a stale reference or an unbound field.
    target.tvName = null;
    target.ivExample = null;
    target.ivAccEdit = null;
    target.ivAccDelete = null;
    target.lyReduce = null;
    target.lyAdd = null;
    target.tvNum = null;
    target.llOtherName = null;
    target.etOtherName = null;
    target.etCode = null;
    target.ivCode = null;
    target.ivCodeClose = null;
    target.tvCodeRequired = null;
    target.llAccessoryCode = null;
    target.ll_voucher_text = null;
    target.ll_voucher_bar_code = null;
    target.ll_voucher_time = null;
    target.ll_voucher_image = null;
    target.gl_voucher_image = null;
    target.gv_voucher_image_other = null;
    target.ll_voucher_video = null;
    target.gl_voucher_video = null;
  }
}
