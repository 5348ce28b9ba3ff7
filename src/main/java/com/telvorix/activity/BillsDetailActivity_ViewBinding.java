/*
 * Binds BillsDetailActivity's views by resource id under a root view and routes clicks on the
 * work-order-number text to the activity's onClick. Each lookup fails with a message naming the
 * field if the view is missing or has the wrong type. The watermark view is not bound here; the
 * activity finds it itself. unbind nulls every bound field and removes the one click listener. It
 * must run only once, because a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class BillsDetailActivity_ViewBinding implements Unbinder {
  private BillsDetailActivity target;

  /**
   * The only view with a click listener, kept so unbind can detach it.
   */
  private View tvWorkOrderNoClickView;

  public BillsDetailActivity_ViewBinding(BillsDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout; the
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillsDetailActivity_ViewBinding(final BillsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llApplyInfo = Utils.findRequiredView(source, R.id.ll_apply_info, "field 'llApplyInfo'");
    target.tvBillsNo = Utils.findRequiredViewAsType(source, R.id.tv_bills_no, "field 'tvBillsNo'", TextView.class);
    // Looked up once without a type because the same view serves as a field and as the click
    // target, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_work_order_no, "field 'tvWorkOrderNo' and method 'onClick'");
    target.tvWorkOrderNo = Utils.castView(view, R.id.tv_work_order_no, "field 'tvWorkOrderNo'", TextView.class);
    tvWorkOrderNoClickView = view;
    // Butter Knife's debouncing listener drops repeat clicks until the main thread re-enables
    // clicks, so a quick double tap opens the work order once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    target.tvApplyRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_remark, "field 'tvApplyRemark'", TextView.class);
    // Container rows such as this one are bound without a type check, because the activity only
    // declares them as View.
    target.llVoucherGrid = Utils.findRequiredView(source, R.id.ll_voucher_grid, "field 'llVoucherGrid'");
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.llAuditInfo = Utils.findRequiredView(source, R.id.ll_audit_info, "field 'llAuditInfo'");
    target.llAuditTime = Utils.findRequiredView(source, R.id.ll_audit_time, "field 'llAuditTime'");
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    target.llAuditMoney = Utils.findRequiredView(source, R.id.ll_audit_money, "field 'llAuditMoney'");
    target.tvAuditMoney = Utils.findRequiredViewAsType(source, R.id.tv_audit_money, "field 'tvAuditMoney'", TextView.class);
    target.llAuditRemark = Utils.findRequiredView(source, R.id.ll_audit_remark, "field 'llAuditRemark'");
    target.tvAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_audit_remark, "field 'tvAuditRemark'", TextView.class);
    target.llCancel = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.tv_cancel_status = Utils.findRequiredViewAsType(source, R.id.tv_cancel_status, "field 'tv_cancel_status'", TextView.class);
    target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tvCancelRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    BillsDetailActivity target = this.target;
    // Throws on a repeated unbind instead of nulling fields on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields are nulled, so even a partial failure below leaves the
    // binding marked as cleared.
    this.target = null;

    target.title = null;
    target.llApplyInfo = null;
    target.tvBillsNo = null;
    target.tvWorkOrderNo = null;
    target.tvProductInfo = null;
    target.tvFeeType = null;
    target.tvApplyTime = null;
    target.tvApplyMoney = null;
    target.tvApplyRemark = null;
    target.llVoucherGrid = null;
    target.gv = null;
    target.llAuditInfo = null;
    target.llAuditTime = null;
    target.tvAuditTime = null;
    target.tvAuditStatus = null;
    target.llAuditMoney = null;
    target.tvAuditMoney = null;
    target.llAuditRemark = null;
    target.tvAuditRemark = null;
    target.llCancel = null;
    target.tv_cancel_time = null;
    target.tv_cancel_status = null;
    target.tvCancelRemark = null;

    // Removing the listener stops clicks on the work-order number from reaching the activity after
    // unbind.
    tvWorkOrderNoClickView.setOnClickListener(null);
    tvWorkOrderNoClickView = null;
  }
}
