/*
 * Copies view references from an inflated item layout into the fields of
 * WorkOrderDetailProductRecyclerAdapter.ViewHolder, then clears them again on request. The
 * constructor looks up every view by resource id inside the given source view and assigns it to
 * the matching holder field. It keeps the holder in a field so that unbind can later null every
 * one of those fields. Construct first and call unbind at most once; a second call throws because
 * the stored holder has already been cleared.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * ButterKnife.bind(holder, view) finds this class by the holder's binary name, which is the
 * adapter name, a dollar sign and ViewHolder, followed by the _ViewBinding suffix. That is why the
 * name contains the dollar sign. The holder fields are package-private so this class can write
 * them directly.
 */
public class WorkOrderDetailProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. Being null afterwards is the signal
   * that the bindings are already released.
   */
  private WorkOrderDetailProductRecyclerAdapter.ViewHolder target;

  /**
   * Each lookup runs against source, which is the item's root view, so ids that sit outside this
   * layout are never searched. A missing view or a view of the wrong class makes the lookup throw
   * at bind time. A half-filled holder is therefore never returned.
   */
  public WorkOrderDetailProductRecyclerAdapter$ViewHolder_ViewBinding(
      WorkOrderDetailProductRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message if R.id.tv_repair is absent
    // or is not a TextView. It has no effect on the lookup itself.
    target.repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'repair'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.specificationsTitle = Utils.findRequiredViewAsType(source, R.id.specifications_title, "field 'specificationsTitle'", TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.productModelTitle = Utils.findRequiredViewAsType(source, R.id.product_model_title, "field 'productModelTitle'", TextView.class);
    target.productModel = Utils.findRequiredViewAsType(source, R.id.product_model, "field 'productModel'", TextView.class);
    target.productPicName = Utils.findRequiredViewAsType(source, R.id.product_pic_name, "field 'productPicName'", TextView.class);
    target.productPic = Utils.findRequiredViewAsType(source, R.id.product_pic, "field 'productPic'", ImageView.class);
    target.rvProductPic = Utils.findRequiredViewAsType(source, R.id.rv_product_pic, "field 'rvProductPic'", RecyclerView.class);
    target.llServiceScene = Utils.findRequiredViewAsType(source, R.id.ll_service_scene, "field 'llServiceScene'", LinearLayout.class);
    target.llServiceSceneTip = Utils.findRequiredViewAsType(source, R.id.ll_service_scene_tip, "field 'llServiceSceneTip'", LinearLayout.class);
    target.tvServiceSceneName = Utils.findRequiredViewAsType(source, R.id.tv_service_scene_name, "field 'tvServiceSceneName'", TextView.class);
    target.tvProductTips = Utils.findRequiredViewAsType(source, R.id.tv_product_tips, "field 'tvProductTips'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.serviceRequestTitle = Utils.findRequiredViewAsType(source, R.id.service_request_title, "field 'serviceRequestTitle'", TextView.class);
    target.serviceRequest = Utils.findRequiredViewAsType(source, R.id.service_request, "field 'serviceRequest'", TextView.class);
    // The two divider fields are declared as plain View in the holder, so they use the untyped
    // lookup. No cast or type check is applied to them.
    target.llRequirementsTopLine = Utils.findRequiredView(source, R.id.ll_requirements_top_line, "field 'llRequirementsTopLine'");
    target.llFinishReportCredentials = Utils.findRequiredViewAsType(source, R.id.ll_finish_report_credentials, "field 'llFinishReportCredentials'", LinearLayout.class);
    target.tvFinishReportCredentials = Utils.findRequiredViewAsType(source, R.id.tv_finish_report_credentials, "field 'tvFinishReportCredentials'", TextView.class);
    target.llRequirementsBottomLine = Utils.findRequiredView(source, R.id.ll_requirements_bottom_line, "field 'llRequirementsBottomLine'");
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", RecyclerView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.llGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_period, "field 'llGuaranteePeriod'", LinearLayout.class);
    target.ivGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.iv_guarantee_period, "field 'ivGuaranteePeriod'", ImageView.class);
    target.tvServiceReportCount = Utils.findRequiredViewAsType(source, R.id.tv_service_report_count, "field 'tvServiceReportCount'", TextView.class);
    target.tvGuaranteePeriodTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_period_title, "field 'tvGuaranteePeriodTitle'", TextView.class);
    target.tvGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_period, "field 'tvGuaranteePeriod'", TextView.class);
    target.tvGuaranteeExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_expiration_time_title, "field 'tvGuaranteeExpirationTimeTitle'", TextView.class);
    target.tvGuaranteeExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_expiration_time, "field 'tvGuaranteeExpirationTime'", TextView.class);
    target.llFailure = Utils.findRequiredViewAsType(source, R.id.ll_failure, "field 'llFailure'", LinearLayout.class);
    target.llFaultPhenomenon = Utils.findRequiredViewAsType(source, R.id.ll_fault_phenomenon, "field 'llFaultPhenomenon'", LinearLayout.class);
    target.llFaultCause = Utils.findRequiredViewAsType(source, R.id.ll_fault_cause, "field 'llFaultCause'", LinearLayout.class);
    target.llMeasure = Utils.findRequiredViewAsType(source, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
    target.llServiceRequestFinish = Utils.findRequiredViewAsType(source, R.id.ll_service_request_finish, "field 'llServiceRequestFinish'", LinearLayout.class);
    target.serviceRequestTitleFinish = Utils.findRequiredViewAsType(source, R.id.service_request_title_finish, "field 'serviceRequestTitleFinish'", TextView.class);
    target.serviceRequestFinish = Utils.findRequiredViewAsType(source, R.id.service_request_finish, "field 'serviceRequestFinish'", TextView.class);
    target.tvFaultPhenomenonTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_phenomenon_title, "field 'tvFaultPhenomenonTitle'", TextView.class);
    target.tvFaultPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_fault_phenomenon, "field 'tvFaultPhenomenon'", TextView.class);
    target.tvFaultCauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_fault_cause_title, "field 'tvFaultCauseTitle'", TextView.class);
    target.tvFaultCause = Utils.findRequiredViewAsType(source, R.id.tv_fault_cause, "field 'tvFaultCause'", TextView.class);
    target.tvMeasureTitle = Utils.findRequiredViewAsType(source, R.id.tv_measure_title, "field 'tvMeasureTitle'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    // This is the last of the lookups. Every field the holder declares with @BindView has a
    // matching assignment here, and that match must be kept whenever a field is added or removed.
    target.rlServiceRequestUnfinish = Utils.findRequiredViewAsType(source, R.id.rl_service_request_unfinish, "field 'rlServiceRequestUnfinish'", RelativeLayout.class);
  }

  /**
   * This releases the holder's view references so they do not outlive the item view. The holder
   * object itself stays usable as a plain object.
   */
  @Override
  public void unbind() {
    WorkOrderDetailProductRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind reaches this line with a null target and fails fast rather than silently
    // nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields are, so the guard above already trips if a
    // later call arrives.
    this.target = null;

    // After this block every bound field on the holder is null. Any code that touches a field
    // after unbind will get a NullPointerException.
    target.repair = null;
    target.tvSerialNumber = null;
    target.name = null;
    target.specificationsTitle = null;
    target.specifications = null;
    target.productModelTitle = null;
    target.productModel = null;
    target.productPicName = null;
    target.productPic = null;
    target.rvProductPic = null;
    target.llServiceScene = null;
    target.llServiceSceneTip = null;
    target.tvServiceSceneName = null;
    target.tvProductTips = null;
    target.tvProductName = null;
    target.llArticle = null;
    target.articleTitle = null;
    target.article = null;
    target.imgFinish = null;
    target.serviceRequestTitle = null;
    target.serviceRequest = null;
    target.llRequirementsTopLine = null;
    target.llFinishReportCredentials = null;
    target.tvFinishReportCredentials = null;
    target.llRequirementsBottomLine = null;
    target.videoTitle = null;
    target.gvVideo = null;
    target.imgTitle = null;
    target.gvImage = null;
    target.llFinish = null;
    target.llReport = null;
    target.llGuaranteePeriod = null;
    target.ivGuaranteePeriod = null;
    target.tvServiceReportCount = null;
    target.tvGuaranteePeriodTitle = null;
    target.tvGuaranteePeriod = null;
    target.tvGuaranteeExpirationTimeTitle = null;
    target.tvGuaranteeExpirationTime = null;
    target.llFailure = null;
    target.llFaultPhenomenon = null;
    target.llFaultCause = null;
    target.llMeasure = null;
    target.llServiceRequestFinish = null;
    target.serviceRequestTitleFinish = null;
    target.serviceRequestFinish = null;
    target.tvFaultPhenomenonTitle = null;
    target.tvFaultPhenomenon = null;
    target.tvFaultCauseTitle = null;
    target.tvFaultCause = null;
    target.tvMeasureTitle = null;
    target.tvMeasure = null;
    target.rlServiceRequestUnfinish = null;
  }
}
