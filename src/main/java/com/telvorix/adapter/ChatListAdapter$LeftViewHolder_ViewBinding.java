/*
 * Fills the view fields of a ChatListAdapter.LeftViewHolder from a row view and clears them again.
 * The constructor looks up each id under source with ButterKnife's required lookups, which fail
 * when an id is absent or, for the typed lookups, when the view has another type, so the row
 * passed in must hold all eight ids. unbind may run only once: it drops the stored holder before
 * nulling the fields, so a second call finds null and throws.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class ChatListAdapter$LeftViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ChatListAdapter.LeftViewHolder target;

  public ChatListAdapter$LeftViewHolder_ViewBinding(ChatListAdapter.LeftViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", ImageView.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    target.llForwardContent = Utils.findRequiredViewAsType(source, R.id.ll_forward_content, "field 'llForwardContent'", LinearLayout.class);
    // The history button is looked up as a plain View with no type check, which matches its View
    // field type.
    target.btnHistory = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory'");
  }

  @Override
  public void unbind() {
    ChatListAdapter.LeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.imgImage = null;
    target.llForward = null;
    target.llForwardContent = null;
    target.btnHistory = null;
  }
}
