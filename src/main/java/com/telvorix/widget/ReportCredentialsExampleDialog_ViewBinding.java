/*
 * Looks up twenty-one views of a ReportCredentialsExampleDialog by resource id and stores each one
 * in the matching field of the dialog, then clears them again on unbind. The one-argument
 * constructor searches the dialog window's decor view, so it must run after the dialog has its
 * content view; the two-argument form accepts any root view. Each lookup fails fast through
 * Butterknife's Utils, naming the field in its error, when an id is absent or its view has the
 * wrong type. The held target doubles as a flag, so unbind succeeds once per binding.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.WatermarkView;

public class ReportCredentialsExampleDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ReportCredentialsExampleDialog target;

  public ReportCredentialsExampleDialog_ViewBinding(
      ReportCredentialsExampleDialog target) {
    // Delegates with the window's decor view as the search root, which holds the whole dialog
    // layout; getWindow() must not be null here.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in order; if a lookup throws, the fields assigned before it stay set and the
   * binding is never completed.
   */
  public ReportCredentialsExampleDialog_ViewBinding(ReportCredentialsExampleDialog target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.llProductArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_product_arrival_time, "field 'llProductArrivalTime'", LinearLayout.class);
    target.tvProductArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_product_arrival_time, "field 'tvProductArrivalTime'", TextView.class);
    target.llAppointTime = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time, "field 'llAppointTime'", LinearLayout.class);
    target.tvAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    target.tvServiceRequest = Utils.findRequiredViewAsType(source, R.id.tv_service_request, "field 'tvServiceRequest'", TextView.class);
    target.llServiceRequest = Utils.findRequiredViewAsType(source, R.id.ll_service_request, "field 'llServiceRequest'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.llServicePraise = Utils.findRequiredViewAsType(source, R.id.ll_service_praise, "field 'llServicePraise'", LinearLayout.class);
    target.tvPraiseRemark = Utils.findRequiredViewAsType(source, R.id.tv_praise_remark, "field 'tvPraiseRemark'", TextView.class);
    target.llAccessoryApplyRequest = Utils.findRequiredViewAsType(source, R.id.ll_accessory_apply_request, "field 'llAccessoryApplyRequest'", LinearLayout.class);
    target.tvAccessoryApplyRequest = Utils.findRequiredViewAsType(source, R.id.tv_accessory_apply_request, "field 'tvAccessoryApplyRequest'", TextView.class);
    target.llServiceScene = Utils.findRequiredViewAsType(source, R.id.ll_service_scene, "field 'llServiceScene'", LinearLayout.class);
    target.tvServiceSceneContent = Utils.findRequiredViewAsType(source, R.id.tv_service_scene_content, "field 'tvServiceSceneContent'", TextView.class);
    target.llOrderSupplementRequire = Utils.findRequiredViewAsType(source, R.id.ll_order_supplement_require, "field 'llOrderSupplementRequire'", LinearLayout.class);
    target.tvOrderSupplementRequire = Utils.findRequiredViewAsType(source, R.id.tv_order_supplement_require, "field 'tvOrderSupplementRequire'", TextView.class);
    // The watermark is looked up as the project's WatermarkView type, so the layout must declare
    // that class for this id.
    target.watermark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermark'", WatermarkView.class);
  }

  @Override
  public void unbind() {
    ReportCredentialsExampleDialog target = this.target;
    // A second call reaches this throw because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as spent before the dialog's view references are
    // dropped.
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any code that reads them
    // after unbind gets null.
    target.title = null;
    target.tvLeft = null;
    target.scrollView = null;
    target.tvArrivalTime = null;
    target.llProductArrivalTime = null;
    target.tvProductArrivalTime = null;
    target.llAppointTime = null;
    target.tvAppointTime = null;
    target.tvServiceRequest = null;
    target.llServiceRequest = null;
    target.llContent = null;
    target.tvRead = null;
    target.llServicePraise = null;
    target.tvPraiseRemark = null;
    target.llAccessoryApplyRequest = null;
    target.tvAccessoryApplyRequest = null;
    target.llServiceScene = null;
    target.tvServiceSceneContent = null;
    target.llOrderSupplementRequire = null;
    target.tvOrderSupplementRequire = null;
    target.watermark = null;
  }
}
