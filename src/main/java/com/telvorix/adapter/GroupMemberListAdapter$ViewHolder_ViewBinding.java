/*
 * Connects a GroupMemberListAdapter.ViewHolder to the views of one inflated member row, and later
 * releases those views. The constructor looks up each of the twelve views by id under source and
 * stores it in the matching field of the holder. unbind clears those same fields. It may run only
 * once, after the constructor has run.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class GroupMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * released.
   */
  private GroupMemberListAdapter.ViewHolder target;

  public GroupMemberListAdapter$ViewHolder_ViewBinding(GroupMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // name only labels the error raised when the view is missing or has another type, so a layout
    // that lacks any of these ids fails here rather than at first use.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvWaitingDealOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_waiting_deal_order_number, "field 'tvWaitingDealOrderNumber'", TextView.class);
    target.tvWaitReturnOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_order_number, "field 'tvWaitReturnOrderNumber'", TextView.class);
    target.tvWaitSeparateAccountOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_separate_account_order_number, "field 'tvWaitSeparateAccountOrderNumber'", TextView.class);
    target.tvMonthSeparateAccountOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_separate_account_order_number, "field 'tvMonthSeparateAccountOrderNumber'", TextView.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llSeparate = Utils.findRequiredViewAsType(source, R.id.ll_separate, "field 'llSeparate'", LinearLayout.class);
    target.llMonthSeparate = Utils.findRequiredViewAsType(source, R.id.ll_month_separate, "field 'llMonthSeparate'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMemberListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row's views be released even if the holder object
    // stays reachable.
    target.ivHead = null;
    target.tvName = null;
    target.tvEdit = null;
    target.tvWaitingDealOrderNumber = null;
    target.tvWaitReturnOrderNumber = null;
    target.tvWaitSeparateAccountOrderNumber = null;
    target.tvMonthSeparateAccountOrderNumber = null;
    target.llDeal = null;
    target.llReturn = null;
    target.llSeparate = null;
    target.llMonthSeparate = null;
    target.tvTag = null;
  }
}
