/*
 * Binds each view of one grab-order row to the matching field of its view holder, and later
 * releases those views. The constructor finds every field by resource id in the row's root view,
 * casting to a concrete class where the field needs one. unbind clears the same fields and can
 * succeed only once per binding.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

/**
 * Implements ButterKnife's Unbinder, so the holder's view references can be dropped through
 * unbind.
 */
public class WorkerGradCenterRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and a null value marks the
   * binding as already cleared.
   */
  private WorkerGradCenterRecycleAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is a required one, so the row layout has to contain
   * each id listed below or binding fails.
   */
  @UiThread
  public WorkerGradCenterRecycleAdapter$ViewHolder_ViewBinding(
      WorkerGradCenterRecycleAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or, for the
    // typed lookups, is not of the given class.
    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGradOrder = Utils.findRequiredViewAsType(source, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
    // An untyped lookup returns a plain View, which matches fields declared as View in the holder.
    target.fl_address = Utils.findRequiredView(source, R.id.fl_address, "field 'fl_address'");
    target.llRewardPrice = Utils.findRequiredView(source, R.id.ll_reward_price, "field 'llRewardPrice'");
    target.tvPricingName = Utils.findRequiredViewAsType(source, R.id.tv_pricing_name, "field 'tvPricingName'", TextView.class);
    target.tvPricingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pricing_price, "field 'tvPricingPrice'", TextView.class);
    target.viewPredict = Utils.findRequiredView(source, R.id.view_predict, "field 'viewPredict'");
    target.tvPredictPriceName = Utils.findRequiredViewAsType(source, R.id.tv_predict_price_name, "field 'tvPredictPriceName'", TextView.class);
    target.tvPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_predict_price, "field 'tvPredictPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
    target.tvGradOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_grad_order_num, "field 'tvGradOrderNum'", TextView.class);
    target.llProductImage = Utils.findRequiredView(source, R.id.ll_product_image, "field 'llProductImage'");
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductImgCount = Utils.findRequiredViewAsType(source, R.id.tv_product_img_count, "field 'tvProductImgCount'", TextView.class);
    // The holder's own itemView field receives the child with id itemView. It hides
    // RecyclerView.ViewHolder's itemView field of the same name.
    target.itemView = Utils.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.llHintHead = Utils.findRequiredView(source, R.id.ll_hint_head, "field 'llHintHead'");
    target.btnCanBargain = Utils.findRequiredView(source, R.id.btn_can_bargain, "field 'btnCanBargain'");
    target.tvQuotationCount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_count, "field 'tvQuotationCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // second call therefore throws IllegalStateException instead of silently doing nothing.
    WorkerGradCenterRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view is nulled in binding order, so the holder keeps no references into the row
    // layout.
    target.llHelpCenter = null;
    target.tvHelpCenter = null;
    target.title = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvPrice = null;
    target.tvGradOrder = null;
    target.fl_address = null;
    target.llRewardPrice = null;
    target.tvPricingName = null;
    target.tvPricingPrice = null;
    target.viewPredict = null;
    target.tvPredictPriceName = null;
    target.tvPredictPrice = null;
    target.tvStatus = null;
    target.tvCount = null;
    target.tvHint = null;
    target.tvExpectTime = null;
    target.tvGradOrderNum = null;
    target.llProductImage = null;
    target.ivProductImg = null;
    target.tvProductImgCount = null;
    target.itemView = null;
    target.llHintHead = null;
    target.btnCanBargain = null;
    target.tvQuotationCount = null;
  }
}
