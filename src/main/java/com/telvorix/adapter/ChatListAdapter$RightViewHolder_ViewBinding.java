/*
 * Fills the view fields of a ChatListAdapter.RightViewHolder from a row view and clears them on
 * unbind, in the same way as the left-row binding but with seven views: a read-status text takes
 * the place of the two forward containers. Each id must be present in the row passed as source,
 * and a second unbind call throws because the stored holder is already null.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class ChatListAdapter$RightViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.RightViewHolder target;

  public ChatListAdapter$RightViewHolder_ViewBinding(ChatListAdapter.RightViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", ImageView.class);
    target.tvIsRead = Utils.findRequiredViewAsType(source, R.id.tv_is_read, "field 'tvIsRead'", TextView.class);
    target.btnHistory = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory'");
  }

  @Override
  public void unbind() {
    ChatListAdapter.RightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before the fields is what makes any later unbind hit the null
    // check above.
    this.target = null;

    target.imgHead = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContent = null;
    target.imgImage = null;
    target.tvIsRead = null;
    target.btnHistory = null;
  }
}
