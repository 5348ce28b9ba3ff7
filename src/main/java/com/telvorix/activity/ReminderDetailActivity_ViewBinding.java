/*
 * Binds fourteen view fields of a ReminderDetailActivity and sends clicks on two further views,
 * the order-number row and the reply button, to its onClick. The constructor looks up every view
 * by id under a root view and casts the field views to their declared types. The two click-only
 * views have no field on the activity and are held here so unbind can detach their listeners.
 * unbind nulls the activity's fields and clears both listeners. A second unbind throws because
 * target is already null.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReminderDetailActivity_ViewBinding implements Unbinder {
  private ReminderDetailActivity target;

  /**
   * These views have no field on the activity. They are kept only so unbind can remove their
   * listeners.
   */
  private View reminderOrderNumClickable;

  private View replyClickable;

  public ReminderDetailActivity_ViewBinding(ReminderDetailActivity target) {
    // Uses the decor view as the search root, so it needs the activity's layout set beforehand or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderDetailActivity_ViewBinding(final ReminderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderNumReminder = Utils.findRequiredViewAsType(source, R.id.tv_order_num_reminder, "field 'tvOrderNumReminder'", TextView.class);
    target.tvReminderNumber = Utils.findRequiredViewAsType(source, R.id.tv_reminder_number, "field 'tvReminderNumber'", TextView.class);
    target.tvReminderStatus = Utils.findRequiredViewAsType(source, R.id.tv_reminder_status, "field 'tvReminderStatus'", TextView.class);
    target.tvReminderReason = Utils.findRequiredViewAsType(source, R.id.tv_reminder_reason, "field 'tvReminderReason'", TextView.class);
    target.tvReminderRemarks = Utils.findRequiredViewAsType(source, R.id.tv_reminder_remarks, "field 'tvReminderRemarks'", TextView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rlRemoveTime = Utils.findRequiredViewAsType(source, R.id.rl_remove_time, "field 'rlRemoveTime'", RelativeLayout.class);
    target.tvRemoveTime = Utils.findRequiredViewAsType(source, R.id.tv_remove_time, "field 'tvRemoveTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // Found untyped and used only for the listener. The description names just the method, since
    // no field receives this view.
    View viewsource = Utils.findRequiredView(source, R.id.rl_order_num_reminder, "method 'onClick'");
    reminderOrderNumClickable = viewsource;
    // Both click views forward to one onClick, which switches on the view id to decide between
    // finishing and opening the chat.
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewsource = Utils.findRequiredView(source, R.id.btn_reply, "method 'onClick'");
    replyClickable = viewsource;
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReminderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may
    // have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvOrderNumReminder = null;
    target.tvReminderNumber = null;
    target.tvReminderStatus = null;
    target.tvReminderReason = null;
    target.tvReminderRemarks = null;
    target.tvWorkerName = null;
    target.rlMember = null;
    target.tvMemberName = null;
    target.tvCreateTime = null;
    target.rlRemoveTime = null;
    target.tvRemoveTime = null;
    target.tvUserName = null;
    target.tvUserAddress = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    reminderOrderNumClickable.setOnClickListener(null);
    reminderOrderNumClickable = null;
    replyClickable.setOnClickListener(null);
    replyClickable = null;
  }
}
