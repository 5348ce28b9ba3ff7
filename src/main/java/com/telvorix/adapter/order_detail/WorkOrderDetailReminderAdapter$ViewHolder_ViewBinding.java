/*
 * Connects the reminder row holder to its name, status and badge text views and its root view,
 * then releases them. unbind clears all four fields and throws if called again after the target
 * reference has been cleared.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderDetailReminderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderDetailReminderAdapter.ViewHolder target;

  @UiThread
  public WorkOrderDetailReminderAdapter$ViewHolder_ViewBinding(WorkOrderDetailReminderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw with the quoted field name if the id is missing or has the wrong view
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusBg = Utils.findRequiredViewAsType(source, R.id.tv_status_bg, "field 'tvStatusBg'", TextView.class);
    // The root is looked up without a cast because the holder only needs it as a click target.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailReminderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvStatusBg = null;
    target.root = null;
  }
}
