/*
 * Fills the holder's four TextView fields and its two plain View fields (the remark block and the
 * divider line) from the row view by id. Missing views throw, and only the TextView lookups also
 * check the type. unbind() sets all six fields to null, and calling it twice throws.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderDetailAccessoryProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderDetailAccessoryProgressAdapter.ViewHolder target;

  @UiThread
  public WorkOrderDetailAccessoryProgressAdapter$ViewHolder_ViewBinding(
      WorkOrderDetailAccessoryProgressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAccessoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_accessory_status, "field 'tvAccessoryStatus'", TextView.class);
    target.tvFactoryRemark = Utils.findRequiredViewAsType(source, R.id.tv_factory_remark, "field 'tvFactoryRemark'", TextView.class);
    // The remark block and the divider are only shown or hidden by the adapter, so they are bound
    // as plain Views without a type check.
    target.llFactoryRemark = Utils.findRequiredView(source, R.id.ll_factory_remark, "field 'llFactoryRemark'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WorkOrderDetailAccessoryProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.tvAccessoryStatus = null;
    target.tvFactoryRemark = null;
    target.llFactoryRemark = null;
    target.line = null;
  }
}
