/*
 * Binds each view field of the completed-order row holder to its child view in an inflated row,
 * and later clears those fields again. The constructor looks up every id in the source view,
 * checks that it exists and casts it to the field's declared type. unbind then drops the holder
 * reference and nulls the same fields. The holder calls ButterKnife.bind once per inflated row,
 * which builds this binding, so the lookups run once per row view rather than once per item shown.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class CompleteWorkerOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private CompleteWorkerOrderListAdapter.ViewHolder target;

  /**
   * Every lookup is required. If an id is missing from the row layout, or the view there has
   * another type, Utils throws with the quoted field description. The row layout and the holder's
   * fields must therefore match.
   */
  public CompleteWorkerOrderListAdapter$ViewHolder_ViewBinding(
      CompleteWorkerOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.ll_time_efficiency, "field 'llTimeEfficiency'", LinearLayout.class);
    target.tvTimeEfficiencyName = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_name, "field 'tvTimeEfficiencyName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMemoContent = Utils.findRequiredViewAsType(source, R.id.tv_memo_content, "field 'tvMemoContent'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCopyData = Utils.findRequiredViewAsType(source, R.id.tv_copy_data, "field 'tvCopyData'", TextView.class);
    target.llCopyData = Utils.findRequiredViewAsType(source, R.id.ll_copy_data, "field 'llCopyData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressLevel = Utils.findRequiredViewAsType(source, R.id.tv_address_level, "field 'tvAddressLevel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.llWorkerName = Utils.findRequiredViewAsType(source, R.id.ll_worker_name, "field 'llWorkerName'", LinearLayout.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.tvSettleDetail = Utils.findRequiredViewAsType(source, R.id.tv_settle_detail, "field 'tvSettleDetail'", TextView.class);
    target.tvCostDetail = Utils.findRequiredViewAsType(source, R.id.tv_cost_detail, "field 'tvCostDetail'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.fl_address = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'fl_address'", FrameLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    // Looked up without a cast because the holder declares this field as a plain View, so any view
    // type with this id is accepted.
    target.llProductImg = Utils.findRequiredView(source, R.id.ll_product_image, "field 'llProductImg'");
    target.tvProductImgCount = Utils.findRequiredViewAsType(source, R.id.tv_product_img_count, "field 'tvProductImgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // holder.
    CompleteWorkerOrderListAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row views be collected while the holder object lives on. Every
    // field assigned in the constructor is cleared here.
    target.llTimeEfficiency = null;
    target.tvTimeEfficiencyName = null;
    target.title = null;
    target.tvMemoContent = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvCopyData = null;
    target.llCopyData = null;
    target.tvAddress = null;
    target.tvAddressLevel = null;
    target.tvAddressDetail = null;
    target.llAddress = null;
    target.tvTips = null;
    target.tvWorkerName = null;
    target.llWorkerName = null;
    target.tvSettle = null;
    target.tvSettleDetail = null;
    target.tvCostDetail = null;
    target.tvOrderDetail = null;
    target.tvTotalPrices = null;
    target.fl_address = null;
    target.tvCount = null;
    target.ivProductImg = null;
    target.llProductImg = null;
    target.tvProductImgCount = null;
  }
}
