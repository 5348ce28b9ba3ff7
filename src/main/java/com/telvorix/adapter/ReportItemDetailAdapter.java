/*
 * Shows each accessory item of a report as one card: its name, quantity, an optional code row, an
 * application-voucher section and a return-voucher section. The caller hands the item list to
 * addData. onBindViewHolder then sorts each item's voucher entries by service_report_item_type
 * into a text list and an image list, each in a fixed order. It passes them to the holder's setup
 * methods, which attach new nested adapters. The four nested adapters are inner classes, so they
 * share the outer context for inflating and image loading. They read mListener only when a cell is
 * tapped, and that is how image taps reach the caller.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.view.GridSpacingItemDecoration;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each card owns nested RecyclerViews. Every bind replaces their adapters with ones built from
 * that item's voucher lists, so no nested state carries over between items.
 */
public class ReportItemDetailAdapter extends RecyclerView.Adapter<ReportItemDetailAdapter.ViewHolder> {

    /**
     * The caller's list is stored as is, not copied. It stays null until addData runs, and
     * getItemCount treats null as zero rows.
     */
    private List<AccessoriesListDetailData.AccessoryItemData> mList;
    /**
     * Shared with every nested adapter and holder. It is used for inflating cells, building layout
     * managers, measuring spacing and loading images with Glide.
     */
    private final Context context;
    /**
     * Read by the image adapters inside their click handlers. A listener set after the cards are
     * bound still receives taps.
     */
    private OnItemClickListener mListener;

