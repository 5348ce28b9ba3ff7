/*
 * Connects a GuaranteeListAdapter.ViewHolder to the seven views of one guarantee record row. The
 * constructor looks each view up by id under source and stores it in the holder. unbind clears the
 * holder's fields once and throws if it is called again.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeListAdapter.ViewHolder target;

  public GuaranteeListAdapter$ViewHolder_ViewBinding(GuaranteeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, when the row layout lacks the id or
    // holds a view of another type.
    target.ivGuarantee = Utils.findRequiredViewAsType(source, R.id.iv_guarantee, "field 'ivGuarantee'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.rlOrderId = Utils.findRequiredViewAsType(source, R.id.rl_order_id, "field 'rlOrderId'", RelativeLayout.class);
    target.tvGuaranteeRemark = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_remark, "field 'tvGuaranteeRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind hit the check above.
    this.target = null;

    target.ivGuarantee = null;
    target.tvTitle = null;
    target.tvOrderId = null;
    target.rlOrderId = null;
    target.tvGuaranteeRemark = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
