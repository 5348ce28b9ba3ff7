/*
 * Looks up each view field of the adapter's row holder by its id in the row view, and sets them
 * all back to null on unbind. The constructor runs every lookup once and keeps the holder, so
 * unbind can clear the same fields later. Unbind works only once: a second call finds the kept
 * holder already null and throws.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class WorkerGradCenterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, which marks the bindings
   * as cleared.
   */
  private WorkerGradCenterListAdapter.ViewHolder target;

  public WorkerGradCenterListAdapter$ViewHolder_ViewBinding(WorkerGradCenterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is not of the
    // given class; the quoted text names the field in that error.
    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGradOrder = Utils.findRequiredViewAsType(source, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
    target.fl_address = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'fl_address'", FrameLayout.class);
    target.tvPricingName = Utils.findRequiredViewAsType(source, R.id.tv_pricing_name, "field 'tvPricingName'", TextView.class);
    target.tvPricingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pricing_price, "field 'tvPricingPrice'", TextView.class);
    // viewPredict is declared as a plain View, so no type check or cast is needed and
    // findRequiredView is enough.
    target.viewPredict = Utils.findRequiredView(source, R.id.view_predict, "field 'viewPredict'");
    target.tvPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_predict_price, "field 'tvPredictPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field cleared before the views are nulled, so a
    // repeated unbind fails the null check instead of clearing twice.
    WorkerGradCenterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvPricingName = null;
    target.tvPricingPrice = null;
    target.viewPredict = null;
    target.tvPredictPrice = null;
    target.tvCount = null;
    target.tvHint = null;
    target.tvExpectTime = null;
  }
}
