/*
 * Connects the views of ReminderDetailNewActivity to its fields and click handler, and undoes that
 * in unbind. The constructor finds each view by id under source, checks its type and assigns it to
 * the matching field. The deal button, the submit button and the order-number row each get a
 * DebouncingOnClickListener that forwards to target.onClick. Those three views are also kept in
 * their own fields so unbind can remove their listeners after it clears the activity's fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReminderDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which treats null as the already-cleared marker.
   */
  private ReminderDetailNewActivity target;

  /**
   * This field and the next two hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0900fb;

  private View view7f0900ee;

  private View view7f090906;

  public ReminderDetailNewActivity_ViewBinding(ReminderDetailNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderDetailNewActivity_ViewBinding(final ReminderDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field description when the id is missing or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderNumReminder = Utils.findRequiredViewAsType(source, R.id.tv_order_num_reminder, "field 'tvOrderNumReminder'", TextView.class);
    target.tvReminderNumber = Utils.findRequiredViewAsType(source, R.id.tv_reminder_number, "field 'tvReminderNumber'", TextView.class);
    target.tvReminderStatus = Utils.findRequiredViewAsType(source, R.id.tv_reminder_status, "field 'tvReminderStatus'", TextView.class);
    target.tvReminderReason = Utils.findRequiredViewAsType(source, R.id.tv_reminder_reason, "field 'tvReminderReason'", TextView.class);
    target.tvReminderResponsibleParty = Utils.findRequiredViewAsType(source, R.id.tv_reminder_responsible_party, "field 'tvReminderResponsibleParty'", TextView.class);
    target.tvReminderRemarks = Utils.findRequiredViewAsType(source, R.id.tv_reminder_remarks, "field 'tvReminderRemarks'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSuggestContent = Utils.findRequiredViewAsType(source, R.id.tv_suggest_content, "field 'tvSuggestContent'", TextView.class);
    // One view serves as both field and click source, and the description names both so either
    // failure is reported.
    view = Utils.findRequiredView(source, R.id.btn_deal, "field 'btnDeal' and method 'onClick'");
    target.btnDeal = view;
    view7f0900fb = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llReminderSuggest = Utils.findRequiredView(source, R.id.ll_reminder_suggest, "field 'llReminderSuggest'");
    target.llReminderHistory = Utils.findRequiredView(source, R.id.ll_reminder_history, "field 'llReminderHistory'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'recyclerView'", RecyclerView.class);
    target.btnRepeatCommit = Utils.findRequiredView(source, R.id.btn_repeat_commit, "field 'btnRepeatCommit'");
    target.llReplyReminder = Utils.findRequiredView(source, R.id.ll_reply_reminder, "field 'llReplyReminder'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    // btnCommit is cast to Button, so setEnabled in the activity works on the typed field; btnDeal
    // stays a plain View.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llRemoveTime = Utils.findRequiredView(source, R.id.ll_remove_time, "field 'llRemoveTime'");
    target.tvRemoveTime = Utils.findRequiredViewAsType(source, R.id.tv_remove_time, "field 'tvRemoveTime'", TextView.class);
    // This row has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_order_num_reminder, "method 'onClick'");
    view7f090906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReminderDetailNewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.title = null;
    target.tvOrderNumReminder = null;
    target.tvReminderNumber = null;
    target.tvReminderStatus = null;
    target.tvReminderReason = null;
    target.tvReminderResponsibleParty = null;
    target.tvReminderRemarks = null;
    target.tvCreateTime = null;
    target.tvSuggestContent = null;
    target.btnDeal = null;
    target.llReminderSuggest = null;
    target.llReminderHistory = null;
    target.recyclerView = null;
    target.btnRepeatCommit = null;
    target.llReplyReminder = null;
    target.tvUserName = null;
    target.tvUserAddress = null;
    target.editText = null;
    target.btnCommit = null;
    target.llRemoveTime = null;
    target.tvRemoveTime = null;

    // The saved views let their listeners be removed even though the activity's fields are already
    // null.
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f090906.setOnClickListener(null);
    view7f090906 = null;
  }
}
