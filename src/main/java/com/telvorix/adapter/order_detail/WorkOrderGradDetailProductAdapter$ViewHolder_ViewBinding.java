/*
 * Connects each view field of the product-row ViewHolder to its view in an inflated row, and later
 * breaks those links. The constructor runs when the ViewHolder constructor calls ButterKnife.bind.
 * It looks up every id under the given source view and writes each result straight into the
 * holder's package-visible fields. unbind then drops the holder and nulls the same fields.
 * Construction must come first, and unbind may run only once: a second call finds no target and
 * throws.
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

public class WorkOrderGradDetailProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private WorkOrderGradDetailProductAdapter.ViewHolder target;

  /**
   * Each lookup searches the source row by id. A missing id makes Utils throw
   * IllegalStateException, naming the quoted field, and a view of the wrong class also throws. So
   * the row layout must contain every one of these ids, each with a matching view class, before
   * any row can be bound.
   */
  public WorkOrderGradDetailProductAdapter$ViewHolder_ViewBinding(
      WorkOrderGradDetailProductAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.specificationsTitle = Utils.findRequiredViewAsType(source, R.id.specifications_title, "field 'specificationsTitle'", TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.productModelTitle = Utils.findRequiredViewAsType(source, R.id.product_model_title, "field 'productModelTitle'", TextView.class);
    target.productModel = Utils.findRequiredViewAsType(source, R.id.product_model, "field 'productModel'", TextView.class);
    target.productPicName = Utils.findRequiredViewAsType(source, R.id.product_pic_name, "field 'productPicName'", TextView.class);
    // Fetched as an ImageView even though the adapter sets it GONE on every bind; the id must
    // still exist in the layout or binding fails.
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
    // The two divider fields are declared as plain View in the holder, so they are fetched without
    // a class check and any view under these ids is accepted.
    target.llRequirementsTopLine = Utils.findRequiredView(source, R.id.ll_requirements_top_line, "field 'llRequirementsTopLine'");
    target.llFinishReportCredentials = Utils.findRequiredViewAsType(source, R.id.ll_finish_report_credentials, "field 'llFinishReportCredentials'", LinearLayout.class);
    target.tvFinishReportCredentials = Utils.findRequiredViewAsType(source, R.id.tv_finish_report_credentials, "field 'tvFinishReportCredentials'", TextView.class);
    target.llRequirementsBottomLine = Utils.findRequiredView(source, R.id.ll_requirements_bottom_line, "field 'llRequirementsBottomLine'");
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    // Must be a RecyclerView; the adapter later gives it a four-column GridLayoutManager and an
    // inner adapter when the product has videos.
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", RecyclerView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", RecyclerView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.tvServiceReportCount = Utils.findRequiredViewAsType(source, R.id.tv_service_report_count, "field 'tvServiceReportCount'", TextView.class);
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
    // Once this last lookup succeeds, every annotated field of the holder is non-null, which
    // onBindViewHolder relies on for all rows.
    target.rlServiceRequestUnfinish = Utils.findRequiredViewAsType(source, R.id.rl_service_request_unfinish, "field 'rlServiceRequestUnfinish'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be reached after this.target is reset
    // below.
    WorkOrderGradDetailProductAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a double unbind fails with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each field drops the holder's references to its views. Adapter code that reads these
    // fields after this point would get a NullPointerException, so rows must not be bound again
    // after unbind.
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
    target.tvServiceReportCount = null;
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
