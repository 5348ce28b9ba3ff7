/*
 * Binds the thirteen views of an AppointmentPlanAdapter.ViewHolder row by id, and releases them on
 * unbind. Twelve are looked up as TextView and one, viewBottom, as a plain View.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AppointmentPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentPlanAdapter.ViewHolder target;

  /**
   * Every lookup throws if its id is absent, or, for the typed ones, if the view is not a
   * TextView. The quoted field name appears only in that error.
   */
  public AppointmentPlanAdapter$ViewHolder_ViewBinding(AppointmentPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatusTxt = Utils.findRequiredViewAsType(source, R.id.tv_status_txt, "field 'tvStatusTxt'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvOperationRemark = Utils.findRequiredViewAsType(source, R.id.tv_operation_remark, "field 'tvOperationRemark'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBeginTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_txt, "field 'tvBeginTimeTxt'", TextView.class);
    target.tvEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_end_time_txt, "field 'tvEndTimeTxt'", TextView.class);
    target.tvStatusTxts = Utils.findRequiredViewAsType(source, R.id.tv_status_txts, "field 'tvStatusTxts'", TextView.class);
    target.tvOperationTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_operation_time_txt, "field 'tvOperationTimeTxt'", TextView.class);
    target.tvOperationRemarkTxt = Utils.findRequiredViewAsType(source, R.id.tv_operation_remark_txt, "field 'tvOperationRemarkTxt'", TextView.class);
    // Fetched without a type check because the holder keeps it as View and only toggles its
    // visibility.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    // The target is detached before the fields are nulled, so a repeated unbind throws
    // IllegalStateException. After unbind, the holder's fields are all null and must not be
    // touched.
    AppointmentPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvStatusTxt = null;
    target.tvOperationTime = null;
    target.tvOperationRemark = null;
    target.tvCreateTime = null;
    target.tvBeginTimeTxt = null;
    target.tvEndTimeTxt = null;
    target.tvStatusTxts = null;
    target.tvOperationTimeTxt = null;
    target.tvOperationRemarkTxt = null;
    target.viewBottom = null;
  }
}
