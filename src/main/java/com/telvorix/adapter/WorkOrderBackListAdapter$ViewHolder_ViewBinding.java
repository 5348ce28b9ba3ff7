/*
 * Binds each of the twelve annotated view fields of a WorkOrderBackListAdapter.ViewHolder to its
 * child in an inflated row, and clears them again on unbind. The constructor runs one id lookup
 * per field against the source view. unbind nulls the stored holder first and then every bound
 * field. After that, the instance is spent and a second unbind call fails.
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

public class WorkOrderBackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards is how unbind detects a repeated call.
   */
  private WorkOrderBackListAdapter.ViewHolder target;

  public WorkOrderBackListAdapter$ViewHolder_ViewBinding(WorkOrderBackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the child by id under source and casts it to the given class; a missing id
    // fails here with a message naming the field, so the row layout must contain every id used
    // below.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCopyData = Utils.findRequiredViewAsType(source, R.id.tv_copy_data, "field 'tvCopyData'", TextView.class);
    target.llCopyData = Utils.findRequiredViewAsType(source, R.id.ll_copy_data, "field 'llCopyData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvCostDetail = Utils.findRequiredViewAsType(source, R.id.tv_cost_detail, "field 'tvCostDetail'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    // llProductImg is declared as a plain View, so this lookup needs no type argument or cast.
    target.llProductImg = Utils.findRequiredView(source, R.id.ll_product_image, "field 'llProductImg'");
    target.tvProductImgCount = Utils.findRequiredViewAsType(source, R.id.tv_product_img_count, "field 'tvProductImgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderBackListAdapter.ViewHolder target = this.target;
    // A second call fails at this check instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvCopyData = null;
    target.llCopyData = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvCostDetail = null;
    target.tvCount = null;
    target.ivProductImg = null;
    target.llProductImg = null;
    target.tvProductImgCount = null;
  }
}
