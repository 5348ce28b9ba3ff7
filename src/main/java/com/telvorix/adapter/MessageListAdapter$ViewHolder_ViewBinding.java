/*
 * Fills the view fields of a MessageListAdapter.ViewHolder by looking up each id in the row view,
 * then clears them again on unbind. The constructor does every lookup at once, and each lookup is
 * required, so a row layout missing any of these ids fails right there instead of at first use.
 * unbind clears the stored target first, so it can run only once per instance.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgUnRead = Utils.findRequiredViewAsType(source, R.id.img_un_read, "field 'imgUnRead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // img_enter is cast to TextView to match its field type in the holder, so the view with this
    // id must be a TextView or a subclass of it.
    target.img_enter = Utils.findRequiredViewAsType(source, R.id.img_enter, "field 'img_enter'", TextView.class);
    target.tvAgreeState = Utils.findRequiredViewAsType(source, R.id.tv_agree_state, "field 'tvAgreeState'", TextView.class);
    target.llFinished = Utils.findRequiredView(source, R.id.ll_finished, "field 'llFinished'");
    // The holder's field named line is bound to the ll_line id.
    target.line = Utils.findRequiredView(source, R.id.ll_line, "field 'line'");
    target.rlInfoView = Utils.findRequiredView(source, R.id.rl_info_view, "field 'rlInfoView'");
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUnRead = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.img_enter = null;
    target.tvAgreeState = null;
    target.llFinished = null;
    target.line = null;
    target.rlInfoView = null;
  }
}
