/*
 * Connects WorkOrderCostDetailActivity to its layout. The constructor finds each required view by
 * id in the root, writes it into the activity's field, and attaches a debouncing listener to five
 * clickable views, each forwarding the tap to the activity's single onClick. Three of the
 * clickable views are also activity fields; the two tip rows are kept only here. The one-argument
 * constructor uses the window's decor view as the root. unbind may run once: it nulls every
 * activity field this class set and removes all five listeners, and a second call throws
 * IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareListView;

public class WorkOrderCostDetailActivity_ViewBinding implements Unbinder {
  private WorkOrderCostDetailActivity target;

  /**
   * Each of these five fields holds a clickable view so unbind can remove its listener.
   */
  private View rightTxtView;

  private View lyDefaultView;

  private View llQualityFeeInfoView;

  private View llTipCastAdjustView;

  private View llTipQualityFeeView;

  public WorkOrderCostDetailActivity_ViewBinding(WorkOrderCostDetailActivity target) {
    // Binds against the whole window, so every id below must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderCostDetailActivity_ViewBinding(final WorkOrderCostDetailActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener: findRequiredView finds the view, and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as right_txt, with the field typed as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views are plain field bindings with no listener; a missing id or a wrong type
    // throws and names the field in the message.
    target.lyWorkorderCostDetailMain = Utils.findRequiredViewAsType(source, R.id.ly_workorder_cost_detail_main, "field 'lyWorkorderCostDetailMain'", LinearLayout.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvExplainPart2 = Utils.findRequiredViewAsType(source, R.id.tv_explain_part2, "field 'tvExplainPart2'", TextView.class);
    target.llListCost = Utils.findRequiredViewAsType(source, R.id.ll_list_cost, "field 'llListCost'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.llPlatformUsageFeeDes = Utils.findRequiredViewAsType(source, R.id.ll_platform_usage_fee_des, "field 'llPlatformUsageFeeDes'", LinearLayout.class);
    target.tvPlatformUsageFeeDes = Utils.findRequiredViewAsType(source, R.id.tv_platform_usage_fee_des, "field 'tvPlatformUsageFeeDes'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // listCost is bound as the project's SquareListView, so the layout must declare that exact
    // class or a subclass.
    target.listCost = Utils.findRequiredViewAsType(source, R.id.list_cost, "field 'listCost'", SquareListView.class);
    target.rvMaterialIncome = Utils.findRequiredViewAsType(source, R.id.rv_material_income, "field 'rvMaterialIncome'", RecyclerView.class);
    target.tvMaterialIncomeSum = Utils.findRequiredViewAsType(source, R.id.tv_material_income_sum, "field 'tvMaterialIncomeSum'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.llRemarkView = Utils.findRequiredViewAsType(source, R.id.ll_remark_view, "field 'llRemarkView'", LinearLayout.class);
    target.tvTimeEfficiencyServiceTips = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_service_tips, "field 'tvTimeEfficiencyServiceTips'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.llUserPay = Utils.findRequiredViewAsType(source, R.id.ll_user_pay, "field 'llUserPay'", LinearLayout.class);
    target.llUserPayToWorker = Utils.findRequiredViewAsType(source, R.id.ll_user_pay_to_worker, "field 'llUserPayToWorker'", LinearLayout.class);
    target.tvUserPayToWorker = Utils.findRequiredViewAsType(source, R.id.tv_user_pay_to_worker, "field 'tvUserPayToWorker'", TextView.class);
    target.llUserPayToPlatform = Utils.findRequiredViewAsType(source, R.id.ll_user_pay_to_platform, "field 'llUserPayToPlatform'", LinearLayout.class);
    target.tvUserPayToPlatform = Utils.findRequiredViewAsType(source, R.id.tv_user_pay_to_platform, "field 'tvUserPayToPlatform'", TextView.class);
    // These two content areas are bound with findRequiredView and no cast, so any View type is
    // accepted.
    target.llCostAdjustContent = Utils.findRequiredView(source, R.id.ll_cost_adjust_content, "field 'llCostAdjustContent'");
    target.llOrderAdjustContent = Utils.findRequiredView(source, R.id.ll_order_adjust_content, "field 'llOrderAdjustContent'");
    target.rvOrderCostAdjust = Utils.findRequiredViewAsType(source, R.id.rv_order_cost_adjust, "field 'rvOrderCostAdjust'", RecyclerView.class);
    // Both a field and a click target, bound like right_txt but typed as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_quality_fee_info, "field 'llQualityFeeInfo' and method 'onClick'");
    target.llQualityFeeInfo = Utils.castView(view, R.id.ll_quality_fee_info, "field 'llQualityFeeInfo'", LinearLayout.class);
    llQualityFeeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkerQualityFee = Utils.findRequiredViewAsType(source, R.id.tv_worker_quality_fee, "field 'tvWorkerQualityFee'", TextView.class);
    // The two tip rows get only a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_tip_cast_adjust, "method 'onClick'");
    llTipCastAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip_quality_fee, "method 'onClick'");
    llTipQualityFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderCostDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.title = null;
    target.tvRightTxt = null;
    target.lyDefault = null;
    target.lyWorkorderCostDetailMain = null;
    target.imgDefault = null;
    target.tvDefault = null;
    target.tvAuditStatus = null;
    target.tvExplain = null;
    target.tvExplainPart2 = null;
    target.llListCost = null;
    target.tvSum = null;
    target.llPlatformUsageFeeDes = null;
    target.tvPlatformUsageFeeDes = null;
    target.tvRemark = null;
    target.listCost = null;
    target.rvMaterialIncome = null;
    target.tvMaterialIncomeSum = null;
    target.sv = null;
    target.llRemarkView = null;
    target.tvTimeEfficiencyServiceTips = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.llUserPay = null;
    target.llUserPayToWorker = null;
    target.tvUserPayToWorker = null;
    target.llUserPayToPlatform = null;
    target.tvUserPayToPlatform = null;
    target.llCostAdjustContent = null;
    target.llOrderAdjustContent = null;
    target.rvOrderCostAdjust = null;
    target.llQualityFeeInfo = null;
    target.tvWorkerQualityFee = null;

    // Removing the listeners drops their anonymous classes, which keep the final target reference
    // captured in the constructor.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
    llQualityFeeInfoView.setOnClickListener(null);
    llQualityFeeInfoView = null;
    llTipCastAdjustView.setOnClickListener(null);
    llTipCastAdjustView = null;
    llTipQualityFeeView.setOnClickListener(null);
    llTipQualityFeeView = null;
  }
}
