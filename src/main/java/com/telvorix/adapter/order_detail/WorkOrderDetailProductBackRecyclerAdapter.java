/*
 * Renders the products of an order detail as recycler rows. Each row shows brand and category, the
 * category path, spec, model, fault, service request, an optional serial number and a picture
 * area. setDetailProductEntity swaps the list and redraws every row, while
 * setFirstItemSerialVisible only changes the flag read during binding. When a product has file
 * info, a nested Flexbox-laid recycler shows the pictures through
 * OrderProductImagesRecyclerAdapter; otherwise the picture label says none were uploaded. The
 * inner GridSpacingItemDecoration computes per-column offsets so spacing is split evenly across a
 * fixed number of columns.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.utils.SensitiveTextUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WorkOrderDetailProductBackRecyclerAdapter extends RecyclerView.Adapter<WorkOrderDetailProductBackRecyclerAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference; it stays null until the setter is called, and in that
     * state the item count is 0.
     */
    private   List<OrderDetailData.DataEntity.ProductEntity> productEntity;
    /**
     * Starts as true and is read on each bind, so it only affects rows bound after it changes.
     */
    private   boolean showSerial=true;
    private final Context mContext;
    
    public WorkOrderDetailProductBackRecyclerAdapter(Context context) {
        this.mContext = context;
    }
    
    public void setDetailProductEntity(List<OrderDetailData.DataEntity.ProductEntity> dataEntity) {
        
        this.productEntity = dataEntity;
        // Every row is rebound after the swap; passing null makes the adapter report no items.
        notifyDataSetChanged();
    }
    
    /**
     * 设置是否显示产品序列号
     */
    public void setFirstItemSerialVisible(boolean showSerial) {
        
        // No change is signalled here, so rows already on screen keep their serial visibility
        // until they are rebound.
        this.showSerial = showSerial;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout attributes resolve
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_order_product_back, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailData.DataEntity.ProductEntity data = productEntity.get(position);
        // Brand and category are joined with no separator, and Java string concatenation prints a
        // null part as "null".
        holder.name.setText(data.getCp_product_brand_name() + data.getCp_category_name());
        // The label reads "Product category:" followed by the three names joined by " - ".
        holder.tvProductName.setText(String.format("产品品类：%s - %s - %s", data.getAppliances_product_label_name(), data.getFirst_category_name(), data.getCp_category_name()));
        holder.specifications.setText(data.getCp_product_standard_name());
        // An empty or null model, fault or service request shows the "——" placeholder instead of
        // blank text.
        holder.productModel.setText(TextUtils.isEmpty(data.getCp_product_mode()) ? "——" : data.getCp_product_mode());
        holder.article.setText(TextUtils.isEmpty(data.getCp_fault_name()) ? "——" : data.getCp_fault_name());
        holder.serviceRequest.setText(TextUtils.isEmpty(data.getUser_service_request()) ? "——" : data.getUser_service_request());
        // A non-empty request replaces the raw text set above with the
        // SensitiveTextUtils.processText result, so only the processed text stays visible.
        if (!TextUtils.isEmpty(data.getUser_service_request())) {
            String text = SensitiveTextUtils.processText(data.getUser_service_request());
            holder.serviceRequest.setText(text);
        }
        // Both branches set a background, so a recycled row never keeps the shaded shape from a
        // product that had a request.
        if (TextUtils.isEmpty(data.getUser_service_request())) {
            holder.serviceRequest.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            holder.serviceRequest.setBackgroundResource(R.drawable.shape_cor_8_sol_fff0d7);
        }
        // When the flag is off the serial is hidden whatever the data holds. When it is on, the
        // serial appears only if it is non-empty.
        if(!showSerial){
            holder.tvSerialNumber.setVisibility(View.GONE);
        }else{
            if (!TextUtils.isEmpty(data.getSerial_number())) {
                holder.tvSerialNumber.setVisibility(View.VISIBLE);
                holder.tvSerialNumber.setText(data.getSerial_number());
            } else {
                holder.tvSerialNumber.setVisibility(View.GONE);
            }
        }
        
        Log.d("showSerial", "onBindViewHolder: productEntity.size()=="+productEntity.size());

        // Non-empty file info shows the nested list and hides the single image view; null or empty
        // file info hides both and changes the label.
        if (data.getFile_info() != null && data.getFile_info().size() > 0) {
            holder.productPic.setVisibility(View.GONE);
            holder.rvProductPic.setVisibility(View.VISIBLE);
            holder.productPicName.setText("产品图片：");
            // A new layout manager and a new images adapter are made on every bind, laying
            // pictures along rows from the start edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext); // 设置布局管理器
            layoutManager.setFlexDirection(FlexDirection.ROW); // 设置主轴排列方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 项目从主轴起点排列
            holder.rvProductPic.setLayoutManager(layoutManager);
            holder.rvProductPic.setAdapter(new OrderProductImagesRecyclerAdapter(mContext, data.getFile_info()));
        } else {
            // The label reads "Product images: the manufacturer has not uploaded images".
            holder.productPicName.setText("产品图片：厂家未上传图片");
            holder.productPic.setVisibility(View.GONE);
            holder.rvProductPic.setVisibility(View.GONE);
        }
        
        
        // Tapping opens the zoom viewer route, passing the product's model picture under the key
        // "url". The listener is replaced on each bind, so it always carries the product currently
        // shown in that row.
        holder.productPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getModelPic());
                ARouter.getInstance().build("/app/OneZoomImageViewActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        
    }
    
    @Override
    public int getItemCount() {
        // Guards against binding before any list has been set.
        return productEntity == null ? 0 : productEntity.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.specifications)
        TextView specifications;
        @BindView(R.id.product_model)
        TextView productModel;
        @BindView(R.id.article)
        TextView article;
        @BindView(R.id.service_request)
        TextView serviceRequest;
        @BindView(R.id.product_pic_name)
        TextView productPicName;
        @BindView(R.id.product_pic)
        ImageView productPic;
        @BindView(R.id.rv_product_pic)
        RecyclerView rvProductPic;
        
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Gives each grid cell left, right, top and bottom offsets so that spacing is shared evenly
     * among spanCount columns, with or without outer edges.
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
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
            // The column is the adapter position modulo spanCount, so items are assumed to fill
            // columns left to right, one span each.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            
            if (includeEdge) {
                // Multiplication happens before division, so rounding occurs only once. With
                // spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
                // 20, 30. That leaves 30 at the outer edges and 30 between neighbours (10 + 20).
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                
                // Only the first row gets top spacing; each item gets bottom spacing, which leaves
                // one gap between rows.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right
                // 20, 10, 0. That leaves no outer margin and 30 between neighbours.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Top spacing starts from the second row, so the first row sits flush with the
                // top.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
