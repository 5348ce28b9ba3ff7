/*
 * Connects the popup's row fields to views in its inflated layout, and later clears them. The
 * constructor looks up each id in the source view and assigns it to the matching field of the
 * target. unbind drops the target and nulls those same fields, so the popup must not touch its
 * rows afterwards.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderDetailBottomPopupWindow_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which popup to clear; it becomes null after the first unbind.
   */
  private OrderDetailBottomPopupWindow target;

  public OrderDetailBottomPopupWindow_ViewBinding(OrderDetailBottomPopupWindow target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // LinearLayout. A layout change that removes or retypes a row therefore fails at bind time
    // rather than later.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.accessories = Utils.findRequiredViewAsType(source, R.id.accessories, "field 'accessories'", LinearLayout.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", LinearLayout.class);
    target.llExceed = Utils.findRequiredViewAsType(source, R.id.ll_exceed, "field 'llExceed'", LinearLayout.class);
    target.termination = Utils.findRequiredViewAsType(source, R.id.termination, "field 'termination'", LinearLayout.class);
    target.addRecord = Utils.findRequiredViewAsType(source, R.id.add_record, "field 'addRecord'", LinearLayout.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    target.conventionAgain = Utils.findRequiredViewAsType(source, R.id.convention_again, "field 'conventionAgain'", LinearLayout.class);
    target.changeConvention = Utils.findRequiredViewAsType(source, R.id.change_convention, "field 'changeConvention'", LinearLayout.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", LinearLayout.class);
    target.uploadEvaluation = Utils.findRequiredViewAsType(source, R.id.upload_evaluation, "field 'uploadEvaluation'", LinearLayout.class);
    target.llApplyPriceAdjust = Utils.findRequiredViewAsType(source, R.id.ll_apply_price_adjust, "field 'llApplyPriceAdjust'", LinearLayout.class);
    target.llUploadMaterials = Utils.findRequiredViewAsType(source, R.id.ll_upload_materials, "field 'llUploadMaterials'", LinearLayout.class);
    target.llOrderAddRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_add_remark, "field 'llOrderAddRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailBottomPopupWindow target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.accessories = null;
    target.cost = null;
    target.llExceed = null;
    target.termination = null;
    target.addRecord = null;
    target.feedback = null;
    target.back = null;
    target.llOrderCancel = null;
    target.conventionAgain = null;
    target.changeConvention = null;
    target.signIn = null;
    target.uploadEvaluation = null;
    target.llApplyPriceAdjust = null;
    target.llUploadMaterials = null;
    target.llOrderAddRemark = null;
  }
}
