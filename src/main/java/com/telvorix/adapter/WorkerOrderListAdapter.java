/*
 * Renders a list of work orders as ListView rows in three layouts: a normal order row, a
 * returned-order row when is_return_order is "1", and a help-center footer after the last order.
 * getCount adds one slot for the footer when there is at least one order, getItemViewType picks
 * the layout by position, and getView inflates or reuses a row and fills it through setDataInView
 * or setDataBackInView. Flags given to the constructor decide which buttons and extra lines a
 * normal row shows. Shared click listeners read the order back from the clicked view's tag, then
 * copy its details to the clipboard or open the image, map, detail, reassignment, settlement and
 * cost screens.
 */
package com.telvorix.adapter;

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
import android.util.Log;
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
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.ChooseWorkerActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.WorkOrderData.DataEntity;
import com.telvorix.entity.WorkOrderData.DataEntity.DataListEntity;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class WorkerOrderListAdapter extends OneDataSourceAdapter<DataListEntity> {
    private Context mContext;
    /**
     * Receives row taps with the row position; it may stay null, and then taps do nothing.
     */
    AdapterView.OnItemClickListener listener;
    /**
     * showWorkerName through showCostDetail are fixed at construction and are read only by
     * setDataInView, so returned-order rows ignore them.
     */
    private boolean showWorkerName;
    private boolean showDispose;
    private boolean showChange;
    private boolean showSettle;
    private boolean showCostDetail;
    /**
     * getItemViewType returns these values. They must stay within 0 to getViewTypeCount()-1
     * because ListView uses them to index its pools of recycled views.
     */
    final int TYPE_CONTENT = 0;//内容布局
    final int TYPE_CONTENT_RETURN = 1;//返单工单 内容布局
    final int TYPE_FOOTER = 2;
    private View footerView;
    /**
     * False until addFooterViewVisible runs. Nothing sets it back, so once shown, the help-center
     * link stays visible for this adapter.
     */
    private boolean isVisible = false;

    /**
     * Read once at construction. The footer click uses this snapshot, while the settle check in
     * setDataInView reads the current user again on each bind.
     */
    private final UserInfo currentUserInfo;
    /**
     * One instance of each listener serves every row. They hold no per-row state and find their
     * order through the clicked view's tag, which the bind methods set on each call.
     */
    private CopyBtnOnClickListener copyBtnOnClickListener;
    private ProductImagesBtnOnClickListener productImagesBtnOnClickListener;
    private AddressOnClickListener addressOnClickListener;
    private DisposeOnClickListener disposeOnClickListener;
    private ChangeOnClickListener changeOnClickListener;
    private SettleOnClickListener settleOnClickListener;
    private CostDetailOnClickListener costDetailOnClickListener;
    /**
     * Shows the default picture while a product image loads and also when the load fails.
     */
    private RequestOptions myOptions;

    /**
     * All seven click listeners and the Glide options are built once here and reused for every
     * row.
     */
    public WorkerOrderListAdapter(Context mContext, boolean showWorkerName, boolean showDispose, boolean showChange,
                                  boolean showSettle, boolean showCostDetail) {
        super(mContext);
        this.mContext = mContext;
        this.showWorkerName = showWorkerName;
        this.showDispose = showDispose;
        this.showChange = showChange;
        this.showSettle = showSettle;
        this.showCostDetail = showCostDetail;
        this.currentUserInfo = AppApplication.getCurrentUserInfo();
        copyBtnOnClickListener = new CopyBtnOnClickListener();
        productImagesBtnOnClickListener = new ProductImagesBtnOnClickListener();
        addressOnClickListener = new AddressOnClickListener();
        disposeOnClickListener = new DisposeOnClickListener();
        changeOnClickListener = new ChangeOnClickListener();
        settleOnClickListener = new SettleOnClickListener();
        costDetailOnClickListener = new CostDetailOnClickListener();
        myOptions = new RequestOptions()
                .placeholder(R.mipmap.ico_pic_default)
                .error(R.mipmap.ico_pic_default);
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Only flips the flag and redraws. The footer row already exists whenever there is data; this
     * changes its link from GONE to VISIBLE.
     */
    public void addFooterViewVisible() {
        isVisible = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position at or past size() is the footer, and getCount allows exactly one such
        // position. Otherwise a null is_return_order counts as a normal order, and only "1" (any
        // case) selects the returned-order layout.
        if (position >= getDataSource().size()) {
            return TYPE_FOOTER;
        } else if (getDataSource().get(position).getIs_return_order() != null && getDataSource().get(position).getIs_return_order().equalsIgnoreCase("1")) {
            return TYPE_CONTENT_RETURN;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the three TYPE_ values so that ListView keeps a separate recycle pool per
        // layout and never passes getView a view of another type.
        return 3;
    }

    @Override
    public int getCount() {
        // Example: 3 orders give 4 rows, the last being the footer. An empty source gives 0, so an
        // empty list shows no footer and no help link.
        return getDataSource().size() == 0 ? 0 : getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder for this row's type is assigned, and the other two stay null. The
        // binding branches below must therefore test the same type that chose the holder.
        ViewHolder viewHolder = null;
        ViewHolderBack viewHolderBack = null;
        ViewHolderFooter viewHolderFooter = null;
        // Computed once and used for both inflation and binding. The cast of a recycled view's tag
        // to this type's holder holds because ListView reuses a view only within its own type.
        final int type = getItemViewType(position);
        if (convertView == null) {
            //先判断加载哪个布局
            if (type == TYPE_CONTENT) {
                // Inflated with a null parent, so the inflater does not apply the layout
                // parameters of the row's root from the XML.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_work_order_new, null);
                viewHolder = new ViewHolder(convertView);
                // The holder is kept in the view's tag; the reuse branch below relies on it to
                // recover the holder without new lookups.
                convertView.setTag(viewHolder);
            } else if (type == TYPE_CONTENT_RETURN) {
                // Returned-order rows use their own layout, which has only the views bound by
                // ViewHolderBack.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_order_back_list, null);
                viewHolderBack = new ViewHolderBack(convertView);
                convertView.setTag(viewHolderBack);
            } else if (type == TYPE_FOOTER) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_help_center, null);
                viewHolderFooter = new ViewHolderFooter(convertView);
                convertView.setTag(viewHolderFooter);
            }
        } else {
            //复用已有布局的 ViewHolder
            if (type == TYPE_CONTENT) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else if (type == TYPE_CONTENT_RETURN) {
                viewHolderBack = (ViewHolderBack) convertView.getTag();
            } else if (type == TYPE_FOOTER) {
                viewHolderFooter = (ViewHolderFooter) convertView.getTag();
            }

        }

        if (type == TYPE_CONTENT) {
            final DataListEntity bean = getDataSource().get(position);
            setDataInView(bean, viewHolder);
            // The click listener is set again on every call because a recycled view now stands at
            // a new position; each listener captures the position of this call.
            viewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        // Passes null for the AdapterView and the view and 0 for the id, so a
                        // receiver can rely only on the position.
                        listener.onItemClick(null, null, position, 0);
                    }
                }
            });
        } else if (type == TYPE_CONTENT_RETURN) {
            DataListEntity bean = getDataSource().get(position);
            setDataBackInView(bean, viewHolderBack);
            viewHolderBack.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onItemClick(null, null, position, 0);
                    }
                }
            });
        } else if (type == TYPE_FOOTER) {
            // The footer view exists either way; isVisible only decides whether its link shows and
            // gets a click handler.
            if (isVisible) {
                viewHolderFooter.llHelpCenter.setVisibility(View.VISIBLE);
                viewHolderFooter.llHelpCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "帮助中心");
                        bundle.putString("is_data", "1");
                        // Taken from the user snapshot captured in the constructor, not read again
                        // on click.
                        String helpCenterUrl = currentUserInfo.getHelp_center_url();
                        bundle.putString("url", helpCenterUrl);
                        // Opens the web screen with a fixed help-center title, an is_data value of
                        // "1" and the user's help-center URL.
                        ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
                    }
                });
            } else {
                viewHolderFooter.llHelpCenter.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * 设置 返单工单 数据
     *
     * @param bean
     * @param viewHolder
     */
    private void setDataBackInView(DataListEntity bean, ViewHolderBack viewHolder) {
        // The tags are set before the listeners because the shared listeners read the order from
        // the tag on click. llCopyData gets the tag too but no listener here.
        viewHolder.tvCopyData.setTag(bean);
        viewHolder.llCopyData.setTag(bean);
        viewHolder.tvCopyData.setOnClickListener(copyBtnOnClickListener);

        viewHolder.tvCostDetail.setTag(bean);
        // On a returned row, the cost-detail button shares the dispose listener, so it opens the
        // order detail screen by id.
        viewHolder.tvCostDetail.setOnClickListener(disposeOnClickListener);

        //标题
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        // Title has one segment per product, joined by "/": brand, standard and category with no
        // spaces, then the service scene in orange parentheses when present. Example: (BrandX,
        // Std1, Heater, scene "wall") and (BrandY, Std2, Fan, no scene) give
        // "BrandXStd1Heater(wall)/BrandYStd2Fan", with "(wall)" in orange. An empty product list
        // leaves the title empty.
        List<DataEntity.DataListEntity.ProductEntity> products = bean.getProduct();
        for (int i = 0; i < products.size(); i++) {
            DataEntity.DataListEntity.ProductEntity product = products.get(i);
            if (i != 0) {
                titleBuilder.append("/");
            }
            titleBuilder.append(product.getCp_product_brand_name());
            titleBuilder.append(product.getCp_product_standard_name());
            titleBuilder.append(product.getCp_category_name());
            if (!TextUtils.isEmpty(product.getService_scene_name())) {
                CharSequence ss = String.format("(%s)", product.getService_scene_name());
                Log.d("SpannableString", "content==" + ss);
                int color = mContext.getResources().getColor(R.color.c_ff5722);
                SpannableString content = new SpannableString(ss);
                // The span covers the whole bracketed text, from 0 to its length.
                // EXCLUSIVE_EXCLUSIVE keeps the color off text appended after it.
                content.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleBuilder.append(content);
            }
        }
        viewHolder.title.setText(titleBuilder);
        // Html.fromHtml turns this into "共 N 台" (N units in total) with the product count in
        // orange.
        String count = "共<font color='#FF5722'> " + bean.getProduct_num() + " </font>台";
        viewHolder.tvCount.setText(Html.fromHtml(count));

        //更新标签
        LinkedTreeMap tagMap = bean.getTag() != null ? ((LinkedTreeMap) bean.getTag()) : null;
        updateLabelBack(viewHolder, tagMap, bean.getIs_from_master_code());

        viewHolder.tvOrderNo.setText(bean.getOrno());
        //地址
        DataListEntity.UserEntity userInfo = bean.getUser();
        // Returned rows show city-area-street plus the rank suffix. Example: city "C", area "A",
        // street "S" and rank "2" give "C-A-S(乙)". Normal rows leave out the city.
        viewHolder.tvAddress.setText(String.format("%s-%s-%s%s", userInfo.getCity_name(), userInfo.getArea_name(), userInfo.getStreet_name(), setStreetRanks(userInfo)));
        viewHolder.tvAddressDetail.setText(userInfo.getAddress());
    }

    /**
     * 设置 工单 数据
     *
     * @param bean
     * @param viewHolder
     */
    private void setDataInView(DataListEntity bean, ViewHolder viewHolder) {
        viewHolder.tvCopyData.setTag(bean);
        viewHolder.llCopyData.setTag(bean);
        viewHolder.tvCopyData.setOnClickListener(copyBtnOnClickListener);

        // Each action view gets the current order as its tag on every bind, so a recycled row's
        // listeners act on the order now shown, not the earlier one.
        viewHolder.fl_address.setTag(bean);
        viewHolder.fl_address.setOnClickListener(addressOnClickListener);

        viewHolder.tvDispose.setTag(bean);
        viewHolder.tvDispose.setOnClickListener(disposeOnClickListener);
        viewHolder.tvChange.setTag(bean);
        viewHolder.tvChange.setOnClickListener(changeOnClickListener);
        viewHolder.tvSettle.setTag(bean);
        viewHolder.tvSettle.setOnClickListener(settleOnClickListener);
        viewHolder.tvCostDetail.setTag(bean);
        viewHolder.tvCostDetail.setOnClickListener(costDetailOnClickListener);

        //标题
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        List<DataEntity.DataListEntity.ProductEntity> products = bean.getProduct();
        for (int i = 0; i < products.size(); i++) {
            DataEntity.DataListEntity.ProductEntity product = products.get(i);
            if (i != 0) {
                titleBuilder.append("/");
            }
            titleBuilder.append(product.getCp_product_brand_name());
            titleBuilder.append(product.getCp_product_standard_name());
            titleBuilder.append(product.getCp_category_name());
            if (!TextUtils.isEmpty(product.getService_scene_name())) {
                CharSequence ss = String.format("(%s)", product.getService_scene_name());
                Log.d("SpannableString", "content==" + ss);
                int color = mContext.getResources().getColor(R.color.c_ff5722);
                SpannableString content = new SpannableString(ss);
                content.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleBuilder.append(content);
            }
        }
        viewHolder.title.setText(titleBuilder);
        String count = "共<font color='#FF5722'> " + bean.getProduct_num() + " </font>台";
        //工单，显示共几台
        viewHolder.tvCount.setText(Html.fromHtml(count));
        viewHolder.llProductImg.setTag(bean);
        // With a first image, the thumbnail loads from its URL, the count reads "共 N 张" (N
        // pictures) and a tap opens the gallery. Otherwise the block still shows, with the default
        // picture, no count and no tap handler.
        if (bean.getFile_info() != null && bean.getFile_info().getList_first() != null) {
            viewHolder.llProductImg.setOnClickListener(productImagesBtnOnClickListener);
            viewHolder.llProductImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getFile_info().getList_first().getUrl()).apply(myOptions).into(viewHolder.ivProductImg);
            viewHolder.tvProductImgCount.setText("共" + bean.getFile_info().getCount() + "张");
            viewHolder.tvProductImgCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llProductImg.setOnClickListener(null);
            viewHolder.llProductImg.setVisibility(View.VISIBLE);
            // A load is still issued so that a recycled ImageView does not keep another order's
            // image; myOptions supplies the default picture.
            Glide.with(mContext).load("").apply(myOptions).into(viewHolder.ivProductImg);
            // INVISIBLE keeps the count's space, unlike GONE, so the image block keeps its size
            // across rows.
            viewHolder.tvProductImgCount.setVisibility(View.INVISIBLE);
        }

        //更新标签
        LinkedTreeMap tagMap = null;
        if (bean.getTag() != null) {
            tagMap = (LinkedTreeMap) bean.getTag();
        }
        updateLabel(viewHolder, tagMap, bean.getIs_from_master_code());

        // The time-efficiency banner shows only when the tag map has an
        // is_time_efficiency_reward_activity entry. That entry must itself be a LinkedTreeMap
        // whose type equals exactly "1", a case-sensitive test unlike the is_return_order check.
        if (tagMap != null && tagMap.get("is_time_efficiency_reward_activity") != null) {
            //如果为时效活动订单
            if (((LinkedTreeMap) tagMap.get("is_time_efficiency_reward_activity")).get("type").equals("1")) {
                //显示时效达成
                viewHolder.llTimeEfficiency.setVisibility(View.VISIBLE);
                viewHolder.tvTimeEfficiencyName.setText(bean.getTimeEfficiencyRewardActivitySimpleName());//设置活动名称
            } else {
                viewHolder.llTimeEfficiency.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llTimeEfficiency.setVisibility(View.GONE);
        }
        viewHolder.tvOrderNo.setText(bean.getOrno());
        //状态
        String statusName;
        // Status codes 1 to 5 map to awaiting appointment, awaiting service, in service, awaiting
        // settlement and settled; any other code shows unknown. Codes 4 and 5 also decide the
        // cost-detail button further down.
        switch (bean.getStatus()) {
            case 1:
                statusName = "（待预约）";
                break;
            case 2:
                statusName = "（待服务）";
                break;
            case 3:
                statusName = "（服务中）";
                break;
            case 4:
                statusName = "（待结算）";
                break;
            case 5:
                statusName = "（已结算）";
                break;
            default:
                statusName = "（未知）";
                break;
        }
        viewHolder.tvStatus.setText(statusName);
        //地址
        DataListEntity.UserEntity userInfo = bean.getUser();
        // Normal rows show area-street plus rank. Example: area "A", street "S" and rank "1" give
        // "A-S(甲)".
        viewHolder.tvAddress.setText(String.format("%s-%s%s", userInfo.getArea_name(), userInfo.getStreet_name(), setStreetRanks(userInfo)));
        viewHolder.tvAddressDetail.setText(userInfo.getAddress());
        // An empty or null distance shows a dash in place of the number. The text always ends with
        // "km(仅供参考)", a note that the figure is for reference only.
        if (TextUtils.isEmpty(bean.getMy_distance())) {
            viewHolder.tvAddressDetailDistance.setText("距您当前位置直线距离约 " + "——" + " km(仅供参考)");
        } else {
            viewHolder.tvAddressDetailDistance.setText("距您当前位置直线距离约 " + bean.getMy_distance() + " km(仅供参考)");
        }
        //预约上门时间/期望上门时间
        viewHolder.tvReservationTime.setVisibility(View.VISIBLE);
        // A booked start time takes precedence and shows the date with a start-end range. Without
        // one, the founder's expected times from ext are used. With no ext, or with both of its
        // times empty, the line asks the worker to contact the user.
        String startTime = bean.getAppoint_start_time(), endTime = bean.getAppoint_end_time();
        if (TextUtils.isEmpty(startTime)) {
            if (bean.getExt() == null) {
                viewHolder.tvReservationTime.setText("期望上门时间：需及时与用户联系预约确定");
            } else {
                String start = bean.getExt().getFounder_appoint_start_time();
                String end = bean.getExt().getFounder_appoint_end_time();
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {//起始时间、结束时间 都空
                    viewHolder.tvReservationTime.setText("期望上门时间：需及时与用户联系预约确定");
                } else {
                    // Reached when at least one of the two expected times is non-empty. Equal
                    // stamps show a single "yyyy-MM-dd HH:mm". Different stamps show that, then
                    // "-" and the end as "HH:mm" only.
                    String start_time = DateUtil.stampToDate(start, "yyyy-MM-dd HH:mm");
                    String end_time = DateUtil.stampToDate(end, "HH:mm");
                    if (start.equalsIgnoreCase(end)) {
                        viewHolder.tvReservationTime.setText("期望上门时间：" + start_time);
                    } else {
                        viewHolder.tvReservationTime.setText("期望上门时间：" + String.format("%s-%s", start_time, end_time));
                    }
                }
            }
        } else {
            // A booked slot shows the date from the start stamp once, then both times. Example:
            // "预约上门时间：<date> 09:00-11:00".
            String start_time = DateUtil.stampToDate(startTime, "yyyy-MM-dd");
            String start = DateUtil.stampToDate(startTime, "HH:mm");
            String end = DateUtil.stampToDate(endTime, "HH:mm");
            viewHolder.tvReservationTime.setText("预约上门时间：" + start_time + " " + start + "-" + end);
        }
        if (!TextUtils.isEmpty(bean.getFirst_user_service_request())) {
            viewHolder.tvTips.setVisibility(View.VISIBLE);
            viewHolder.tvTips.setText(bean.getFirst_user_service_request());
        } else {
            viewHolder.tvTips.setVisibility(View.GONE);
        }

        // The order_schedule text goes into tvOvertime only when cost detail is off. With cost
        // detail on, the same text appears in tvTotalPrices instead, on lists that do not show
        // worker names.
        if (!TextUtils.isEmpty(bean.getOrder_schedule()) && !showCostDetail) {
            viewHolder.tvOvertime.setVisibility(View.VISIBLE);
            viewHolder.tvOvertime.setText(bean.getOrder_schedule());
        } else {
            viewHolder.tvOvertime.setVisibility(View.GONE);
        }

        //成员姓名
        if (showWorkerName) {
            viewHolder.llWorkerName.setVisibility(View.VISIBLE);
            // An empty children_worker_id means the order has not been passed on, so the handling
            // worker's nickname shows. Otherwise the row shows the name of the worker it was
            // passed to.
            String name = TextUtils.isEmpty(bean.getChildren_worker_id())
                        //未转派，显示当前师傅姓名
                        ? bean.getHandle_worker_nickname()
                        : bean.getChildren_worker_name();//已转派，显示所转师傅姓名
            viewHolder.tvWorkerName.setText(name);

        } else {
            viewHolder.llWorkerName.setVisibility(View.GONE);
        }
        //处理
        if (showDispose) {
            viewHolder.tvDispose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDispose.setVisibility(View.GONE);
        }
        //改派/转派
        if (showChange) {
            viewHolder.tvChange.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvChange.setVisibility(View.GONE);
        }

        //结算
        viewHolder.tvSettle.setVisibility(View.GONE);
        UserInfo userInfo1 = AppApplication.getCurrentUserInfo();
        if (userInfo1 != null && "2".equals(userInfo1.getType())) {
            // worker_order_status is compared as a number, so "16" and above pass; a non-numeric
            // value throws NumberFormatException.
            if (Integer.valueOf(bean.getWorker_order_status()) >= 16 && bean.getStatus() == 5) {
                viewHolder.tvSettle.setVisibility(View.VISIBLE);

                // "0" means not yet settled and shows the settle label; any other value shows the
                // settlement-detail label. These match the two screens that SettleOnClickListener
                // chooses between.
                if (bean.getWorker_is_settlement().equalsIgnoreCase("0")) {
                    viewHolder.tvSettle.setText(R.string.group_member_settlement);
                } else {
                    viewHolder.tvSettle.setText(R.string.group_member_settlement_detail);
                }
            }
        }
        //查看明细
        if (showCostDetail) {
            // With cost detail on, statuses 4 and 5 replace the dispose button with the
            // cost-detail button, overriding the showDispose choice made above. Other statuses
            // force the dispose button to show.
            if (bean.getStatus() == 4 || bean.getStatus() == 5) {
                viewHolder.tvCostDetail.setVisibility(View.VISIBLE);
                viewHolder.tvDispose.setVisibility(View.GONE);
            } else {
                viewHolder.tvCostDetail.setVisibility(View.GONE);
                viewHolder.tvDispose.setVisibility(View.VISIBLE);
            }
            //种类价格，只有非“成员”时才显示
            if (!showWorkerName) {
                // Reached only when showWorkerName is false. On lists that show worker names,
                // tvTotalPrices keeps the visibility its layout gives it.
                viewHolder.tvTotalPrices.setVisibility(View.VISIBLE);
                // Splits the schedule at its first "(" onto two lines. Example: "Fan 120(2 items)"
                // becomes "Fan 120" and "(2 items)". Text without "(" is shown as is.
                if (bean.getOrder_schedule() != null && bean.getOrder_schedule().contains("(")) {
                    int index = bean.getOrder_schedule().indexOf('(');
                    String line1 = bean.getOrder_schedule().substring(0, index);
                    String line2 = bean.getOrder_schedule().substring(index, bean.getOrder_schedule().length());
                    viewHolder.tvTotalPrices.setText(line1 + "\n" + line2);
                } else {
                    viewHolder.tvTotalPrices.setText(bean.getOrder_schedule());
                }
            }
        } else {
            viewHolder.tvCostDetail.setVisibility(View.GONE);
            viewHolder.tvTotalPrices.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(bean.getWorker_order_memo_content())) {
            viewHolder.tvMemoContent.setVisibility(View.VISIBLE);
            String content = String.format("我的备忘：%s", bean.getWorker_order_memo_content());
            SpannableString spannableString = new SpannableString(content);
            // Characters 0 to 5 are exactly the five-character prefix "我的备忘：" (my memo), so only
            // the label is bold and the memo text is not.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvMemoContent.setText(spannableString);
        } else {
            viewHolder.tvMemoContent.setVisibility(View.GONE);
            // Cleared as well as hidden so that a recycled row keeps no memo from an earlier
            // order.
            viewHolder.tvMemoContent.setText("");
        }

    }

    /**
     * Turns a street rank of "1" to "5" into a half-width bracketed 甲 to 戊 suffix. Empty, null or
     * any other number gives "", and a non-numeric string throws NumberFormatException. The copy
     * listener builds the same mapping with full-width brackets.
     */
    public String setStreetRanks(DataEntity.DataListEntity.UserEntity bean) {
        String ranks = bean.getStreetRanks();
        if (!TextUtils.isEmpty(ranks)) {
            int ranks_int = Integer.valueOf(ranks);
            if (ranks_int == 1) {
                return "(甲)";
            } else if (ranks_int == 2) {
                return "(乙)";
            } else if (ranks_int == 3) {
                return "(丙)";
            } else if (ranks_int == 4) {
                return "(丁)";
            } else if (ranks_int == 5) {
                return "(戊)";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public void updateLabel(ViewHolder viewHolder, LinkedTreeMap tagMap, String isFromMasterCode) {
        // Builds labels from the order's tag map through LabelArrayUtil and shows them. A null or
        // empty map hides the label strip. The only difference from updateLabelBack is the last
        // argument to getLabelArray: false here, true there.
        if (tagMap != null && tagMap.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tagMap, isFromMasterCode, mContext.getResources(), 0, false);
            viewHolder.layoutLabel.setLabelArray(labelArray, true, null);
            viewHolder.layoutLabel.setVisibility(View.VISIBLE);
            // Scrolls back to the first label because the label view is recycled with its row and
            // could keep an earlier order's scroll offset.
            viewHolder.layoutLabel.scrollToPosition(0);
        } else {
            viewHolder.layoutLabel.setVisibility(View.GONE);
        }
    }

    //返单工单更新标签
    public void updateLabelBack(ViewHolderBack viewHolder, LinkedTreeMap tagMap, String isFromMasterCode) {
        if (tagMap != null && tagMap.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tagMap, isFromMasterCode, mContext.getResources(), 0, true);
            viewHolder.layoutLabel.setLabelArray(labelArray, true, null);
            viewHolder.layoutLabel.setVisibility(View.VISIBLE);
            viewHolder.layoutLabel.scrollToPosition(0);
        } else {
            viewHolder.layoutLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Maps service_type codes to names: 106 on-site install, 107 on-site repair, 108 cleaning and
     * upkeep, 109 pre-shipped install, 110 user brings it in. Any other code gives unknown. Only
     * the copied text uses it.
     */
    private String getServiceType(DataListEntity bean) {
        String serviceTypeStr;
        String serviceType = bean.getService_type();//服务类型
        switch (serviceType) {
            case "107":
                serviceTypeStr = "上门维修";
                break;
            case "106":
                serviceTypeStr = "上门安装";
                break;
            case "110":
                serviceTypeStr = "用户送修";
                break;
            case "109":
                serviceTypeStr = "预发件安装";
                break;
            case "108":
                serviceTypeStr = "清洗维护";
                break;
            default:
                serviceTypeStr = "未知";
                break;
        }
        return serviceTypeStr;
    }

    class ViewHolder {
        View view;
        @BindView(R.id.ll_time_efficiency)
        LinearLayout llTimeEfficiency;
        @BindView(R.id.tv_time_efficiency_name)
        TextView tvTimeEfficiencyName;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_memo_content)
        TextView tvMemoContent;
        @BindView(R.id.title)
        TextView title;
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
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.ll_worker_name)
        LinearLayout llWorkerName;
        @BindView(R.id.tv_dispose)
        TextView tvDispose;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_settle)
        TextView tvSettle;
        @BindView(R.id.tv_cost_detail)
        TextView tvCostDetail;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;
        @BindView(R.id.tv_total_prices)
        TextView tvTotalPrices;
        @BindView(R.id.fl_address)
        View fl_address;
        @BindView(R.id.tv_address_detail_distance)
        TextView tvAddressDetailDistance;
        @BindView(R.id.tv_reservation_time)
        TextView tvReservationTime;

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
            // ButterKnife.bind fills the @BindView fields from the row, so every annotated id must
            // exist in listitem_work_order_new.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for returned-order rows. It binds only these fields, so setDataBackInView sets no
     * status, memo, times or action buttons other than cost detail.
     */
    class ViewHolderBack {
        View view;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.tv_count)
        TextView tvCount;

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
        ViewHolderBack(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderFooter {
        View view;
        @BindView(R.id.ll_help_center)
        LinearLayout llHelpCenter;

        ViewHolderFooter(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    //复制按钮事件
    class CopyBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Builds a plain-text summary of the order, one labelled line per field, and puts it
            // on the clipboard. A toast reports success, or failure when no clipboard service is
            // returned.
            DataListEntity bean = (DataListEntity) v.getTag();
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // Uses the same 1 to 5 mapping as setStreetRanks, but with full-width brackets; an
                // empty rank leaves the suffix empty.
                String militaryRanks = "";
                String ranks = bean.getUser().getStreetRanks();
                if (!TextUtils.isEmpty(ranks)) {
                    int ranks_int = Integer.valueOf(ranks);
                    if (ranks_int == 1) {
                        militaryRanks = "（甲）";
                    } else if (ranks_int == 2) {
                        militaryRanks = "（乙）";
                    } else if (ranks_int == 3) {
                        militaryRanks = "（丙）";
                    } else if (ranks_int == 4) {
                        militaryRanks = "（丁）";
                    } else if (ranks_int == 5) {
                        militaryRanks = "（戊）";
                    } else {
                        militaryRanks = "";
                    }
                }

                StringBuffer message = new StringBuffer();
                message.append("工单号：");
                message.append(bean.getOrno());
                message.append("\n");
                message.append("下单时间：");
                // Uses the default format of DateUtil.stampToDate, unlike the explicit patterns
                // used on the row.
                message.append(DateUtil.stampToDate(bean.getCreate_time()));
                message.append("\n");

                message.append("平台客服：");
                message.append(bean.getDuty_admin().getName());
                message.append("\n");

                message.append("用户信息：");
                message.append(bean.getUser().getReal_name());
                message.append(" ");
                message.append(bean.getUser().getPhone());
                message.append("\n");

                message.append("工单区域：");
                // Gives the full region path, province-city-area-street, followed by the rank.
                // Example: "P-C-A-S（甲）".
                message.append(bean.getUser().getProvince_name() + "-");
                message.append(bean.getUser().getCity_name() + "-");
                message.append(bean.getUser().getArea_name() + "-");
                message.append(bean.getUser().getStreet_name());
                message.append(militaryRanks);
                message.append("\n");

                message.append("详细地址：");

                message.append(bean.getUser().getAddress());
                message.append("\n");

                //售后类型
                String orderType = BaseConstant.getWorkerOrderType(bean.getWorker_order_type());
                message.append("售后类型：");
                message.append(orderType);
                message.append("\n");


                //服务类型
                String serviceType = getServiceType(bean);

                message.append("服务类型：");
                message.append(serviceType);
                message.append("\n");


                // Each product adds a block: product info, the scene if any, the service request,
                // then the proof list if any. With two or more products, each block starts with a
                // dashed line; a single product gets none. Product info here is brand, category,
                // standard and model, an order different from the row title.
                List<DataListEntity.ProductEntity> products = bean.getProduct();
                if (products != null && products.size() > 0) {
                    for (int i = 0; i < products.size(); i++) {
                        if (products.size() >= 2) {
                            message.append("--------------------");
                            message.append("\n");
                        }
                        message.append("产品信息：");
                        DataListEntity.ProductEntity product = products.get(i);
                        message.append(product.getCp_product_brand_name());
                        message.append(product.getCp_category_name());
                        message.append(product.getCp_product_standard_name());
                        message.append(product.getCp_product_mode());
                        message.append("\n");

                        if (!TextUtils.isEmpty(products.get(i).getService_scene_name())) {
                            message.append("指定服务场景：");
                            message.append(products.get(i).getService_scene_name());
                            message.append("\n");
                        }

                        message.append("服务要求：");
                        message.append(product.getUser_service_request());
                        message.append("\n");
                        //服务报告项
                        if (product.getService_report_items() != null && product.getService_report_items().size() > 0) {
                            message.append("凭证要求：");
                            // Joins the report item names with "，" and puts nothing after the last
                            // one. Example: items A, B and C give "A，B，C".
                            for (int j = 0; j < product.getService_report_items().size(); j++) {
                                message.append(product.getService_report_items().get(j).getName());
                                if (product.getService_report_items().size() - 1 == j) {
                                    message.append("");
                                } else {
                                    message.append("，");
                                }
                            }
                            message.append("\n");
                        }
                    }
                }
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, message));
                MyToast.showCenter("复制成功");
            } else {
                MyToast.showCenter("复制失败");
            }

        }
    }

    //大图按钮事件
    class ProductImagesBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Collects every image URL from file_info and opens the zoom screen at index 0. This
            // listener is attached only when file_info and its first item are non-null.
            DataListEntity item = (DataListEntity) v.getTag();
            ArrayList<String> list = new ArrayList<>();
            for (DataListEntity.FileInfoItem item1 : item.getFile_info().getList()) {
                list.add(item1.getUrl());
            }

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", list);
            bundle.putInt("index", 0);
            bundle.putBoolean("isShowOrigin", true);
            ARouter.getInstance().build("/app/ZoomImageActivity")
                    .with(bundle)
                    .navigation();
        }
    }

    //地址详情事件
    class AddressOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            DataListEntity info = (DataListEntity) v.getTag();
            DataListEntity.UserEntity user = info.getUser();
            // The detailed address is sent only when an area name exists; otherwise an empty
            // address is passed.
            String address = TextUtils.isEmpty(user.getArea_name()) ? "" : user.getAddress();
            // The map screen opens unless both coordinates are empty. Each value is passed as a
            // string built with "" + value.
            if (TextUtils.isEmpty(user.getLat()) && TextUtils.isEmpty(user.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
            } else {
                ARouter.getInstance().build("/app/LocationActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("address", address)
                        .withString("province", "" + user.getProvince_name())
                        .withString("city", "" + user.getCity_name())
                        .withString("area", "" + user.getArea_name())
                        .withString("street", "" + user.getStreet_name())
                        .withString("lat", "" + user.getLat())
                        .withString("lon", "" + user.getLon())
                        .navigation();
            }

        }
    }

    //处理按钮事件
    class DisposeOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens the order detail screen by id. Both the dispose button and the cost-detail
            // button on returned rows use this listener.
            DataListEntity item = (DataListEntity) v.getTag();
            //进详情
            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                    .withString("order_id", item.getId())
                    .navigation();
        }
    }

    //改派按钮事件
    class ChangeOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            DataListEntity item = (DataListEntity) v.getTag();
            //进改派
            Bundle bundle = new Bundle();
            // order_id is always put, but orno is added only when it is non-empty.
            bundle.putString("order_id", item.getId());
            if (item != null && !TextUtils.isEmpty(item.getOrno())) {
                bundle.putString("orno", item.getOrno());
            }
            ActivityUtil.go2Activity(mContext, ChooseWorkerActivity.class, bundle);
        }
    }

    //结算按钮事件
    class SettleOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            DataListEntity item = (DataListEntity) v.getTag();
            String orderId = item.getId();
            // Follows the same "0" rule as the label set in setDataInView. An unsettled order
            // opens ConstDetailActivity; any other value opens the settlement detail screen.
            if (item.getWorker_is_settlement().equalsIgnoreCase("0")) {//未结算
                ARouter.getInstance().build("/app/ConstDetailActivity")
                        .withString("order_id", orderId)
                        .navigation();
            } else {//已结算
                ARouter.getInstance().build("/app/OrderSettlementDetailActivity").withString("order_id", orderId).navigation();
            }

        }
    }

    //费用明细事件
    class CostDetailOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Passes the order id and the order number, or an empty string when the number is
            // null. The warranty company name and id are passed as the order holds them.
            DataListEntity item = (DataListEntity) v.getTag();
            //进详情
            ARouter.getInstance().build("/app/WorkOrderCostDetailActivity")
                    .withString("order_id", item.getId())
                    .withString("order_number", item.getOrno() == null ? "" : item.getOrno())
                    .withString("warranty_company_name", item.getWarranty_alliance_company_name())
                    .withString("warranty_company_id", item.getWarranty_alliance_company_id())
                    .navigation();
        }
    }
}
