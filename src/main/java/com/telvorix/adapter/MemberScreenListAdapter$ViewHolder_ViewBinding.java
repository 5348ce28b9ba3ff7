/*
 * Connects a MemberScreenListAdapter.ViewHolder to the eleven views of a member row: the round
 * avatar, the name, the owner badge and the order-count texts. The constructor finds each view by
 * id and casts it to the field's type. It fails with a message naming the field if a view is
 * missing or of another type. unbind nulls every field and clears the target, so the holder no
 * longer refers to the views.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class MemberScreenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberScreenListAdapter.ViewHolder target;

  @UiThread
  public MemberScreenListAdapter$ViewHolder_ViewBinding(MemberScreenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as RoundImageView, so the layout must use that class at img_head or
    // the lookup fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsOwner = Utils.findRequiredViewAsType(source, R.id.iv_is_owner, "field 'ivIsOwner'", ImageView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.tvTimed_out = Utils.findRequiredViewAsType(source, R.id.tv_timed_out, "field 'tvTimed_out'", TextView.class);
    target.tvReminderOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_reminder_order_number, "field 'tvReminderOrderNumber'", TextView.class);
    target.tvComplaintOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_complaint_order_number, "field 'tvComplaintOrderNumber'", TextView.class);
    target.tvWaitAppointOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_appoint_order_number, "field 'tvWaitAppointOrderNumber'", TextView.class);
    target.tvWaitServiceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_service_order_number, "field 'tvWaitServiceOrderNumber'", TextView.class);
    target.tvWaitReturnOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_order_number, "field 'tvWaitReturnOrderNumber'", TextView.class);
    target.tvWaitingOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_waiting_order_number, "field 'tvWaitingOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberScreenListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call cleared target. The local copy lets the fields
    // be nulled after the member is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.ivIsOwner = null;
    target.tvPending = null;
    target.tvTimed_out = null;
    target.tvReminderOrderNumber = null;
    target.tvComplaintOrderNumber = null;
    target.tvWaitAppointOrderNumber = null;
    target.tvWaitServiceOrderNumber = null;
    target.tvWaitReturnOrderNumber = null;
    target.tvWaitingOrderNumber = null;
  }
}
