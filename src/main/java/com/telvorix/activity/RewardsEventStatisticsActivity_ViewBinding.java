/*
 * Fills the view fields of RewardsEventStatisticsActivity (title, date and month labels, pie
 * chart, compliance-rate texts, member and service-quality lists, and the layout sections that
 * hold them) from a source view. It also sends taps on the date label, activity selector and
 * order-detail row to the activity's single onClick. unbind nulls every field it set and removes
 * the three listeners. Every lookup is required, so a layout missing any id fails with a message
 * naming the field or method.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.telvorix.R;

public class RewardsEventStatisticsActivity_ViewBinding implements Unbinder {
  private RewardsEventStatisticsActivity target;

  private View tvDateView;
  private View tvActivitySelectView;
  private View llOrderDetailView;

  /**
   * Uses the activity window's decor view as the search root, which assumes the layout is already
   * inflated there.
   */
  public RewardsEventStatisticsActivity_ViewBinding(RewardsEventStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardsEventStatisticsActivity_ViewBinding(final RewardsEventStatisticsActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvMonthTip = Utils.findRequiredViewAsType(source, R.id.tv_month_tip, "field 'tvMonthTip'", TextView.class);
    View view;
    // tv_date is both a field and a click target. The view is found once, then cast for the field
    // and kept for unbinding. The description passed in names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The chart view must be a PieChart; a different view type under chart1 fails the cast check
    // with a message naming the field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.tvAllOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_all_order_num, "field 'tvAllOrderNum'", TextView.class);
    target.tvIsSettlement = Utils.findRequiredViewAsType(source, R.id.tv_is_settlement, "field 'tvIsSettlement'", TextView.class);
    target.tvOverIn24HoursComplianceRate = Utils.findRequiredViewAsType(source, R.id.tv_over_in_24_hours_compliance_rate, "field 'tvOverIn24HoursComplianceRate'", TextView.class);
    target.tvOverIn48HoursComplianceRate = Utils.findRequiredViewAsType(source, R.id.tv_over_in_48_hours_compliance_rate, "field 'tvOverIn48HoursComplianceRate'", TextView.class);
    target.tvOverIn72HoursComplianceRate = Utils.findRequiredViewAsType(source, R.id.tv_over_in_72_hours_compliance_rate, "field 'tvOverIn72HoursComplianceRate'", TextView.class);
    target.tvOverOut72HoursComplianceRate = Utils.findRequiredViewAsType(source, R.id.tv_over_out_72_hours_compliance_rate, "field 'tvOverOut72HoursComplianceRate'", TextView.class);
    target.llActivityStatistics = Utils.findRequiredViewAsType(source, R.id.ll_activity_statistics, "field 'llActivityStatistics'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llMemberStatistics = Utils.findRequiredViewAsType(source, R.id.ll_member_statistics, "field 'llMemberStatistics'", LinearLayout.class);
    target.llServiceQualityDetails = Utils.findRequiredViewAsType(source, R.id.ll_service_quality_details, "field 'llServiceQualityDetails'", LinearLayout.class);
    target.layoutDateInfo = Utils.findRequiredViewAsType(source, R.id.layout_date_info, "field 'layoutDateInfo'", LinearLayout.class);
    target.rvServiceQuality = Utils.findRequiredViewAsType(source, R.id.rv_service_quality, "field 'rvServiceQuality'", RecyclerView.class);
    // This view and the order-detail row are bound only for clicks, so they go into private fields
    // here rather than onto the activity. All three click targets call the same onClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_activity_select, "method 'onClick'");
    tvActivitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail, "method 'onClick'");
    llOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RewardsEventStatisticsActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.tvActivityName = null;
    target.tvMonthTip = null;
    target.tvDate = null;
    target.chart = null;
    target.tvAllOrderNum = null;
    target.tvIsSettlement = null;
    target.tvOverIn24HoursComplianceRate = null;
    target.tvOverIn48HoursComplianceRate = null;
    target.tvOverIn72HoursComplianceRate = null;
    target.tvOverOut72HoursComplianceRate = null;
    target.llActivityStatistics = null;
    target.llEmpty = null;
    target.rvMember = null;
    target.llMemberStatistics = null;
    target.llServiceQualityDetails = null;
    target.layoutDateInfo = null;
    target.rvServiceQuality = null;

    // Removing the listeners drops each view's reference to a listener that captured the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvActivitySelectView.setOnClickListener(null);
    tvActivitySelectView = null;
    llOrderDetailView.setOnClickListener(null);
    llOrderDetailView = null;
  }
}
