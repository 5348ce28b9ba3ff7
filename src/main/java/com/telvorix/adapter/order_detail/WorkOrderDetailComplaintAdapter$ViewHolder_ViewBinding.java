/*
 * Fills the holder's tvLeft and tvRight fields with the TextViews found by id under the row view,
 * and throws if either is missing or has the wrong type. unbind() sets both fields to null, and a
 * second call throws because the target is already cleared.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderDetailComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderDetailComplaintAdapter.ViewHolder target;

  @UiThread
  public WorkOrderDetailComplaintAdapter$ViewHolder_ViewBinding(
      WorkOrderDetailComplaintAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailComplaintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
