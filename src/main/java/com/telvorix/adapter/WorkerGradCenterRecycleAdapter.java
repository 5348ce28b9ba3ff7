/*
 * Fills a list of grab orders, one row per entity, showing products, labels, a masked address,
 * distance, photos, appointment time and a price block whose layout depends on the order's grab
 * type. setData supplies the list and redraws it, and onBindViewHolder hands each entity to
 * setDataInitView, which sets every view of the recycled holder and wires its click handlers. Grab
 * and price clicks go to a GradCenterOnClickListener set by the host. Address and photo clicks
 * read the entity back from the view tag and open routed screens directly. A separately set clicks
 * map greys out rows whose order id it contains.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.GradOrderListData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkerGradCenterRecycleAdapter extends RecyclerView.Adapter<WorkerGradCenterRecycleAdapter.ViewHolder> {


    /**
     * This is the caller's list, held by reference without copying. It stays null until setData,
     * and getItemCount treats null as an empty list.
     */
    private List<GradOrderListData.Entity> data;

    /**
     * One instance of each listener serves all rows. Each finds its row's entity through the tag
     * set in setDataInitView.
     */
    private final AddressOnClickListener addressOnClickListener;
    private ProductImagesBtnOnClickListener productImagesBtnOnClickListener;
    /**
     * Read once at construction. The help-centre click takes its web page URL from this object.
     */
    private final UserInfo currentUserInfo;

    /**
     * A null map means no row is greyed. Only the keys matter, and they are compared with each
     * entity's id.
     */
    HashMap<String, String> clicks;//已点击过的任务单ID，对应条目文字置灰显示

    /**
     * Every row image uses these options, showing the same default picture as both placeholder and
     * error image.
     */
    private RequestOptions myOptions;

    public WorkerGradCenterRecycleAdapter(Context mContext) {
        this.mContext = mContext;
        this.addressOnClickListener = new AddressOnClickListener();
        this.productImagesBtnOnClickListener = new ProductImagesBtnOnClickListener();
        currentUserInfo = AppApplication.getCurrentUserInfo();

        myOptions = new RequestOptions()
                .placeholder(R.mipmap.ico_pic_default) //图片加载出来前，显示的图片
                .error(R.mipmap.ico_pic_default) //图片加载失败后，显示的图片
        ;
    }

    /**
     * Replaces the list and redraws all rows through notifyDataSetChanged.
     */
    public void setData(List<GradOrderListData.Entity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * No notify call is made, so a new map takes effect only as rows are next bound.
     */
    public void setClicks(HashMap<String, String> clicks) {
        this.clicks = clicks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("PullToRefresh", "onCreateViewHolder");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_grad_center_list_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so data is non-null whenever
        // this runs.
        GradOrderListData.Entity orderListData = data.get(position);

        setDataInitView(orderListData, holder,position);
    }

    @Override
    public int getItemCount() {
        Log.d("PullToRefresh", "getItemCount" + (data == null ? 0 : data.size()));
        int count = 0;
        if (data != null) {
            count = data.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        View fl_address;
        @BindView(R.id.ll_reward_price)
        View llRewardPrice;
        @BindView(R.id.tv_pricing_name)
        TextView tvPricingName;
        @BindView(R.id.tv_pricing_price)
        TextView tvPricingPrice;
        @BindView(R.id.view_predict)
        View viewPredict;
        @BindView(R.id.tv_predict_price_name)
        TextView tvPredictPriceName;
        @BindView(R.id.tv_predict_price)
        TextView tvPredictPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_expect_time)
        TextView tvExpectTime;
        @BindView(R.id.tv_grad_order_num)
        TextView tvGradOrderNum;
        @BindView(R.id.ll_product_image)
        View llProductImage;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_img_count)
        TextView tvProductImgCount;
        /**
         * This is the child view with id itemView, not the row root. The whole-row grab click in
         * setDataInitView is attached to this child.
         */
        @BindView(R.id.itemView)
        View itemView;
        @BindView(R.id.ll_hint_head)
        View llHintHead;
        @BindView(R.id.btn_can_bargain)
        View btnCanBargain;
        @BindView(R.id.tv_quotation_count)
        TextView tvQuotationCount;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor guarantees every field is set before the first
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }


    class ProductImagesBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag is the entity set in setDataInitView. This listener is attached only when
            // the entity has file info with a first picture.
            GradOrderListData.Entity grabOrderEntity = (GradOrderListData.Entity) v.getTag();
            // Collects every picture URL in list order for the zoom screen.
            ArrayList<String> picList = new ArrayList<String>();
            for (GradOrderListData.Entity.FileInfoItem item : grabOrderEntity.getFile_info().getList()) {
                picList.add(item.getUrl());
            }

            // The viewer opens at index 0, the first picture, with isShowOrigin set to true.
            Bundle b = new Bundle();
            b.putStringArrayList("url", picList);
            b.putInt("index", 0);
            b.putBoolean("isShowOrigin", true);

            ARouter.getInstance().build("/app/ZoomImageActivity")
                    .with(b)
                    .navigation();
        }
    }

    /**
     * 打开地图事件
     */
    class AddressOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag is the row's entity, set on fl_address in setDataInitView.
            GradOrderListData.Entity info = (GradOrderListData.Entity) v.getTag();
            GradOrderListData.UserEntity userEntity = info.getUser();

            // The detail address is passed only when the area name is non-empty; otherwise an
            // empty address is sent.
            String address = TextUtils.isEmpty(userEntity.getArea_name()) ? "" : userEntity.getAddress();
            // A toast stops navigation only when latitude and longitude are both empty. If either
            // one is present, the location screen opens.
            if (TextUtils.isEmpty(userEntity.getLat()) && TextUtils.isEmpty(userEntity.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
                return;
            }

            // Starts a new task, and every value is turned into a String with + "", so a null
            // field arrives as the text "null".
            ARouter.getInstance().build("/app/LocationActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("address", address)
                    .withString("province", userEntity.getProvince_name() + "")
                    .withString("city", userEntity.getCity_name() + "")
                    .withString("area", userEntity.getArea_name() + "")
                    .withString("street", userEntity.getStreet_name() + "")
                    .withString("lat", userEntity.getLat() + "")
                    .withString("lon", userEntity.getLon() + "")
                    .navigation();
        }
    }


    private GradCenterOnClickListener mGradOnClickListener;
    private Context mContext;

    /**
     * onGradClick is fired by the bargain button, the grab button and the row's itemView child.
     * onCoinsurancePriceClick is fired by the price label.
     */
    public interface GradCenterOnClickListener {
        void onGradClick(GradOrderListData.Entity grabOrderEntity);

        void onCoinsurancePriceClick(GradOrderListData.Entity grabOrderEntity);
    }

    public void setGradCenterOnClickListener(GradCenterOnClickListener listener) {
        mGradOnClickListener = listener;
    }

    /**
     * Sets every view the row uses on each call. Holders are reused, so any view left unset would
     * keep the state of a previously bound order. Click handlers are created for each call and
     * capture this row's item. Each forwarding handler does nothing while mGradOnClickListener is
     * null.
     */
    private void setDataInitView(GradOrderListData.Entity item, ViewHolder holder,int position) {

        // A row counts as already handled when its id is a key of clicks. This flag picks the grey
        // colour c_a5a8a8 over c_303232 for the title, order number, address and time.
        boolean hasBargain = clicks == null ? false : clicks.containsKey(item.getId());

        holder.fl_address.setTag(item);
        holder.fl_address.setOnClickListener(addressOnClickListener);

        holder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onCoinsurancePriceClick(item);
                }
            }
        });

        holder.btnCanBargain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onGradClick(item);
                }
            }
        });

        holder.tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onGradClick(item);
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGradOnClickListener != null) {
                    mGradOnClickListener.onGradClick(item);
                }
            }
        });

        // Opens a web page with the help URL taken from currentUserInfo at construction.
        holder.llHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("title", "抢单帮助");
                b.putString("is_data", "1");
                b.putString("url", currentUserInfo.getGrad_help_url());
                ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, b);
            }
        });

        // The help-centre entry appears only under the last row. In a list of 5 rows, only
        // position 4 shows it.
        if (position == data.size() - 1) {
            holder.llHelpCenter.setVisibility(View.VISIBLE);
        }else {
            holder.llHelpCenter.setVisibility(View.GONE);
        }

        GradOrderListData.GradBean gradBean = item.getGrad();

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        List<GradOrderListData.ProductEntity> products = item.getProduct();
        // Products are joined with "/". Each one contributes brand, standard and category names
        // run together, followed by a coloured "(scene)" when a scene name exists. For example,
        // two products where only the second has scene S give "b1s1c1/b2s2c2(S)".
        for (int i = 0; i < products.size(); i++) {
            GradOrderListData.ProductEntity productEntity = products.get(i);
            if (i != 0) {
                ssb.append("/");
            }
            ssb.append(productEntity.getCp_product_brand_name());
            ssb.append(productEntity.getCp_product_standard_name());
            ssb.append(productEntity.getCp_category_name());
            if (!TextUtils.isEmpty(productEntity.getService_scene_name())) {
                String sceneName = String.format("(%s)", productEntity.getService_scene_name());
                int len = sceneName.length();
                // The span covers the whole bracketed text, from 0 to its length, so both brackets
                // are coloured as well.
                SpannableString spanService = new SpannableString(sceneName);
                spanService.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722)), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(spanService);
            }
        }
        holder.title.setTextColor(mContext.getResources().getColor(hasBargain ? R.color.c_a5a8a8 : R.color.c_303232));
        holder.title.setText(ssb);

        // A missing tag leaves tags null, which updateLabel treats as no labels.
        LinkedTreeMap tags = null;
        if (item.getTag() != null) {
            tags = (LinkedTreeMap) item.getTag();
        }

        updateLabel(holder, tags, item.getIs_from_master_code());

        // In the grab-type "1" branch, this value chooses between the guide-price layout (value
        // "2") and the estimated-price layout (any other value).
        String insuranceType = LabelArrayUtil.getInsuranceType(tags);


        holder.tvOrderNo.setText(item.getOrno());
        holder.tvOrderNo.setTextColor(mContext.getResources().getColor(hasBargain ? R.color.c_a5a8a8 : R.color.c_303232));

        GradOrderListData.UserEntity user = item.getUser();
        // The format is area-street, then the street rank suffix, a space, and the detail address.
        // Area A, street B, rank "2" and address "No 5" give "A-B(乙) No 5".
        String address = String.format("%s-%s%s %s",
                user.getArea_name(), user.getStreet_name(),setStreetRanks(user.getStreetRanks()), user.getAddress());
        // Every digit is then replaced by "*", so "A-B(乙) No 5" is shown as "A-B(乙) No *".
        holder.tvAddress.setText(address.replaceAll("[0-9]", "*"));
        holder.tvAddress.setTextColor(mContext.getResources().getColor(hasBargain ? R.color.c_a5a8a8 : R.color.c_303232));

        holder.tvDistance.setText("距您所选地址直线距离约 " + item.getDistance() + " km(仅供参考)");

        // The product count is wrapped in a font tag and rendered through Html.fromHtml, so only
        // the number appears in #FF5722.
        String countStr = "共<font color='#FF5722'> " + item.getProduct_num() + " </font>台";
        holder.tvCount.setText(Html.fromHtml(countStr));

        // The tag is set even when no click listener is attached, because
        // ProductImagesBtnOnClickListener reads the entity from it.
        holder.llProductImage.setTag(item);
        if (item.getFile_info() != null && item.getFile_info().getList_first() != null) {
            holder.llProductImage.setOnClickListener(productImagesBtnOnClickListener);
            holder.llProductImage.setVisibility(View.VISIBLE);
            Glide.with(this.mContext).load(item.getFile_info().getList_first().getUrl()).apply(myOptions).into(holder.ivProductImg);

            // The count label uses getCount from the file info, not the size of the URL list.
            int imgNumber = item.getFile_info().getCount();
            holder.tvProductImgCount.setText("共" + imgNumber + "张");
            holder.tvProductImgCount.setVisibility(View.VISIBLE);
        } else {
            // The listener is removed so a recycled row cannot open the pictures of a previous
            // order.
            holder.llProductImage.setOnClickListener(null);
            holder.llProductImage.setVisibility(View.VISIBLE);
            holder.tvProductImgCount.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load("").apply(myOptions).into(holder.ivProductImg);//默认图
        }


        // The nearby-orders line is hidden when the value is empty or exactly "0".
        if (!TextUtils.isEmpty(item.getNearby_order_num()) && !"0".equals(item.getNearby_order_num())) {
            String strGradeOrderNum = "附近还有<font color='#FF5722'> " + item.getNearby_order_num() + " </font>单可抢";
            holder.tvGradOrderNum.setText(Html.fromHtml(strGradeOrderNum));
            holder.tvGradOrderNum.setVisibility(View.VISIBLE);
        } else {
            holder.tvGradOrderNum.setVisibility(View.GONE);
        }

        holder.tvExpectTime.setTextColor(mContext.getResources().getColor(hasBargain ? R.color.c_a5a8a8 : R.color.c_303232));
        // The fixed "contact the user" text is used only when both times are empty. If only one is
        // empty, both are still formatted.
        if (TextUtils.isEmpty(item.getAppoint_start_time()) &&
                TextUtils.isEmpty(item.getAppoint_end_time())) {
            holder.tvExpectTime.setText("期望上门时间：需及时与用户联系预约确定");
        } else {
            // The start time is shown with its date, the end time with hours and minutes only.
            // Start and end at 10:00 and 12:00 on one day read "yyyy-MM-dd 10:00-12:00".
            String stTimeStr = DateUtil.stampToDate(item.getAppoint_start_time(), "yyyy-MM-dd HH:mm");
            String etTimeStr = DateUtil.stampToDate(item.getAppoint_end_time(), "HH:mm");
            // The raw time strings are compared, not the formatted ones, so only identical stamps
            // collapse to a single time.
            if (item.getAppoint_start_time().equalsIgnoreCase(item.getAppoint_end_time())) {//如果日期和时分都相同则不显示跨天
                holder.tvExpectTime.setText("期望上门时间：" + stTimeStr);
            } else {
                holder.tvExpectTime.setText("期望上门时间：" + String.format("%s-%s", stTimeStr, etTimeStr));
            }
        }

        // The bargain button is shown only when is_can_bargain_now is "1". Grab type "1" later
        // hides it again if the order has a grab record.
        holder.btnCanBargain.setVisibility(item.getIs_can_bargain_now().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

        // These two views are reset first. For a missing or unmatched grab type the switch sets
        // nothing else, so the other price views keep whatever the holder last showed.
        holder.tvHint.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        if (gradBean != null && gradBean.getGrad_type() != null) {
            switch (gradBean.getGrad_type()) {
                // For grab type "1", the price label is clickable and fires
                // onCoinsurancePriceClick. It reads "联保价格" unless the insurance type is "2", which
                // switches it to "指导价格".
                case "1":  //联保/指导价格
                    holder.llHintHead.setVisibility(View.GONE);
                    holder.tvHint.setVisibility(View.GONE);
                    holder.tvGradOrder.setText("立即抢单");
                    holder.llRewardPrice.setVisibility(View.VISIBLE);
                    holder.tvPricingName.setVisibility(View.GONE);
                    holder.tvPricingPrice.setVisibility(View.GONE);
                    holder.viewPredict.setVisibility(View.GONE);
                    holder.tvPrice.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText("联保价格");
                    holder.tvQuotationCount.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(insuranceType) && insuranceType.equals("2")) {
                        holder.tvPrice.setText("指导价格");
                        holder.tvHint.setVisibility(View.VISIBLE);
                        holder.tvHint.setText("请按指导价格向用户报价");
                    } else {
                        // For any insurance type other than "2", the estimated price is shown,
                        // with "——" standing in when it is empty.
                        holder.viewPredict.setVisibility(View.VISIBLE);
                        holder.tvPredictPriceName.setVisibility(View.VISIBLE);
                        holder.tvPredictPriceName.setText("预估到手价");
                        holder.tvPredictPrice.setVisibility(View.VISIBLE);
                        holder.tvPredictPrice.setText("¥" + (TextUtils.isEmpty(item.getEstimated_price()) ? "——" : item.getEstimated_price()));
                    }

                    // The adopt status maps as follows: "2" means not adopted, "1" means adopted,
                    // and "0" or "3" mean pending. Any other value hides the status line.
                    if (item.getGrab_task_record() != null) {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        if (item.getGrab_task_record().getIs_adopt().equals("2")) {
                            holder.tvStatus.setText("已议价不被采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("1")) {
                            holder.tvStatus.setText("已议价已采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("0") ||
                                item.getGrab_task_record().getIs_adopt().equals("3")) {
                            holder.tvStatus.setText("已议价待采纳");
                        } else {
                            holder.tvStatus.setVisibility(View.GONE);
                        }
                        // Once a grab record exists, the bargain button is hidden regardless of
                        // is_can_bargain_now.
                        holder.btnCanBargain.setVisibility(View.GONE);
                    }
                    break;
                // For grab type "2", the reward price replaces the clickable price label. It is
                // shown only when non-empty.
                case "2":  //一口价
                    holder.llHintHead.setVisibility(View.VISIBLE);
                    holder.tvHint.setVisibility(View.GONE);

                    holder.tvPrice.setVisibility(View.GONE);

                    holder.tvGradOrder.setText("立即抢单");
                    holder.llRewardPrice.setVisibility(View.GONE);
                    holder.tvPricingName.setVisibility(View.VISIBLE);
                    holder.tvPricingName.setText("一口价");
                    holder.tvPricingPrice.setVisibility(TextUtils.isEmpty(gradBean.getReward_price()) ? View.GONE : View.VISIBLE);
                    holder.tvPricingPrice.setText("¥" + gradBean.getReward_price());
                    // The estimated-price views are shown only when a value exists. When it is
                    // empty they keep their earlier visibility, and only their container
                    // viewPredict is hidden.
                    holder.viewPredict.setVisibility(TextUtils.isEmpty(item.getEstimated_price()) ? View.GONE : View.VISIBLE);
                    holder.tvQuotationCount.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(item.getEstimated_price())) {
                        holder.tvPredictPriceName.setVisibility(View.VISIBLE);
                        holder.tvPredictPriceName.setText("到手价");
                        holder.tvPredictPrice.setVisibility(View.VISIBLE);
                        holder.tvPredictPrice.setText("¥" + item.getEstimated_price());
                    }

                    if (item.getGrab_task_record() != null) {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        if (item.getGrab_task_record().getIs_adopt().equals("2")) {
                            holder.tvStatus.setText("已报价不被采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("1")) {
                            holder.tvStatus.setText("已报价已采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("0") ||
                                item.getGrab_task_record().getIs_adopt().equals("3")) {
                            holder.tvStatus.setText("已报价待采纳");
                        } else {
                            holder.tvStatus.setVisibility(View.GONE);
                        }
                    }
                    break;
                // For grab type "3", the button reads "立即报价", and the quotation text appears only
                // when it is non-empty.
                case "3":  //报价
                    holder.llHintHead.setVisibility(View.VISIBLE);
                    holder.tvHint.setVisibility(View.GONE);

                    holder.tvPrice.setVisibility(View.GONE);

                    holder.tvGradOrder.setText("立即报价");

                    holder.tvQuotationCount.setVisibility(TextUtils.isEmpty(gradBean.getQuotation_content()) ? View.GONE : View.VISIBLE);
                    holder.tvQuotationCount.setText(gradBean.getQuotation_content());

                    // An empty intention price, or one that parses to 0 such as "0.00", hides the
                    // price block and shows a hint instead. Any other value must parse as a float.
                    if (TextUtils.isEmpty(gradBean.getIntention_price()) || Float.parseFloat(gradBean.getIntention_price()) == 0) {
                        holder.llRewardPrice.setVisibility(View.GONE);
                        holder.tvPricingName.setVisibility(View.GONE);
                        holder.tvPricingPrice.setVisibility(View.GONE);
                        holder.viewPredict.setVisibility(View.GONE);
                        holder.tvHint.setVisibility(View.VISIBLE);
                        holder.tvHint.setText("合理报价更容易中选");
                    } else {
                        holder.llRewardPrice.setVisibility(View.GONE);
                        holder.tvPricingName.setVisibility(View.VISIBLE);
                        holder.tvPricingName.setText("意向价");
                        holder.tvPricingPrice.setVisibility(View.VISIBLE);
                        holder.tvPricingPrice.setText("¥" + gradBean.getIntention_price());
                        // The manufacturer's estimated price is shown under the intention price
                        // only when it is non-empty.
                        holder.viewPredict.setVisibility(TextUtils.isEmpty(item.getEstimated_price()) ? View.GONE : View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getEstimated_price())) {
                            holder.tvPredictPriceName.setVisibility(View.VISIBLE);
                            holder.tvPredictPriceName.setText("厂商意向到手价");
                            holder.tvPredictPrice.setVisibility(View.VISIBLE);
                            holder.tvPredictPrice.setText("¥" + item.getEstimated_price());
                        }
                    }

                    if (item.getGrab_task_record() != null) {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        if (item.getGrab_task_record().getIs_adopt().equals("2")) {
                            holder.tvStatus.setText("已报价不被采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("1")) {
                            holder.tvStatus.setText("已报价已采纳");
                        } else if (item.getGrab_task_record().getIs_adopt().equals("0") ||
                                item.getGrab_task_record().getIs_adopt().equals("3")) {
                            holder.tvStatus.setText("已报价待采纳");
                        } else {
                            holder.tvStatus.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Maps a street rank of "1" to "5" onto a bracketed suffix; for example, "3" gives "(丙)". An
     * empty rank, or any other number, gives "". A non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public String setStreetRanks(String streetRanks) {
         String streetStr="";
        if (!TextUtils.isEmpty(streetRanks)) {
             int type=Integer.valueOf(streetRanks);
            switch (type){
                case 1:
                    streetStr="(甲)";
                    break;
                case 2:
                    streetStr="(乙)";
                    break;
                case 3:
                    streetStr="(丙)";
                    break;
                case 4:
                    streetStr="(丁)";
                    break;
                case 5:
                    streetStr="(戊)";
                    break;
            }
        }
        return streetStr;
    }

    /**
     * Shows the label strip only when the tag map has entries; otherwise the strip is hidden.
     * is_from_master_code is not read.
     */
    private void updateLabel(ViewHolder holder, LinkedTreeMap tag, String is_from_master_code) {
        if (tag != null && tag.size() > 0) {
            ArrayList<LabelAutoView.LabelData> list = LabelArrayUtil.getLabelArray(tag, "", mContext.getResources(), 0, false);
            holder.layoutLabel.setLabelArray(list, true, null);
            holder.layoutLabel.setVisibility(View.VISIBLE);
            // The strip scrolls back to the start because a reused holder may still be scrolled
            // from a previous row.
            holder.layoutLabel.scrollToPosition(0);
        } else {
            holder.layoutLabel.setVisibility(View.GONE);
        }
    }

}
