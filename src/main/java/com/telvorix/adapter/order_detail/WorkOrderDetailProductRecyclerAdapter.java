/*
 * Fills one card per product of a work order's detail data, switching each card between a
 * completed layout and an unfinished layout based on the product's completion flag. The host
 * passes the product list, factory id and order status through setDetailProductEntity, which
 * triggers a full refresh. The order number and the serial toggle are plain setters that are only
 * read at the next bind. onBindViewHolder fills the shared fields and then hands off to
 * showFinishView or showUnfinishedView, which set the same group of views to opposite visibility
 * so a recycled card never keeps the other state. Completed cards build text rows and two nested
 * four-column grids from the worker report items, using MultimediaData entries shown by
 * InnerRecyclerAdapter.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述：工单详情页-单个产品信息
 */
public class WorkOrderDetailProductRecyclerAdapter extends RecyclerView.Adapter<WorkOrderDetailProductRecyclerAdapter.ViewHolder> {

    /**
     * Despite the setter's name, this flag applies to every row, not only the first. It defaults
     * to true. When it is false, the serial number line is hidden whatever the data holds.
     */
    private boolean showSerial = true;
    /**
     * The caller's list is stored by reference here. It stays null until setDetailProductEntity
     * runs, and getItemCount reports 0 while it is null.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntity;
    private final Context mContext;
    private String factoryId;
    /**
     * This value is only sent to the technical library screen, and null is passed on as an empty
     * string.
     */
    private String orno;
    /**
     * This is parsed with Integer.valueOf in showUnFinishFailureInfo. It must hold a numeric
     * string whenever an unfinished product is bound, or that call throws NumberFormatException.
     */
    private String workerOrderStatus;

    /**
     * Fired with the row's product when the report item count is tapped on an unfinished card.
     */
    public interface OnReportCredentialsClickListener {
        void onReportCredentialsClick(OrderDetailData.DataEntity.ProductEntity entity);
    }

    /**
     * This may stay null. In that case taps on the report count do nothing.
     */
    private OnReportCredentialsClickListener onReportCredentialsClickListener;

    public WorkOrderDetailProductRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all three values together and calls notifyDataSetChanged so every visible row
     * rebinds with the new status. Later changes the caller makes to the same list only show after
     * another notify.
     */
    public void setDetailProductEntity(List<OrderDetailData.DataEntity.ProductEntity> productEntity, String factoryId, String workerOrderStatus) {
        this.productEntity = productEntity;
        this.factoryId = factoryId;
        this.workerOrderStatus = workerOrderStatus;
        notifyDataSetChanged();
    }

    /**
     * No notify happens here, so the change only shows on the next bind. Call this before
     * setDetailProductEntity to affect the first layout.
     */
    public void setFirstItemSerialVisible(boolean visible) {
        this.showSerial = visible;
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one because their click
     * lambdas read this field at tap time.
     */
    public void setOnReportCredentialsClickListener(OnReportCredentialsClickListener onReportCredentialsClickListener) {
        this.onReportCredentialsClickListener = onReportCredentialsClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, and false is passed because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_order_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is assumed to be below productEntity.size(). The list is read at bind time, so
        // an unnotified change in its size can break this lookup.
        OrderDetailData.DataEntity.ProductEntity data = productEntity.get(position);
        // Brand and category names are joined with no separator.
        String name = data.getCp_product_brand_name() + data.getCp_category_name();
        holder.name.setText(name);
        // The position is stored on the view because holders are recycled. The click handler at
        // repair reads the index from the tag, so it uses whichever position this view was bound
        // to last.
        holder.repair.setTag(position);
        holder.repair.setText(String.format("产品技术资料（%s）", data.getRepair_knowledge_num()));
        holder.specifications.setText(data.getCp_product_standard_name());
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
        // dash placeholder.
        holder.productModel.setText(TextUtils.isEmpty(data.getCp_product_mode()) ? "——" : data.getCp_product_mode());
        holder.serviceRequest.setText(TextUtils.isEmpty(data.getUser_service_request()) ? "——" : data.getUser_service_request());
        // The finished-state copy of the service request gets the same text. Only its background
        // changes with emptiness, to a transparent colour when empty or a rounded drawable
        // otherwise.
        holder.serviceRequestFinish.setText(TextUtils.isEmpty(data.getUser_service_request()) ? "——" : data.getUser_service_request());
        if (TextUtils.isEmpty(data.getUser_service_request())) {
            holder.serviceRequestFinish.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            holder.serviceRequestFinish.setBackgroundResource(R.drawable.shape_cor_8_sol_fff0d7);
        }
        // The serial line shows only when the flag is on and the serial is non-empty. Every branch
        // sets visibility explicitly, so a recycled row never keeps an old state.
        if (!showSerial) {
            holder.tvSerialNumber.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getSerial_number())) {
                holder.tvSerialNumber.setVisibility(View.VISIBLE);
                holder.tvSerialNumber.setText(data.getSerial_number());
            } else {
                holder.tvSerialNumber.setVisibility(View.GONE);
            }
        }
        Log.d("showSerial", "onBindViewHolder: productEntity.size()==" + productEntity.size());

