/*
 * Attaches a message row's clickable container, name text, icon and unread-count text to the
 * holder's fields by id, and nulls them in unbind. A missing or wrongly typed view throws during
 * construction. Unbind works only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.adapter.WorkerMessageAdapter.ViewHolder;

public class WorkerMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public WorkerMessageAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvMsgName = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'tvMsgName'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg, "field 'tvUnreadMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields is what makes a repeated unbind throw.
    this.target = null;

    target.rlView = null;
    target.tvMsgName = null;
    target.ivMsg = null;
    target.tvUnreadMsg = null;
  }
}
