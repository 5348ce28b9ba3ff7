/*
 * Binds the ten view fields of DistributorOrderAdapter.ViewHolder to their views in an inflated
 * order row, and clears them again. The constructor looks up each id inside source and casts the
 * view to the field's declared type. If an id is absent or has another type, it throws with a
 * message naming the field. ButterKnife.bind in the holder's constructor creates this binder, and
 * unbind empties the same fields.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private DistributorOrderAdapter.ViewHolder target;

  public DistributorOrderAdapter$ViewHolder_ViewBinding(DistributorOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textOrderNo = Utils.findRequiredViewAsType(source, R.id.text_order_no, "field 'textOrderNo'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", TextView.class);
    target.lyLine = Utils.findRequiredViewAsType(source, R.id.ly_line, "field 'lyLine'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textNickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'textNickname'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.textPricePaid = Utils.findRequiredViewAsType(source, R.id.text_price_paid, "field 'textPricePaid'", TextView.class);
    target.textSettleTime = Utils.findRequiredViewAsType(source, R.id.text_settle_time, "field 'textSettleTime'", TextView.class);
    target.textWorkerSaleBrokerage = Utils.findRequiredViewAsType(source, R.id.text_worker_sale_brokerage, "field 'textWorkerSaleBrokerage'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributorOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so this binder stops referencing the holder.
    this.target = null;

    target.textOrderNo = null;
    target.btnStatus = null;
    target.lyLine = null;
    target.textTitle = null;
    target.textNickname = null;
    target.imgThumb = null;
    target.textCreateTime = null;
    target.textPricePaid = null;
    target.textSettleTime = null;
    target.textWorkerSaleBrokerage = null;
  }
}