        holder.tvGuaranteePeriod.setText(data.getGuaranteePeriod() + "天");
        // Example: a guarantee period of "30" becomes 30 followed by the day suffix. An empty
        // period becomes the dash.
        String guaranteePeriod = (!TextUtils.isEmpty(data.getGuaranteePeriod())) ? data.getGuaranteePeriod() + "天" : "——";
        //  0为未设置
        String guaranteeExpirationTime = ((!TextUtils.isEmpty(data.getGuaranteeExpirationTime())) && (!data.getGuaranteeExpirationTime().equalsIgnoreCase("0"))) ?
                DateUtil.stampToDate(data.getGuaranteeExpirationTime(), "yyyy-MM-dd HH:mm") : "未确定质保到期时间";
        // This is the final text of the guarantee line, combining the period with either the
        // formatted expiry stamp or the not-determined message. Example: a period of "30" with an
        // expiry of "0" yields the 30-day text followed by the message in full-width parentheses.
        holder.tvGuaranteePeriod.setText(String.format("%s（%s）", guaranteePeriod, guaranteeExpirationTime));


        // size() is called directly, so the service report list must be non-null here. Example:
        // three items produce "3项".
        holder.tvServiceReportCount.setText(String.format("%s项", data.getService_report_items().size()));
        if (TextUtils.isEmpty(data.getService_scene_name())) {
            holder.llServiceScene.setVisibility(View.GONE);
        } else {
            holder.llServiceScene.setVisibility(View.VISIBLE);
            holder.tvServiceSceneName.setText(data.getService_scene_name());
        }

        if (TextUtils.isEmpty(data.getWorker_base_distance_mode_text())) {
            holder.tvProductTips.setVisibility(View.GONE);
        } else {
            holder.tvProductTips.setVisibility(View.VISIBLE);
            holder.tvProductTips.setText(data.getWorker_base_distance_mode_text());
        }

        // 产品已完成时，显示完成样式
        if ("1".equals(data.getIs_complete())) {
            showFinishView(holder, data);
        } else {
            showUnfinishedView(holder, data);
        }

