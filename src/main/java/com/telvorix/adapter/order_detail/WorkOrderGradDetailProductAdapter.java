/*
 * Fills a RecyclerView with one card per product of a work order, showing its specs, service scene
 * and pictures, plus either the worker's finished report or the still-pending requirements.
 * setDetailProductEntity supplies the list and the order status and then refreshes the rows.
 * onBindViewHolder writes the common fields and, based on the product's is_complete flag, hands
 * the row to showFinishView or showUnfinishedView, which set each section visible or gone and
 * recolour the text. The finished path splits the worker's report items by type into text rows, a
 * video grid and an image grid; both grids are driven by InnerRecyclerAdapter over MultimediaData.
 * The status must be set before pending rows bind, because that path parses it as an integer.
 */
package com.telvorix.adapter.order_detail;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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
import com.telvorix.entity.OrderDetailData;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkOrderGradDetailProductAdapter extends RecyclerView.Adapter<WorkOrderGradDetailProductAdapter.ViewHolder> {

    /**
     * Used for resources, for inflating report rows, for dialogs and for the inner adapters of
     * every row.
     */
    private final Context mContext;
    /**
     * Holds the caller's list reference. It is null until setDetailProductEntity runs, and
     * getItemCount treats null as empty.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntity;
    /**
     * Read on every bind for every row; when false, all serial numbers are hidden whatever the
     * data holds.
     */
    private boolean showSerial = true;
    private String factoryId;
    /**
     * Kept as a string. showUnFinishFailureInfo parses it with Integer.valueOf and compares it
     * with 10, so it must hold a decimal integer whenever a pending product is bound; otherwise
     * NumberFormatException is thrown.
     */
    private String workerOrderStatus;

    /**
     * Optional callback. Only pending rows register the tap that calls it, and a null listener
     * makes that tap do nothing.
     */
    private OnReportCredentialsClickListener onReportCredentialsClickListener;

    public WorkOrderGradDetailProductAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list and the status in the same call and redraws all rows, so every bind sees a
     * status that matches the data.
     */
    public void setDetailProductEntity(List<OrderDetailData.DataEntity.ProductEntity> productEntity, String factoryId, String status) {
        this.productEntity = productEntity;
        this.factoryId = factoryId;
        this.workerOrderStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag, with no notify call, so rows already on screen keep their serial
     * visibility until they are rebound.
     */
    public void setFirstItemSerialVisible(boolean showSerial) {
        this.showSerial = showSerial;
    }

    public void setOnReportCredentialsClickListener(OnReportCredentialsClickListener onReportCredentialsClickListener) {
        this.onReportCredentialsClickListener = onReportCredentialsClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_order_grad_product, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind rewrites the row's state, because holders are reused across products. That is
        // why each section below sets both its visible case and its gone case.
        final OrderDetailData.DataEntity.ProductEntity data = productEntity.get(position);
        // Brand and category are joined with no separator: brand "X" and category "Y" give "XY". A
        // null part appears as the text "null".
        String name = data.getCp_product_brand_name() + data.getCp_category_name();
        holder.name.setText(name);
        holder.specifications.setText(data.getCp_product_standard_name());
        // A null or empty model falls back to the dash placeholder; the service request line below
        // follows the same rule.
        holder.productModel.setText(TextUtils.isEmpty(data.getCp_product_mode()) ? "——" : data.getCp_product_mode());
        holder.serviceRequest.setText(TextUtils.isEmpty(data.getUser_service_request()) ? "——" : data.getUser_service_request());

        // The finished-layout copy of the request uses the same fallback. When there is no
        // request, the highlighted background is replaced with transparent, so the dash shows
        // without a box.
        holder.serviceRequestFinish.setText(!TextUtils.isEmpty(data.getUser_service_request()) ? data.getUser_service_request() : "——");
        if (TextUtils.isEmpty(data.getUser_service_request())) {
            holder.serviceRequestFinish.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            holder.serviceRequestFinish.setBackgroundResource(R.drawable.shape_cor_8_sol_fff0d7);
        }
        // There are three cases. With the flag off, the serial is hidden. With the flag on, it
        // shows only if the product has a non-empty serial. Otherwise it is hidden; for example,
        // flag true with serial "" gives GONE.
        if (!showSerial) {
            holder.tvSerialNumber.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(data.getSerial_number())) {
            holder.tvSerialNumber.setVisibility(View.VISIBLE);
            holder.tvSerialNumber.setText(data.getSerial_number());
        } else {
            holder.tvSerialNumber.setVisibility(View.GONE);
        }
        Log.d("showSerial", "onBindViewHolder: productEntity.size()==" + productEntity.size());
        // Counts the required report items, not the worker's submitted ones. Null counts as zero,
        // and three items give "3项".
        if (data.getService_report_items() == null) {
            holder.tvServiceReportCount.setText("0项");
        } else {
            holder.tvServiceReportCount.setText(String.format("%s项", data.getService_report_items().size()));
        }
        // 是否是指定服务场景单
        if (TextUtils.isEmpty(data.getService_scene_name())) {
            holder.llServiceScene.setVisibility(View.GONE);
        } else {
            holder.llServiceScene.setVisibility(View.VISIBLE);
            holder.tvServiceSceneName.setText(data.getService_scene_name());
        }
        // The distance-mode text shows only when non-empty; otherwise its view is removed from the
        // layout.
        if (TextUtils.isEmpty(data.getWorker_base_distance_mode_text())) {
            holder.tvProductTips.setVisibility(View.GONE);
        } else {
            holder.tvProductTips.setVisibility(View.VISIBLE);
            holder.tvProductTips.setText(data.getWorker_base_distance_mode_text());
        }

        // 产品完成情况下，ll_finish 显示，隐藏 ll_requirements_top_line
        if ("1".equals(data.getIs_complete())) {
            // Only the exact string "1" counts as complete. Null or any other value takes the
            // pending path.
            showFinishView(holder, data);
        } else {
            showUnfinishedView(holder, data);
        }
        // When pictures are present, the strip lays images left to right and wraps. A new layout
        // manager and adapter are created on every bind, replacing those left by the row's
        // previous product.
        if (data.getFile_info() != null && data.getFile_info().size() > 0) {
            holder.productPic.setVisibility(View.GONE);
            holder.rvProductPic.setVisibility(View.VISIBLE);
            holder.productPicName.setText("产品图片：");
            FlexboxLayoutManager orderProductImagesManager = new FlexboxLayoutManager(mContext);
            orderProductImagesManager.setFlexDirection(FlexDirection.ROW);
            orderProductImagesManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.rvProductPic.setLayoutManager(orderProductImagesManager);
            holder.rvProductPic.setAdapter(new OrderProductImagesRecyclerAdapter(mContext, data.getFile_info()));
        } else {
            // With no pictures, the label itself carries the notice and both picture views are
            // removed.
            holder.productPicName.setText("产品图片：厂家未上传图片");
            holder.productPic.setVisibility(View.GONE);
            holder.rvProductPic.setVisibility(View.GONE);
        }

        // Opens the single-image viewer route, passing the product's model picture under the key
        // "url".
        holder.productPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getModelPic());
                ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
            }
        });

        // Each tap builds a new one-button dialog, and its only button dismisses it.
        holder.llServiceSceneTip.setOnClickListener(view -> {
            final CustomDialog dialog = new CustomDialog(mContext);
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
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing binds before data arrives.
        return productEntity == null ? 0 : productEntity.size();
    }

    /**
     * 显示已完成的View
     */
    private void showFinishView(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity data) {
        // Finished rows show the completion mark, the result block and the report list, hide the
        // pending-requirement parts, and grey every label so the card reads as done.
        holder.imgFinish.setVisibility(View.VISIBLE);
        holder.llFinish.setVisibility(View.VISIBLE);
        holder.llReport.setVisibility(View.VISIBLE);
        holder.llRequirementsTopLine.setVisibility(View.GONE);
        holder.llFinishReportCredentials.setVisibility(View.GONE);
        holder.serviceRequest.setVisibility(View.GONE);
        holder.llRequirementsBottomLine.setVisibility(View.VISIBLE);
        // Grey is applied field by field. showUnfinishedView resets the same set of fields to
        // dark, so the two lists must stay matched or recycled rows keep the wrong colour.
        holder.name.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.serviceRequestTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.serviceRequest.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.specificationsTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.specifications.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.productModelTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.productModel.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.productPicName.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.articleTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.article.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.serviceRequestTitleFinish.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.serviceRequestFinish.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));

        holder.tvFaultPhenomenonTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvFaultPhenomenon.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvFaultCauseTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvFaultCause.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvMeasureTitle.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvMeasure.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.tvProductName.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));

        // All three readers take the worker's submitted items, not the required list. Each picks
        // out its own types, so one list feeds the text, video and image sections.
        showReportTextView(holder, data.getWorker_service_report_items());
        showReportVideoView(holder, data.getWorker_service_report_items());
        showReportImageView(holder, data.getWorker_service_report_items());

        // Failure details here come only from the fault name and the worker's malfunction info;
        // the order status is not consulted.
        showFinishFailureInfo(holder, data);

    }

    /**
     * 显示未完成的View
     */
    private void showUnfinishedView(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity data) {
        // Pending rows swap the sections: the completion and report views go, and the requirement
        // lines and the required-items list appear.
        holder.imgFinish.setVisibility(View.GONE);
        holder.llFinish.setVisibility(View.GONE);
        holder.llReport.setVisibility(View.GONE);
        holder.llRequirementsTopLine.setVisibility(View.VISIBLE);
        holder.llFinishReportCredentials.setVisibility(View.VISIBLE);
        holder.serviceRequest.setVisibility(View.VISIBLE);
        List<OrderDetailData.DataEntity.ProductEntity.ServiceReportItems> serviceReportItems = data.getService_report_items();
        // Joins the required item names with "、". For example, names A, B and C give "A、B、C", and
        // a null or empty list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (serviceReportItems != null && serviceReportItems.size() > 0) {
            for (int n = 0; n < serviceReportItems.size(); n++) {
                // The separator goes before every item except the first, so none trails at the
                // end.
                if (n != 0) {
                    stringBuffer.append("、");
                }
                stringBuffer.append(serviceReportItems.get(n).getName());
            }
        }
        holder.tvFinishReportCredentials.setText(stringBuffer.toString());

        // Only pending rows register this tap. It passes the whole product to the listener, if one
        // is set.
        holder.tvServiceReportCount.setOnClickListener(view -> {
            if (onReportCredentialsClickListener != null) {
                onReportCredentialsClickListener.onReportCredentialsClick(data);
            }
        });
        // The bottom divider is hidden here, the reverse of the finished case.
        holder.llRequirementsBottomLine.setVisibility(View.GONE);
        // Dark text undoes the grey a recycled holder may still carry from a finished product.
        holder.serviceRequestTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequest.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.name.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequest.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.specificationsTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.specifications.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productModelTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productModel.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.productPicName.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.articleTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.article.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequestTitleFinish.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.serviceRequestFinish.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.tvFaultPhenomenonTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultPhenomenon.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultCauseTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvFaultCause.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvMeasureTitle.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        holder.tvMeasure.setTextColor(mContext.getResources().getColor(R.color.c_323232));

        holder.tvProductName.setTextColor(mContext.getResources().getColor(R.color.c_323232));
        // Unlike the finished path, this depends on workerOrderStatus as well as on the product.
        showUnFinishFailureInfo(holder, data);

    }

    /**
     * 显示未完成的故障信息
     */
    private void showUnFinishFailureInfo(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity data) {
        // 故障现象
        if (TextUtils.isEmpty(data.getOriginal_malfunction_phenomenon_name()) && (data.getWorker_product_malfunction_info() == null || TextUtils.isEmpty(data.getWorker_product_malfunction_info().getMalfunction_phenomenon_name()))) {
            // Hidden only when both the original phenomenon and the worker's phenomenon are empty.
            // This also hides the whole failure block, which the status check below may show
            // again.
            holder.llFaultPhenomenon.setVisibility(View.GONE);
            holder.llFailure.setVisibility(View.GONE);
        } else {
            holder.llFailure.setVisibility(View.VISIBLE);
            holder.llFaultPhenomenon.setVisibility(View.VISIBLE);
            // The worker's phenomenon name takes priority and the original is the fallback: worker
            // "X" and original "Y" show "X".
            if (data.getWorker_product_malfunction_info() != null && !TextUtils.isEmpty(data.getWorker_product_malfunction_info().getMalfunction_phenomenon_name())) {
                holder.tvFaultPhenomenon.setText(data.getWorker_product_malfunction_info().getMalfunction_phenomenon_name());
            } else {
                holder.tvFaultPhenomenon.setText(data.getOriginal_malfunction_phenomenon_name());
            }
        }

        // 故障品项
        if (Integer.valueOf(workerOrderStatus) < 10) {
            // A status below 10 hides the fault item, cause and measure. For example, "5" hides
            // them, while "10" or "12" reaches the next branch.
            holder.llArticle.setVisibility(View.GONE);
            holder.llFaultCause.setVisibility(View.GONE);
            holder.llMeasure.setVisibility(View.GONE);
        } else if (Integer.valueOf(workerOrderStatus) >= 10) {
            // From status 10 onward, the fault item is shown even when its name is empty.
            holder.llArticle.setVisibility(View.VISIBLE);
            OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo finishData = data.getWorker_product_malfunction_info();
            holder.article.setText(data.getCp_fault_name());
            // Cause and measure need the worker's malfunction info. When it is present, they also
            // force the failure block visible, undoing any hide from the phenomenon check above.
            if (finishData != null) {
                holder.llFaultCause.setVisibility(View.VISIBLE);
                holder.llMeasure.setVisibility(View.VISIBLE);
                holder.llFailure.setVisibility(View.VISIBLE);
                // 故障原因补充备注内容
                if (!TextUtils.isEmpty(finishData.getMalfunction_reason_added_notes())) {
                    // Notes are appended in full-width brackets: reason "R" with notes "N" gives
                    // "R（N）".
                    String addNotice = "（" + finishData.getMalfunction_reason_added_notes() + "）";
                    holder.tvFaultCause.setText(finishData.getMalfunction_reason_name() + addNotice);
                } else {
                    holder.tvFaultCause.setText(finishData.getMalfunction_reason_name());
                }
                if (!TextUtils.isEmpty(finishData.getMaintain_measure_added_notes())) {
                    String addNotice = "（" + finishData.getMaintain_measure_added_notes() + "）";
                    holder.tvMeasure.setText(finishData.getMaintain_measure_name() + addNotice);
                } else {
                    holder.tvMeasure.setText(finishData.getMaintain_measure_name());
                }
            } else {
                // Without worker info, only cause and measure hide; llFailure keeps whatever the
                // phenomenon check chose.
                holder.llFaultCause.setVisibility(View.GONE);
                holder.llMeasure.setVisibility(View.GONE);
            }
        }

        // 产品品类
        if (TextUtils.isEmpty(data.getFirst_category_name())) {
            // The category line needs the first-level category. When present, it shows three
            // parts: for label L, first category F and category C it reads "产品品类：L - F - C".
            holder.tvProductName.setVisibility(View.GONE);
        } else {
            holder.tvProductName.setVisibility(View.VISIBLE);
            String productLabel = String.format("产品品类：%s - %s - %s", data.getAppliances_product_label_name(), data.getFirst_category_name(), data.getCp_category_name());
            holder.tvProductName.setText(productLabel);
        }
    }

    /**
     * 显示已完成的故障信息
     */
    private void showFinishFailureInfo(ViewHolder holder, OrderDetailData.DataEntity.ProductEntity data) {
        //故障品项
        if (TextUtils.isEmpty(data.getCp_fault_name())) {
            // The fault item shows only with a non-empty name, whereas pending rows decide by
            // order status.
            holder.llArticle.setVisibility(View.GONE);
        } else {
            holder.llArticle.setVisibility(View.VISIBLE);
            holder.article.setText(data.getCp_fault_name());
        }

        // The whole failure block depends only on the worker's malfunction info. With it, all four
        // parts show; without it, only the outer block is hidden.
        if (data.getWorker_product_malfunction_info() != null) {
            holder.llFailure.setVisibility(View.VISIBLE);
            holder.llFaultPhenomenon.setVisibility(View.VISIBLE);
            holder.llFaultCause.setVisibility(View.VISIBLE);
            holder.llMeasure.setVisibility(View.VISIBLE);
            OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo finishData = data.getWorker_product_malfunction_info();
            holder.tvMeasure.setText(finishData.getMaintain_measure_name());

            // 故障现象补充备注内容
            if (!TextUtils.isEmpty(finishData.getMalfunction_phenomenon_added_notes())) {
                String addNotice = "（" + finishData.getMalfunction_phenomenon_added_notes() + "）";
                // Follows the same bracket rule as reason and measure: phenomenon "P" with notes
                // "N" gives "P（N）".
                holder.tvFaultPhenomenon.setText(finishData.getMalfunction_phenomenon_name() + addNotice);
            } else {
                holder.tvFaultPhenomenon.setText(finishData.getMalfunction_phenomenon_name());
            }

            // 故障原因补充备注内容
            if (!TextUtils.isEmpty(finishData.getMalfunction_reason_added_notes())) {
                String addNotice = "（" + finishData.getMalfunction_reason_added_notes() + "）";
                holder.tvFaultCause.setText(finishData.getMalfunction_reason_name() + addNotice);
            } else {
                holder.tvFaultCause.setText(finishData.getMalfunction_reason_name());
            }

            if (!TextUtils.isEmpty(finishData.getMaintain_measure_added_notes())) {
                String addNotice = "（" + finishData.getMaintain_measure_added_notes() + "）";
                holder.tvMeasure.setText(finishData.getMaintain_measure_name() + addNotice);
            } else {
                holder.tvMeasure.setText(finishData.getMaintain_measure_name());
            }
        } else {
            holder.llFailure.setVisibility(View.GONE);
        }
        // Builds the same three-part category line as pending rows.
        if (TextUtils.isEmpty(data.getFirst_category_name())) {
            holder.tvProductName.setVisibility(View.GONE);
        } else {
            holder.tvProductName.setVisibility(View.VISIBLE);
            String productLabel = String.format("产品品类：%s - %s - %s", data.getAppliances_product_label_name(), data.getFirst_category_name(), data.getCp_category_name());
            holder.tvProductName.setText(productLabel);
        }
    }

    /**
     * 显示已完成的照片
     */
    private void showReportImageView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> serviceReportItems) {
        // With no items, the grid and its title are hidden and the method returns before any
        // adapter is built.
        if (serviceReportItems == null || serviceReportItems.size() == 0) {
            holder.gvImage.setVisibility(View.GONE);
            holder.imgTitle.setVisibility(View.GONE);
            return;
        }

        // 获取满足条件的对象并构建新的List<MultimediaData>
        List<MultimediaData> newMultimediaData = new ArrayList<>();
        // Only type "3" entries are kept. Each of their sub-items becomes one tile, with its
        // content as the image URL, and entries whose sub-item list is null are skipped.
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems item : serviceReportItems) {
            if (Objects.equals("3", item.getType()) && item.getItems() != null) {
                for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean itemsBean : item.getItems()) {
                    MultimediaData data = new MultimediaData();
                    data.setImageUrl(itemsBean.getContent());
                    data.setName(itemsBean.getName());
                    data.setType(item.getType());
                    newMultimediaData.add(data);
                }
            }
        }

        // Items that include none of type "3", such as a list of only text entries, still leave
        // the section hidden.
        if (newMultimediaData.size() == 0) {
            holder.gvImage.setVisibility(View.GONE);
            holder.imgTitle.setVisibility(View.GONE);
        } else {
            holder.gvImage.setVisibility(View.VISIBLE);
            holder.imgTitle.setVisibility(View.VISIBLE);
            // Four columns. A new manager and adapter replace any left from the holder's previous
            // product.
            holder.gvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
            InnerRecyclerAdapter innerRecyclerAdapter = new InnerRecyclerAdapter(mContext, newMultimediaData);
            holder.gvImage.setAdapter(innerRecyclerAdapter);
        }
    }

    /**
     * 显示已完成的视频
     */
    private void showReportVideoView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> serviceReportItems) {
        // With no items, the grid and its title are hidden and the method returns early.
        if (serviceReportItems == null || serviceReportItems.size() == 0) {
            holder.gvVideo.setVisibility(View.GONE);
            holder.videoTitle.setVisibility(View.GONE);
            return;
        }
        // 获取满足条件的对象并构建新的List<MultimediaData>
        List<MultimediaData> newMultimediaData = new ArrayList<>();
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems item : serviceReportItems) {
            // Type "4" sub-items become tiles that use the thumbnail as the picture and the
            // content as the video URL. That non-empty video URL is what makes
            // InnerRecyclerAdapter show the play icon.
            if (Objects.equals("4", item.getType()) && item.getItems() != null) {
                for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean itemsBean : item.getItems()) {
                    MultimediaData data = new MultimediaData();
                    data.setImageUrl(itemsBean.getThumb_url());
                    data.setMp4Url(itemsBean.getContent());
                    data.setName(itemsBean.getName());
                    data.setType(item.getType());
                    newMultimediaData.add(data);
                }
            }
        }

        if (newMultimediaData.size() == 0) {
            holder.gvVideo.setVisibility(View.GONE);
            holder.videoTitle.setVisibility(View.GONE);
        } else {
            holder.gvVideo.setVisibility(View.VISIBLE);
            holder.videoTitle.setVisibility(View.VISIBLE);
            holder.gvVideo.setLayoutManager(new GridLayoutManager(mContext, 4));
            InnerRecyclerAdapter innerRecyclerAdapter = new InnerRecyclerAdapter(mContext, newMultimediaData);
            holder.gvVideo.setAdapter(innerRecyclerAdapter);
        }
    }

    /**
     * 显示已完成的文本
     */
    private void showReportTextView(ViewHolder holder, List<OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems> serviceReportItems) {
        // Old rows are removed first because the holder may be reused; without this, report rows
        // would pile up across binds.
        holder.llReport.removeAllViews();
        if (serviceReportItems == null || serviceReportItems.size() == 0) {
            return;
        }
        for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems item : serviceReportItems) {
            // Types "1", "2" and "5" are text items, and each of their sub-items becomes one
            // inflated name/content row.
            if (StringUtil.isStringInStringList(item.getType(), "1", "2", "5") && item.getItems() != null) {

                //是否是日期
                boolean isData = !TextUtils.isEmpty(item.getType()) && item.getType().equalsIgnoreCase("5");
                for (OrderDetailData.DataEntity.ProductEntity.WorkerServiceReportItems.ItemsBean itemsBean : item.getItems()) {
                    itemsBean.getContent();
                    // Inflated without a parent, then added to llReport at the end of the loop.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_order_detail_report_text, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    // The name always ends with a full-width colon.
                    tvName.setText(itemsBean.getName() + "：");
                    if (isData) {
                        // Empty content or "0" shows the dash. Any other content goes through
                        // DateUtil.stampToDate with the pattern yyyy-MM-dd.
                        if (!TextUtils.isEmpty(itemsBean.getContent()) && !"0".equalsIgnoreCase(itemsBean.getContent())) {
                            tvContent.setText(DateUtil.stampToDate(itemsBean.getContent(), "yyyy-MM-dd"));
                        } else {
                            tvContent.setText("——");
                        }
                    } else {
                        tvContent.setText(itemsBean.getContent());
                    }
                    holder.llReport.addView(view);
                }
            }
        }
    }

    /**
     * Holds every view of one product card. Fields stay package-visible so the binding class can
     * write them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.ll_requirements_top_line)
        View llRequirementsTopLine;
        @BindView(R.id.ll_finish_report_credentials)
        LinearLayout llFinishReportCredentials;
        @BindView(R.id.tv_finish_report_credentials)
        TextView tvFinishReportCredentials;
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
        @BindView(R.id.tv_service_report_count)
        TextView tvServiceReportCount;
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
            // Must run before any bind, since it fills every annotated field and throws if the
            // layout lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows the finished report's image or video tiles. Its list is fixed at construction, so the
     * position captured at bind time stays valid inside the click handler.
     */
    public class InnerRecyclerAdapter extends RecyclerView.Adapter<InnerRecyclerAdapter.MyViewHolder> {

        private final Context context;
        private final List<MultimediaData> imgData;

        public InnerRecyclerAdapter(Context context, List<MultimediaData> imgData) {
            this.context = context;
            this.imgData = imgData;
        }

        @NonNull
        @Override
        public InnerRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product_finish, parent, false);
            return new InnerRecyclerAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            final MultimediaData data = imgData.get(position);
            // For image tiles this is the picture itself; for video tiles it is the thumbnail.
            String imgUrl = data.getImageUrl();
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 4));
            Glide.with(context)
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(holder.image);
            holder.tvName.setText(data.getName());

            // The play icon shows only on tiles with a video URL, which are the type "4" tiles.
            if (TextUtils.isEmpty(data.getMp4Url())) {
                holder.startIcon.setVisibility(View.GONE);
            } else {
                holder.startIcon.setVisibility(View.VISIBLE);
            }
            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 图片
                    if (data.getType().equals("3")) {
                        // An image tap collects every tile's URL in list order and passes the
                        // tapped position as "index". For example, tapping the third of five tiles
                        // sends index 2 with all five URLs.
                        ArrayList<String> allUrl = new ArrayList<>();
                        for (MultimediaData multimediaData : imgData) {
                            allUrl.add(multimediaData.getImageUrl());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("url", allUrl);
                        bundle.putInt("index", position);
                        ARouter.getInstance().build("/app/ZoomImageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();

                    }
                    // 视频
                    else if (data.getType().equals("4")) {
                        // A video tap passes only its own video URL.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getMp4Url());
                        ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Never null, because both callers pass a freshly built list.
            return imgData.size();
        }

        /**
         * Looks up its three views once per tile view, so binds avoid repeated searches.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private ImageView image, startIcon;
            private TextView tvName;

            public MyViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.img_one);
                startIcon = itemView.findViewById(R.id.img_start);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * 网格等间距分割线
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Column count; an item's column is its adapter position modulo this value.
         */
        private int spanCount;
        /**
         * Gap size in pixels, the same unit as the outRect offsets.
         */
        private int spacing;
        /**
         * True adds spacing at the outer edges as well; false puts it only between items.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // item position
            int position = parent.getChildAdapterPosition(view);
            // item column
            int column = position % spanCount;
            // With edges, each item gets spacing minus its share on the left and its own share on
            // the right, so adjacent sides add up to spacing. For example, with 4 columns and
            // spacing 8 the left/right pairs are 8/2, 6/4, 4/6 and 2/8, so every gap and both
            // outer edges are 8.
            if (includeEdge) {
                // Integer division truncates: with spacing 10 and 4 columns, column 1 gets a left
                // offset of 10 - 10/4 = 8, not 7.5.
                outRect.left = spacing - column * spacing / spanCount;
                // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount;
                // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) {
                    // top edge
                    outRect.top = spacing;
                }
                // Every item gets bottom spacing, but only the first row gets top spacing, so each
                // row boundary is spaced once.
                outRect.bottom = spacing;
            } else {
                // Without edges, the outer sides are zero. With 4 columns and spacing 8 the
                // left/right pairs are 0/6, 2/4, 4/2 and 6/0, so every inner gap is still 8.
                outRect.left = column * spacing / spanCount;
                // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    // Top spacing goes on every row except the first, so there is no gap above the
                    // grid.
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Receives the tapped product when the report count of a pending row is tapped.
     */
    public interface OnReportCredentialsClickListener {
        void onReportCredentialsClick(OrderDetailData.DataEntity.ProductEntity data);
    }

    /**
     * Plain holder for one tile. imageUrl is the picture for images or the thumbnail for videos,
     * mp4Url is set only for videos, and type is the "3" or "4" copied from the report entry.
     */
    public static class MultimediaData {
        private String imageUrl;
        private String mp4Url;
        private String name;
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

}
