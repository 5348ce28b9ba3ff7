/*
 * Fills each row of a list of completed work orders and wires its buttons to screens opened
 * through ARouter. The constructor reads the logged-in user once and sets three role flags. Those
 * flags then decide, per row, whether the handler's name is shown and which settlement buttons
 * appear. getView reuses rows through a ViewHolder, and setDataInView stores the order in each
 * clickable view's tag. One shared listener instance per button kind reads that tag back on click
 * to learn which order was tapped. A copy button puts a multi-line text summary of the order on
 * the clipboard.
 */
package com.telvorix.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.activity.CompleteOrderActivity;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成的工单列表
 */
public class CompleteWorkerOrderListAdapter extends OneDataSourceAdapter<WorkOrderData.DataEntity.DataListEntity> {

    /**
     * Outer row-tap callback. It may be null, in which case row taps do nothing.
     */
    AdapterView.OnItemClickListener listener;
    private Activity mContext;
    /**
     * One listener per button kind is shared by all rows. Each listener reads its order from the
     * clicked view's tag, so setDataInView must set that tag whenever it attaches a listener.
     */
    private ProductImagesBtnOnClickListener productImagesBtnOnClickListener;
    private CopyBtnOnClickListener copyBtnOnClickListener;
    private AddressOnClickListener addressOnClickListener;
    private SettleOnClickListener settleOnClickListener;
    private SettleDetailOnClickListener settleDetailOnClickListener;
    private CostDetailOnClickListener costDetailOnClickListener;
    private onClickDetailListener onClickDetailListener;
    /**
     * Read once in the constructor, so role changes made after the adapter is built are not
     * reflected in its rows.
     */
    UserInfo userInfo;
    /**
     * Role flags set once in the constructor. The officer flag needs user type "3" with member
     * role type "2". isOpenSettlement additionally needs the open-settlement field to equal "1",
     * so it is only ever true together with the officer flag. The group-owner flag is user type
     * "2".
     */
    boolean isGroupNumberOfficer, isOpenSettlement, isGroupOwner;
    /**
     * Shared Glide options: the same default icon shows while an image loads and when loading
     * fails.
     */
    RequestOptions myOptions;

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public CompleteWorkerOrderListAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        productImagesBtnOnClickListener = new ProductImagesBtnOnClickListener();
        copyBtnOnClickListener = new CopyBtnOnClickListener();
        addressOnClickListener = new AddressOnClickListener();
        settleOnClickListener = new SettleOnClickListener();
        settleDetailOnClickListener = new SettleDetailOnClickListener();
        costDetailOnClickListener = new CostDetailOnClickListener();
        onClickDetailListener = new onClickDetailListener();
        // The current user info must be non-null here. A null type leaves all three flags false.
        userInfo = AppApplication.getCurrentUserInfo();
        if (userInfo.getType() != null && userInfo.getType().equals("3")) {
            if (!TextUtils.isEmpty(userInfo.getWorker_group_member_role_types())) {
                if ("2".equals(userInfo.getWorker_group_member_role_types())) {
                    isGroupNumberOfficer = true;
                    if (!TextUtils.isEmpty(userInfo.getWorker_group_member_is_open_settlement())) {
                        if ("1".equals(userInfo.getWorker_group_member_is_open_settlement())) {
                            isOpenSettlement = true;
                        }
                    }
                }
            }
        }
        if (userInfo.getType() != null && "2".equals(userInfo.getType())) {
            isGroupOwner = true;
        }

