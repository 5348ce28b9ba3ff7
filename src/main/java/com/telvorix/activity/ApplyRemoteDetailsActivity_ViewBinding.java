/*
 * Connects ApplyRemoteDetailsActivity's fields to views with ButterKnife. The two-argument
 * constructor looks up each id in a source view, checks its type and assigns the matching field,
 * and it gives the voucher image a debounced click listener that forwards to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source, so the activity's layout
 * must already be set. unbind reverses all of this and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ApplyRemoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ApplyRemoteDetailsActivity target;

  /**
   * Kept apart from target.ivApplyVoucher so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View ivApplyVoucherView;

  public ApplyRemoteDetailsActivity_ViewBinding(ApplyRemoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRemoteDetailsActivity_ViewBinding(final ApplyRemoteDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error containing the given description if the id is missing
    // from the source or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvExamineFee = Utils.findRequiredViewAsType(source, R.id.tv_examine_fee, "field 'tvExamineFee'", TextView.class);
    target.tvExamineRemark = Utils.findRequiredViewAsType(source, R.id.tv_examine_remark, "field 'tvExamineRemark'", TextView.class);
    // The voucher view is found once and used for both the field and the listener, hence the
    // separate find and cast; the description names both uses for error messages.
    View view = Utils.findRequiredView(source, R.id.iv_apply_voucher, "field 'ivApplyVoucher' and method 'onViewClicked'");
    target.ivApplyVoucher = Utils.castView(view, R.id.iv_apply_voucher, "field 'ivApplyVoucher'", ImageView.class);
    ivApplyVoucherView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStartPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_point_address, "field 'tvStartPointAddress'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvDriveDistance = Utils.findRequiredViewAsType(source, R.id.tv_drive_distance, "field 'tvDriveDistance'", TextView.class);
    target.tvBaseDistance = Utils.findRequiredViewAsType(source, R.id.tv_base_distance, "field 'tvBaseDistance'", TextView.class);
    target.tvExceedCost = Utils.findRequiredViewAsType(source, R.id.tv_exceed_cost, "field 'tvExceedCost'", TextView.class);
    target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    target.tvApplyRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_remark, "field 'tvApplyRemark'", TextView.class);
    target.tvExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelStatus = Utils.findRequiredViewAsType(source, R.id.tv_cancel_status, "field 'tvCancelStatus'", TextView.class);
    target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tvCancelRemark'", TextView.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRemoteDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.title = null;
    target.tvRightTxt = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvCreateTime = null;
    target.tvExamineFee = null;
    target.tvExamineRemark = null;
    target.ivApplyVoucher = null;
    target.tvStartPointAddress = null;
    target.tvUserAddress = null;
    target.tvDriveDistance = null;
    target.tvBaseDistance = null;
    target.tvExceedCost = null;
    target.tvApplyMoney = null;
    target.tvApplyRemark = null;
    target.tvExamineTime = null;
    target.tvCancelTime = null;
    target.tvCancelStatus = null;
    target.tvCancelRemark = null;
    target.llApply = null;
    target.llCancel = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivApplyVoucherView.setOnClickListener(null);
    ivApplyVoucherView = null;
  }
}
