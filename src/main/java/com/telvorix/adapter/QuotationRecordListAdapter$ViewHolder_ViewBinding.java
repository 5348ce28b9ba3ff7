/*
 * Looks up each view of a quotation record row by its resource id and stores it in the matching
 * QuotationRecordListAdapter.ViewHolder field. unbind later sets all those fields back to null.
 * The constructor must run before unbind, and unbind works only once, because the first call
 * clears target.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class QuotationRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotationRecordListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws, with the quoted field name in its message, when
   * source lacks the id or the view has another type. So a holder that was built here never has a
   * null view field.
   */
  public QuotationRecordListAdapter$ViewHolder_ViewBinding(QuotationRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.fl_address = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'fl_address'", FrameLayout.class);
    target.tvMyQuotation = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation, "field 'tvMyQuotation'", TextView.class);
    target.tvPricingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pricing_price, "field 'tvPricingPrice'", TextView.class);
    target.tvQuotationStatus = Utils.findRequiredViewAsType(source, R.id.tv_quotation_status, "field 'tvQuotationStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationRecordListAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field before clearing the views makes unbind
    // single-use. A second call finds null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.fl_address = null;
    target.tvMyQuotation = null;
    target.tvPricingPrice = null;
    target.tvQuotationStatus = null;
  }
}
