/*
 * Connects the eight views of one worker-choice row to a ChooseWorkerAdapter.ViewHolder by id, and
 * later releases them. The constructor stores the holder, then resolves each view under the source
 * view, casting it to the declared type. unbind reverses this by nulling the holder reference and
 * every field, so the holder no longer keeps the row's views.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class ChooseWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseWorkerAdapter.ViewHolder target;

  public ChooseWorkerAdapter$ViewHolder_ViewBinding(ChooseWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The cast is to RoundImageView, so the layout must use that view type under img_head or the
    // lookup fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgVipIcon = Utils.findRequiredViewAsType(source, R.id.img_vip_icon, "field 'imgVipIcon'", ImageView.class);
    target.tvServicingOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_servicing_order_number, "field 'tvServicingOrderNumber'", TextView.class);
    target.tvFinishOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_number, "field 'tvFinishOrderNumber'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.textSend = Utils.findRequiredViewAsType(source, R.id.text_send, "field 'textSend'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseWorkerAdapter.ViewHolder target = this.target;
    // Throws on a repeat call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgIcon = null;
    target.tvName = null;
    target.imgVipIcon = null;
    target.tvServicingOrderNumber = null;
    target.tvFinishOrderNumber = null;
    target.imgSelect = null;
    target.textSend = null;
  }
}
