/*
 * Attaches the five views of one forwarded-record row to a ChatForwardRecordAdapter.ViewHolder by
 * id, and later detaches them. The constructor stores the holder, then looks up each view under
 * the source view, casting the typed ones. unbind nulls the holder reference and the same five
 * fields.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ChatForwardRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatForwardRecordAdapter.ViewHolder target;

  public ChatForwardRecordAdapter$ViewHolder_ViewBinding(ChatForwardRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ChatForwardRecordAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivContent = null;
    target.viewLine = null;
  }
}
