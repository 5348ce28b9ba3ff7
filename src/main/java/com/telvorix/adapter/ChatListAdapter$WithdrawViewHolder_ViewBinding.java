/*
 * Binds the two text views of a withdrawn-message row into a ChatListAdapter.WithdrawViewHolder
 * and nulls them on unbind; both ids must exist in the row, and unbind throws if it is called a
 * second time.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ChatListAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.WithdrawViewHolder target;

  public ChatListAdapter$WithdrawViewHolder_ViewBinding(ChatListAdapter.WithdrawViewHolder target,
      View source) {
    this.target = target;

    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvWithdrawSent = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_sent, "field 'tvWithdrawSent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.WithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before the fields makes any later unbind hit the null check
    // above.
    this.target = null;

    target.tvWithdraw = null;
    target.tvWithdrawSent = null;
  }
}
