/*
 * Binds the nine views of the settlement detail screen into the activity's fields and clears them
 * again on unbind. Each lookup is required and type-checked, so the layout must contain every id
 * with a matching widget type before the constructor runs. There are no click bindings here, so
 * unbind only has to null fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareListView;

public class OrderSettlementDetailActivity_ViewBinding implements Unbinder {
  private OrderSettlementDetailActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public OrderSettlementDetailActivity_ViewBinding(OrderSettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSettlementDetailActivity_ViewBinding(OrderSettlementDetailActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.text_order_money, "field 'tvOrderMoney'", TextView.class);
    target.layoutLeader = Utils.findRequiredViewAsType(source, R.id.layout_leader, "field 'layoutLeader'", LinearLayout.class);
    target.tvMemberMoney = Utils.findRequiredViewAsType(source, R.id.text_member_money, "field 'tvMemberMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'tvDate'", TextView.class);
    target.listCost = Utils.findRequiredViewAsType(source, R.id.list_cost, "field 'listCost'", SquareListView.class);
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.sl_detail, "field 'slDetail'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderSettlementDetailActivity target = this.target;
    // this.target is cleared first, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvOrderMoney = null;
    target.layoutLeader = null;
    target.tvMemberMoney = null;
    target.tvRemark = null;
    target.layoutRemark = null;
    target.tvDate = null;
    target.listCost = null;
    target.slDetail = null;
  }
}
