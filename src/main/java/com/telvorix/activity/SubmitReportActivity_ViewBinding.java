/*
 * Binds the views of SubmitReportActivity's layout into the activity's fields and sends clicks
 * from fourteen views to the activity's single onViewClicked(View) handler. The constructor looks
 * up each view by resource id under one root view, casts it to the field's type and stores it on
 * the activity. Views that take clicks are also kept in this object's private fields. unbind()
 * undoes both halves: it nulls the activity's view fields, then detaches every click listener it
 * attached. The binding has to be built after the layout exists and unbound at most once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind()
 * when its views should be released.
 */
public class SubmitReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private SubmitReportActivity target;

  /**
   * This and the following View fields exist only so unbind() can reach each clickable view again
   * and remove its listener, including the three fault rows that have no field on the activity.
   */
  private View arriveTotalsTxtView;

  private View picReportView;

  private View vidReportView;

  private View lyLeftView;

  private View lyRightView;

  private View lyQrView;

  private View tvAddView;

  private View tvUnAddView;

  private View tvSubmitView;

  private View rlFaultProjectView;

  private View lyProjectView;

  private View rlFaultPhenomenonView;

  private View rlFaultReasonView;

  private View rlFaultMeasureView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable; calling this before the activity has set its content view makes the first required
   * lookup throw.
   */
  public SubmitReportActivity_ViewBinding(SubmitReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException here instead of leaving a null field, and the quoted description string
   * is what that exception message names.
   */
  public SubmitReportActivity_ViewBinding(final SubmitReportActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, because those need the found View twice: once to cast into
    // the activity field and once to attach the listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // Clickable views are found first as a plain View and cast in a second step, unlike the
    // single-step findRequiredViewAsType lookups, so the uncast View can be kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_arrive_totals_txt, "field 'tvArriveTotalsTxt' and method 'onViewClicked'");
    target.tvArriveTotalsTxt = Utils.castView(view, R.id.tv_arrive_totals_txt, "field 'tvArriveTotalsTxt'", TextView.class);
    // Saved before the listener is attached so unbind() can clear exactly this instance.
    arriveTotalsTxtView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, which guards against double taps firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself, so onViewClicked must branch on
        // v.getId() to tell them apart; a new clickable id needs a matching case there.
        target.onViewClicked(v);
      }
    });
    target.tvArriveTotals = Utils.findRequiredViewAsType(source, R.id.tv_arrive_totals, "field 'tvArriveTotals'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.llReportContent = Utils.findRequiredViewAsType(source, R.id.ll_report_content, "field 'llReportContent'", LinearLayout.class);
    target.llReportText = Utils.findRequiredViewAsType(source, R.id.ll_report_text, "field 'llReportText'", LinearLayout.class);
    target.llReportTimes = Utils.findRequiredViewAsType(source, R.id.ll_report_times, "field 'llReportTimes'", LinearLayout.class);
    target.llReportBarCode = Utils.findRequiredViewAsType(source, R.id.ll_report_bar_code, "field 'llReportBarCode'", LinearLayout.class);
    target.llReportImage = Utils.findRequiredViewAsType(source, R.id.ll_report_image, "field 'llReportImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pic_report, "field 'tvPicReport' and method 'onViewClicked'");
    target.tvPicReport = Utils.castView(view, R.id.tv_pic_report, "field 'tvPicReport'", TextView.class);
    picReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.glReportImage = Utils.findRequiredViewAsType(source, R.id.gl_report_image, "field 'glReportImage'", GridLayout.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", SquareGridView.class);
    target.llReportVideo = Utils.findRequiredViewAsType(source, R.id.ll_report_video, "field 'llReportVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vid_report, "field 'tvVidReport' and method 'onViewClicked'");
    target.tvVidReport = Utils.castView(view, R.id.tv_vid_report, "field 'tvVidReport'", TextView.class);
    vidReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.glReportVideo = Utils.findRequiredViewAsType(source, R.id.gl_report_video, "field 'glReportVideo'", GridLayout.class);
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", SquareGridView.class);
    target.lyServiceStandard = Utils.findRequiredViewAsType(source, R.id.ly_service_standard, "field 'lyServiceStandard'", LinearLayout.class);
    target.tvServiceStandard = Utils.findRequiredViewAsType(source, R.id.tv_service_standard, "field 'tvServiceStandard'", TextView.class);
    // Bound as a plain View without a cast, so the layout may use any view class for this id.
    target.llPayType = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
    // The field name ly_left is kept exactly as the activity declares it; the error description
    // quotes the same name.
    view = Utils.findRequiredView(source, R.id.ly_left, "field 'ly_left' and method 'onViewClicked'");
    target.ly_left = Utils.castView(view, R.id.ly_left, "field 'ly_left'", RelativeLayout.class);
    lyLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_text_left, "field 'tvTextLeft'", TextView.class);
    // The resource id is img_logol_left while the field is imgLogoLeft, so renaming either one
    // must keep this mapping in sync.
    target.imgLogoLeft = Utils.findRequiredViewAsType(source, R.id.img_logol_left, "field 'imgLogoLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right, "field 'lyRight' and method 'onViewClicked'");
    target.lyRight = Utils.castView(view, R.id.ly_right, "field 'lyRight'", RelativeLayout.class);
    lyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_text_right, "field 'tvTextRight'", TextView.class);
    target.imgLogoRight = Utils.findRequiredViewAsType(source, R.id.img_logol_right, "field 'imgLogoRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_qr, "field 'lyQr' and method 'onViewClicked'");
    target.lyQr = Utils.castView(view, R.id.ly_qr, "field 'lyQr'", RelativeLayout.class);
    lyQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextQr = Utils.findRequiredViewAsType(source, R.id.tv_text_qr, "field 'tvTextQr'", TextView.class);
    target.imgLogolQr = Utils.findRequiredViewAsType(source, R.id.img_logol_qr, "field 'imgLogolQr'", ImageView.class);
    target.viewUpdateCostMain = Utils.findRequiredViewAsType(source, R.id.view_update_cost_main, "field 'viewUpdateCostMain'", LinearLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.edtWorkerRepairFee = Utils.findRequiredViewAsType(source, R.id.edt_worker_repair_fee, "field 'edtWorkerRepairFee'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.edtAccessoryFee = Utils.findRequiredViewAsType(source, R.id.edt_accessory_fee, "field 'edtAccessoryFee'", EditText.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.viewAddCostMain = Utils.findRequiredViewAsType(source, R.id.view_add_cost_main, "field 'viewAddCostMain'", LinearLayout.class);
    target.tvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
    // The add and un-add views below are two separate click targets that reach the same handler.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_add, "field 'tvUnAdd' and method 'onViewClicked'");
    target.tvUnAdd = Utils.castView(view, R.id.tv_un_add, "field 'tvUnAdd'", TextView.class);
    tvUnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups resume here; these views only display or collect values and have no listener
    // to detach later.
    target.llAddCostView = Utils.findRequiredViewAsType(source, R.id.ll_add_cost_view, "field 'llAddCostView'", LinearLayout.class);
    target.rlAddCostPayType = Utils.findRequiredViewAsType(source, R.id.rl_add_cost_pay_type, "field 'rlAddCostPayType'", RelativeLayout.class);
    target.imgPayIcon = Utils.findRequiredViewAsType(source, R.id.img_pay_icon, "field 'imgPayIcon'", ImageView.class);
    target.tvAddCostPayType = Utils.findRequiredViewAsType(source, R.id.tv_add_cost_pay_type, "field 'tvAddCostPayType'", TextView.class);
    target.edtAddAccessorFee = Utils.findRequiredViewAsType(source, R.id.edt_add_accessor_fee, "field 'edtAddAccessorFee'", EditText.class);
    target.tvAddCostServiceType = Utils.findRequiredViewAsType(source, R.id.tv_add_cost_service_type, "field 'tvAddCostServiceType'", TextView.class);
    target.edtAddRepairFee = Utils.findRequiredViewAsType(source, R.id.edt_add_repair_fee, "field 'edtAddRepairFee'", EditText.class);
    target.tvAddTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_add, "field 'tvAddTotalFee'", TextView.class);
    target.tvTipsPay = Utils.findRequiredViewAsType(source, R.id.tv_tips_pay, "field 'tvTipsPay'", TextView.class);
    // The submit view is wired like the others, so submission logic lives entirely in the
    // activity's onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llService_scene = Utils.findRequiredViewAsType(source, R.id.ll_service_scene, "field 'llService_scene'", LinearLayout.class);
    target.tvServiceSceneName = Utils.findRequiredViewAsType(source, R.id.tv_service_scene_name, "field 'tvServiceSceneName'", TextView.class);
    target.llFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'llFault'", LinearLayout.class);
    target.tvFaultPhenomenonName = Utils.findRequiredViewAsType(source, R.id.tv_fault_phenomenon_name, "field 'tvFaultPhenomenonName'", TextView.class);
    target.tvFaultReasonName = Utils.findRequiredViewAsType(source, R.id.tv_fault_reason_name, "field 'tvFaultReasonName'", TextView.class);
    target.tvMeasureName = Utils.findRequiredViewAsType(source, R.id.tv_measure_name, "field 'tvMeasureName'", TextView.class);
    target.edMeasures = Utils.findRequiredViewAsType(source, R.id.ed_measures, "field 'edMeasures'", EditText.class);
    target.tvFaultProject = Utils.findRequiredViewAsType(source, R.id.tv_fault_project, "field 'tvFaultProject'", TextView.class);
    // The fault-project row is both kept on the activity and made clickable, while the next three
    // rows are only clickable.
    view = Utils.findRequiredView(source, R.id.rl_fault_project, "field 'rlFaultProject' and method 'onViewClicked'");
    target.rlFaultProject = Utils.castView(view, R.id.rl_fault_project, "field 'rlFaultProject'", RelativeLayout.class);
    rlFaultProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_project, "field 'lyProject' and method 'onViewClicked'");
    target.lyProject = Utils.castView(view, R.id.ly_project, "field 'lyProject'", LinearLayout.class);
    lyProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No activity field is set for this row; the description mentions only the method, and the
    // private field below is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.rl_fault_phenomenon, "method 'onViewClicked'");
    rlFaultPhenomenonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fault_reason, "method 'onViewClicked'");
    rlFaultReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fault_measure, "method 'onViewClicked'");
    rlFaultMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears activity fields first and listeners second; the order has no effect on the result,
   * since both only drop references.
   */
  @Override
  public void unbind() {
    SubmitReportActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields so that, if anything below throws, a repeated unbind()
    // still fails fast instead of running half a cleanup again.
    this.target = null;

    // Nulling every bound field lets the inflated views be collected even while the activity
    // object is still referenced; code in the activity that touches these fields after unbind()
    // will hit null.
    target.scrollView = null;
    target.title = null;
    target.imgIcon = null;
    target.tvSerialNumber = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvArriveTotalsTxt = null;
    target.tvArriveTotals = null;
    target.tvProject = null;
    target.llReportContent = null;
    target.llReportText = null;
    target.llReportTimes = null;
    target.llReportBarCode = null;
    target.llReportImage = null;
    target.tvPicReport = null;
    target.glReportImage = null;
    target.gvImage = null;
    target.llReportVideo = null;
    target.tvVidReport = null;
    target.glReportVideo = null;
    target.gvVideo = null;
    target.lyServiceStandard = null;
    target.tvServiceStandard = null;
    target.llPayType = null;
    target.ly_left = null;
    target.tvTextLeft = null;
    target.imgLogoLeft = null;
    target.lyRight = null;
    target.tvTextRight = null;
    target.imgLogoRight = null;
    target.lyQr = null;
    target.tvTextQr = null;
    target.imgLogolQr = null;
    target.viewUpdateCostMain = null;
    target.tvServiceType = null;
    target.edtWorkerRepairFee = null;
    target.tvFee = null;
    target.edtAccessoryFee = null;
    target.tvTotalPrices = null;
    target.viewAddCostMain = null;
    target.tvAddMoney = null;
    target.tvAdd = null;
    target.tvUnAdd = null;
    target.llAddCostView = null;
    target.rlAddCostPayType = null;
    target.imgPayIcon = null;
    target.tvAddCostPayType = null;
    target.edtAddAccessorFee = null;
    target.tvAddCostServiceType = null;
    target.edtAddRepairFee = null;
    target.tvAddTotalFee = null;
    target.tvTipsPay = null;
    target.tvSubmit = null;
    target.llService_scene = null;
    target.tvServiceSceneName = null;
    target.llFault = null;
    target.tvFaultPhenomenonName = null;
    target.tvFaultReasonName = null;
    target.tvMeasureName = null;
    target.edMeasures = null;
    target.tvFaultProject = null;
    target.rlFaultProject = null;
    target.lyProject = null;

    // Each anonymous listener captures the final target reference, so a view holding its listener
    // would keep the activity reachable; setting null breaks that link before the private
    // reference is dropped.
    arriveTotalsTxtView.setOnClickListener(null);
    arriveTotalsTxtView = null;
    picReportView.setOnClickListener(null);
    picReportView = null;
    vidReportView.setOnClickListener(null);
    vidReportView = null;
    lyLeftView.setOnClickListener(null);
    lyLeftView = null;
    lyRightView.setOnClickListener(null);
    lyRightView = null;
    lyQrView.setOnClickListener(null);
    lyQrView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvUnAddView.setOnClickListener(null);
    tvUnAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlFaultProjectView.setOnClickListener(null);
    rlFaultProjectView = null;
    lyProjectView.setOnClickListener(null);
    lyProjectView = null;
    rlFaultPhenomenonView.setOnClickListener(null);
    rlFaultPhenomenonView = null;
    rlFaultReasonView.setOnClickListener(null);
    rlFaultReasonView = null;
    rlFaultMeasureView.setOnClickListener(null);
    rlFaultMeasureView = null;
  }
}
