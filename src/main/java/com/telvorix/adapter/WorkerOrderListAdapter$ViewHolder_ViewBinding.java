/*
 * Binds every view used by the adapter's normal work-order row into the fields of
 * WorkerOrderListAdapter.ViewHolder and nulls them all on unbind. The adapter's setDataInView
 * writes to these fields on each bind, so every id here must exist in the normal row layout, or
 * building the row's holder throws. Binding follows the same one-shot rule as the other holder
 * bindings: unbind drops the target first and throws IllegalStateException if it is called again.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class WorkerOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the only record that the bindings were
   * released.
   */
  private WorkerOrderListAdapter.ViewHolder target;

  public WorkerOrderListAdapter$ViewHolder_ViewBinding(WorkerOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. Any lookup that finds no view, or a view of another class,
    // throws, and the message names the holder field rather than the id.
    target.llTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.ll_time_efficiency, "field 'llTimeEfficiency'", LinearLayout.class);
    target.tvTimeEfficiencyName = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_name, "field 'tvTimeEfficiencyName'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvMemoContent = Utils.findRequiredViewAsType(source, R.id.tv_memo_content, "field 'tvMemoContent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCopyData = Utils.findRequiredViewAsType(source, R.id.tv_copy_data, "field 'tvCopyData'", TextView.class);
    target.llCopyData = Utils.findRequiredViewAsType(source, R.id.ll_copy_data, "field 'llCopyData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressLevel = Utils.findRequiredViewAsType(source, R.id.tv_address_level, "field 'tvAddressLevel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.llWorkerName = Utils.findRequiredViewAsType(source, R.id.ll_worker_name, "field 'llWorkerName'", LinearLayout.class);
    target.tvDispose = Utils.findRequiredViewAsType(source, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.tvCostDetail = Utils.findRequiredViewAsType(source, R.id.tv_cost_detail, "field 'tvCostDetail'", TextView.class);
    target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    // fl_address and llProductImg use the untyped lookup, so they only need to exist and may be
    // any View subclass. The adapter only sets tags, click listeners and visibility on them.
    target.fl_address = Utils.findRequiredView(source, R.id.fl_address, "field 'fl_address'");
    target.tvAddressDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_distance, "field 'tvAddressDetailDistance'", TextView.class);
    target.tvReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Must resolve to an ImageView because the adapter loads the first product picture into it
    // through Glide.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.llProductImg = Utils.findRequiredView(source, R.id.ll_product_image, "field 'llProductImg'");
    target.tvProductImgCount = Utils.findRequiredViewAsType(source, R.id.tv_product_img_count, "field 'tvProductImgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above and leaves the holder
    // unchanged.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here or it keeps its view after unbind.
    target.llTimeEfficiency = null;
    target.tvTimeEfficiencyName = null;
    target.llTitle = null;
    target.tvMemoContent = null;
    target.title = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvCopyData = null;
    target.llCopyData = null;
    target.tvAddress = null;
    target.tvAddressLevel = null;
    target.tvAddressDetail = null;
    target.tvTips = null;
    target.tvWorkerName = null;
    target.llWorkerName = null;
    target.tvDispose = null;
    target.tvChange = null;
    target.tvSettle = null;
    target.tvCostDetail = null;
    target.tvOvertime = null;
    target.tvTotalPrices = null;
    target.fl_address = null;
    target.tvAddressDetailDistance = null;
    target.tvReservationTime = null;
    target.tvCount = null;
    target.ivProductImg = null;
    target.llProductImg = null;
    target.tvProductImgCount = null;
  }
}