        // A null file list or an empty one both fall to the else branch. The single-image view is
        // hidden in both branches.
        if (data.getFile_info() != null && data.getFile_info().size() > 0) {
            //有文件信息，则显示文件信息
            holder.productPic.setVisibility(View.GONE);
            holder.productPicName.setText("产品图片：");
            holder.rvProductPic.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every bind. The pictures wrap row by
            // row, packed to the start.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            holder.rvProductPic.setLayoutManager(manager);
            OrderProductImagesRecyclerAdapter adapter = new OrderProductImagesRecyclerAdapter(mContext, data.getFile_info());
            holder.rvProductPic.setAdapter(adapter);
        } else {
            holder.productPicName.setText("产品图片：厂家未上传图片");
            holder.productPic.setVisibility(View.GONE);
            holder.rvProductPic.setVisibility(View.GONE);
        }
        // The listener is set whatever the view's visibility, and it routes the model picture URL
        // to the zoom screen.
        holder.productPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle argument = new Bundle();
                argument.putString("url", data.getModelPic());
                ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(argument).navigation();
            }
        });

        // The index comes from the tag rather than the captured position so it matches the latest
        // bind of this view.
        holder.repair.setOnClickListener(v -> {
            int productIndex = (int) v.getTag();
            String libraryShareUrl = productEntity.get(productIndex).getLibraryShareUrl();
            Bundle bundle = new Bundle();
            bundle.putString("title", "产品技术资料库");
            bundle.putString("is_data", "1");
            bundle.putString("orno", TextUtils.isEmpty(orno) ? "" : orno);
            bundle.putString("url", libraryShareUrl);
            ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
        });

        // Each tap builds a fresh dialog that has only the right button, and that button just
        // dismisses it.
        holder.llServiceSceneTip.setOnClickListener(v -> {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTitle("说明");
            dialog.setMessageText("工单存在指定服务场景时，请注意服务的范围，以免产生不必要纠纷。");
            dialog.setRightTextColor(mContext, R.color.ColorD);
            dialog.hideLeftButton();
            dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        // This is the same one-button pattern as the service scene tip, carrying the guarantee
        // period explanation.
        holder.ivGuaranteePeriod.setOnClickListener(v -> {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTitle("说明");
            dialog.setMessageText("工单完成服务，厂家审核通过后开始计算质保期");
            dialog.setRightTextColor(mContext, R.color.ColorD);
            dialog.hideLeftButton();
            dialog.setRightButton("知道了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound before setDetailProductEntity.
        return productEntity == null ? 0 : productEntity.size();
    }

    /**
     * Every field is filled by ButterKnife in the constructor. Each annotated id must exist in
     * item_work_order_product with a compatible view class, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_repair)
        TextView repair;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.specifications_title)
        TextView specificationsTitle;
        @BindView(R.id.specifications)
        TextView specifications;
        @BindView(R.id.product_model_title)
        TextView productModelTitle;
        @BindView(R.id.product_model)
        TextView productModel;
        @BindView(R.id.product_pic_name)
        TextView productPicName;
        @BindView(R.id.product_pic)
        ImageView productPic;
        @BindView(R.id.rv_product_pic)
        RecyclerView rvProductPic;
        @BindView(R.id.ll_service_scene)
        LinearLayout llServiceScene;
        @BindView(R.id.ll_service_scene_tip)
        LinearLayout llServiceSceneTip;
        @BindView(R.id.tv_service_scene_name)
        TextView tvServiceSceneName;
        @BindView(R.id.tv_product_tips)
        TextView tvProductTips;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.article)
        TextView article;
        @BindView(R.id.img_finish)
        ImageView imgFinish;
        @BindView(R.id.service_request_title)
        TextView serviceRequestTitle;
        @BindView(R.id.service_request)
        TextView serviceRequest;
        @BindView(R.id.ll_finish_report_credentials)
        LinearLayout llFinishReportCredentials;
        @BindView(R.id.tv_finish_report_credentials)
        TextView tvFinishReportCredentials;
        @BindView(R.id.ll_requirements_top_line)
        View llRequirementsTopLine;
        @BindView(R.id.ll_requirements_bottom_line)
        View llRequirementsBottomLine;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.gv_video)
        RecyclerView gvVideo;
        @BindView(R.id.img_title)
        TextView imgTitle;
        @BindView(R.id.gv_image)
        RecyclerView gvImage;
        @BindView(R.id.ll_finish)
        LinearLayout llFinish;
        @BindView(R.id.ll_report)
        LinearLayout llReport;
        @BindView(R.id.ll_guarantee_period)
        LinearLayout llGuaranteePeriod;
        @BindView(R.id.iv_guarantee_period)
        ImageView ivGuaranteePeriod;
        @BindView(R.id.tv_service_report_count)
        TextView tvServiceReportCount;
        @BindView(R.id.tv_guarantee_period_title)
        TextView tvGuaranteePeriodTitle;
        @BindView(R.id.tv_guarantee_period)
        TextView tvGuaranteePeriod;
        @BindView(R.id.tv_guarantee_expiration_time_title)
        TextView tvGuaranteeExpirationTimeTitle;
        @BindView(R.id.tv_guarantee_expiration_time)
        TextView tvGuaranteeExpirationTime;
        @BindView(R.id.ll_failure)
        LinearLayout llFailure;
        @BindView(R.id.ll_fault_phenomenon)
        LinearLayout llFaultPhenomenon;
        @BindView(R.id.ll_fault_cause)
        LinearLayout llFaultCause;
        @BindView(R.id.ll_measure)
        LinearLayout llMeasure;
        @BindView(R.id.ll_service_request_finish)
        LinearLayout llServiceRequestFinish;
        @BindView(R.id.service_request_title_finish)
        TextView serviceRequestTitleFinish;
        @BindView(R.id.service_request_finish)
        TextView serviceRequestFinish;
        @BindView(R.id.tv_fault_phenomenon_title)
        TextView tvFaultPhenomenonTitle;
        @BindView(R.id.tv_fault_phenomenon)
        TextView tvFaultPhenomenon;
        @BindView(R.id.tv_fault_cause_title)
        TextView tvFaultCauseTitle;
        @BindView(R.id.tv_fault_cause)
        TextView tvFaultCause;
        @BindView(R.id.tv_measure_title)
        TextView tvMeasureTitle;
        @BindView(R.id.tv_measure)
        TextView tvMeasure;
        @BindView(R.id.rl_service_request_unfinish)
        RelativeLayout rlServiceRequestUnfinish;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder this call returns is discarded, so the view references live as long as
            // the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is stored without a notify. It is read when the technical library link is tapped, so a
     * later value still applies to rows already bound.
     */
    public void setOrno(String orno) {
        this.orno = orno;
    }

    /**
     * 工单完成的订单页面
     *
     * @param holder
     */
    private void showFinishView(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity productEntity) {
        // Each view set here is set to the opposite value in showUnfinishedView, which keeps
        // recycled rows consistent whichever state they last showed.
        holder.imgFinish.setVisibility(View.VISIBLE);

        holder.llFinish.setVisibility(View.VISIBLE);
        holder.llReport.setVisibility(View.VISIBLE);

        holder.llRequirementsTopLine.setVisibility(View.GONE);
        holder.llFinishReportCredentials.setVisibility(View.GONE);

        holder.serviceRequest.setVisibility(View.GONE);
        // 显示底部分隔线
        holder.llRequirementsBottomLine.setVisibility(View.VISIBLE);

        // The colour is resolved once and reused for every label in the card.
        int c_323232 = mContext.getResources().getColor(R.color.c_323232);
        holder.name.setTextColor(c_323232);
        holder.repair.setTextColor(c_323232);
        holder.serviceRequestTitle.setTextColor(c_323232);
        holder.serviceRequest.setTextColor(c_323232);
        holder.specificationsTitle.setTextColor(c_323232);
        holder.specifications.setTextColor(c_323232);
        holder.productModelTitle.setTextColor(c_323232);
        holder.productModel.setTextColor(c_323232);
        holder.productPicName.setTextColor(c_323232);
        holder.articleTitle.setTextColor(c_323232);
        holder.article.setTextColor(c_323232);

        holder.tvGuaranteePeriodTitle.setTextColor(c_323232);
        holder.tvGuaranteeExpirationTimeTitle.setTextColor(c_323232);

        holder.serviceRequestTitleFinish.setTextColor(c_323232);
        holder.serviceRequestFinish.setTextColor(c_323232);

        holder.tvFaultPhenomenonTitle.setTextColor(c_323232);
        holder.tvFaultPhenomenon.setTextColor(c_323232);
        holder.tvFaultCauseTitle.setTextColor(c_323232);
        holder.tvFaultCause.setTextColor(c_323232);

        holder.tvMeasureTitle.setTextColor(c_323232);
        holder.tvMeasure.setTextColor(c_323232);
        holder.tvProductName.setTextColor(c_323232);

        // Text rows, then the video grid, then the image grid, then the failure section. Each of
        // the three report helpers scans the same worker report list independently for its own
        // types.
        showReportTextView(holder, productEntity.getWorker_service_report_items());
        showReportVideoView(holder, productEntity.getWorker_service_report_items());
        showReportImageView(holder, productEntity.getWorker_service_report_items());
        this.showFinishFailureInfo(holder, productEntity);

    }


    /**
     * 显示故障信息
     *
     * @param holder
     */
    private void showFinishFailureInfo(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity productEntity) {

        //故障文章
        if (TextUtils.isEmpty(productEntity.getCp_fault_name())) {
            // The fault article section shows only when a fault name exists, and it is hidden
            // otherwise so a recycled row does not keep old text.
            holder.llArticle.setVisibility(View.GONE);
        } else {
            holder.llArticle.setVisibility(View.VISIBLE);
            holder.article.setText(productEntity.getCp_fault_name());
        }


        // The failure section and all three of its sub-rows show whenever the info object exists,
        // even when its names are empty.
        if (productEntity.getWorker_product_malfunction_info() != null) {

            holder.llFailure.setVisibility(View.VISIBLE);


            holder.llFaultPhenomenon.setVisibility(View.VISIBLE);
            holder.llFaultCause.setVisibility(View.VISIBLE);
            holder.llMeasure.setVisibility(View.VISIBLE);

            OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo info = productEntity.getWorker_product_malfunction_info();

            holder.tvMeasure.setText(info.getMaintain_measure_name());

            // Any added note is appended in full-width parentheses. For example, a name "A" with
            // notes "B" gives "A（B）". Empty notes leave the name alone.
            if (!TextUtils.isEmpty(info.getMalfunction_phenomenon_added_notes())) {
                String _notes = "（" + info.getMalfunction_phenomenon_added_notes() + "）";
                holder.tvFaultPhenomenon.setText(info.getMalfunction_phenomenon_name() + _notes);
            } else {
                holder.tvFaultPhenomenon.setText(info.getMalfunction_phenomenon_name());
            }
            if (!TextUtils.isEmpty(info.getMalfunction_reason_added_notes())) {
                String _notes = "（" + info.getMalfunction_reason_added_notes() + "）";
                holder.tvFaultCause.setText(info.getMalfunction_reason_name() + _notes);
            } else {
                holder.tvFaultCause.setText(info.getMalfunction_reason_name());
            }
            if (!TextUtils.isEmpty(info.getMaintain_measure_added_notes())) {
                String _notes = "（" + info.getMaintain_measure_added_notes() + "）";
                holder.tvMeasure.setText(info.getMaintain_measure_name() + _notes);
            } else {
                holder.tvMeasure.setText(info.getMaintain_measure_name());
            }
        } else {
            holder.llFailure.setVisibility(View.GONE);
        }

        // Only the first-level category is checked for emptiness. The label name and category name
        // are formatted as they are given.
        if (TextUtils.isEmpty(productEntity.getFirst_category_name())) {
            holder.tvProductName.setVisibility(View.GONE);
        } else {
            holder.tvProductName.setVisibility(View.VISIBLE);
            String productName = String.format("产品品类：%s - %s - %s", productEntity.getAppliances_product_label_name(), productEntity.getFirst_category_name(), productEntity.getCp_category_name());
            holder.tvProductName.setText(productName);
        }
    }

    /**
     * 未完成的订单页面
     *
     * @param holder
     */
    private void showUnfinishedView(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity productEntity) {
        // This is the mirror of showFinishView. It hides the finish badge and the finish and
        // report sections, and shows the top divider, the credentials list and the service
        // request.
        holder.imgFinish.setVisibility(View.GONE);

        holder.llFinish.setVisibility(View.GONE);
        holder.llReport.setVisibility(View.GONE);

        holder.llRequirementsTopLine.setVisibility(View.VISIBLE);
        holder.llFinishReportCredentials.setVisibility(View.VISIBLE);
        holder.serviceRequest.setVisibility(View.VISIBLE);

        // The item names are joined with "、". For example, names A, B and C give "A、B、C". A null
        // or empty list leaves the text empty.
        List<OrderDetailData.DataEntity.ProductEntity.ServiceReportItems> items = productEntity.getService_report_items();
        StringBuffer itemsStrings = new StringBuffer();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (!(i == 0)) {
                    itemsStrings.append("、");
                }
                itemsStrings.append(items.get(i).getName());
            }
        }
        holder.tvFinishReportCredentials.setText(itemsStrings.toString());
        // The lambda captures this bind's product. On each unfinished bind it is replaced, and it
        // reads the listener field only when tapped.
        holder.tvServiceReportCount.setOnClickListener((v) -> {
            if (onReportCredentialsClickListener != null) {
                onReportCredentialsClickListener.onReportCredentialsClick(productEntity);
            }
        });

        holder.llRequirementsBottomLine.setVisibility(View.GONE);

        holder.serviceRequestTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequest.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.name.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.repair.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequest.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.specificationsTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.specifications.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productModelTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productModel.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productPicName.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.articleTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.article.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvGuaranteePeriodTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvGuaranteeExpirationTimeTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.serviceRequestTitleFinish.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequestFinish.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.tvFaultPhenomenonTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultPhenomenon.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultCauseTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultCause.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.tvMeasureTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvMeasure.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvProductName.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        // Failure details are decided afterwards, because they depend on both the product data and
        // the order status.
        this.showUnFinishFailureInfo(holder, productEntity);
    }

    /**
     * 显示故障信息
     *
     * @param holder
     */
    private void showUnFinishFailureInfo(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity productEntity) {

        // 原始故障现象为空，且工人补充的故障现象也为空，则隐藏故障现象
        if (TextUtils.isEmpty(productEntity.getOriginal_malfunction_phenomenon_name()) && (productEntity.getWorker_product_malfunction_info() == null || TextUtils.isEmpty(productEntity.getWorker_product_malfunction_info().getMalfunction_phenomenon_name()))) {
            holder.llFaultPhenomenon.setVisibility(View.GONE);
            holder.llFailure.setVisibility(View.GONE);
        } else {
            holder.llFailure.setVisibility(View.VISIBLE);
            holder.llFaultPhenomenon.setVisibility(View.VISIBLE);

            // A worker-entered phenomenon name takes priority over the original one when it is
            // non-empty.
            if ((productEntity.getWorker_product_malfunction_info() != null) && !TextUtils.isEmpty(productEntity.getWorker_product_malfunction_info().getMalfunction_phenomenon_name())) {
                holder.tvFaultPhenomenon.setText(productEntity.getWorker_product_malfunction_info().getMalfunction_phenomenon_name());
            } else {
                holder.tvFaultPhenomenon.setText(productEntity.getOriginal_malfunction_phenomenon_name());
            }

        }

        // 工单状态 < 10 时，隐藏文章信息、故障原因、维修措施信息
        // 工单状态 >= 10 时，显示文章信息及工人补充的故障原因、维修措施
        int workerOrderStatusNum = Integer.valueOf(workerOrderStatus);
        if (workerOrderStatusNum < 10) {
            holder.llArticle.setVisibility(View.GONE);
            holder.llFaultCause.setVisibility(View.GONE);
            holder.llMeasure.setVisibility(View.GONE);

        } else if (workerOrderStatusNum >= 10) {
            holder.llArticle.setVisibility(View.VISIBLE);

            OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo info = productEntity.getWorker_product_malfunction_info();
            holder.article.setText(productEntity.getCp_fault_name());
            // Worker info being present also forces the failure section visible. That can show the
            // section while the phenomenon row above stays hidden.
            if (info != null) {
                holder.llFaultCause.setVisibility(View.VISIBLE);
                holder.llMeasure.setVisibility(View.VISIBLE);
                holder.llFailure.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(info.getMalfunction_reason_added_notes())) {
                    String _notes = "（" + info.getMalfunction_reason_added_notes() + "）";
                    holder.tvFaultCause.setText(info.getMalfunction_reason_name() + _notes);
                } else {
                    holder.tvFaultCause.setText(info.getMalfunction_reason_name());
                }
                if (!TextUtils.isEmpty(info.getMaintain_measure_added_notes())) {
                    String _notes = "（" + info.getMaintain_measure_added_notes() + "）";
                    holder.tvMeasure.setText(info.getMaintain_measure_name() + _notes);
                } else {
                    holder.tvMeasure.setText(info.getMaintain_measure_name());
                }
            } else {
                holder.llFaultCause.setVisibility(View.GONE);
                holder.llMeasure.setVisibility(View.GONE);
            }
        }
        // This is the same category line logic as the finished state.
        if (TextUtils.isEmpty(productEntity.getFirst_category_name())) {
            holder.tvProductName.setVisibility(View.GONE);
        } else {
            holder.tvProductName.setVisibility(View.VISIBLE);
            String productName = String.format("产品品类：%s - %s - %s", productEntity.getAppliances_product_label_name(), productEntity.getFirst_category_name(), productEntity.getCp_category_name());
            holder.tvProductName.setText(productName);
        }
    }


    /**
     * 视频集合数据显示
     *
     * @param holder
     * @param worker_service_report_items
     */
    private void showReportVideoView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> worker_service_report_items) {
        // When the list is empty, both the grid and its title are hidden before returning. No
        // adapter is attached in that case.
        if (worker_service_report_items == null || worker_service_report_items.size() == 0) {
            holder.gvVideo.setVisibility(View.GONE);
            holder.videoTitle.setVisibility(View.GONE);
            return;
        }
        List<MultimediaData> imgData = new ArrayList<>();
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems bean : worker_service_report_items) {
            // Only type "4" entries are collected. Each item's thumbnail becomes the image URL and
            // its content becomes the video URL.
            if (Objects.equals("4", bean.getType())) {
                if (bean.getItems() != null) {
                    for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean bean2 : bean.getItems()) {
                        MultimediaData data = new MultimediaData();
                        data.setImageUrl(bean2.getThumb_url());
                        data.setMp4Url(bean2.getContent());
                        data.setName(bean2.getName());
                        data.setType(bean.getType());
                        imgData.add(data);
                    }
                }
            }
        }
        if (imgData.size() == 0) {
            //隐藏视频标题
            holder.gvVideo.setVisibility(View.GONE);
            holder.videoTitle.setVisibility(View.GONE);
        } else {
            //显示视频标题
            holder.gvVideo.setVisibility(View.VISIBLE);
            holder.videoTitle.setVisibility(View.VISIBLE);
            // Four columns, with a new adapter built on every bind from the freshly collected
            // list.
            holder.gvVideo.setLayoutManager(new GridLayoutManager(mContext, 4));
            InnerRecyclerAdapter adapter = new InnerRecyclerAdapter(mContext, imgData);
            holder.gvVideo.setAdapter(adapter);
        }
    }

    private void showReportImageView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> worker_service_report_items) {
        if (worker_service_report_items == null || worker_service_report_items.size() == 0) {
            holder.gvImage.setVisibility(View.GONE);
            holder.imgTitle.setVisibility(View.GONE);
            return;
        }
        List<MultimediaData> imgData = new ArrayList<>();
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems bean : worker_service_report_items) {
            // Only type "3" entries are collected. Content is used as the image URL and no video
            // URL is set, so the play icon stays hidden for these items.
            if (Objects.equals("3", bean.getType())) {
                if (bean.getItems() != null) {
                    for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean bean2 : bean.getItems()) {
                        MultimediaData data = new MultimediaData();
                        data.setImageUrl(bean2.getContent());
                        data.setName(bean2.getName());
                        data.setType(bean.getType());
                        imgData.add(data);
                    }
                }
            }
        }
        if (imgData.size() == 0) {
            //隐藏图片标题
            holder.gvImage.setVisibility(View.GONE);
            holder.imgTitle.setVisibility(View.GONE);
        } else {
            //显示图片标题
            holder.gvImage.setVisibility(View.VISIBLE);
            holder.imgTitle.setVisibility(View.VISIBLE);
            holder.gvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
            InnerRecyclerAdapter adapter = new InnerRecyclerAdapter(mContext, imgData);
            holder.gvImage.setAdapter(adapter);
        }
    }

    /**
     * 要求文本动态添加进去第一个文本的下方
     *
     * @param holder
     * @param worker_service_report_items
     */
    private void showReportTextView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> worker_service_report_items) {
        // The container is cleared first because holders are recycled. Without this, rows from
        // earlier binds would accumulate, and a null or empty list still leaves the container
        // empty.
        holder.llReport.removeAllViews();
        if (worker_service_report_items == null || worker_service_report_items.size() == 0) {
            return;
        }
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems bean : worker_service_report_items) {
            // Only entries that pass the check against "1", "2" and "5" become text rows. Image
            // and video types are handled by the grid helpers.
            if (StringUtil.isStringInStringList(bean.getType(), "1", "2", "5")) {
                List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean> itemsBean = bean.getItems();
                if (itemsBean == null) {
                    continue;
                }
                //类型为时间类型的则需要转换一下显示的字符串
                boolean isDate = false;
                // Type "5" content is treated as a timestamp and formatted as a date instead of
                // being shown raw.
                if ((!TextUtils.isEmpty(bean.getType())) && (bean.getType().equalsIgnoreCase("5"))) {
                    isDate = true;
                }
                for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean bean2 : bean.getItems()) {
                    // The row is inflated with no parent, so addView gives it the container's
                    // default layout params instead of the XML root's.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_order_detail_report_text, null);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    tvName.setText(bean2.getName() + "：");
                    if (isDate) {
                        // An empty value or "0" shows a dash. Anything else is passed to
                        // DateUtil.stampToDate with a day-only pattern.
                        if ((!TextUtils.isEmpty(bean2.getContent())) && (!"0".equalsIgnoreCase(bean2.getContent()))) {
                            tvContent.setText(DateUtil.stampToDate(bean2.getContent(), "yyyy-MM-dd"));
                        } else {
                            tvContent.setText("——");
                        }
                    } else {
                        tvContent.setText(bean2.getContent());
                    }
                    holder.llReport.addView(view);
                }
            }
        }
    }

    /**
     * 媒体数据
     */
    public static class MultimediaData {
        /**
         * 图片URL，视频时为缩略图URL
         */
        private String imageUrl;
        /**
         * 视频链接
         */
        private String mp4Url;
        private String name;
        /**
         * Holds "3" or "4", copied from the report entry. InnerRecyclerAdapter decides its tap
         * action from this value.
         */
        private String type;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMp4Url() {
            return mp4Url;
        }

        public void setMp4Url(String mp4Url) {
            this.mp4Url = mp4Url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Shows one grid of MultimediaData items. The list is kept by reference and is also read on
     * tap to build the full image list for the zoom screen.
     */
    public class InnerRecyclerAdapter extends RecyclerView.Adapter<InnerRecyclerAdapter.MyViewHolder> {
        private final Context context;
        private final List<MultimediaData> imgData;

        public InnerRecyclerAdapter(Context c, List<MultimediaData> imgData) {
            context = c;
            this.imgData = imgData;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //这一步将item进行转化为view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product_finish, parent, false);
            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int postition) {
            MultimediaData data = imgData.get(postition);
            String url = data.getImageUrl();

            // Scale is set before loading. Glide then applies a rounded-corner transform with
            // radius 4 to the image.
            holder.image.setScaleType(ImageView.ScaleType.CENTER);

            //圆角显示图片
            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(context, 4));
            Glide.with(context).load(url).apply(options).into(holder.image);
            holder.tvName.setText(data.getName());

            // The play icon appears only when a video URL is present, and in the lists built here
            // that means type "4" entries.
            if (TextUtils.isEmpty(data.getMp4Url())) {
                holder.startIcon.setVisibility(View.GONE);
            } else {
                holder.startIcon.setVisibility(View.VISIBLE);
            }

            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // In lists built by this adapter the type is always "3" or "4", so it is
                    // non-null here. Any other value makes the tap do nothing.
                    if (data.getType().equals("3")) {
                        ArrayList<String> imgUrlList = new ArrayList<>();
                        for (MultimediaData multimediaData : imgData) {
                            imgUrlList.add(multimediaData.getImageUrl());
                        }
                        Bundle argument = new Bundle();
                        argument.putStringArrayList("url", imgUrlList);
                        // postition is captured at bind time. Because the list is built in the
                        // same order, it indexes the tapped image inside imgUrlList.
                        argument.putInt("index", postition);
                        // FLAG_ACTIVITY_NEW_TASK is added because navigation may start from a
                        // non-activity context.
                        ARouter.getInstance().build("/app/ZoomImageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(argument).navigation();
                    } else if (data.getType().equals("4")) {
                        Bundle argument = new Bundle();
                        argument.putString("url", data.getMp4Url());
                        ARouter.getInstance().build("/app/VideoActivity").with(argument).navigation();
                    }
                }
            });

        }

        /**
         * Looks up its three views by id directly instead of through ButterKnife. All three ids
         * must exist in item_order_product_finish.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private ImageView startIcon;
            private TextView tvName;

            public MyViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.img_one);
                startIcon = view.findViewById(R.id.img_start);
                tvName = view.findViewById(R.id.tv_name);
            }
        }

        @Override
        public int getItemCount() {
            // Requires a non-null list, since size() is called directly.
            return imgData.size();
        }
    }

    /**
     * Splits a fixed spacing across the columns of a grid so that gaps come out even. With
     * includeEdge it also pads the outer edges and the top of the first row.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Column is derived by position modulo spanCount. This assumes every item spans
            // exactly one cell.
            int column = position % spanCount;
            if (includeEdge) {
                // Example with spanCount 4 and spacing 8: column 0 gets left 8 and right 2, column
                // 1 gets left 6 and right 4, and column 3 gets left 2 and right 8. So each inner
                // gap sums to 8, for example 2 plus 6.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Example with spanCount 4 and spacing 8: column 0 gets left 0 and right 6, and
                // column 1 gets left 2 and right 4. Inner gaps sum to 8 and the outer edges stay
                // 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row after the first gets top spacing. Without the edge option the first
                // row gets none.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

}
