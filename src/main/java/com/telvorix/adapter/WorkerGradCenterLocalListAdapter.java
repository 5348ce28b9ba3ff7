/*
 * Fills rows of a grab-order list for an Android list view. getView inflates a new row or reuses
 * an old one, and keeps a ButterKnife-bound ViewHolder in the row's tag. It then passes the entity
 * and the holder to setDataInitView, which sets text, colours, visibility and click handlers.
 * Clicks leave the adapter in three ways: the caller's GradCenterOnClickListener, the shared
 * AddressOnClickListener (which opens a location screen through ARouter), and the help link (which
 * opens a web page). The caller's clicks map greys out entries by id; it is read only when a row
 * is bound, so a change shows on the next redraw.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.telvorix.entity.GradOrderListData;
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

/**
 * 抢单中心
 */
public class WorkerGradCenterLocalListAdapter extends OneDataSourceAdapter<GradOrderListData.Entity> {

    /**
     * Context used to inflate rows, read colours and start the help activity.
     */
    private Context mContext;
    private GradCenterOnClickListener mGradOnClickListener;
    /**
     * One listener instance serves every row. It reads the entity from the clicked view's tag, so
     * setDataInitView must store that tag before any click.
     */
    private final AddressOnClickListener addressOnClickListener;
    /**
     * Read once when the adapter is created. The help link always uses this reference to get its
     * URL.
     */
    private final UserInfo currentUserInfo;

    public WorkerGradCenterLocalListAdapter(Context context) {
        super(context);
        this.mContext = context;
        addressOnClickListener = new AddressOnClickListener();
        currentUserInfo = AppApplication.getCurrentUserInfo();
    }

    /**
     * Only the presence of a key equal to an entity id matters here; the values are never read in
     * this class. A null map means no entry is greyed out.
     */
    HashMap<String, String> clicks;

    public void setClicks(HashMap<String, String> clicks) {
        this.clicks = clicks;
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
        // Ids are just positions, so an id does not follow its entity if the data source is
        // reordered.
        return position;
    }

    /**
     * Both callbacks receive the entity that was bound to the row when its listeners were last
     * attached.
     */
    public interface GradCenterOnClickListener {
        void onCoinsurancePriceClick(GradOrderListData.Entity entity);//保证金加价按钮点击监听
        void onGradClick(GradOrderListData.Entity entity);//立即抢单点击
    }


    public void setGradCenterOnClickListener(GradCenterOnClickListener gradCenterOnClickListener) {
        this.mGradOnClickListener = gradCenterOnClickListener;
    }


