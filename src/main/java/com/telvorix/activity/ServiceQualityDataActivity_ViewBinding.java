/*
 * Binds the views of ServiceQualityDataActivity's layout to the activity's fields and sends taps
 * on a set of views to its single onClick method, using ButterKnife's Unbinder contract. The
 * constructor looks up each id under a root view, casts the view to the field's declared type and
 * writes it straight into the activity. Views that only need a click handler are kept in private
 * fields of this object instead. unbind() reverses this: it clears every field it set on the
 * activity, detaches each click listener and drops its own references. Binding must happen after
 * the layout is in place, and unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.telvorix.R;
import com.telvorix.view.RoundCornerImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * One instance serves one binding of one activity. It writes directly to fields of
 * ServiceQualityDataActivity, so those fields must stay accessible from this class.
 */
public class ServiceQualityDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() nulls it first, which is how
   * unbind() detects a second call.
   */
  private ServiceQualityDataActivity target;

  /**
   * Kept only so unbind() can detach the click listener on the right_txt view; the same view also
   * reaches the activity as rightTxt.
   */
  private View rightTxtView;

  /**
   * This field and the View fields after it hold views that have a click handler but no activity
   * field. This object is their only holder, and unbind() needs them to clear the listeners.
   */
  private View ll24HoursFirstArriveRateView;

  private View llValidReceiveNumView;

  private View llFinishOrderNumView;

  private View llWorkerReminderView;

  private View llSetBusinessView;

  private View llReasonComplaintView;

  private View llUserSatisfactionView;

  private View llReasonReturnView;

  private View ll48HoursCompleteView;

  private View llRepair48HoursFirstArriveView;

  private View llNoAccessory48HoursFinishView;

  private View llOrder48HoursFirstArriveView;

  private View llEpairAccessory168HoursFinishView;

  private View llFirstAppointOnTimeView;

  private View llFirstArriveOnTimeView;

  private View llReworkRateView;

  private View btnChangeCompanyView;

  private View llServiceIngView;

  private View llNoBookedView;

  private View llNoOnSiteView;

  private View llNeedOnSiteView;

  /**
   * Searches the window's decor view, so the lookup covers the whole window. The activity must
   * already have its content view set, or the required lookups below find nothing and throw.
   */
  public ServiceQualityDataActivity_ViewBinding(ServiceQualityDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws an IllegalStateException quoting the
   * description string when an id is absent under source or the view has the wrong type. A layout
   * that lacks any of these ids therefore fails the whole binding. Fields are filled in statement
   * order, so a failure leaves the earlier fields set and the later ones untouched.
   */
  public ServiceQualityDataActivity_ViewBinding(final ServiceQualityDataActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener; only the copies stored in fields
    // outlive the constructor.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_txt is both a field and a click target. It is found once without a type, then cast for
    // the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // The anonymous listener captures target, so the view keeps a path back to the activity until
    // unbind() clears it. DebouncingOnClickListener drops taps that arrive too soon after one it
    // has just handled and forwards the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings follow. No listener is attached to any of them here, so these views
    // only react to taps if the activity adds handlers itself.
    target.rlExamineView = Utils.findRequiredViewAsType(source, R.id.rl_examine_view, "field 'rlExamineView'", RelativeLayout.class);
    target.llExamineDataView = Utils.findRequiredViewAsType(source, R.id.ll_examine_data_view, "field 'llExamineDataView'", LinearLayout.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvStandardTime = Utils.findRequiredViewAsType(source, R.id.tv_standard_time, "field 'tvStandardTime'", TextView.class);
    // The PieChart fields are typed against the charting library's class. The layout must use that
    // class or a subclass at each of these ids, otherwise the cast check throws.
    target.pcWorkerReminder = Utils.findRequiredViewAsType(source, R.id.pc_worker_reminder, "field 'pcWorkerReminder'", PieChart.class);
    target.pcSetBusiness = Utils.findRequiredViewAsType(source, R.id.pc_set_business, "field 'pcSetBusiness'", PieChart.class);
    target.pcCauseComplaint = Utils.findRequiredViewAsType(source, R.id.pc_cause_complaint, "field 'pcCauseComplaint'", PieChart.class);
    target.pcCauseChargeBack = Utils.findRequiredViewAsType(source, R.id.pc_cause_chargeback, "field 'pcCauseChargeBack'", PieChart.class);
    target.pcRework = Utils.findRequiredViewAsType(source, R.id.pc_rework, "field 'pcRework'", PieChart.class);
    target.pcUserSatisfaction = Utils.findRequiredViewAsType(source, R.id.pc_user_satisfaction, "field 'pcUserSatisfaction'", PieChart.class);
    // rgReport gets no checked-change listener here; only the view reference is stored.
    target.rgReport = Utils.findRequiredViewAsType(source, R.id.rg_report, "field 'rgReport'", RadioGroup.class);
    // Each metric has a pair of number and ratio text views, each bound to its own id. Both are
    // TextViews and pass the type check, so swapping two ids in the layout would swap the
    // displayed values without any error.
    target.tvValidReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_valid_receive_num, "field 'tvValidReceiveNum'", TextView.class);
    target.tvValidReceiveRatio = Utils.findRequiredViewAsType(source, R.id.tv_valid_receive_ratio, "field 'tvValidReceiveRatio'", TextView.class);
    target.tvFinishOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_num, "field 'tvFinishOrderNum'", TextView.class);
    target.tvFinishOrderRatio = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_ratio, "field 'tvFinishOrderRatio'", TextView.class);
    target.tvWorkerReminderNum = Utils.findRequiredViewAsType(source, R.id.tv_worker_reminder_num, "field 'tvWorkerReminderNum'", TextView.class);
    target.tvWorkerReminderRatio = Utils.findRequiredViewAsType(source, R.id.tv_worker_reminder_ratio, "field 'tvWorkerReminderRatio'", TextView.class);
    target.tvSetBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_set_business_num, "field 'tvSetBusinessNum'", TextView.class);
    target.tvSetBusinessRatio = Utils.findRequiredViewAsType(source, R.id.tv_set_business_ratio, "field 'tvSetBusinessRatio'", TextView.class);
    target.tvReasonReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_reason_return_num, "field 'tvReasonReturnNum'", TextView.class);
    target.tvReasonReturnRatio = Utils.findRequiredViewAsType(source, R.id.tv_reason_return_ratio, "field 'tvReasonReturnRatio'", TextView.class);
    target.tvReasonComplaintNum = Utils.findRequiredViewAsType(source, R.id.tv_reason_complaint_num, "field 'tvReasonComplaintNum'", TextView.class);
    target.tvReasonComplaintRatio = Utils.findRequiredViewAsType(source, R.id.tv_reason_complaint_ratio, "field 'tvReasonComplaintRatio'", TextView.class);
    target.tvUserSatisfactionNum = Utils.findRequiredViewAsType(source, R.id.tv_user_satisfaction_num, "field 'tvUserSatisfactionNum'", TextView.class);
    target.tvUserSatisfactionRatio = Utils.findRequiredViewAsType(source, R.id.tv_user_satisfaction_ratio, "field 'tvUserSatisfactionRatio'", TextView.class);
    target.tv24HoursFirstArriveRate = Utils.findRequiredViewAsType(source, R.id.tv_24_hours_first_arrive_rate, "field 'tv24HoursFirstArriveRate'", TextView.class);
    target.tv24HoursFirstArriveRatio = Utils.findRequiredViewAsType(source, R.id.tv_24_hours_first_arrive_ratio, "field 'tv24HoursFirstArriveRatio'", TextView.class);
    target.tv48HoursCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_48_hours_complete_rate, "field 'tv48HoursCompleteRate'", TextView.class);
    target.tv48HoursCompleteRatio = Utils.findRequiredViewAsType(source, R.id.tv_48_hours_complete_ratio, "field 'tv48HoursCompleteRatio'", TextView.class);
    target.tvReworkNum = Utils.findRequiredViewAsType(source, R.id.tv_rework_num, "field 'tvReworkNum'", TextView.class);
    target.tvReworkRatio = Utils.findRequiredViewAsType(source, R.id.tv_rework_ratio, "field 'tvReworkRatio'", TextView.class);
    target.tvRepair48HoursFirstArriveRate = Utils.findRequiredViewAsType(source, R.id.tv_repair_48_hours_first_arrive_rate, "field 'tvRepair48HoursFirstArriveRate'", TextView.class);
    target.tvRepair48HoursFirstArriveRatio = Utils.findRequiredViewAsType(source, R.id.tv_repair_48_hours_first_arrive_ratio, "field 'tvRepair48HoursFirstArriveRatio'", TextView.class);
    target.tvNoAccessory48HoursFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_no_accessory_48_hours_finish_rate, "field 'tvNoAccessory48HoursFinishRate'", TextView.class);
    target.tvNoAccessory48HoursFinishRatio = Utils.findRequiredViewAsType(source, R.id.tv_no_accessory_48_hours_finish_ratio, "field 'tvNoAccessory48HoursFinishRatio'", TextView.class);
    target.tvOrder48HoursFirstArriveRate = Utils.findRequiredViewAsType(source, R.id.tv_order_48_hours_first_arrive_rate, "field 'tvOrder48HoursFirstArriveRate'", TextView.class);
    target.tvOrder48HoursFirstArriveRatio = Utils.findRequiredViewAsType(source, R.id.tv_order_48_hours_first_arrive_ratio, "field 'tvOrder48HoursFirstArriveRatio'", TextView.class);
    target.tvRepairAccessory168HoursFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_repair_accessory_168_hours_finish_rate, "field 'tvRepairAccessory168HoursFinishRate'", TextView.class);
    target.tvRepairAccessory168HoursFinishRatio = Utils.findRequiredViewAsType(source, R.id.tv_repair_accessory_168_hours_finish_ratio, "field 'tvRepairAccessory168HoursFinishRatio'", TextView.class);
    target.tvFirstAppointOnTimeRate = Utils.findRequiredViewAsType(source, R.id.tv_first_appoint_on_time_rate, "field 'tvFirstAppointOnTimeRate'", TextView.class);
    target.tvFirstAppointOnTimeRatio = Utils.findRequiredViewAsType(source, R.id.tv_first_appoint_on_time_ratio, "field 'tvFirstAppointOnTimeRatio'", TextView.class);
    target.tvFirstArriveOnTimeRate = Utils.findRequiredViewAsType(source, R.id.tv_first_arrive_on_time_rate, "field 'tvFirstArriveOnTimeRate'", TextView.class);
    target.tvFirstArriveOnTimeRatio = Utils.findRequiredViewAsType(source, R.id.tv_first_arrive_on_time_ratio, "field 'tvFirstArriveOnTimeRatio'", TextView.class);
    target.tvOverTimeRate = Utils.findRequiredViewAsType(source, R.id.tv_over_time_rate, "field 'tvOverTimeRate'", TextView.class);
    // banner and indicator are bound separately, and nothing here connects the indicator to the
    // banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvExamineHigher = Utils.findRequiredViewAsType(source, R.id.tv_examine_higher, "field 'tvExamineHigher'", TextView.class);
    // ivCompanyPic is cast to the app's RoundCornerImageView, so a view of an unrelated type at
    // this id fails the type check.
    target.ivCompanyPic = Utils.findRequiredViewAsType(source, R.id.iv_company_pic, "field 'ivCompanyPic'", RoundCornerImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvServiceIngNum = Utils.findRequiredViewAsType(source, R.id.tv_service_ing_num, "field 'tvServiceIngNum'", TextView.class);
    target.tvNoBookedNum = Utils.findRequiredViewAsType(source, R.id.tv_no_booked_num, "field 'tvNoBookedNum'", TextView.class);
    target.tvNoOnSiteNum = Utils.findRequiredViewAsType(source, R.id.tv_no_on_site_num, "field 'tvNoOnSiteNum'", TextView.class);
    target.tvNeedOnSiteNum = Utils.findRequiredViewAsType(source, R.id.tv_need_on_site_num, "field 'tvNeedOnSiteNum'", TextView.class);
    // rootContent is stored as a plain View with no cast, so any view type at root_content is
    // accepted.
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    // From here on, views are bound only for clicks. Each one is looked up, kept in this object's
    // field for unbind() and given a debounced listener. The description names only the method
    // because no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.ll_24_hours_first_arrive_rate, "method 'onClick'");
    ll24HoursFirstArriveRateView = view;
    // Every listener in this constructor forwards to the same target.onClick and passes the tapped
    // view as p0, so the activity has to tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_valid_receive_num, "method 'onClick'");
    llValidReceiveNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish_order_num, "method 'onClick'");
    llFinishOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_reminder, "method 'onClick'");
    llWorkerReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_business, "method 'onClick'");
    llSetBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reason_complaint, "method 'onClick'");
    llReasonComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_satisfaction, "method 'onClick'");
    llUserSatisfactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reason_return, "method 'onClick'");
    llReasonReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_48_hours_complete, "method 'onClick'");
    ll48HoursCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair_48_hours_first_arrive, "method 'onClick'");
    llRepair48HoursFirstArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_accessory_48_hours_finish, "method 'onClick'");
    llNoAccessory48HoursFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_48_hours_first_arrive, "method 'onClick'");
    llOrder48HoursFirstArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and the field name are used as they stand. The R.id constant must exist under exactly
    // this name, or this class no longer compiles.
    view = Utils.findRequiredView(source, R.id.ll_epair_accessory_168_hours_finish, "method 'onClick'");
    llEpairAccessory168HoursFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_appoint_on_time, "method 'onClick'");
    llFirstAppointOnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_arrive_on_time, "method 'onClick'");
    llFirstArriveOnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rework_rate, "method 'onClick'");
    llReworkRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_change_company goes through the same onClick route as the metric rows.
    view = Utils.findRequiredView(source, R.id.btn_change_company, "method 'onClick'");
    btnChangeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_ing, "method 'onClick'");
    llServiceIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_booked, "method 'onClick'");
    llNoBookedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_on_site, "method 'onClick'");
    llNoOnSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener. Any view added to this list needs a matching field above and a matching
    // clear-and-null pair at the end of unbind().
    view = Utils.findRequiredView(source, R.id.ll_need_on_site, "method 'onClick'");
    llNeedOnSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding so the activity no longer holds its views and the views no longer hold
   * listeners that capture the activity.
   */
  @Override
  public void unbind() {
    ServiceQualityDataActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the null check above trips on any later call, while the
    // rest of this method keeps working through the local copy.
    this.target = null;

    // Each field set in the constructor is reset to null through the local copy. A field added to
    // the binding must also be added here, or the activity keeps that view alive after unbind.
    target.title = null;
    target.rightTxt = null;
    target.rlExamineView = null;
    target.llExamineDataView = null;
    target.tvCurrentTime = null;
    target.tvStandardTime = null;
    target.pcWorkerReminder = null;
    target.pcSetBusiness = null;
    target.pcCauseComplaint = null;
    target.pcCauseChargeBack = null;
    target.pcRework = null;
    target.pcUserSatisfaction = null;
    target.rgReport = null;
    target.tvValidReceiveNum = null;
    target.tvValidReceiveRatio = null;
    target.tvFinishOrderNum = null;
    target.tvFinishOrderRatio = null;
    target.tvWorkerReminderNum = null;
    target.tvWorkerReminderRatio = null;
    target.tvSetBusinessNum = null;
    target.tvSetBusinessRatio = null;
    target.tvReasonReturnNum = null;
    target.tvReasonReturnRatio = null;
    target.tvReasonComplaintNum = null;
    target.tvReasonComplaintRatio = null;
    target.tvUserSatisfactionNum = null;
    target.tvUserSatisfactionRatio = null;
    target.tv24HoursFirstArriveRate = null;
    target.tv24HoursFirstArriveRatio = null;
    target.tv48HoursCompleteRate = null;
    target.tv48HoursCompleteRatio = null;
    target.tvReworkNum = null;
    target.tvReworkRatio = null;
    target.tvRepair48HoursFirstArriveRate = null;
    target.tvRepair48HoursFirstArriveRatio = null;
    target.tvNoAccessory48HoursFinishRate = null;
    target.tvNoAccessory48HoursFinishRatio = null;
    target.tvOrder48HoursFirstArriveRate = null;
    target.tvOrder48HoursFirstArriveRatio = null;
    target.tvRepairAccessory168HoursFinishRate = null;
    target.tvRepairAccessory168HoursFinishRatio = null;
    target.tvFirstAppointOnTimeRate = null;
    target.tvFirstAppointOnTimeRatio = null;
    target.tvFirstArriveOnTimeRate = null;
    target.tvFirstArriveOnTimeRatio = null;
    target.tvOverTimeRate = null;
    target.banner = null;
    target.indicator = null;
    target.tvExamineHigher = null;
    target.ivCompanyPic = null;
    target.tvCompany = null;
    target.tvServiceIngNum = null;
    target.tvNoBookedNum = null;
    target.tvNoOnSiteNum = null;
    target.tvNeedOnSiteNum = null;
    target.rootContent = null;

    // Listeners are removed before the references are dropped, because a view that outlives this
    // call would otherwise still carry a listener holding target. Each view field is then nulled
    // so this object releases the view as well.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    ll24HoursFirstArriveRateView.setOnClickListener(null);
    ll24HoursFirstArriveRateView = null;
    llValidReceiveNumView.setOnClickListener(null);
    llValidReceiveNumView = null;
    llFinishOrderNumView.setOnClickListener(null);
    llFinishOrderNumView = null;
    llWorkerReminderView.setOnClickListener(null);
    llWorkerReminderView = null;
    llSetBusinessView.setOnClickListener(null);
    llSetBusinessView = null;
    llReasonComplaintView.setOnClickListener(null);
    llReasonComplaintView = null;
    llUserSatisfactionView.setOnClickListener(null);
    llUserSatisfactionView = null;
    llReasonReturnView.setOnClickListener(null);
    llReasonReturnView = null;
    ll48HoursCompleteView.setOnClickListener(null);
    ll48HoursCompleteView = null;
    llRepair48HoursFirstArriveView.setOnClickListener(null);
    llRepair48HoursFirstArriveView = null;
    llNoAccessory48HoursFinishView.setOnClickListener(null);
    llNoAccessory48HoursFinishView = null;
    llOrder48HoursFirstArriveView.setOnClickListener(null);
    llOrder48HoursFirstArriveView = null;
    llEpairAccessory168HoursFinishView.setOnClickListener(null);
    llEpairAccessory168HoursFinishView = null;
    llFirstAppointOnTimeView.setOnClickListener(null);
    llFirstAppointOnTimeView = null;
    llFirstArriveOnTimeView.setOnClickListener(null);
    llFirstArriveOnTimeView = null;
    llReworkRateView.setOnClickListener(null);
    llReworkRateView = null;
    btnChangeCompanyView.setOnClickListener(null);
    btnChangeCompanyView = null;
    llServiceIngView.setOnClickListener(null);
    llServiceIngView = null;
    llNoBookedView.setOnClickListener(null);
    llNoBookedView = null;
    llNoOnSiteView.setOnClickListener(null);
    llNoOnSiteView = null;
    llNeedOnSiteView.setOnClickListener(null);
    llNeedOnSiteView = null;
  }
}
