/*
 * Fills list rows for orders open for grabbing. getView inflates a row or reuses one, then
 * setDataInitView writes the product title, tag labels, order number, address, distance, unit
 * count, expected visit time and the price views chosen by grab type. Clicks on the price and grab
 * button go to a listener set through setGradCenterOnClickListener. A click on the address opens a
 * location screen through ARouter, and the help row, shown under the last item only, opens a web
 * page using the user info read in the constructor. A map set through setClicks marks order ids
 * whose rows get grey text.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class WorkerGradCenterListAdapter extends OneDataSourceAdapter<WorkOrderData.DataEntity.DataListEntity> {
    final int TYPE_CONTENT = 0;
    final int TYPE_FOOTER = 1;
    private final AddressOnClickListener addressOnClickListener;
    private final UserInfo currentUserInfo;
    private Context mContext;
    private boolean isVisible = false;

    /**
     * Keys are order ids; a row whose id is a key is drawn grey. Values are not read here, and
     * null greys no row.
     */
    HashMap<String, String> clicks;

    /**
     * Only the reference is stored; visible rows change only when they are next bound through
     * getView.
     */
    public void setClicks(HashMap<String, String> clicks) {
       this.clicks=clicks;
    }

    public WorkerGradCenterListAdapter(Context context) {
        super(context);
        this.mContext = context;
        addressOnClickListener= new AddressOnClickListener();
        // The user info reference is read once here and is later used for the help page URL.
        currentUserInfo = AppApplication.getCurrentUserInfo();
    }


    @Override
    public int getCount() {
        // Both branches give the size, so the row count equals the data source size, 0 for an
        // empty list.
        return getDataSource().size() == 0 ? 0 : getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items when the data
        // changes.
        return position;
    }

    /**
     * Optional; while null, price and grab clicks do nothing.
     */
    private GradCenterOnClickListener mGradOnClickListener;

    public void setGradCenterOnClickListener(GradCenterOnClickListener gradOnClickListener) {
        this.mGradOnClickListener = gradOnClickListener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_work_grad_center_list, null);
            vh = new ViewHolder(view);
            // The holder is kept in the view's tag so a recycled row skips the view lookups.
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Every call rebinds data, listeners and visibility, because a recycled row still shows
        // the state of the item it held before.
        setDataInitView(getDataSource().get(i), vh, i);
        return view;
    }

    private void setDataInitView(final WorkOrderData.DataEntity.DataListEntity data, ViewHolder holder, int i) {
        // For example, if clicks contains this row's id, showClick is true and the title, order
        // number, address and time use c_a5a8a8; otherwise they use c_303232.
        boolean showClick = clicks==null? false:clicks.containsKey(data.getId());
        // The tag carries this row's data to the single shared address listener, which reads it
        // back from the clicked view.
        holder.fl_address.setTag(data);
        holder.fl_address.setOnClickListener(addressOnClickListener);
        // Each bind creates a listener that captures this row's data and replaces the one left on
        // a recycled view.
        holder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null)
                    mGradOnClickListener.onCoinsurancePriceClick(data);
            }
        });
        holder.tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null)
                    mGradOnClickListener.onGradClick(data);
            }
        });
        holder.llHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web activity with a fixed title, an is_data value of "1" and the grab
                // help URL from the user info.
                Bundle mBundle = new Bundle();
                mBundle.putString("title", "抢单帮助");
                mBundle.putString("is_data", "1");
                mBundle.putString("url", currentUserInfo.getGrad_help_url());
                ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, mBundle);
            }
        });
        // Only the last position shows the help row; the else branch hides it on a recycled view
        // that was last before.
        if (i == getDataSource().size() - 1) {
            holder.llHelpCenter.setVisibility(View.VISIBLE);
        } else {
            holder.llHelpCenter.setVisibility(View.GONE);
        }

        WorkOrderData.DataEntity.DataListEntity.GradBean grad = data.getGrad();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> product = data.getProduct();
        // Products are joined with "/", each written as brand, standard and category with no
        // separator. For example, products ("X","Y","Z") and ("P","Q","R") give "XYZ/PQR", plus an
        // orange "(scene)" after a product whose scene name is non-empty.
        for (int j = 0; j < product.size(); j++) {
            WorkOrderData.DataEntity.DataListEntity.ProductEntity productEntity = product.get(j);
            if (j != 0)
                spannableStringBuilder.append("/");
            spannableStringBuilder.append(productEntity.getCp_product_brand_name());
            spannableStringBuilder.append(productEntity.getCp_product_standard_name());
            spannableStringBuilder.append(productEntity.getCp_category_name());
            if(!TextUtils.isEmpty(productEntity.getService_scene_name())){
                String content = String.format("(%s)",productEntity.getService_scene_name());
                // The span covers the whole bracketed text; for example, "(abc)" has length 5, so
                // the span runs from 0 to 5.
                int position = content.length();
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722)),0,position,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }

        }
        holder.title.setTextColor(mContext.getResources().getColor(showClick ? R.color.c_a5a8a8 : R.color.c_303232));
        holder.title.setText(spannableStringBuilder);

        // The tag arrives as a Gson LinkedTreeMap; a null or empty tag hides the label row.
        updateLabel(holder, data.getTag() != null ? ((LinkedTreeMap) data.getTag()) : null, data.getIs_from_master_code());

        holder.tvOrderNo.setText(data.getOrno());
        holder.tvOrderNo.setTextColor(mContext.getResources().getColor(showClick ? R.color.c_a5a8a8 : R.color.c_303232));

        WorkOrderData.DataEntity.DataListEntity.UserEntity user = data.getUser();
        holder.tvAddress.setText(String.format("%s%s%s%s", user.getCity_name(), user.getArea_name(), user.getStreet_name(), user.getAddress()));
        holder.tvAddress.setTextColor(mContext.getResources().getColor(showClick ? R.color.c_a5a8a8 : R.color.c_303232));
        // A null or empty distance shows a dash placeholder instead.
        holder.tvDistance.setText("距离注册地址直线距离: " + (TextUtils.isEmpty(data.getDistance()) ? "——" : data.getDistance()));
        //共12台
        String countStr = "共<font color='#FF5722'> " + data.getProduct_num() + " </font>台";
        // Html.fromHtml colours the count FF5722 between spaces; for example, product_num 12 shows
        // 12 in orange between the two words.
        holder.tvCount.setText(Html.fromHtml(countStr));
        // 期望上门时间
        holder.tvExpectTime.setTextColor(mContext.getResources().getColor(showClick ? R.color.c_a5a8a8:R.color.c_303232));
        // The prompt text shows only when both times are empty; if just one is empty, the else
        // branch still formats both.
        if (TextUtils.isEmpty(data.getAppoint_start_time()) && TextUtils.isEmpty(data.getAppoint_end_time())) {
            holder.tvExpectTime.setText("期望上门时间:需及时与用户联系预约确定");
        } else {
            String startAppointTime = DateUtil.stampToDate(data.getAppoint_start_time(), "yyyy-MM-dd HH:mm");
            String endAppointTime = DateUtil.stampToDate(data.getAppoint_end_time(), "HH:mm");
            // The raw values are compared. Equal values show only the start as date and time.
            // Otherwise the text is the start's full date and time, a hyphen, then the end's
            // HH:mm.
            if (data.getAppoint_start_time().equalsIgnoreCase(data.getAppoint_end_time())) {
                holder.tvExpectTime.setText("期望上门时间:" + startAppointTime);
            } else {
                holder.tvExpectTime.setText("期望上门时间:" + String.format("%s-%s", startAppointTime, endAppointTime));
            }
        }

        // Only grad_type "3" with no usable intention price shows the hint, so it is hidden first
        // for recycled rows. When grad or its type is null, or the type is not "1", "2" or "3",
        // the price views stay hidden and the button shows the grab text.
        holder.tvHint.setVisibility(View.GONE);
        holder.tvGradOrder.setText("立即抢单");
        holder.tvPricingName.setVisibility(View.GONE);
        holder.tvPricingPrice.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);
        holder.viewPredict.setVisibility(View.GONE);
        if(grad!=null&&grad.getGrad_type()!=null) {
            switch (grad.getGrad_type()) {
                // Type "1" repeats the defaults above: grab text, with every price view hidden.
                case "1":
                    holder.tvGradOrder.setText("立即抢单");
                    holder.tvPricingName.setVisibility(View.GONE);
                    holder.tvPricingPrice.setVisibility(View.GONE);
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.viewPredict.setVisibility(View.GONE);
                    break;
                // Fixed-price type: the label always shows, while the reward price and estimated
                // price each appear only when their string is non-empty.
                case "2":
                    holder.tvPricingName.setText("一口价");
                    holder.tvPricingName.setVisibility(View.VISIBLE);
                    holder.tvGradOrder.setText("立即抢单");
                    holder.tvPrice.setVisibility(View.GONE); // 投保金额
                    if(!TextUtils.isEmpty(grad.getReward_price())) {
                        holder.tvPricingPrice.setVisibility(View.VISIBLE);
                        holder.tvPricingPrice.setText("¥" + grad.getReward_price());
                    }else
                        holder.tvPricingPrice.setVisibility(View.GONE);

                    //预估价格
                    if(!TextUtils.isEmpty(data.getEstimated_price())) {
                        holder.viewPredict.setVisibility(View.VISIBLE);
                        holder.tvPredictPrice.setText("¥" + data.getEstimated_price());
                    }else
                        holder.viewPredict.setVisibility(View.GONE);
                    break;
                // Quote type: the button shows quote text. The intention price shows only when it
                // is non-empty and parses to a non-zero value; for example, "0.00" goes to the
                // else branch and shows tvHint instead.
                case "3":
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvGradOrder.setText("立即报价");
                    // The && stops early, so parseFloat runs only on a non-empty string.
                    if (!TextUtils.isEmpty(grad.getIntention_price()) && Float.parseFloat(grad.getIntention_price()) != 0) {
                        holder.tvPricingName.setText("意向价");
                        holder.tvPricingName.setVisibility(View.VISIBLE);
                        holder.tvPricingPrice.setVisibility(View.VISIBLE);
                        holder.tvPricingPrice.setText("¥" + grad.getIntention_price());
                        if(!TextUtils.isEmpty(data.getEstimated_price())) {
                            holder.viewPredict.setVisibility(View.VISIBLE);
                            holder.tvPredictPrice.setText("¥" + data.getEstimated_price());
                        }else
                            holder.viewPredict.setVisibility(View.GONE);
                    } else {
                        holder.tvPricingName.setVisibility(View.GONE);
                        holder.tvPricingPrice.setVisibility(View.GONE);
                        holder.tvHint.setVisibility(View.VISIBLE);
                        holder.viewPredict.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Receives row actions; each method gets the data of the row whose view was clicked.
     */
    public interface GradCenterOnClickListener {
        void onCoinsurancePriceClick(WorkOrderData.DataEntity.DataListEntity data);
        void onGradClick(WorkOrderData.DataEntity.DataListEntity data);
    }

    /**
     * Labels for a non-empty tag map are built by LabelArrayUtil and shown. The list is then
     * scrolled back to the first label, because a recycled row can keep an earlier scroll offset.
     */
    private void updateLabel(ViewHolder holder, LinkedTreeMap tag, String isMasterCode) {
        if (tag == null || tag.size() <= 0) {
            holder.layoutLabel.setVisibility(View.GONE);
            return;
        }

        ArrayList<LabelAutoView.LabelData> labList = LabelArrayUtil.getLabelArray(tag, "", mContext.getResources(), 0, false);
        holder.layoutLabel.setLabelArray(labList, true, null);
        holder.layoutLabel.setVisibility(View.VISIBLE);
        holder.layoutLabel.scrollToPosition(0);
    }


    /**
     * 点击地址打开定位页面
     */
    class AddressOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Reads the data that setDataInitView put on fl_address. The address is passed only
            // when the area name is non-empty; otherwise an empty string is passed.
            WorkOrderData.DataEntity.DataListEntity data = (WorkOrderData.DataEntity.DataListEntity) view.getTag();
            WorkOrderData.DataEntity.DataListEntity.UserEntity user = data.getUser();
            String street = TextUtils.isEmpty(user.getArea_name()) ? "" : user.getAddress();
            // The toast shows only when both lat and lon are empty; if either one is present,
            // navigation goes ahead.
            if (TextUtils.isEmpty(user.getLat()) && TextUtils.isEmpty(user.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
            } else {
                // The new-task flag lets navigation start from a context that need not be an
                // activity. Each + "" turns a null value into the text "null", so no extra is
                // null.
                ARouter.getInstance().build("/app/LocationActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("address", street)
                        .withString("province", user.getProvince_name() + "")
                        .withString("city", user.getCity_name() + "")
                        .withString("area", user.getArea_name() + "")
                        .withString("street", user.getStreet_name() + "")
                        .withString("lat", user.getLat() + "")
                        .withString("lon", user.getLon() + "").navigation();
            }
        }
    }

    class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layout_label)
        LabelAutoRecycleView layoutLabel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_price)
        TextView tvPrice;  // 投保金额
        @BindView(R.id.tv_grad_order)
        TextView tvGradOrder;
        @BindView(R.id.fl_address)
        FrameLayout fl_address;
        @BindView(R.id.tv_pricing_name)
        TextView tvPricingName;
        @BindView(R.id.tv_pricing_price)
        TextView tvPricingPrice;
        @BindView(R.id.view_predict)
        View viewPredict;
        @BindView(R.id.tv_predict_price)
        TextView tvPredictPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_expect_time)
        TextView tvExpectTime;
        @BindView(R.id.ll_help_center)
        LinearLayout llHelpCenter;
        @BindView(R.id.tv_help_center)
        TextView tvHelpCenter;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