    /**
     * A reused convertView still shows the previous entity's state. That is why setDataInitView
     * resets every visibility and listener it controls on each call.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_grad_center_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GradOrderListData.Entity entity = (GradOrderListData.Entity) getItem(i);
        setDataInitView(entity, viewHolder,i);
        return convertView;
    }


    class AddressOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is set in setDataInitView. getUser() must return a non-null user, or the
            // lookups below fail.
            GradOrderListData.Entity entity = (GradOrderListData.Entity) v.getTag();
            GradOrderListData.UserEntity user = entity.getUser();

            // The street address is sent only when an area name exists. Otherwise an empty address
            // is sent, while the province, city, area and street fields are still passed.
            String address = "";
            if (!TextUtils.isEmpty(user.getArea_name())) {
                address = user.getAddress();
            }

            // The toast appears only when both latitude and longitude are empty. If either one is
            // present, navigation goes ahead.
            if (TextUtils.isEmpty(user.getLat()) && TextUtils.isEmpty(user.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
            } else {
                // The + "" concatenations turn a null value into the literal text "null" in the
                // extras.
                ARouter.getInstance().build("/app/LocationActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
    }

    /**
     * Steps in order: decide the greyed state, attach listeners, toggle the help link, build the
     * title, then the labels, order number, address, counts, expected time and finally the pricing
     * views for the grab type.
     */
    private void setDataInitView(GradOrderListData.Entity entity, ViewHolder viewHolder,int position) {
        boolean isE = false;
        // isE is true when clicks contains this entity's id. It selects the grey colour for the
        // title, order number, address and expected time.
        if (clicks != null) {
            if (clicks.containsKey(entity.getId())) {
                isE = true;
            }
        }
        viewHolder.fl_address.setTag(entity);
        viewHolder.fl_address.setOnClickListener(addressOnClickListener);
        // New listeners are created on every bind and capture this entity. A reused row's buttons
        // therefore act on the entity now shown, and the old listeners are replaced.
        viewHolder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onCoinsurancePriceClick(entity);
                }
            }
        });
        viewHolder.tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onGradClick(entity);
                }
            }
        });
        viewHolder.llHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the grab-help page. The title is the fixed help text, "is_data" is "1",
                // and the URL comes from the user info read in the constructor.
                Bundle bundle = new Bundle();
                bundle.putString("title", "抢单帮助");
                bundle.putString("is_data", "1");
                bundle.putString("url", currentUserInfo.getGrad_help_url());
                ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
            }
        });

        // Only the last row shows the help link. With 5 entries, position 4 shows it and positions
        // 0–3 hide it. The GONE branch is needed because a reused row may earlier have been the
        // last one.
        if(position==getDataSource().size()-1){
            viewHolder.llHelpCenter.setVisibility(View.VISIBLE);
        }else{
            viewHolder.llHelpCenter.setVisibility(View.GONE);
        }



        GradOrderListData.GradBean gradBean = entity.getGrad();

        ///品牌名+标准品名+类目名+场景
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The title joins the products with "/", and each product is brand, standard name and
        // category run together. For example, two products give "AX1Cat(Scene)/BY2Cat", with the
        // scene in parentheses only where it is non-empty. getProduct() must not be null.
        List<GradOrderListData.ProductEntity> productEntityList = entity.getProduct();
        for (int i = 0; i < productEntityList.size(); i++) {
            GradOrderListData.ProductEntity productEntity = productEntityList.get(i);
            if (i != 0) {
                spannableStringBuilder.append("/");
            }
            spannableStringBuilder.append(productEntity.getCp_product_brand_name());
            spannableStringBuilder.append(productEntity.getCp_product_standard_name());
            spannableStringBuilder.append(productEntity.getCp_category_name());
            if (!TextUtils.isEmpty(productEntity.getService_scene_name())) {
                String sceneM = String.format("(%s)", productEntity.getService_scene_name());
                int sceneLen = sceneM.length();
                SpannableString spannableString = new SpannableString(sceneM);
                ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources()
                        .getColor(R.color.c_ff5722));
                // EXCLUSIVE_EXCLUSIVE keeps the colour on the scene text, so the "/" and product
                // text appended after it are not coloured.
                spannableString.setSpan(span, 0, sceneLen,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
        }
        viewHolder.title.setTextColor(mContext.getResources().getColor(isE ? R.color.c_a5a8a8 : R.color.c_303232));
        viewHolder.title.setText(spannableStringBuilder);



        // The cast expects the tag to be a JSON object that Gson parsed into a LinkedTreeMap. Any
        // other non-null type throws ClassCastException.
        LinkedTreeMap tagBean = null;
        if (entity.getTag() != null) {
            tagBean = (LinkedTreeMap) entity.getTag();
        }
        updateLabel(viewHolder, tagBean, entity.getIs_from_master_code());

        viewHolder.tvOrderNo.setText(entity.getOrno());
        viewHolder.tvOrderNo.setTextColor(mContext.getResources().getColor(isE ? R.color.c_a5a8a8 : R.color.c_303232));


        GradOrderListData.UserEntity userEntity = entity.getUser();


        // %s writes a null part as "null", so a missing city, area, street or address shows up in
        // the text.
        String address = String.format("%s%s%s%s", userEntity.getCity_name(), userEntity.getArea_name(), userEntity.getStreet_name(), userEntity.getAddress());

        // 地址中的数字以 * 遮盖
        viewHolder.tvAddress.setText(address.replaceAll("[0-9]", "*"));
        viewHolder.tvAddress.setTextColor(mContext.getResources().getColor(isE ? R.color.c_a5a8a8 : R.color.c_303232));
        // The distance value is inserted as given, followed by the fixed km and straight-line
        // wording.
        viewHolder.tvDistance.setText("距离所选地址：" + entity.getDistance() + "km(直线距离)");


        String prjCount = "共<font color='#FF5722'> %s </font>台";
        // Html.fromHtml renders the font tag, so for a product_num of 3 the text reads "共 3 台"
        // with the 3 coloured.
        viewHolder.tvCount.setText(Html.fromHtml(String.format(prjCount, entity.getProduct_num())));

        // The nearby count is hidden when it is empty or exactly "0". Other strings, such as "00",
        // are still shown.
        if (!TextUtils.isEmpty(entity.getNearby_order_num()) && !"0".equals(entity.getNearby_order_num())) {
            String numCount = "附近还有<font color='#FF5722'> %s </font>单可抢";
            viewHolder.tvGradOrderNum.setText(Html.fromHtml(String.format(numCount, entity.getNearby_order_num())));
            viewHolder.tvGradOrderNum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGradOrderNum.setVisibility(View.GONE);
        }

        viewHolder.tvExpectTime.setTextColor(mContext.getResources().getColor(isE ? R.color.c_a5a8a8 : R.color.c_303232));
        // With no start and no end time, a fixed prompt to contact the user is shown. Otherwise
        // the start is formatted with date and time and the end with hours and minutes only.
        if (TextUtils.isEmpty(entity.getAppoint_start_time()) && TextUtils.isEmpty(entity.getAppoint_end_time())) {
            viewHolder.tvExpectTime.setText("期望上门时间:需及时与用户联系预约确定");
        } else {
            String a = DateUtil.stampToDate(entity.getAppoint_start_time(), "yyyy-MM-dd HH:mm");
            String b = DateUtil.stampToDate(entity.getAppoint_end_time(), "HH:mm");
            // The raw timestamp strings are compared before any formatting. Equal values show a
            // single time, such as "2024-05-01 09:00". Different values show a range, such as
            // "2024-05-01 09:00-11:00".
            if (entity.getAppoint_start_time().equalsIgnoreCase(entity.getAppoint_end_time())) {
                viewHolder.tvExpectTime.setText("期望上门时间:" + a);
            } else {
                viewHolder.tvExpectTime.setText("期望上门时间:" + String.format("%s-%s", a, b));
            }
        }

        // The hint is reset on every bind because only grab type "3" without an intention price
        // turns it on.
        viewHolder.tvHint.setVisibility(View.GONE);

        // When the grab data or its type is null, no pricing view or button text is touched. They
        // keep their state from inflation or from the entity last bound to this row.
        if (gradBean == null || gradBean.getGrad_type() == null) {

        } else {
            // Type "1" is a plain grab with no prices. Type "2" shows the fixed-price label and
            // reward. Type "3" turns the button into a quote action with an optional intention
            // price. Any other string changes nothing.
            switch (gradBean.getGrad_type()) {
                case "1":
                    viewHolder.tvGradOrder.setText("立即抢单");
                    viewHolder.tvPricingName.setVisibility(View.GONE);
                    viewHolder.tvPricingPrice.setVisibility(View.GONE);
                    viewHolder.tvPrice.setVisibility(View.GONE);
                    viewHolder.viewPredict.setVisibility(View.GONE);
                    break;
                case "2":
                    viewHolder.tvPricingName.setText("一口价");
                    viewHolder.tvPricingName.setVisibility(View.VISIBLE);
                    viewHolder.tvGradOrder.setText("立即抢单");
                    viewHolder.tvPrice.setVisibility(View.GONE);
                    // The reward price and the estimated price are checked separately, so either
                    // can show without the other.
                    if (!TextUtils.isEmpty(gradBean.getReward_price())) {
                        viewHolder.tvPricingPrice.setVisibility(View.VISIBLE);
                        viewHolder.tvPricingPrice.setText("¥" + gradBean.getReward_price());
                    } else {
                        viewHolder.tvPricingPrice.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(entity.getEstimated_price())){
                        viewHolder.viewPredict.setVisibility(View.VISIBLE);
                        viewHolder.tvPredictPrice.setText("¥" + entity.getEstimated_price());
                    }else{
                        viewHolder.viewPredict.setVisibility(View.GONE);
                    }

                    break;
                case "3":
                    viewHolder.tvPrice.setVisibility(View.GONE);
                    viewHolder.tvGradOrder.setText("立即报价");
                    // The intention price must be empty or a parseable float. "0" or "0.00" counts
                    // as no price and shows the hint. A non-numeric string throws
                    // NumberFormatException.
                    if (TextUtils.isEmpty(gradBean.getIntention_price()) || Float.parseFloat(gradBean.getIntention_price()) == 0.0f) {
                        viewHolder.tvPricingName.setVisibility(View.GONE);
                        viewHolder.tvPricingPrice.setVisibility(View.GONE);
                        viewHolder.tvHint.setVisibility(View.VISIBLE);
                        viewHolder.viewPredict.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvPricingName.setText("意向价");
                        viewHolder.tvPricingName.setVisibility(View.VISIBLE);
                        viewHolder.tvPricingPrice.setVisibility(View.VISIBLE);
                        viewHolder.tvPricingPrice.setText("¥" + gradBean.getIntention_price());
                        if(!TextUtils.isEmpty(entity.getEstimated_price())){
                            viewHolder.viewPredict.setVisibility(View.VISIBLE);
                            viewHolder.tvPredictPrice.setText("¥" + entity.getEstimated_price());
                        }else{
                            viewHolder.viewPredict.setVisibility(View.GONE);
                        }
                    }
                    break;

            }
        }


    }

    /**
     * 更新标签
     */
    private void updateLabel(ViewHolder holder, LinkedTreeMap tagList, String isFromMasterCode) {
        // A non-empty tag map is turned into label data and shown. Scrolling to position 0 returns
        // the label strip to its start, since the row may have shown another entity before. A null
        // or empty map hides the labels.
        if (tagList != null && tagList.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelDataList = LabelArrayUtil.getLabelArray(tagList, "", mContext.getResources(), 0, false);
            holder.layoutLabel.setLabelArray(labelDataList, true, null);
            holder.layoutLabel.setVisibility(View.VISIBLE);
            holder.layoutLabel.scrollToPosition(0);
        } else {
            holder.layoutLabel.setVisibility(View.GONE);
        }

    }


    /**
     * Each annotated field is filled by the matching _ViewBinding constructor, using the same
     * resource id.
     */
    class ViewHolder {
        @BindView(R.id.ll_help_center)
        LinearLayout llHelpCenter;
        @BindView(R.id.tv_help_center)
        TextView tvHelpCenter;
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
        TextView tvPrice;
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
        @BindView(R.id.tv_grad_order_num)
        TextView tvGradOrderNum;

        ViewHolder(View view) {
            // ButterKnife.bind finds the binding class for this holder and runs its constructor on
            // the row view. It fails if any required id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
