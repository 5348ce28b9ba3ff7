/*
 * Shows a list of work orders, one inflated row per DataListEntity, in an adapter-backed list
 * view. getView reuses or inflates a row, then setDataInitView fills it: a product title, a unit
 * count, a first-image thumbnail, labels, the order number and a digit-masked address. Three click
 * listeners are created once per adapter and shared by all rows. Each reads its row's entity from
 * the clicked view's tag, so every bind re-tags those views. They open the order detail route,
 * copy a text summary of the order to the clipboard, or open an image viewer route with all the
 * order's image URLs.
 */
package com.telvorix.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderBackListAdapter extends OneDataSourceAdapter<WorkOrderData.DataEntity.DataListEntity> {
    private Context mContext;
    /**
     * Null until setListener is called; while null, row taps do nothing.
     */
    AdapterView.OnItemClickListener listener;
    public void setListener(AdapterView.OnItemClickListener tlistener) {
        listener = tlistener;
    }
    /**
     * Shared by every image load, so rows without an image and failed loads both show the default
     * picture.
     */
    private RequestOptions myOptions;
    /**
     * One instance per adapter is shared across rows; the row's data comes only from the clicked
     * view's tag, never from fields of the listener.
     */
    private CostDetailOnClickListener costDetailOnClickListener;
    private CopyBtnOnClickListener copyBtnOnClickListener;
    private ProductImagesBtnOnClickListener productImagesBtnOnClickListener;

    public WorkOrderBackListAdapter(Context context) {
        super(context);
        mContext = context;
        myOptions = new RequestOptions()
                .placeholder(R.mipmap.ico_pic_default)
                .error(R.mipmap.ico_pic_default);
        costDetailOnClickListener = new CostDetailOnClickListener();
        copyBtnOnClickListener = new CopyBtnOnClickListener();
        productImagesBtnOnClickListener = new ProductImagesBtnOnClickListener();
    }

    @Override
    public int getCount() {
        return getDataSource().size() == 0 ? 0 : getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the order when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder MoreViewHolder;

        // A recycled row already carries its ViewHolder as its tag; only a new inflation creates
        // and attaches one.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_order_back_list, null);
            MoreViewHolder = new ViewHolder(convertView);
            convertView.setTag(MoreViewHolder);
        } else {
            MoreViewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound on each call because a recycled row still shows the previous
        // row's content.
        setDataInitView(getDataSource().get(position), MoreViewHolder);
        // A new listener is set on every bind so the captured position matches the row now shown;
        // the callback gets a null parent and view and an id of 0, so receivers can rely only on
        // position.
        MoreViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(null, null, position, 0);
                }
            }
        });
        return convertView;
    }

    private void setDataInitView(final WorkOrderData.DataEntity.DataListEntity entity, ViewHolder holder) {
        //直接设置到对象触发点击事件
        holder.tvCopyData.setTag(entity);
        holder.llCopyData.setTag(entity);
        holder.tvCopyData.setOnClickListener(copyBtnOnClickListener);

        //填充产品信息
        holder.tvCostDetail.setTag(entity);
        holder.tvCostDetail.setOnClickListener(costDetailOnClickListener);
        // Builds the title by joining products with "/", each as brand, standard and category
        // names; for example two products give "BrandAStd1CatA/BrandBStd2CatB", plus a coloured
        // bracketed scene after any product that has one.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> product = entity.getProduct();
        for (int i = 0; i < product.size(); i++) {
            WorkOrderData.DataEntity.DataListEntity.ProductEntity productEntity = product.get(i);
            if (i != 0) {
                sb.append("/");
            }
            sb.append(productEntity.getCp_product_brand_name());
            sb.append(productEntity.getCp_product_standard_name());
            sb.append(productEntity.getCp_category_name());
            // 产品预约服务场景：预设为空，当有数据的时候，需要设置该字段，文字颜色为橙色
            if (!TextUtils.isEmpty(productEntity.getService_scene_name())) {
                String tStr = String.format("(%s)", productEntity.getService_scene_name());
                int length = tStr.length();
                SpannableString ssTag = new SpannableString(tStr);
                // The span covers the whole bracketed text and is exclusive at both ends, so the
                // next product's text appended after it stays uncoloured.
                ssTag.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(ssTag);
            }
        }
        holder.title.setText(sb);
        // Html.fromHtml renders only the product number in the font colour; the surrounding text
        // keeps the view's default colour.
        String str = "共<font color='#FF5722'> " + entity.getProduct_num() + " </font>台";
        holder.tvCount.setText(Html.fromHtml(str));

        // 产品图片展示：如无图片，则不显示（但是有空间进行占位）
        holder.llProductImg.setTag(entity);
        // The no-image branch covers both a missing file_info and a file_info without a first
        // item.
        if (entity.getFile_info() == null || entity.getFile_info().getList_first() == null) {
            // Clearing the listener matters for recycled rows that may still hold the image
            // listener from an earlier row that had pictures.
            holder.llProductImg.setOnClickListener(null);
            holder.llProductImg.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the count's space, so the row layout does not shift
            // between rows with and without images.
            holder.tvProductImgCount.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load("").apply(myOptions).into(holder.ivProductImg);
        } else {
            holder.llProductImg.setOnClickListener(productImagesBtnOnClickListener);
            holder.llProductImg.setVisibility(View.VISIBLE);
            holder.tvProductImgCount.setText("共" + entity.getFile_info().getCount() + "张");
            holder.tvProductImgCount.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getFile_info().getList_first().getUrl()).apply(myOptions).into(holder.ivProductImg);
        }

        //更新标签数据
        LinkedTreeMap tagMap = entity.getTag() != null ? (LinkedTreeMap) entity.getTag() : null;
        updateLabel(holder, tagMap, entity.getIs_from_master_code());

        holder.tvOrderNo.setText(entity.getOrno());

        //设置用户信息
        WorkOrderData.DataEntity.DataListEntity.UserEntity user = entity.getUser();
        // Joins area, street, the rank label from setStreetRanks and the detail address, e.g.
        // "AreaX-StreetY(rank) Road 18"; then every ASCII digit becomes "*", so "Road 18" shows as
        // "Road **". getUser must not be null here.
        String address = String.format("%s-%s%s %s", user.getArea_name(), user.getStreet_name(), setStreetRanks(user), user.getAddress());
        holder.tvAddress.setText(address.replaceAll("[0-9]", "*"));
    }

    // 标签数据往标签View上填充
    private void updateLabel(ViewHolder holder, LinkedTreeMap tagMap, String is_from_master_code) {
        // A null or empty map hides the label view entirely; otherwise the label list is rebuilt
        // from the map and the order's source code.
        if (tagMap != null && tagMap.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tagMap, is_from_master_code, mContext.getResources(), 0, true);
            holder.layoutLabel.setLabelArray(labelArray, true, null);
            holder.layoutLabel.setVisibility(View.VISIBLE);
            // Scrolls back to the start because a recycled row's label list may still be scrolled
            // from an earlier order.
            holder.layoutLabel.scrollToPosition(0);
        } else {
            holder.layoutLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Maps rank values 1 to 5 to bracketed labels; other numbers and an empty or null value give
     * "". Non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    public String setStreetRanks(WorkOrderData.DataEntity.DataListEntity.UserEntity userEntity) {
        String streetRanks = userEntity.getStreetRanks();
        if (!TextUtils.isEmpty(streetRanks)) {
            switch (Integer.valueOf(streetRanks)) {
                case 1:
                    return "（甲）";
                case 2:
                    return "（乙）";
                case 3:
                    return "（丙）";
                case 4:
                    return "（丁）";
                case 5:
                    return "（戊）";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Maps the five codes "106" to "110" to their display labels and anything else to the fallback
     * label; a null service type makes the String switch throw NullPointerException.
     */
    private String getServiceType(WorkOrderData.DataEntity.DataListEntity entity) {
        String serviceType = "";

        String service_type = entity.getService_type();
        switch (service_type) {
            case "106":
                serviceType = "上门安装";
                break;
            case "107":
                serviceType = "上门维修";
                break;
            case "108":
                serviceType = "清洗维护";
                break;
            case "109":
                serviceType = "用户送修";
                break;
            case "110":
                serviceType = "预发件安装";
                break;
            default:
                serviceType = "未知";
                break;
        }
        return serviceType;
    }

    class ViewHolder {
        View view;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layout_label)
        LabelAutoRecycleView layoutLabel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_copy_data)
        TextView tvCopyData;
        @BindView(R.id.ll_copy_data)
        LinearLayout llCopyData;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.tv_cost_detail)
        TextView tvCostDetail;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.ll_product_image)
        View llProductImg;
        @BindView(R.id.tv_product_img_count)
        TextView tvProductImgCount;

        ViewHolder(View view) {
            this.view = view;
            // Runs the generated binding for this class, which fills every @BindView field from
            // the row view; view itself is set by hand just above.
            ButterKnife.bind(this, view);
        }
    }

    // 查看费用信息
    class CostDetailOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the entity set in setDataInitView for this row.
            WorkOrderData.DataEntity.DataListEntity tag = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            // Opens the order detail screen by route path, passing only the order id.
            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                    .withString("order_id", tag.getId())
                    .navigation();
        }
    }

    // 复制按钮对象
    class CopyBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity tag = (WorkOrderData.DataEntity.DataListEntity) v.getTag();

            // A null clipboard service leads to the failure toast instead of a copy.
            final ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // Repeats the setStreetRanks mapping inline; numbers outside 1 to 5 leave the
                // label empty, and non-numeric text throws as it does there.
                String streetLevel = "";
                //        设置用户信息
                String streetRanks = tag.getUser().getStreetRanks();
                if (!TextUtils.isEmpty(streetRanks)) {
                    switch (Integer.valueOf(streetRanks)) {
                        case 1:
                            streetLevel = "（甲）";
                            break;
                        case 2:
                            streetLevel = "（乙）";
                            break;
                        case 3:
                            streetLevel = "（丙）";
                            break;
                        case 4:
                            streetLevel = "（丁）";
                            break;
                        case 5:
                            streetLevel = "（戊）";
                            break;
                    }
                }

                // Each section is a caption followed by its value and a line break, so the copied
                // text reads one field per line.
                final StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("工单号：");
                stringBuffer.append(tag.getOrno());
                stringBuffer.append("\n");

                stringBuffer.append("下单时间：");
                stringBuffer.append(DateUtil.stampToDate(tag.getCreate_time()));
                stringBuffer.append("\n");

                stringBuffer.append("平台客服：");
                // Getting the name assumes getDuty_admin is not null.
                stringBuffer.append(tag.getDuty_admin().getName());
                stringBuffer.append("\n");

                stringBuffer.append("用户信息：");
                stringBuffer.append(tag.getUser().getReal_name());
                stringBuffer.append(" ");
                stringBuffer.append(tag.getUser().getPhone());
                stringBuffer.append("\n");

                stringBuffer.append("工单区域：");
                stringBuffer.append(tag.getUser().getProvince_name() + "-");
                stringBuffer.append(tag.getUser().getCity_name() + "-");
                stringBuffer.append(tag.getUser().getArea_name() + "-");
                stringBuffer.append(tag.getUser().getStreet_name());
                stringBuffer.append(streetLevel);
                stringBuffer.append("\n");

                stringBuffer.append("详细地址：");
                stringBuffer.append(tag.getUser().getAddress());
                stringBuffer.append("\n");

                String workerOrderType = BaseConstant.getWorkerOrderType(tag.getWorker_order_type());
                stringBuffer.append("售后类型：");
                stringBuffer.append(workerOrderType);
                stringBuffer.append("\n");

                String serviceType = getServiceType(tag);
                stringBuffer.append("服务类型：");
                stringBuffer.append(serviceType);
                stringBuffer.append("\n");

                List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> product = tag.getProduct();
                // The dashed separator is written before every product only when there are two or
                // more; a single product gets no separator.
                if (product != null && product.size() > 0) {
                    for (int i = 0; i < product.size(); i++) {
                        if (product.size() > 1) {
                            stringBuffer.append("--------------------");
                            stringBuffer.append("\n");
                        }

                        stringBuffer.append("产品信息：");
                        WorkOrderData.DataEntity.DataListEntity.ProductEntity productEntity = product.get(i);
                        stringBuffer.append(productEntity.getCp_product_brand_name());
                        stringBuffer.append(productEntity.getCp_category_name());
                        // The clipboard order is brand, category, standard, then model, unlike the
                        // title's brand, standard, category.
                        stringBuffer.append(productEntity.getCp_product_standard_name());
                        stringBuffer.append(productEntity.getCp_product_mode());
                        stringBuffer.append("\n");

                        if (!TextUtils.isEmpty(product.get(i).getService_scene_name())) {
                            stringBuffer.append("指定服务场景：");
                            stringBuffer.append(product.get(i).getService_scene_name());
                            stringBuffer.append("\n");
                        }

                        stringBuffer.append("服务要求：");
                        stringBuffer.append(productEntity.getUser_service_request());
                        stringBuffer.append("\n");
                        if (productEntity.getService_report_items() != null && productEntity.getService_report_items().size() > 0) {
                            stringBuffer.append("凭证要求：");
                            // Joins item names with a full-width comma and none after the last,
                            // e.g. three items A, B, C give "A，B，C".
                            for (int j = 0; j < productEntity.getService_report_items().size(); j++) {
                                stringBuffer.append(productEntity.getService_report_items().get(j).getName());
                                stringBuffer.append(productEntity.getService_report_items().size() - 1 == j ? "" : "，");
                            }
                            stringBuffer.append("\n");
                        }
                    }
                }

                // Replaces whatever the clipboard held; the clip label is null and the text is the
                // whole summary.
                cm.setPrimaryClip(ClipData.newPlainText(null, stringBuffer));
                MyToast.showCenter("复制成功");
            } else {
                MyToast.showCenter("复制失败");
            }
        }
    }

    // 查看产品对象
    class ProductImagesBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This listener is attached only when file_info and its first item are present, so
            // file_info is non-null for rows bound by this adapter.
            WorkOrderData.DataEntity.DataListEntity tag = (WorkOrderData.DataEntity.DataListEntity) v.getTag();

            ArrayList<String> strings = new ArrayList<>();
            // Collects every image URL in list order, including the first item already shown as
            // the thumbnail.
            for (WorkOrderData.DataEntity.DataListEntity.FileInfoItem item : tag.getFile_info().getList()) {
                strings.add(item.getUrl());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", strings);
            // Index 0 makes the viewer open on the first URL in the list.
            bundle.putInt("index", 0);
            bundle.putBoolean("isShowOrigin", true);
            ARouter.getInstance().build("/app/ZoomImageActivity")
                    .with(bundle)
                    .navigation();
        }
    }
}