    public ReportItemDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and rebinds every row, so there is no append behavior despite the
     * name. Passing null empties the list.
     */
    public void addData(List<AccessoriesListDetailData.AccessoryItemData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportItemDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The final false lets RecyclerView attach the view, while the parent still supplies
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_item_detail, parent, false);
        return new ReportItemDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportItemDetailAdapter.ViewHolder holder, int position) {
        // position comes from RecyclerView and is always below getItemCount, so it is within
        // mList.
        AccessoriesListDetailData.AccessoryItemData data = mList.get(position);
        // When is_other equals "1", ignoring case, the name is wrapped in the fixed format string.
        // Any other value shows the name alone.
        if (data.getIs_other().equalsIgnoreCase("1")) {
            holder.tvName.setText(String.format("其他（%s）", data.getName()));
        } else {
            holder.tvName.setText(data.getName());
        }
        holder.tvNum.setText("数量：" + data.getNums());
        // The code row is hidden whenever the code is null or empty. Setting it explicitly in both
        // branches keeps a recycled card from showing the previous item's code.
        if(!TextUtils.isEmpty(data.getCode())) {
            holder.llAccessoryCode.setVisibility(View.VISIBLE);
            holder.tvAccessoryCode.setText(data.getCode());
        } else {
            holder.llAccessoryCode.setVisibility(View.GONE);
        }

        // 显示申请凭证 标题
        holder.tvApplyVoucherTitle.setVisibility(View.VISIBLE);
        List<AccessoriesListDetailData.AccessoryItemVoucherData> accessoryItemVouchers = data.getAccessory_item_voucher();
        // A null list and an empty list are treated the same. Both lead to the branch that hides
        // the two application-voucher lists.
        boolean hasAccessoryItemVoucher = accessoryItemVouchers != null && accessoryItemVouchers.size() > 0;
        // 申请凭证额文本视频展示
        if (hasAccessoryItemVoucher) {
            // Six passes fill the lists in a fixed order. The text list gets types 1, then 2, then
            // 5. The image list gets type 3 with a record id other than "0", then type 3 with
            // record id "0", then type 4. Within each pass, the original order is kept. For
            // example, [3/rec 0, 1, 5, 3/rec 7, 4, 2] becomes text [1, 2, 5] and images [3/rec 7,
            // 3/rec 0, 4]. Entries of any other type go into neither list.
            List<AccessoriesListDetailData.AccessoryItemVoucherData> textList = new ArrayList<>();
            List<AccessoriesListDetailData.AccessoryItemVoucherData> imageList = new ArrayList<>();
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                if ("1".equals(item.getService_report_item_type())) {
                    textList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                if ("2".equals(item.getService_report_item_type())) {
                    textList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                if ("5".equals(item.getService_report_item_type())) {
                    textList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                // Comparing the string constant against the getter makes a null type or record id
                // simply fail to match, instead of throwing.
                if ("3".equals(item.getService_report_item_type()) && !"0".equals(item.getService_report_item_record_id())) {
                    imageList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                // Only record id exactly "0" lands in this second pass. A null record id matched
                // the previous pass, because there the check is negated.
                if ("3".equals(item.getService_report_item_type()) && "0".equals(item.getService_report_item_record_id())) {
                    imageList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryItemVoucherData item : accessoryItemVouchers) {
                if ("4".equals(item.getService_report_item_type())) {
                    imageList.add(item);
                }
            }

            // text
            if (textList.size() > 0) {
                // setupTextAdapter makes the text list visible itself, so no visibility call is
                // needed in this branch.
                holder.setupTextAdapter(textList);
            } else {
                // Each branch sets the visibility because holders are recycled. Without it, a card
                // that once showed text could keep an old list on screen.
                holder.rvAccVoucherText.setVisibility(View.GONE);
            }

            // image
            if (imageList.size() > 0) {
                holder.setupImageAdapter(imageList);
            } else {
                holder.rvAccVoucherImage.setVisibility(View.GONE);
            }
        } else {
            // With no application vouchers at all, both lists are hidden, but the section title
            // set visible above remains.
            holder.rvAccVoucherText.setVisibility(View.GONE);
            holder.rvAccVoucherImage.setVisibility(View.GONE);
        }
        // 退货凭证
        List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> returnItemVouchers = data.getAccessory_return_item_voucher();
        // Decided the same way as the application side. It also feeds the shared no-voucher check
        // at the end.
        boolean hasAccessoryReturnItemVoucher = returnItemVouchers != null && returnItemVouchers.size() > 0;
        if (hasAccessoryReturnItemVoucher) {
            // The whole return section is shown as soon as the list has any entry, even if none of
            // its types are sorted below.
            holder.llReturnVoucher.setVisibility(View.VISIBLE);
            // Same six-pass ordering as the application vouchers: types 1, 2 and 5 for text, then
            // type 3 with a record id other than "0", type 3 with "0", and type 4 for images.
            List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> returnTextList = new ArrayList<>();
            List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> returnImageList = new ArrayList<>();
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("1".equals(item.getService_report_item_type())) {
                    returnTextList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("2".equals(item.getService_report_item_type())) {
                    returnTextList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("5".equals(item.getService_report_item_type())) {
                    returnTextList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("3".equals(item.getService_report_item_type()) && !"0".equals(item.getService_report_item_record_id())) {
                    returnImageList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("3".equals(item.getService_report_item_type()) && "0".equals(item.getService_report_item_record_id())) {
                    returnImageList.add(item);
                }
            }
            for (AccessoriesListDetailData.AccessoryReturnItemVoucherData item : returnItemVouchers) {
                if ("4".equals(item.getService_report_item_type())) {
                    returnImageList.add(item);
                }
            }

            // text
            if (returnTextList.size() > 0) {
                // Unlike setupTextAdapter, the return-voucher setup leaves visibility to the
                // caller, so the list is made visible here.
                holder.setupReturnVoucherTextAdapter(returnTextList);
                holder.rvReturnVoucherText.setVisibility(View.VISIBLE);
                // Either non-empty sublist hides the empty-state label. It is set again below only
                // when both sublists are empty.
                holder.tvNoReturnVoucher.setVisibility(View.GONE);
            } else {
                holder.rvReturnVoucherText.setVisibility(View.GONE);
            }

            // image
            if (returnImageList.size() > 0) {
                holder.setupReturnVoucherImageAdapter(returnImageList);
                holder.rvReturnVoucherImage.setVisibility(View.VISIBLE);
                holder.tvNoReturnVoucher.setVisibility(View.GONE);
            } else {
                holder.rvReturnVoucherImage.setVisibility(View.GONE);
            }

            // Reached only when the return list has entries but all of them fall outside types 1
            // to 5. For example, a single entry of type "6" leaves both grids hidden and shows
            // this label inside the visible section.
            if (returnTextList.isEmpty() && returnImageList.isEmpty()) {
                holder.tvNoReturnVoucher.setVisibility(View.VISIBLE);
            }
        }  else {
            // The return-voucher empty label is not updated on this path; hiding the section
            // covers the whole return area.
            holder.llReturnVoucher.setVisibility(View.GONE);
        }

        // One label covers both sections. It is visible only when neither voucher list has an
        // entry. A card whose entries are all of unsorted types hides this label and still shows
        // the application title.
        if (!hasAccessoryReturnItemVoucher && !hasAccessoryItemVoucher) {
            holder.tvNoVoucher.setVisibility(View.VISIBLE);
        } else {
            holder.tvNoVoucher.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs before addData.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Non-static, so the setup methods can use the adapter's context, and the nested adapters they
     * create belong to this same outer adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_accessory_code)
        LinearLayout llAccessoryCode;
        @BindView(R.id.tv_accessory_code)
        TextView tvAccessoryCode;
        @BindView(R.id.tv_apply_voucher_title)
        TextView tvApplyVoucherTitle;
        @BindView(R.id.rv_acc_voucher_text)
        RecyclerView rvAccVoucherText;
        @BindView(R.id.rv_acc_voucher_image)
        RecyclerView rvAccVoucherImage;
        @BindView(R.id.tv_no_voucher)
        TextView tvNoVoucher;
        @BindView(R.id.ll_return_voucher)
        LinearLayout llReturnVoucher;
        @BindView(R.id.tv_return_voucher_title)
        TextView tvReturnVoucherTitle;
        @BindView(R.id.rv_return_voucher_text)
        RecyclerView rvReturnVoucherText;
        @BindView(R.id.rv_return_voucher_image)
        RecyclerView rvReturnVoucherImage;
        @BindView(R.id.tv_no_return_voucher)
        TextView tvNoReturnVoucher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class. It must run before
            // any field is read in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every bind that has application text entries. It installs a new vertical
         * layout manager and adapter, so the previous item's list is discarded.
         */
        void setupTextAdapter(List<AccessoriesListDetailData.AccessoryItemVoucherData> list) {
            rvAccVoucherText.setLayoutManager(new LinearLayoutManager(context));
            // Keeps the inner list from scrolling on its own, so scroll gestures go to the outer
            // list of cards.
            rvAccVoucherText.setNestedScrollingEnabled(false);
            ReportItemDetailAdapter.VoucherTextAdapter itemVoucherTextAdapter = new ReportItemDetailAdapter.VoucherTextAdapter(list);
            rvAccVoucherText.setAdapter(itemVoucherTextAdapter);
            rvAccVoucherText.setVisibility(View.VISIBLE);
        }

        void setupImageAdapter(List<AccessoriesListDetailData.AccessoryItemVoucherData> list) {
            // The grid has 4 columns. The spacing decoration below is built with the same 4.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            int space = DeviceUtil.dp2px(context, 2);
            rvAccVoucherImage.setLayoutManager(gridLayoutManager);
            // Tells RecyclerView that changes to the adapter's content do not change this grid's
            // own size.
            rvAccVoucherImage.setHasFixedSize(true);
            rvAccVoucherImage.setNestedScrollingEnabled(false);
            // a recycled holder already carries the spacing decoration
            if (rvAccVoucherImage.getItemDecorationCount() == 0) {
                rvAccVoucherImage.addItemDecoration(new GridSpacingItemDecoration(4, space, false));
            }
            // Each bind gets a new adapter over a list built in onBindViewHolder, so the positions
            // reported on click index that list.
            ReportItemDetailAdapter.VoucherImageAdapter itemVoucherImageAdapter = new ReportItemDetailAdapter.VoucherImageAdapter(list);
            rvAccVoucherImage.setAdapter(itemVoucherImageAdapter);
            rvAccVoucherImage.setVisibility(View.VISIBLE);
        }

        /**
         * Replaces the layout manager and adapter of the return text list. The caller makes the
         * list visible afterward.
         */
        void setupReturnVoucherTextAdapter(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> list) {
            rvReturnVoucherText.setLayoutManager(new LinearLayoutManager(context));
            rvReturnVoucherText.setNestedScrollingEnabled(false);
            ReportItemDetailAdapter.ReturnVoucherTextAdapter itemReturnVoucherTextAdapter = new ReportItemDetailAdapter.ReturnVoucherTextAdapter(list);
            rvReturnVoucherText.setAdapter(itemReturnVoucherTextAdapter);
        }

        /**
         * Same 4-column grid and one-time spacing decoration as the application images. Visibility
         * is left to the caller.
         */
        void setupReturnVoucherImageAdapter(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> list) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            int space = DeviceUtil.dp2px(context, 2);
            rvReturnVoucherImage.setLayoutManager(gridLayoutManager);
            rvReturnVoucherImage.setHasFixedSize(true);
            rvReturnVoucherImage.setNestedScrollingEnabled(false);
            // a recycled holder already carries the spacing decoration
            if (rvReturnVoucherImage.getItemDecorationCount() == 0) {
                rvReturnVoucherImage.addItemDecoration(new GridSpacingItemDecoration(4, space, false));
            }
            ReportItemDetailAdapter.ReturnVoucherImageAdapter itemReturnVoucherImageAdapter = new ReportItemDetailAdapter.ReturnVoucherImageAdapter(list);
            rvReturnVoucherImage.setAdapter(itemReturnVoucherImageAdapter);
        }
    }

    /**
     * Renders application text entries as name and content rows. Type 5 entries are shown as a
     * formatted date instead of their display content.
     */
    class VoucherTextAdapter extends RecyclerView.Adapter<ReportItemDetailAdapter.VoucherTextAdapter.TextHolder> {
        private List<AccessoriesListDetailData.AccessoryItemVoucherData> mDatas;

        VoucherTextAdapter(List<AccessoriesListDetailData.AccessoryItemVoucherData> list) {
            mDatas = list;
        }

        @NonNull
        @Override
        public ReportItemDetailAdapter.VoucherTextAdapter.TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_accessory_voucher_text_detail, parent, false);
            return new ReportItemDetailAdapter.VoucherTextAdapter.TextHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReportItemDetailAdapter.VoucherTextAdapter.TextHolder holder, int position) {
            // mDatas is the sublist built in onBindViewHolder of the outer adapter, so it holds
            // only types 1, 2 and 5.
            AccessoriesListDetailData.AccessoryItemVoucherData data = mDatas.get(position);
            holder.tvName.setText(data.getService_report_item_name());

            // Type 5 uses the raw content field, not show_content. Only non-empty content is
            // passed to DateUtil.stampToDate with the yyyy-MM-dd pattern.
            if ("5".equals(data.getService_report_item_type())) {
                if (!TextUtils.isEmpty(data.getContent())) {
                    String dateTime = DateUtil.stampToDate(data.getContent(), "yyyy-MM-dd");
                    holder.tvContent.setText(dateTime);
                }
            } else {
                // Types 1 and 2 display show_content directly.
                holder.tvContent.setText(data.getShow_content());
            }
        }

        @Override
        public int getItemCount() {
            // Guards against a null list passed to the constructor. The caller only passes
            // non-empty lists.
            return mDatas == null ? 0 : mDatas.size();
        }

        class TextHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_content)
            TextView tvContent;

            TextHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders application image entries as a grid of rounded thumbnails, each with a name. Type 4
     * entries get the extra video icon, and taps go to onItemViewClick.
     */
    class VoucherImageAdapter extends RecyclerView.Adapter<ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder> {
        private List<AccessoriesListDetailData.AccessoryItemVoucherData> mDatas;

        VoucherImageAdapter(List<AccessoriesListDetailData.AccessoryItemVoucherData> list) {
            mDatas = list;
        }

        @NonNull
        @Override
        public ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_product_voucher_detail, parent, false);
            return new ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder holder, int position) {
            // The position is copied into a final local so the click listener created below can
            // use it.
            final int posi = position;
            AccessoriesListDetailData.AccessoryItemVoucherData data = mDatas.get(position);
            holder.tvName.setText(data.getService_report_item_name());
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            // Glide loads show_content into the thumbnail view with the rounded transform built
            // above. It is tied to the outer context.
            Glide.with(context).load(data.getShow_content()).apply(requestOptions).into(holder.ivProductVoucher);
            // Set in both branches so that a recycled cell does not keep the icon from a previous
            // type 4 entry.
            if ("4".equals(data.getService_report_item_type())) {
                holder.ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideoIcon.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, replacing the one from the cell's previous
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The whole sublist and the tapped index are passed on. The receiver can
                        // then reach the neighboring entries, in the same order as the grid.
                        mListener.onItemViewClick(mDatas, posi);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_product_voucher)
            ImageView ivProductVoucher;
            @BindView(R.id.iv_video_icon)
            ImageView ivVideoIcon;

            ImageHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Return-voucher counterpart of the application text adapter. It uses the same cell layout and
     * the same date handling for type 5.
     */
    class ReturnVoucherTextAdapter extends RecyclerView.Adapter<ReportItemDetailAdapter.ReturnVoucherTextAdapter.TextHolder> {
        private List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> mDatas;

        ReturnVoucherTextAdapter(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> list) {
            mDatas = list;
        }

        @NonNull
        @Override
        public ReportItemDetailAdapter.ReturnVoucherTextAdapter.TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_accessory_voucher_text_detail, parent, false);
            return new ReportItemDetailAdapter.ReturnVoucherTextAdapter.TextHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReportItemDetailAdapter.ReturnVoucherTextAdapter.TextHolder holder, int position) {
            AccessoriesListDetailData.AccessoryReturnItemVoucherData data = mDatas.get(position);
            holder.tvName.setText(data.getService_report_item_name());

            // Type 5 content goes through DateUtil.stampToDate with yyyy-MM-dd only when it is
            // non-empty. Other types show show_content.
            if ("5".equals(data.getService_report_item_type())) {
                if (!TextUtils.isEmpty(data.getContent())) {
                    String dateTime = DateUtil.stampToDate(data.getContent(), "yyyy-MM-dd");
                    holder.tvContent.setText(dateTime);
                }
            } else {
                holder.tvContent.setText(data.getShow_content());
            }
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        class TextHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_content)
            TextView tvContent;

            TextHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Return-voucher counterpart of the application image adapter. It has the same thumbnails and
     * video icon, but taps go to onReturnItemClick.
     */
    class ReturnVoucherImageAdapter extends RecyclerView.Adapter<ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder> {
        private List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> mDatas;

        ReturnVoucherImageAdapter(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> list) {
            mDatas = list;
        }

        @NonNull
        @Override
        public ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_product_voucher_detail, parent, false);
            return new ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder holder, int position) {
            final int posi = position;
            AccessoriesListDetailData.AccessoryReturnItemVoucherData data = mDatas.get(position);
            holder.tvName.setText(data.getService_report_item_name());
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            // Loads show_content with the same rounded transform as the application grid.
            Glide.with(context).load(data.getShow_content()).apply(requestOptions).into(holder.ivProductVoucher);
            // Type 4 entries show the video icon. Every other type hides it, so recycled cells are
            // reset.
            if ("4".equals(data.getService_report_item_type())) {
                holder.ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideoIcon.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the return-voucher sublist and the position captured at bind
                        // time. The callback is chosen by which grid was tapped, not by the
                        // entry's type.
                        mListener.onReturnItemClick(mDatas, posi);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_product_voucher)
            ImageView ivProductVoucher;
            @BindView(R.id.iv_video_icon)
            ImageView ivVideoIcon;

            ImageHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * May be called before or after addData. The handlers read this field at tap time, and null
     * silently ignores taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * One method per voucher section. Each receives the list that backs the tapped grid, in
     * display order, together with the tapped index in that list.
     */
    public interface OnItemClickListener {
        void onItemViewClick(List<AccessoriesListDetailData.AccessoryItemVoucherData> dataList, int position);
        void onReturnItemClick(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> dataList, int position);
    }
}
