/*
 * Binds the content, time and divider fields of ReminderHistoryListRecyclerAdapter.ViewHolder to
 * views in a reply row, and later nulls them. The constructor throws if an id is absent, or if a
 * text id is not a TextView.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReminderHistoryListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReminderHistoryListRecyclerAdapter.ViewHolder target;

  public ReminderHistoryListRecyclerAdapter$ViewHolder_ViewBinding(
      ReminderHistoryListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ReminderHistoryListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.line = null;
  }
}
