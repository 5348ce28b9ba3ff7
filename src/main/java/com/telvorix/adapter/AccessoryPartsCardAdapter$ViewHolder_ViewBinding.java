/*
 * Fills the fields of AccessoryPartsCardAdapter.ViewHolder with the thirteen views of one
 * accessory card row, looked up by id in the row's root view, and clears them again. The
 * constructor does all lookups at once. unbind() nulls the same fields, drops the holder and may
 * run only once per binding.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class AccessoryPartsCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind() sets it to null, which is how a second unbind is
   * detected.
   */
  private AccessoryPartsCardAdapter.ViewHolder target;

  @UiThread
  public AccessoryPartsCardAdapter$ViewHolder_ViewBinding(AccessoryPartsCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // has another class, so a layout mismatch fails here and not later as a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.llExampleImg = Utils.findRequiredViewAsType(source, R.id.ll_example_img, "field 'llExampleImg'", LinearLayout.class);
    target.ivExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_example_img, "field 'ivExampleImg'", ImageView.class);
    target.ll_voucher_text = Utils.findRequiredViewAsType(source, R.id.ll_voucher_text, "field 'll_voucher_text'", LinearLayout.class);
    target.ll_voucher_bar_code = Utils.findRequiredViewAsType(source, R.id.ll_voucher_bar_code, "field 'll_voucher_bar_code'", LinearLayout.class);
    target.ll_voucher_times = Utils.findRequiredViewAsType(source, R.id.ll_voucher_times, "field 'll_voucher_times'", LinearLayout.class);
    target.ll_voucher_image = Utils.findRequiredViewAsType(source, R.id.ll_voucher_image, "field 'll_voucher_image'", LinearLayout.class);
    target.gl_report_image = Utils.findRequiredViewAsType(source, R.id.gl_report_image, "field 'gl_report_image'", GridLayout.class);
    target.gv_image = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gv_image'", SquareGridView.class);
    target.ll_report_video = Utils.findRequiredViewAsType(source, R.id.ll_report_video, "field 'll_report_video'", LinearLayout.class);
    target.gl_report_video = Utils.findRequiredViewAsType(source, R.id.gl_report_video, "field 'gl_report_video'", GridLayout.class);
    target.gv_video = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gv_video'", SquareGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read first and this.target cleared before any view is nulled, so a repeated
    // unbind() throws instead of running again on an empty binding.
    AccessoryPartsCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the holder no longer keeps the row's views reachable.
    target.tvName = null;
    target.tvSerialNo = null;
    target.llExampleImg = null;
    target.ivExampleImg = null;
    target.ll_voucher_text = null;
    target.ll_voucher_bar_code = null;
    target.ll_voucher_times = null;
    target.ll_voucher_image = null;
    target.gl_report_image = null;
    target.gv_image = null;
    target.ll_report_video = null;
    target.gl_report_video = null;
    target.gv_video = null;
  }
}