        myOptions = new RequestOptions()
                .placeholder(R.mipmap.ico_pic_default)  //加载成功之前占位图
                .error(R.mipmap.ico_pic_default); //加载错误之后的错误图
    }

    @Override
    public int getCount() {
        // The count comes straight from the data source, so the source must be set before the list
        // asks for rows.
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the data changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflate and bind only when the list offers no recycled row. Otherwise the holder stored
        // in the view's tag is reused, so the binding code must reset a view's state, not just set
        // it when needed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_complete_work_order_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The order is looked up by position on every bind, and the position must lie within the
        // data source.
        final WorkOrderData.DataEntity.DataListEntity order = getDataSource().get(position);
        setDataInView(order, holder);

        // The listener is replaced on every bind so it captures the current position. The outer
        // callback receives a null parent, a null view and id 0, so only the position carries
        // information.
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
     * ButterKnife fills these fields from the annotated ids, and the binding class must list the
     * same fields.
     */
    class ViewHolder {
        @BindView(R.id.ll_time_efficiency)
        LinearLayout llTimeEfficiency;
        @BindView(R.id.tv_time_efficiency_name)
        TextView tvTimeEfficiencyName;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_memo_content)
        TextView tvMemoContent;
        @BindView(R.id.layout_label)
        LabelAutoRecycleView layoutLabel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_copy_data)
        TextView tvCopyData;
        @BindView(R.id.ll_copy_data)
        LinearLayout llCopyData;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_level)
        TextView tvAddressLevel;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.ll_worker_name)
        LinearLayout llWorkerName;
        @BindView(R.id.tv_settle)
        TextView tvSettle;
        @BindView(R.id.tv_settle_detail)
        TextView tvSettleDetail;
        @BindView(R.id.tv_cost_detail)
        TextView tvCostDetail;
        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;
        @BindView(R.id.tv_total_prices)
        TextView tvTotalPrices;
        @BindView(R.id.fl_address)
        FrameLayout fl_address;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.ll_product_image)
        View llProductImg;
        @BindView(R.id.tv_product_img_count)
        TextView tvProductImgCount;
        /**
         * The whole row view, kept so getView can set the row tap listener on it.
         */
        View view;

        ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Writes one order into a possibly recycled row. Most sections set visibility in both
     * branches, so a row reused from another order does not keep that order's visible or hidden
     * state.
     */
    private void setDataInView(WorkOrderData.DataEntity.DataListEntity order, ViewHolder holder) {

        // The tags carry the order to the shared click listeners. Each tag is set before the
        // listener that reads it is attached.
        holder.tvCopyData.setTag(order);
        holder.llCopyData.setTag(order);
        holder.tvCopyData.setOnClickListener(copyBtnOnClickListener);
        holder.fl_address.setTag(order);
        holder.fl_address.setOnClickListener(addressOnClickListener);
        holder.tvSettle.setTag(order);
        holder.tvSettle.setOnClickListener(settleOnClickListener);
        holder.tvSettleDetail.setTag(order);
        holder.tvSettleDetail.setOnClickListener(settleDetailOnClickListener);
        holder.tvCostDetail.setTag(order);
        holder.tvCostDetail.setOnClickListener(costDetailOnClickListener);
        holder.tvOrderDetail.setTag(order);
        holder.tvOrderDetail.setOnClickListener(onClickDetailListener);

        // The title joins each product's brand, standard and category, with "/" between products.
        // A colored "(scene)" follows when a scene name exists. For example, two products where
        // only the second has scene X give "B1S1C1/B2S2C2(X)", with "(X)" colored.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The product list must be non-null here. An empty list yields an empty title.
        final List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> products = order.getProduct();
        for (int i = 0; i < products.size(); i++) {
            WorkOrderData.DataEntity.DataListEntity.ProductEntity product = products.get(i);
            if (i != 0) {
                sb.append("/");
            }
            sb.append(product.getCp_product_brand_name());
            sb.append(product.getCp_product_standard_name());
            sb.append(product.getCp_category_name());
            if (!TextUtils.isEmpty(product.getService_scene_name())) {
                String guideScene = String.format("(%s)", product.getService_scene_name());
                int length = guideScene.length();
                SpannableString builder = new SpannableString(guideScene);
                // The span covers the whole bracketed text, from 0 to its length.
                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended after it.
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(builder);
            }
        }

        holder.title.setText(sb);


        // The count is wrapped in an HTML font tag so Html.fromHtml colors only the number and its
        // padding spaces. For example, 3 products render the prefix, a colored " 3 ", then the
        // suffix.
        String product_num = "共<font color='#FF5722'> " + order.getProduct_num() + " </font>台";
        holder.tvCount.setText(Html.fromHtml(product_num));


        // The order's tag arrives as a Gson LinkedTreeMap of label data and stays null when the
        // order has no tag.
        LinkedTreeMap<String, Object> map = null;
        if (order.getTag() != null) {
            map = ((LinkedTreeMap<String, Object>) order.getTag());
        }
        // Labels are refreshed before the time-efficiency check, and both read the same tag map.
        updateLabel(holder, map, order.getIs_from_master_code());


        // The time-efficiency row shows only when the tag map holds this key as a nested map whose
        // "type" equals "1". Every other case hides it.
        if (map != null && map.get("is_time_efficiency_reward_activity") != null) {
            LinkedTreeMap<String, Object> time_efficiency = ((LinkedTreeMap<String, Object>) map.get("is_time_efficiency_reward_activity"));
            if (time_efficiency.get("type").equals("1")) {
                holder.llTimeEfficiency.setVisibility(View.VISIBLE);
                holder.tvTimeEfficiencyName.setText(order.getTimeEfficiencyRewardActivitySimpleName());
            } else {
                holder.llTimeEfficiency.setVisibility(View.GONE);
            }
        } else {
            holder.llTimeEfficiency.setVisibility(View.GONE);
        }

        holder.tvOrderNo.setText(order.getOrno());
        String statusStr = "";
        // Status codes 1 to 5 map to fixed bracketed labels, and any other code gets the unknown
        // label.
        switch (order.getStatus()) {
            case 1:
                statusStr = "（待预约）";
                break;
            case 2:
                statusStr = "（待服务）";
                break;
            case 3:
                statusStr = "（服务中）";
                break;
            case 4:
                statusStr = "（待结算）";
                break;
            case 5:
                statusStr = "（已结算）";
                break;
            default:
                statusStr = "（未知）";
                break;
        }
        holder.tvStatus.setText(statusStr);

        // The address line reads area-street, then the rank label, a space and the address. For
        // example, area A, street S, rank "2" and address D give "A-S（乙） D". The order's user must
        // be non-null.
        WorkOrderData.DataEntity.DataListEntity.UserEntity user = order.getUser();
        String streetRanks = setStreetRanks(user);
        String startAddres = String.format("%s-%s%s %s", user.getArea_name(), user.getStreet_name(), streetRanks, user.getAddress());
        holder.tvAddress.setText(startAddres);


        // The tip line shows the first user service request and is hidden when that text is empty.
        if (!TextUtils.isEmpty(order.getFirst_user_service_request())) {
            holder.tvTips.setVisibility(View.VISIBLE);
            holder.tvTips.setText(order.getFirst_user_service_request());
        } else {
            holder.tvTips.setVisibility(View.GONE);
        }

        // The tag is set even without images. The click listener is attached only when a first
        // image exists, because the image listener reads the order's file list.
        holder.llProductImg.setTag(order);
        if (order.getFile_info() != null && order.getFile_info().getList_first() != null) {
            holder.llProductImg.setOnClickListener(productImagesBtnOnClickListener);
            holder.llProductImg.setVisibility(View.VISIBLE);
            holder.tvProductImgCount.setText("共" + order.getFile_info().getCount() + "张");
            holder.tvProductImgCount.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(order.getFile_info().getList_first().getUrl()).apply(myOptions).into(holder.ivProductImg);
        } else {
            // Clearing the listener stops a recycled row from opening the previous order's images.
            // The image area stays visible with the count hidden. A new Glide load into the same
            // image view replaces whatever request that view held before.
            holder.llProductImg.setOnClickListener(null);
            holder.llProductImg.setVisibility(View.VISIBLE);
            holder.tvProductImgCount.setVisibility(View.GONE);
            Glide.with(mContext).load("").apply(myOptions).into(holder.ivProductImg);
        }

        // Only group owners and officers see who handled the order: the sub-worker's name when a
        // sub-worker id is set, otherwise the handling worker's nickname.
        if (isGroupOwner || isGroupNumberOfficer) {
            holder.llWorkerName.setVisibility(View.VISIBLE);
            String workerName = "";
            if (TextUtils.isEmpty(order.getChildren_worker_id())) {
                workerName = order.getHandle_worker_nickname();
            } else {
                workerName = order.getChildren_worker_name();
            }
            holder.tvWorkerName.setText(workerName);
        } else {
            holder.llWorkerName.setVisibility(View.GONE);
        }

        // This view shows the order schedule text and is hidden when that text is empty.
        if (TextUtils.isEmpty(order.getOrder_schedule())) {
            holder.tvTotalPrices.setVisibility(View.GONE);
        } else {
            holder.tvTotalPrices.setVisibility(View.VISIBLE);
            holder.tvTotalPrices.setText(order.getOrder_schedule());
        }
        // Settlement buttons are considered only for group owners and for officers with settlement
        // open. Within that group, only orders with a sub-worker id, a worker order status of at
        // least 16 and a status of 5 can show them. Every other path here hides both buttons.
        if (isGroupOwner || (isGroupNumberOfficer && isOpenSettlement)){
            if (!TextUtils.isEmpty(order.getChildren_worker_id())) {

                // For example, a worker order status "16" with status 5 passes, while status 4
                // hides both buttons whatever the worker order status. The worker order status
                // must be numeric text.
                if (Integer.valueOf(order.getWorker_order_status()) >= 16 && order.getStatus() == 5) {
                    //服务完成并且结算了
                    if (order.getWorker_is_settlement().equalsIgnoreCase("0")) {
                        // Unsettled ("0"): the settle button shows only when the order's worker
                        // matches. An officer with settlement open compares against the group
                        // owner's worker id; a group owner compares against their own worker id.
                        if (isGroupNumberOfficer && isOpenSettlement) {
                            if (userInfo.getGroup_owner_worker_id().equals(order.getWorker_id())){
                                //如果当前登录账号是网点组长工单
                                holder.tvSettle.setVisibility(View.VISIBLE);//去结算
                            } else {
                                holder.tvSettle.setVisibility(View.GONE);//去结算
                            }
                        } else {
                            if (userInfo.getWorker_id().equals(order.getWorker_id())) {
                                holder.tvSettle.setVisibility(View.VISIBLE);//去结算
                            } else {
                                holder.tvSettle.setVisibility(View.GONE);//去结算
                            }
                        }
                        //待结算
                        holder.tvSettleDetail.setVisibility(View.GONE);//结算明细
                    } else {
                        // Settled: the settle button is hidden, and the detail button uses the
                        // same worker match as the unsettled case.
                        holder.tvSettle.setVisibility(View.GONE);//去结算
                        if (isGroupNumberOfficer && isOpenSettlement) {
                            if (userInfo.getGroup_owner_worker_id().equals(order.getWorker_id())) {
                                holder.tvSettleDetail.setVisibility(View.VISIBLE);//详情
                            } else {
                                holder.tvSettleDetail.setVisibility(View.GONE);//详情
                            }
                        } else {
                            if (userInfo.getWorker_id().equals(order.getWorker_id())) {
                                holder.tvSettleDetail.setVisibility(View.VISIBLE);//详情
                            } else {
                                holder.tvSettleDetail.setVisibility(View.GONE);//详情
                            }
                        }
                    }
                } else {
                    holder.tvSettle.setVisibility(View.GONE);//去结算
                    holder.tvSettleDetail.setVisibility(View.GONE);//结算明细
                }
            } else {
                holder.tvSettle.setVisibility(View.GONE);//去结算
                holder.tvSettleDetail.setVisibility(View.GONE);//结算明细
            }
        }

        else

        {
            // Remaining type "3" users, meaning officers without open settlement and plain
            // members, never see settlement buttons. Instead, the cost button's label depends on
            // whether worker_is_settlement is "1".
            if ( "3".equals(userInfo.getType())){
                holder.tvSettle.setVisibility(View.GONE);//去结算
                holder.tvSettleDetail.setVisibility(View.GONE);
                //普通工单
                if ("1".equals(order.getWorker_is_settlement())){
                    holder.tvCostDetail.setText("分账详情");
                } else {
                    holder.tvCostDetail.setText("待网点分账");
                }
            } else {
                holder.tvSettle.setVisibility(View.GONE);//去结算
                holder.tvSettleDetail.setVisibility(View.GONE);//结算明细
            }
        }

        //费用明细和工单详情始终展示
        holder.tvCostDetail.setVisibility(View.VISIBLE);
        // The cost detail and order detail buttons are visible on every row. Which page the cost
        // button opens depends on the role flags.
        holder.tvOrderDetail.setVisibility(View.VISIBLE);


        //备注信息
        if (!TextUtils.isEmpty(order.getWorker_order_memo_content())) {
            holder.tvMemoContent.setVisibility(View.VISIBLE);
            String memoString = String.format("我的备忘：%s", order.getWorker_order_memo_content());
            Spannable spannable = new SpannableString(memoString);
            // Span 0 to 5 bolds exactly the five-character memo prefix, including its colon. The
            // memo text after it stays in normal weight.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvMemoContent.setText(spannable);
        } else {
            holder.tvMemoContent.setVisibility(View.GONE);
            // The text is cleared as well as hidden so a recycled row keeps no earlier memo.
            holder.tvMemoContent.setText("");
        }
    }


    /**
     * Builds labels from the tag map through LabelArrayUtil and shows them; a null or empty map
     * hides the label row. Scrolling to the first label resets any scroll offset left over from a
     * recycled row.
     */
    public void updateLabel(ViewHolder holder, LinkedTreeMap<String, Object> map, String _is_from_master_code) {
        if (map != null && map.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labels = LabelArrayUtil.getLabelArray(map,
                    _is_from_master_code,
                    mContext.getResources(), 0, false);
            holder.layoutLabel.setLabelArray(labels, true, null);
            holder.layoutLabel.setVisibility(View.VISIBLE);
            holder.layoutLabel.scrollToPosition(0);
        } else {
            holder.layoutLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a street rank of 1 to 5 to a bracketed label; an empty rank or any other number yields
     * "". A non-empty rank must parse as an integer. The copy listener repeats this same mapping
     * inline.
     */
    public String setStreetRanks(WorkOrderData.DataEntity.DataListEntity.UserEntity owner_user) {
        String streetRanks = "";
        String user_rank = owner_user.getStreetRanks();
        if (!TextUtils.isEmpty(user_rank)) {
            switch (Integer.valueOf(user_rank)) {
                case 1:
                    streetRanks = "（甲）";
                    break;
                case 2:
                    streetRanks = "（乙）";
                    break;
                case 3:
                    streetRanks = "（丙）";
                    break;
                case 4:
                    streetRanks = "（丁）";
                    break;
                case 5:
                    streetRanks = "（戊）";
                    break;
            }
        }
        return streetRanks;
    }

    /**
     * Maps service type codes to labels for the copied text, and unknown codes get the default
     * label. The code must be non-null, since a switch on a null String throws.
     */
    private String getServiceType(WorkOrderData.DataEntity.DataListEntity workOrder) {
        String serviceType = workOrder.getService_type();
        switch (serviceType) {
            case "107":
                return "上门维修";
            case "106":
                return "上门安装";
            case "110":
                return "预发件安装";
            case "109":
                return "用户送修";
            case "108":
                return "清洗维护";
            default:
                return "未知";
        }
    }

    /**
     * This listener navigates with the Activity and SETTLEMENT_REQUEST_CODE, so the result goes back
     * to that Activity's onActivityResult.
     */
    class SettleOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag holds the order stored by setDataInView for this row.
            WorkOrderData.DataEntity.DataListEntity order = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            String orderId = order.getId();
            ARouter.getInstance().build("/app/ConstDetailActivity")
                    .withString("order_id", orderId).navigation(mContext, CompleteOrderActivity.SETTLEMENT_REQUEST_CODE);
        }
    }

    class SettleDetailOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity order = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            String orderId = order.getId();
            // Plain navigation without a request code, so no result comes back to the list's
            // Activity.
            ARouter.getInstance().build("/app/OrderSettlementDetailActivity")
                    .withString("order_id", orderId).navigation();
        }
    }

    class CostDetailOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity order = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            // Group owners and officers open the cost page with the order id, the order number (""
            // when null) and the warranty company. Everyone else opens the settlement detail page
            // with the settlement and insurance flags. There, a null id is sent as the text
            // "null".
            if (isGroupOwner || isGroupNumberOfficer){
                ARouter.getInstance().
                        build("/app/WorkOrderCostDetailActivity")
                        .withString("order_id", order.getId())
                        .withString("order_number", order.getOrno() != null ? order.getOrno() : "")
                        .withString("warranty_company_name", order.getWarranty_alliance_company_name())
                        .withString("warranty_company_id", order.getWarranty_alliance_company_id())
                        .navigation();
            } else {
                //普通工单
                ARouter.getInstance().
                        build("/app/OrderSettlementDetailSonActivity")
                        .withString("order_id", order.getId() + "")
                        .withString("is_settlement", order.getWorker_is_settlement())
                        .withString("is_insurance", order.getIs_insurance())
                        .navigation();
            }

        }
    }

    class AddressOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Despite its name, this variable holds the order's user, not the order.
            WorkOrderData.DataEntity.DataListEntity.UserEntity order = ((WorkOrderData.DataEntity.DataListEntity) v.getTag()).getUser();
            String address = "";
            // The detailed address is sent only when an area name exists; otherwise the location
            // screen gets "" for it and works from the region fields alone.
            if (!TextUtils.isEmpty(order.getArea_name())) {
                address = order.getAddress();
            }

            // Each region and coordinate value is concatenated with "", so a null field is sent as
            // the text "null". FLAG_ACTIVITY_NEW_TASK allows the launch when ARouter starts it
            // from a non-Activity context.
            ARouter.getInstance().
                    build("/app/LocationActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("address", address)
                    .withString("province", order.getProvince_name() + "")
                    .withString("city", order.getCity_name() + "")
                    .withString("area", order.getArea_name() + "")
                    .withString("street", order.getStreet_name() + "")
                    .withString("lat", order.getLat() + "")
                    .withString("lon", order.getLon() + "")
                    .navigation();
        }
    }

    class CopyBtnOnClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity workOrder = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            // A null clipboard service leads to the failure toast, and nothing is copied.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // Same rank-to-label mapping as setStreetRanks: an empty or unmatched rank adds
                // nothing after the street name.
                String streetRanks = workOrder.getUser().getStreetRanks();
                String streetRanksString = "";
                if (!TextUtils.isEmpty(streetRanks)) {
                    switch (Integer.valueOf(streetRanks)) {
                        case 1:
                            streetRanksString = "（甲）";
                            break;
                        case 2:
                            streetRanksString = "（乙）";
                            break;
                        case 3:
                            streetRanksString = "（丙）";
                            break;
                        case 4:
                            streetRanksString = "（丁）";
                            break;
                        case 5:
                            streetRanksString = "（戊）";
                            break;
                    }
                }
                // The summary lines are: order number, creation time, duty admin name, user name
                // and phone, region path with rank, detailed address, after-sales type and service
                // type, then one block per product. The duty admin and the user must be non-null.
                StringBuffer text = new StringBuffer();
                text.append("工单号：");
                text.append(workOrder.getOrno());
                text.append("\n");
                text.append("下单时间：");
                text.append(DateUtil.stampToDate(workOrder.getCreate_time()));
                text.append("\n");
                text.append("平台客服：");
                text.append(workOrder.getDuty_admin().getName());
                text.append("\n");
                text.append("用户信息：");
                text.append(workOrder.getUser().getReal_name());
                text.append(" ");
                text.append(workOrder.getUser().getPhone());
                text.append("\n");

                text.append("工单区域：");
                text.append(workOrder.getUser().getProvince_name() + "-");
                text.append(workOrder.getUser().getCity_name() + "-");
                text.append(workOrder.getUser().getArea_name() + "-");
                text.append(workOrder.getUser().getStreet_name());
                text.append(streetRanksString);
                text.append("\n");
                text.append("详细地址：");
                text.append(workOrder.getUser().getAddress());
                text.append("\n");

                // The after-sales type text comes from BaseConstant, looked up by the order's
                // worker order type.
                String centerType = BaseConstant.getWorkerOrderType(workOrder.getWorker_order_type());
                text.append("售后类型：");
                text.append(centerType);
                text.append("\n");

                String service_tyep = getServiceType(workOrder);
                text.append("服务类型：");
                text.append(service_tyep);
                text.append("\n");

                // Products are listed in order. A dashed separator line precedes each product only
                // when there is more than one. The product line reads brand, category, standard,
                // model, which differs from the row title's order.
                List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> products = workOrder.getProduct();
                if (products != null && products.size() > 0) {
                    for (int i = 0; i < products.size(); i++) {
                        if (products.size() > 1) {
                            text.append("--------------------");
                            text.append("\n");
                        }

                        text.append("产品信息：");
                        WorkOrderData.DataEntity.DataListEntity.ProductEntity product = products.get(i);
                        text.append(product.getCp_product_brand_name());
                        text.append(product.getCp_category_name());
                        text.append(product.getCp_product_standard_name());
                        text.append(product.getCp_product_mode());
                        text.append("\n");

                        // The scene line appears only when the product's scene name is non-empty.
                        if (!TextUtils.isEmpty(products.get(i).getService_scene_name())) {
                            text.append("指定服务场景：");
                            text.append(products.get(i).getService_scene_name());
                            text.append("\n");
                        }

                        text.append("服务要求：");
                        text.append(product.getUser_service_request());
                        text.append("\n");

                        // Evidence names are joined by a full-width comma, with none after the
                        // last. For example, items a, b, c give "a，b，c".
                        if (product.getService_report_items() != null && product.getService_report_items().size() > 0) {
                            text.append("凭证要求：");
                            for (int j = 0; j < product.getService_report_items().size(); j++) {
                                text.append(product.getService_report_items().get(j).getName());
                                text.append(product.getService_report_items().size() - 1 == j ? "" : "，");
                            }
                            text.append("\n");
                        }
                    }
                }

                // The buffer's text goes onto the clipboard as a plain-text clip with no label.
                ClipData mClipData = ClipData.newPlainText(null, text);
                cm.setPrimaryClip(mClipData);
                MyToast.showCenter("复制成功");
            } else {
                MyToast.showCenter("复制失败");
            }
        }
    }

    class ProductImagesBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity order = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            // Collects every file URL and opens the zoom viewer at the first image with original
            // display on. This listener is attached only when a first file exists, and the file
            // list must be non-null.
            ArrayList<String> urls = new ArrayList<>();
            for (WorkOrderData.DataEntity.DataListEntity.FileInfoItem item : order.getFile_info().getList()) {
                urls.add(item.getUrl());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", urls);
            bundle.putInt("index", 0);
            bundle.putBoolean("isShowOrigin", true);
            ARouter.getInstance()
                    .build("/app/ZoomImageActivity")
                    .with(bundle)
                    .navigation();
        }
    }

    class onClickDetailListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WorkOrderData.DataEntity.DataListEntity order = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            // Opens the work order detail page for this order's id, with no result expected back.
            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                    .withString("order_id", order.getId())
                    .navigation();
        }
    }
}
