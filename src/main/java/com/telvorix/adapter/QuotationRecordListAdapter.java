/*
 * Fills the rows of a list adapter with work-order quotation records. Each row shows a product
 * title with coloured service scenes, labels, the order number, the address, the expected price
 * and the adoption status. getView inflates a row or reuses a recycled one, gets its ViewHolder
 * from the view tag, and passes the data-source entry at that position to setDataInitView.
 * setDataInitView calls updateLabel for the label strip. A tap on the address area opens a
 * location screen through one shared AddressOnClickListener, which reads the record from the
 * tapped view's tag. A tap on the row sends the position to the listener given to setListener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class QuotationRecordListAdapter extends OneDataSourceAdapter<WorkOrderData.DataEntity.DataListEntity> {
    final int TYPE_CONTENT = 1;
    final int TYPE_FOOTER = 2;
    private Context mContext;
    private GradCenterOnClickListener mGradOnClickListener;
    private boolean isVisible = false;
    /**
     * One instance serves every row and keeps no per-row state, because each row's record is
     * attached to fl_address as its tag.
     */
    final private AddressOnClickListener addressOnClickListener;
    private final UserInfo currentUserInfo;

    public QuotationRecordListAdapter(Context context) {
        super(context);

        this.mContext = context;
        addressOnClickListener = new AddressOnClickListener();
        currentUserInfo = AppApplication.getCurrentUserInfo();
    }

    /**
     * Receives row taps; while it is null, a tap on a row does nothing.
     */
    AdapterView.OnItemClickListener listener;

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the record when the
        // data changes.
        return position;
    }

    public void setGradCenterOnClickListener(GradCenterOnClickListener mGradOnClickListener) {

        this.mGradOnClickListener = mGradOnClickListener;
    }


    public void addFooterViewVisible() {
        isVisible = true;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        final ViewHolder holder;

        // With no recycled view, a row is inflated without a parent and its holder is stored as
        // the tag. Otherwise the holder kept on the recycled view is reused, so every bind must
        // set each view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quotation_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WorkOrderData.DataEntity.DataListEntity orderData = getDataSource().get(position);
        setDataInitView(orderData, holder);
        // A new click listener is attached on every bind so that it captures this call's position.
        // The AdapterView and View it passes on are null and the id is 0, so receivers can rely
        // only on the position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(null, null, position, 0);
                }
            }
        });
        return convertView;
    }

    /**
     * Writes every view of holder from orderData. Rows are recycled, so each text, visibility and
     * colour is set in every branch rather than only when it changes.
     */
    private void setDataInitView(WorkOrderData.DataEntity.DataListEntity orderData, ViewHolder holder) {
        // The record travels with the view as its tag, which is how the shared
        // addressOnClickListener learns which row was tapped.
        holder.fl_address.setTag(orderData);
        holder.fl_address.setOnClickListener(addressOnClickListener);
        orderData.getGrad();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> product = orderData.getProduct();

        // Each product adds its brand, standard and category names with nothing between them, and
        // a "/" goes before every product but the first. For example, two products give
        // "BrandAStd1CatA/BrandBStd2CatB". An empty product list leaves the title empty.
        for (int i = 0; i < product.size(); i++) {
            WorkOrderData.DataEntity.DataListEntity.ProductEntity productBean = product.get(i);

            if (i != 0) {
                spanBuilder.append("/");
            }

            spanBuilder.append(productBean.getCp_product_brand_name());
            spanBuilder.append(productBean.getCp_product_standard_name());
            spanBuilder.append(productBean.getCp_category_name());
            // A non-empty service scene is appended in parentheses, and the colour span covers the
            // whole bracketed text. For example, scene "X" becomes "(X)", coloured from 0 to 3.
            if (!TextUtils.isEmpty(productBean.getService_scene_name())) {
                String str = String.format("(%s)", productBean.getService_scene_name());
                int serviceLen = str.length();
                SpannableString serviceSpannable = new SpannableString(str);
                serviceSpannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722)), 0, serviceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(serviceSpannable);
            }
        }

        holder.title.setText(spanBuilder);


        // A non-null tag is cast to Gson's LinkedTreeMap, the type Gson uses for a JSON object
        // that is read without a fixed class. Any other non-null type makes the cast throw
        // ClassCastException.
        LinkedTreeMap tag = null;

        if (orderData.getTag() != null) {
            tag = (LinkedTreeMap) orderData.getTag();
        }

        String is_from_master_code = orderData.getIs_from_master_code();

        updateLabel(holder, tag, is_from_master_code);


        holder.tvOrderNo.setText(orderData.getOrno());

        WorkOrderData.DataEntity.DataListEntity.UserEntity user = orderData.getUser();

        // City, area and street are joined with "-". String.format prints a null part as the text
        // "null".
        holder.tvAddress.setText(String.format("%s-%s-%s", user.getCity_name(), user.getArea_name(), user.getStreet_name()));
        holder.tvAddressDetail.setText(user.getAddress());

        holder.tvMyQuotation.setText("期望到手价：");
        // An empty or null price is shown as a dash placeholder after the currency sign. For
        // example, "" gives "¥——" and "120" gives "¥120".
        holder.tvPricingPrice.setText("¥" + (TextUtils.isEmpty(orderData.getWorker_estimated_price_by_submit_price()) ? "——" : orderData.getWorker_estimated_price_by_submit_price()));


        // The status view is hidden when the adoption name is empty and shown with that name
        // otherwise. Both branches set visibility, so a recycled row does not keep the previous
        // record's state.
        if (TextUtils.isEmpty(orderData.getIs_adopt_name())) {
            holder.tvQuotationStatus.setVisibility(View.GONE);
        } else {
            holder.tvQuotationStatus.setVisibility(View.VISIBLE);
            holder.tvQuotationStatus.setText(orderData.getIs_adopt_name());
        }

        // The colour is set on every bind so recycled rows do not keep a stale one. Only "1" is
        // green and "2" uses c_ff5722. Everything else uses c_303232. A switch on a String throws
        // NullPointerException if getIs_adopt returns null.
        switch (orderData.getIs_adopt()) {
            default:
                holder.tvQuotationStatus.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                break;
            case "0":
                holder.tvQuotationStatus.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                break;
            case "3":
                holder.tvQuotationStatus.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                break;
            case "1":
                holder.tvQuotationStatus.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                break;
            case "2":
                holder.tvQuotationStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                break;
        }

    }


    /**
     * Opens the location screen for the record found in the tapped view's tag. It depends on
     * setDataInitView having stored that tag on fl_address.
     */
    class AddressOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            WorkOrderData.DataEntity.DataListEntity data = (WorkOrderData.DataEntity.DataListEntity) view.getTag();

            WorkOrderData.DataEntity.DataListEntity.UserEntity user = data.getUser();

            // The detail address is sent only when an area name exists; otherwise an empty string
            // is sent.
            String address = TextUtils.isEmpty(user.getArea_name()) ? "" : user.getAddress();

            // Navigation stops with a toast only when both latitude and longitude are empty. If
            // just one of them is present, the screen still opens.
            if (TextUtils.isEmpty(user.getLat()) && TextUtils.isEmpty(user.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
                return;
            }

            // Each field is concatenated with "" before it is sent, so a null value arrives as the
            // text "null" rather than as a null extra.
            ARouter.getInstance()
                    .build("/app/LocationActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("address", address)
                    .withString("province", user.getProvince_name() + "")
                    .withString("city", user.getCity_name() + "")
                    .withString("area", user.getArea_name() + "")
                    .withString("street", user.getStreet_name() + "")
                    .withString("lat", user.getLat() + "")
                    .withString("lon", user.getLon() + "")
                    .navigation();
        }
    }


    /**
     * Callbacks that take the tapped record. The adapter stores one through
     * setGradCenterOnClickListener.
     */
    public interface GradCenterOnClickListener {
        void onGradClick(WorkOrderData.DataEntity.DataListEntity orderInfo);

        void onCoinsurancePriceClick(WorkOrderData.DataEntity.DataListEntity orderInfo);
    }


    class ViewHolder {
        View view;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layout_label)
        LabelAutoRecycleView layoutLabel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.fl_address)
        FrameLayout fl_address;

        @BindView(R.id.tv_my_quotation)
        TextView tvMyQuotation;
        @BindView(R.id.tv_pricing_price)
        TextView tvPricingPrice;
        @BindView(R.id.tv_quotation_status)
        TextView tvQuotationStatus;


        ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shows the label strip only for a non-empty tag map, after LabelArrayUtil converts it into
     * label data. Otherwise it hides the strip, so a recycled row does not show another record's
     * labels.
     */
    private void updateLabel(final ViewHolder holder, LinkedTreeMap tag, String is_from_master_code) {

        if (tag != null && tag.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tag, "", mContext.getResources(), 0, false);

            holder.layoutLabel.setLabelArray(labelArray, true, null);
            holder.layoutLabel.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLabel.setVisibility(View.GONE);
        }
    }


}
