/*
 * Wires a MessageLeaveListAdapter.ViewHolder to the eight views of its row layout and later
 * releases them. The constructor resolves each ID within source into the holder's matching field,
 * and unbind nulls those same fields, once only.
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

public class MessageLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind throws because this is already null.
   */
  private MessageLeaveListAdapter.ViewHolder target;

  @UiThread
  public MessageLeaveListAdapter$ViewHolder_ViewBinding(MessageLeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrno = Utils.findRequiredViewAsType(source, R.id.tv_orno, "field 'tvOrno'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The divider is fetched as a plain View, so no type check applies. The other seven lookups
    // also verify the view's class and throw, naming the field, on a mismatch. Every lookup throws
    // if its ID is missing.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivChargeback = Utils.findRequiredViewAsType(source, R.id.iv_chargeback, "field 'ivChargeback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrno = null;
    target.tvCategoryName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvState = null;
    target.viewLine = null;
    target.ivChargeback = null;
  }
}
