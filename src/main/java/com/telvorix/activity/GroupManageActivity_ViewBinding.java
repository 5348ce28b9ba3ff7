/*
 * Connects GroupManageActivity to its layout: it looks up each required view by id, stores it in
 * the activity's fields, and attaches a debouncing click listener that forwards every tap to the
 * activity's single onClick method. It keeps its own reference to each clickable view so that
 * unbind can detach those listeners later. unbind can run only once; it then clears both the
 * activity's fields and the listeners. A view missing from the layout, or a view of the wrong
 * type, makes the constructor throw, so no half-bound screen is created.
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

public class GroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks that the bindings are already
   * gone.
   */
  private GroupManageActivity target;

  /**
   * Copies of the clickable views, kept only so that unbind can remove their listeners even after
   * the activity's own fields are cleared.
   */
  private View lyDefaultView;
  private View lyGroupManagerView;
  private View lyQualityScoreView;
  private View lyAuditView;
  private View lyGroupOrderView;
  private View lyOrderUnsettledView;
  private View llDealOrderView;
  private View lyGroupProtocolView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted strings only name the field or method in the exception thrown when a view is
   * missing or has the wrong type.
   */
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // ly_default is both a stored field and a click target, so it is found once, cast to
    // LinearLayout, and then also given the listener.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, so a double tap
    // cannot, for example, start the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    target.tvWorkerOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_number, "field 'tvWorkerOrderNumber'", TextView.class);
    target.tvOvertimeOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_overtime_order_number, "field 'tvOvertimeOrderNumber'", TextView.class);
    target.tvWaitAppointOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_appoint_order_number, "field 'tvWaitAppointOrderNumber'", TextView.class);
    target.tvWaitServiceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_service_order_number, "field 'tvWaitServiceOrderNumber'", TextView.class);
    target.tvReminderOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_reminder_order_number, "field 'tvReminderOrderNumber'", TextView.class);
    target.tvComplaintOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_complaint_order_number, "field 'tvComplaintOrderNumber'", TextView.class);
    target.tvWaitReturnOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_order_number, "field 'tvWaitReturnOrderNumber'", TextView.class);
    target.tvWaitingOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_waiting_order_number, "field 'tvWaitingOrderNumber'", TextView.class);
    target.tvAuditingNumber = Utils.findRequiredViewAsType(source, R.id.tv_auditing_number, "field 'tvAuditingNumber'", TextView.class);
    target.tvUnsettledNumber = Utils.findRequiredViewAsType(source, R.id.tv_unsettled_number, "field 'tvUnsettledNumber'", TextView.class);
    // Stored as a plain View, with no cast, because the activity only toggles its visibility.
    target.llLineGroupManager = Utils.findRequiredView(source, R.id.ll_line_group_manager, "field 'llLineGroupManager'");
    view = Utils.findRequiredView(source, R.id.ly_group_manager, "field 'lyGroupManager' and method 'onClick'");
    target.lyGroupManager = view;
    lyGroupManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining click targets are looked up only for their listeners; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ly_quality_score, "method 'onClick'");
    lyQualityScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_audit, "method 'onClick'");
    lyAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_order, "method 'onClick'");
    lyGroupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_order_unsettled, "method 'onClick'");
    lyOrderUnsettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal_order, "method 'onClick'");
    llDealOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_protocol, "method 'onClick'");
    lyGroupProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManageActivity target = this.target;
    // A second call fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.lyDefault = null;
    target.lyMain = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvWorkerNumber = null;
    target.tvWorkerOrderNumber = null;
    target.tvOvertimeOrderNumber = null;
    target.tvWaitAppointOrderNumber = null;
    target.tvWaitServiceOrderNumber = null;
    target.tvReminderOrderNumber = null;
    target.tvComplaintOrderNumber = null;
    target.tvWaitReturnOrderNumber = null;
    target.tvWaitingOrderNumber = null;
    target.tvAuditingNumber = null;
    target.tvUnsettledNumber = null;
    target.llLineGroupManager = null;
    target.lyGroupManager = null;

    // Removing each listener drops the inner-class reference to target, so the views no longer
    // hold the activity.
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
    lyGroupManagerView.setOnClickListener(null);
    lyGroupManagerView = null;
    lyQualityScoreView.setOnClickListener(null);
    lyQualityScoreView = null;
    lyAuditView.setOnClickListener(null);
    lyAuditView = null;
    lyGroupOrderView.setOnClickListener(null);
    lyGroupOrderView = null;
    lyOrderUnsettledView.setOnClickListener(null);
    lyOrderUnsettledView = null;
    llDealOrderView.setOnClickListener(null);
    llDealOrderView = null;
    lyGroupProtocolView.setOnClickListener(null);
    lyGroupProtocolView = null;
  }
}
