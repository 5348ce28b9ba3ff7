/*
 * Connects a TimeEfficiencyRewardFragment to the views of an inflated layout. The constructor
 * looks up each view under source, stores it in the fragment's fields, and sends clicks on the
 * date text and the order-detail row to the fragment's onClick. Only the two clickable views are
 * kept here, so that unbind can remove their listeners. unbind may run once, and it sets the
 * fragment's view fields back to null.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.telvorix.R;

public class TimeEfficiencyRewardFragment_ViewBinding implements Unbinder {
  private TimeEfficiencyRewardFragment target;

  /**
   * Holds the date view so unbind can remove its listener. The fragment's own tvDate field is
   * cleared separately.
   */
  private View view7f090c46;

  /**
   * Holds the order-detail row, which has no fragment field. It is kept only so unbind can detach
   * its listener.
   */
  private View view7f090624;

  /**
   * Every lookup is required: if source lacks an id, the Utils call throws. The quoted text in
   * each call names the field or method in that error.
   */
  public TimeEfficiencyRewardFragment_ViewBinding(final TimeEfficiencyRewardFragment target,
      View source) {
    this.target = target;

    target.tvMonthTip = Utils.findRequiredViewAsType(source, R.id.tv_month_tip, "field 'tvMonthTip'", TextView.class);
    View view;
    // One lookup serves both the tvDate field and the click handler, so the same view is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f090c46 = view;
    // Both listeners pass the clicked view through, so the fragment's single onClick tells the two
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_order_detail, "method 'onClick'");
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second unbind finds it null and throws instead of running again.
   */
  @Override
  public void unbind() {
    TimeEfficiencyRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture target, so removing them stops the views from still calling
    // into the fragment after its fields are cleared.
    view7f090c46.setOnClickListener(null);
    view7f090c46 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
  }
}
