/*
 * Wires each field of the visit-detail row holder to its view in an inflated row, and clears those
 * references again on unbind. The constructor runs once per holder, when ButterKnife.bind is
 * called from the holder's constructor. After that, unbind is the one-shot reverse and leaves the
 * binding with no target.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class VisistDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private VisistDetailListAdapter.ViewHolder target;

  public VisistDetailListAdapter$ViewHolder_ViewBinding(VisistDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to TextView. If
    // the id is absent, ButterKnife throws an IllegalStateException whose message includes the
    // quoted field description. A layout lacking any of these ids therefore fails when the holder
    // is created, not later when a row is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreatorTxt = Utils.findRequiredViewAsType(source, R.id.tv_creator_txt, "field 'tvCreatorTxt'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvCreateRemarkTxt = Utils.findRequiredViewAsType(source, R.id.tv_create_remark_txt, "field 'tvCreateRemarkTxt'", TextView.class);
    target.tvCreateRemark = Utils.findRequiredViewAsType(source, R.id.tv_create_remark, "field 'tvCreateRemark'", TextView.class);
    target.tvBeginTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_begin_time_txt, "field 'tvBeginTimeTxt'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_end_time_txt, "field 'tvEndTimeTxt'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatusTxt = Utils.findRequiredViewAsType(source, R.id.tv_status_txt, "field 'tvStatusTxt'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOperatorTxt = Utils.findRequiredViewAsType(source, R.id.tv_operator_txt, "field 'tvOperatorTxt'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperationTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_operation_time_txt, "field 'tvOperationTimeTxt'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvOperationRemarkTxt = Utils.findRequiredViewAsType(source, R.id.tv_operation_remark_txt, "field 'tvOperationRemarkTxt'", TextView.class);
    target.tvOperationRemark = Utils.findRequiredViewAsType(source, R.id.tv_operation_remark, "field 'tvOperationRemark'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // Looked up as a plain View with no cast, because the adapter only toggles its visibility.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    VisistDetailListAdapter.ViewHolder target = this.target;
    // This makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the holder.
    this.target = null;

    // Releases the holder's reference to every row view, matching one for one the fields assigned
    // in the constructor.
    target.tvName = null;
    target.tvCreatorTxt = null;
    target.tvCreator = null;
    target.tvCreateRemarkTxt = null;
    target.tvCreateRemark = null;
    target.tvBeginTimeTxt = null;
    target.tvBeginTime = null;
    target.tvEndTimeTxt = null;
    target.tvEndTime = null;
    target.tvStatusTxt = null;
    target.tvStatus = null;
    target.tvOperatorTxt = null;
    target.tvOperator = null;
    target.tvOperationTimeTxt = null;
    target.tvOperationTime = null;
    target.tvOperationRemarkTxt = null;
    target.tvOperationRemark = null;
    target.tvCreateTime = null;
    target.viewBottom = null;
  }
}
