/*
 * Wires the price-adjustment detail screen's views into the activity's fields and sends clicks
 * from the order number and the two buttons to the activity's single onClick handler. The
 * constructor looks up each view by id under the given root and assigns it to the target. unbind
 * later nulls those same fields and detaches the three listeners. Construction must come after the
 * activity's layout is set, because every lookup is required and fails when its id is absent.
 * unbind may run only once per instance.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class OrderPriceAdjustDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind, which treats null here as a
   * sign that it has already run.
   */
  private OrderPriceAdjustDetailActivity target;

  /**
   * The three clickable views are kept here as well as on the activity, so unbind can still remove
   * their listeners after it has nulled the activity's fields.
   */
  private View tvOrderNoView;
  private View btnExamineView;
  private View btnCancelView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after setContentView or
   * the required lookups fail.
   */
  public OrderPriceAdjustDetailActivity_ViewBinding(OrderPriceAdjustDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it; source is the root
   * searched for each id.
   */
  public OrderPriceAdjustDetailActivity_ViewBinding(final OrderPriceAdjustDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method, and it is the text reported if this id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo' and method 'onClick'");
    // castView checks that the found view is a TextView before the assignment and reports the
    // field name if it is not.
    target.tvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    tvOrderNoView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onClick once. onClick receives the clicked view and must tell
    // the three sources apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderPriceAdjustNo = Utils.findRequiredViewAsType(source, R.id.tv_order_price_adjust_no, "field 'tvOrderPriceAdjustNo'", TextView.class);
    target.tvOrderPriceAdjustStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_price_adjust_status, "field 'tvOrderPriceAdjustStatus'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    // Bound as a plain View with no type check, unlike the TextView fields.
    target.llAgentApply = Utils.findRequiredView(source, R.id.ll_agent_apply, "field 'llAgentApply'");
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyPrePriceName = Utils.findRequiredViewAsType(source, R.id.tv_apply_pre_price_name, "field 'tvApplyPrePriceName'", TextView.class);
    target.tvApplyPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_pre_price, "field 'tvApplyPrePrice'", TextView.class);
    target.tvApplyAfterPriceName = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_price_name, "field 'tvApplyAfterPriceName'", TextView.class);
    target.tvApplyAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_price, "field 'tvApplyAfterPrice'", TextView.class);
    target.tvApplyAdjustPriceName = Utils.findRequiredViewAsType(source, R.id.tv_apply_adjust_price_name, "field 'tvApplyAdjustPriceName'", TextView.class);
    target.tvApplyAdjustPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_adjust_price, "field 'tvApplyAdjustPrice'", TextView.class);
    target.tvApplyResultType = Utils.findRequiredViewAsType(source, R.id.tv_apply_result_type, "field 'tvApplyResultType'", TextView.class);
    target.tvApplyRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_remark, "field 'tvApplyRemark'", TextView.class);
    target.llCertificate = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate'");
    // The certificate grid is cast to SquareGridView, so the layout must use that widget under
    // this id.
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", SquareGridView.class);
    target.llCancel = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.tvCancelName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_name, "field 'tvCancelName'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelResultType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_result_type, "field 'tvCancelResultType'", TextView.class);
    target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tvCancelRemark'", TextView.class);
    target.llExamine = Utils.findRequiredView(source, R.id.ll_examine, "field 'llExamine'");
    target.tvExamineName = Utils.findRequiredViewAsType(source, R.id.tv_examine_name, "field 'tvExamineName'", TextView.class);
    // This id is cast to TextView, so the layout must hold a TextView here.
    target.llAgentExamine = Utils.findRequiredViewAsType(source, R.id.ll_agent_examine, "field 'llAgentExamine'", TextView.class);
    target.tvExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    target.tvExamineRemark = Utils.findRequiredViewAsType(source, R.id.tv_examine_remark, "field 'tvExamineRemark'", TextView.class);
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // The examine and cancel buttons are stored as plain Views and share the same onClick entry
    // point as the order number.
    view = Utils.findRequiredView(source, R.id.btn_examine, "field 'btnExamine' and method 'onClick'");
    target.btnExamine = view;
    btnExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = view;
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMessage = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  /**
   * Clearing this.target before anything else makes a second call throw instead of running against
   * null fields.
   */
  @Override
  public void unbind() {
    OrderPriceAdjustDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity holds no bound views after unbind.
    target.title = null;
    target.tvOrderNo = null;
    target.tvOrderPriceAdjustNo = null;
    target.tvOrderPriceAdjustStatus = null;
    target.tvApplyName = null;
    target.llAgentApply = null;
    target.tvApplyTime = null;
    target.tvApplyPrePriceName = null;
    target.tvApplyPrePrice = null;
    target.tvApplyAfterPriceName = null;
    target.tvApplyAfterPrice = null;
    target.tvApplyAdjustPriceName = null;
    target.tvApplyAdjustPrice = null;
    target.tvApplyResultType = null;
    target.tvApplyRemark = null;
    target.llCertificate = null;
    target.rvCertificate = null;
    target.llCancel = null;
    target.tvCancelName = null;
    target.tvCancelTime = null;
    target.tvCancelResultType = null;
    target.tvCancelRemark = null;
    target.llExamine = null;
    target.tvExamineName = null;
    target.llAgentExamine = null;
    target.tvExamineTime = null;
    target.tvExamineRemark = null;
    target.rlBottomView = null;
    target.btnExamine = null;
    target.btnCancel = null;
    target.llMessage = null;
    target.tvMessage = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // here. Removing them drops the listeners' references to the activity.
    tvOrderNoView.setOnClickListener(null);
    tvOrderNoView = null;
    btnExamineView.setOnClickListener(null);
    btnExamineView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
