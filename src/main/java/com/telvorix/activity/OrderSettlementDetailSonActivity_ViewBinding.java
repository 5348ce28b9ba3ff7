/*
 * Connects the settlement detail activity's view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field. unbind sets every field back to null so the activity no longer holds the views. The two
 * calls pair once per binding object.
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

public class OrderSettlementDetailSonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private OrderSettlementDetailSonActivity target;

  public OrderSettlementDetailSonActivity_ViewBinding(OrderSettlementDetailSonActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSettlementDetailSonActivity_ViewBinding(OrderSettlementDetailSonActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not of
    // the given type. A layout change therefore fails at bind time rather than later as a null
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.text_type_title, "field 'tvTypeTitle'", TextView.class);
    target.svDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", ScrollView.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    target.tvRemarkTwo = Utils.findRequiredViewAsType(source, R.id.text_remark_two, "field 'tvRemarkTwo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'tvDate'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.text_pay_money, "field 'tvPayMoney'", TextView.class);
    target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
    target.tvRemarkFour = Utils.findRequiredViewAsType(source, R.id.text_remark_four, "field 'tvRemarkFour'", TextView.class);
    target.layoutFour = Utils.findRequiredViewAsType(source, R.id.layout_four, "field 'layoutFour'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRepairFee = Utils.findRequiredViewAsType(source, R.id.text_repair_fee, "field 'tvRepairFee'", TextView.class);
    target.tvAccessoryFee = Utils.findRequiredViewAsType(source, R.id.text_accessory_fee, "field 'tvAccessoryFee'", TextView.class);
    target.lvSettlementDetail = Utils.findRequiredViewAsType(source, R.id.lv_settlement_detail, "field 'lvSettlementDetail'", SquareListView.class);
    target.tvSettlement_title = Utils.findRequiredViewAsType(source, R.id.text_settlement_title, "field 'tvSettlement_title'", TextView.class);
    target.tvSettlementPrice = Utils.findRequiredViewAsType(source, R.id.text_settlement_price, "field 'tvSettlementPrice'", TextView.class);
    target.llPlatformUsageFeeDes = Utils.findRequiredViewAsType(source, R.id.ll_platform_usage_fee_des, "field 'llPlatformUsageFeeDes'", LinearLayout.class);
    target.tvPlatformUsageFeeDes = Utils.findRequiredViewAsType(source, R.id.tv_platform_usage_fee_des, "field 'tvPlatformUsageFeeDes'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSettlementDetailSonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTypeTitle = null;
    target.svDetail = null;
    target.layoutTwo = null;
    target.tvRemarkTwo = null;
    target.tvDate = null;
    target.tvPayMoney = null;
    target.layoutThree = null;
    target.tvRemarkFour = null;
    target.layoutFour = null;
    target.llRemark = null;
    target.tvRepairFee = null;
    target.tvAccessoryFee = null;
    target.lvSettlementDetail = null;
    target.tvSettlement_title = null;
    target.tvSettlementPrice = null;
    target.llPlatformUsageFeeDes = null;
    target.tvPlatformUsageFeeDes = null;
  }
}
