/*
 * Backs a single list that has three kinds of row. When there are no orders it shows one
 * empty-state head with a help link. Otherwise it shows one content row per order, followed by one
 * help footer. getCount and getItemViewType map positions onto these kinds, and getView inflates
 * or reuses a row and hands it to the matching fill step. Content rows pass their grab and price
 * taps to an optional GradOnClickListener. A single shared address listener reads the row's order
 * from the view tag to open the location screen. The help URL comes from the user info read once
 * in the constructor.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

public class WorkerGradOrderListAdapter extends OneDataSourceAdapter<WorkOrderData.DataEntity.DataListEntity> {

    /**
     * The constructor's context, used for inflation, resources and starting the help page.
     */
    private final Context mContext;
    final int TYPE_HEAD = 0;
    final int TYPE_CONTENT = 1;
    final int TYPE_FOOTER = 2;


    private boolean isVisible = false;
    /**
     * One instance serves all rows. It finds its order through the clicked view's tag, not through
     * a captured variable.
     */
    private final AddressOnClickListener addressOnClickListener;//地址跳转的点击事件
    /**
     * Read once at construction, so later changes to the current user's help URL are not seen by
     * this adapter.
     */
    private final UserInfo currentUserInfo;
    private GradOnClickListener mGradOnClickListener;

    public WorkerGradOrderListAdapter(Context context) {
        super(context);
        this.mContext = context;
        this.addressOnClickListener = new AddressOnClickListener();
        this.currentUserInfo = AppApplication.getCurrentUserInfo();
    }



    @Override
    public int getCount() {
        // An empty list gives 1, the head row. A list of n orders gives n + 1, the n content rows
        // plus the footer.
        return getDataSource().size()!=0?getDataSource().size()+1:1;
    }

    @Override
    public Object getItem(int position) {
        // This reads the data list directly, so only content positions 0 to size-1 map to an
        // order.
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders, positions 0 to 2 are content and position 3 is the footer. With none,
        // position 0 is the head.
        if(position==0&&getDataSource().size()==0)return TYPE_HEAD;
        else if (position >= getDataSource().size()) return TYPE_FOOTER;//数据之后的位置返回底部类型
        else  return TYPE_CONTENT;

    }

    @Override
    public int getViewTypeCount() {
        // Must match the three type constants, so a recycled convertView is only ever offered to a
        // position of the same type and the tag casts below hold.
        return 3;
    }

    public void setGradOnClickListener(GradOnClickListener gradOnClickListener) {
        // May be null. Each content-row click checks for a listener before calling it.
        this.mGradOnClickListener=gradOnClickListener;

    }

    public void addFooterViewVisible() {
        isVisible = true;
        // This asks the list to redraw all rows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);

        ViewHolderHead head = null;
        ViewHolder view = null;
        ViewHolderFooter footer = null;

        // A fresh row gets its holder stored in its tag. A recycled row gives its holder back
        // through the same tag.
        if (convertView == null) {
            if(type==TYPE_HEAD){
                // Inflating with a null parent means the layout's root parameters are not applied
                // from a parent.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_grad_order_empty, null);
                head= new ViewHolderHead(convertView);
                convertView.setTag(head);
            }else if(type==TYPE_CONTENT){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_grad_order_list, null);
                //初始化ViewHolder
                view = new ViewHolder(convertView);
                convertView.setTag(view);
            }else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_help_center, null);
                footer= new ViewHolderFooter(convertView);
                convertView.setTag(footer);
            }
        } else {
            if(type==TYPE_HEAD){
                head = (ViewHolderHead) convertView.getTag();
            }else if(type==TYPE_CONTENT){
                view = (ViewHolder) convertView.getTag();
            }else {
                footer = (ViewHolderFooter) convertView.getTag();
            }
        }

        switch (type) {
            case TYPE_HEAD:
                setHeadView(head);
                break;
            case TYPE_CONTENT:
                // Safe to index here because TYPE_CONTENT is only returned for positions below the
                // list size.
                final WorkOrderData.DataEntity.DataListEntity data = getDataSource().get(position);
                setDatainitView(data,view);
                break;
            case TYPE_FOOTER:
                // The footer is set visible on every bind, since its container could be hidden in
                // the layout.
                footer.llHelpCenter.setVisibility(View.VISIBLE);
                footer.llHelpCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "抢单帮助");
                        bundle.putString("is_data", "1");
                        // The URL is read at click time from the user info captured in the
                        // constructor.
                        bundle.putString("url", currentUserInfo.getGrad_help_url());
                        ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
                    }
                });
                break;
        }

        return convertView;
    }

    private void setHeadView(final ViewHolderHead head) {
        // The default block is made visible on each bind, whatever state the layout inflates it
        // in.
        head.lyDefault.setVisibility(View.VISIBLE);

        head.tvHelpCenter.setText("抢单帮助");
        // This opens the same help page as the footer, with the same title, flag and URL.
        head.llHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("title", "抢单帮助");
                bundle.putString("is_data", "1");
                bundle.putString("url", currentUserInfo.getGrad_help_url());
                ActivityUtil.go2Activity(mContext, WebProductTechnologyActivity.class, bundle);
            }
        });

    }

    /**
     * Rewrites every widget of a recycled row from one order, so each optional view is set both
     * visible and gone here. The order's product list and its user must be non-null, because both
     * are used without checks.
     */
    private void setDatainitView(final WorkOrderData.DataEntity.DataListEntity data, ViewHolder view) {
        //设置地址
        view.fl_address.setTag(data);
        view.fl_address.setOnClickListener(addressOnClickListener);
        //保险价格点击事件
        view.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row's own order to the listener, captured when the row was bound.
                if(mGradOnClickListener!=null)mGradOnClickListener.onCoinsurancePriceClick(data);
            }
        });

        //设置抢单
        view.tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's order to the listener's grab callback.
                if(mGradOnClickListener!=null)mGradOnClickListener.onGradClick(data);
            }
        });
        view.tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mGradOnClickListener!=null)mGradOnClickListener.onGradClick(data);
            }
        });


        // An estimated price of "120" gives the label 抢 单（120）. A null or empty price gives the
        // plain label.
        if (data.getEstimated_price() != null && !TextUtils.isEmpty(data.getEstimated_price())){
            view.tvGradOrder.setText("抢 单（"+data.getEstimated_price()+"）");
        }else {
            view.tvGradOrder.setText("抢 单");
        }



        SpannableStringBuilder productStringBuild = new SpannableStringBuilder();
        List<WorkOrderData.DataEntity.DataListEntity.ProductEntity> product = data.getProduct();
        // Products are joined with "/". Each one is brand, standard and category run together,
        // plus its scene name in parentheses when present. For two products with a scene only on
        // the second, the text reads as the first's three names, a slash, then the second's three
        // names and its tinted "(scene)".
        for (int index = 0; index < product.size(); index++) {
            WorkOrderData.DataEntity.DataListEntity.ProductEntity productEntity = product.get(index);
            if (index != 0) {
                productStringBuild.append("/");
            }
            productStringBuild.append(productEntity.getCp_product_brand_name());
            productStringBuild.append(productEntity.getCp_product_standard_name());
            productStringBuild.append(productEntity.getCp_category_name());
            if (!TextUtils.isEmpty(productEntity.getService_scene_name())) {

                // Only the parenthesised scene part gets the colour span. The span covers 0 to its
                // length and excludes its ends, so text appended after it is not tinted.
                String content = String.format("(%s)", productEntity.getService_scene_name());
                int len = content.length();
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_ff5722));
                spannableString.setSpan(colorSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productStringBuild.append(spannableString);
            }
        }
        view.title.setText(productStringBuild);




        LinkedTreeMap tmpTag = null;
        if (data.getTag()!=null){
            // The tag arrives as an untyped Gson map. A non-map tag would fail this cast.
            tmpTag = (LinkedTreeMap) data.getTag();
        }
        // A null tag hides the label strip.
        updateLabel(view, tmpTag);

        view.tvOrderNo.setText(data.getOrno());

        if (tmpTag != null && tmpTag.get("is_time_efficiency_reward_activity")!=null){
            // Shows the time-efficiency badge only when the nested map's "type" is the string "1".
            // That nested map must contain "type", since its value is compared without a null
            // check.
            if (((LinkedTreeMap)tmpTag.get("is_time_efficiency_reward_activity")).get("type").equals("1")){
                view.llTimeEfficiency.setVisibility(View.VISIBLE);
                view.tvTimeEfficiencyName.setText(data.getTimeEfficiencyRewardActivitySimpleName());
            }else {
                view.llTimeEfficiency.setVisibility(View.GONE);
            }
        }else {
            view.llTimeEfficiency.setVisibility(View.GONE);
        }



        if (!TextUtils.isEmpty(data.getFirst_user_service_request())) {
            view.tvServiceRequest.setVisibility(View.VISIBLE);
            view.tvServiceRequest.setText(data.getFirst_user_service_request());
        } else {
            view.tvServiceRequest.setVisibility(View.GONE);
        }


        //显示订单需求点评
        if(data.getOrder_grad_request()!=null){

            view.tvOrderGradRequest.setVisibility(View.VISIBLE);
            view.tvOrderGradRequest.setText(data.getOrder_grad_request());
        }else {
            view.tvOrderGradRequest.setVisibility(View.GONE);
        }
        WorkOrderData.DataEntity.DataListEntity.UserEntity user = data.getUser();
        // City, area and street joined with hyphens, for example city, area and street names A, B
        // and C give "A-B-C".
        view.tvAddress.setText(String.format("%s-%s-%s", user.getCity_name(), user.getArea_name(), user.getStreet_name()));
        view.tvAddressDetail.setText(user.getAddress());
    }

    class ViewHolderHead {
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.ly_default)
        LinearLayout lyDefault;
        @BindView(R.id.ll_help_center)
        LinearLayout llHelpCenter;
        @BindView(R.id.tv_help_center)
        TextView tvHelpCenter;

        ViewHolderHead(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderFooter {
        @BindView(R.id.ll_help_center)
        LinearLayout llHelpCenter;
        @BindView(R.id.tv_help_center)
        TextView tvHelpCenter;
        ViewHolderFooter(View view) {
            ButterKnife.bind(this, view);
        }
    }
    class ViewHolder {


        @BindView(R.id.ll_time_efficiency)
        LinearLayout llTimeEfficiency;
        @BindView(R.id.tv_time_efficiency_name)
        TextView tvTimeEfficiencyName;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.layout_label)
        LabelAutoRecycleView layoutLabel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_service_request)
        TextView tvServiceRequest;
        @BindView(R.id.ll_copy_data)
        LinearLayout llCopyData;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order_grad_request)
        TextView tvOrderGradRequest;
        @BindView(R.id.tv_grad_order)
        TextView tvGradOrder;
        @BindView(R.id.fl_address)
        FrameLayout fl_address;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    class AddressOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The order stored in the row's address tag when the row was bound.
            WorkOrderData.DataEntity.DataListEntity data = (WorkOrderData.DataEntity.DataListEntity) v.getTag();
            WorkOrderData.DataEntity.DataListEntity.UserEntity user = data.getUser();
            // The detailed address is passed only when an area name exists. Otherwise an empty
            // string is sent.
            String addressTo = TextUtils.isEmpty(user.getArea_name()) ? "" : user.getAddress();
            // Stops only when both coordinates are empty. If just one is present, navigation still
            // goes ahead.
            if (TextUtils.isEmpty(user.getLat()) && TextUtils.isEmpty(user.getLon())) {
                MyToast.showCenter("获取不到经纬度，无法定位");
                return;
            }

            // Each "" + value turns a null field into the text "null", so the location screen
            // always receives a string.
            ARouter.getInstance()
                    .build("/app/LocationActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("address", addressTo)          //设置详细地址
                    .withString("province", "" + user.getProvince_name())
                    .withString("city", "" + user.getCity_name())
                    .withString("area", "" + user.getArea_name())
                    .withString("street", "" + user.getStreet_name())
                    .withString("lat", "" + user.getLat())
                    .withString("lon", "" + user.getLon())
                    .navigation();
        }
    }

    private void updateLabel(ViewHolder view,LinkedTreeMap tag) {
        // An empty or null tag map hides the strip, so no labels from a recycled row stay on
        // screen.
        if (tag == null || tag.size()<=0){
            view.layoutLabel.setVisibility(View.GONE);
        }else {
            view.layoutLabel.setLabelArray(LabelArrayUtil.LabelGradArrayUtil(tag, mContext.getResources()),true,null);
            view.layoutLabel.setVisibility(View.VISIBLE);
            // Returns the strip to its start so a recycled row does not keep the previous order's
            // scroll offset.
            view.layoutLabel.scrollToPosition(0);
        }
    }


    /**
     * Callbacks for the two taps on a content row. Each receives the order that was bound when the
     * row last refreshed.
     */
    public interface GradOnClickListener{
        void onCoinsurancePriceClick(WorkOrderData.DataEntity.DataListEntity data);
        void onGradClick(WorkOrderData.DataEntity.DataListEntity data);
    }
}
