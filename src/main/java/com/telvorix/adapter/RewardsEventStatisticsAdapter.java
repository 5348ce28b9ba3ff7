/*
 * Lists activity settlement records, one row per entry of the OneDataSourceAdapter data source.
 * getView reuses tagged ViewHolders and passes each record with its position to updateList.
 * updateList writes product names, service type, settlement type, settled badge, address, service
 * time and worker name into the row.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class RewardsEventStatisticsAdapter extends OneDataSourceAdapter<ActivitySettlementDetailRecordData.DataData.DataListData> {
    private Context mContext;

    public RewardsEventStatisticsAdapter(Context context) {
        super(context);
        this.mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rewards_event_statistics_details_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getCount, getItem and this lookup all index the data source directly, so row positions
        // match list indices one to one.
        ActivitySettlementDetailRecordData.DataData.DataListData dataListData = getDataSource().get(position);
        updateList(dataListData, position, holder);
        return convertView;
    }

    /**
     * tv_top 只在第一项显示
     *
     * @param dataListData 当前项的记录
     */
    private void updateList(ActivitySettlementDetailRecordData.DataData.DataListData dataListData, int position, ViewHolder holder) {
        // getUser must return non-null, since the address line calls its getters without a check;
        // products may be null or empty.
        List<ActivitySettlementDetailRecordData.DataData.DataListData.ProductsData> products = dataListData.getProducts();
        ActivitySettlementDetailRecordData.DataData.DataListData.UserData userData = dataListData.getUser();

        if (position == 0) {
            holder.tvTop.setVisibility(View.VISIBLE);
        } else {
            holder.tvTop.setVisibility(View.GONE);
        }

        // Two products give brandA modelA catA/brandB modelB catB, with a slash only between
        // entries and none after the last; no products leave the name empty.
        StringBuffer sb = new StringBuffer();
        if (products != null && products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                ActivitySettlementDetailRecordData.DataData.DataListData.ProductsData productsData = products.get(i);
                sb.append(productsData.getProduct_brand_name());   //品牌
                sb.append(productsData.getProduct_standard_name());    //机种
                sb.append(productsData.getCategory_name());    //产品分类
                String separator = (products.size() - 1 == i) ? "" : "/";
                sb.append(separator);
            }
        }
        holder.tvName.setText(sb.toString());

        // A service type outside these five cases leaves tvService unchanged, so a recycled row
        // keeps its previous text; a null type throws, as a switch on a null String does.
        switch (dataListData.getService_type()) {

            case "106":           //上门安装
                holder.tvService.setText("上门安装");
                break;

            case "107":           //上门维修
                holder.tvService.setText("上门维修");
                break;

            case "108":           //上门维护
                holder.tvService.setText("上门维护");
                break;

            case "109":           //用户送修
                holder.tvService.setText("用户送修");
                break;

            case "110":           //预发件安装
                holder.tvService.setText("预发件安装");
                break;
        }

        // Likewise, an unlisted settlement type keeps the row's previous text, and null throws.
        switch (dataListData.getSettlement_type()) {
            case "1":         //结算方式1：24小时内完工
                holder.tvSettlementType.setText("24小时内完工");
                break;

            case "2":         //结算方式2：48小时内完工
                holder.tvSettlementType.setText("48小时内完工");
                break;

            case "3":         //结算方式3：72小时内完工
                holder.tvSettlementType.setText("72小时内完工");
                break;

            case "4":         //结算方式4：72小时外完工
                holder.tvSettlementType.setText("72小时外完工");
                break;
        }

        //是否已结算
        if (dataListData.getIs_settlement().equalsIgnoreCase("1")) {
            // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
            // between settled and unsettled records; a null flag throws on equalsIgnoreCase.
            holder.ivSettlement.setVisibility(View.VISIBLE);
        } else {
            holder.ivSettlement.setVisibility(View.INVISIBLE);
        }

        //客户地址
        holder.tvAddress.setText(userData.getCity_name() + userData.getDistrict_name() + userData.getStreet_name() + userData.getAddress());

        // The log converts the same time field with dateToStamp for diagnostics only; the row
        // shows stampToDate's month-day hour:minute form.
        Log.i("DateUtil", "updateList: ==" + DateUtil.dateToStamp(dataListData.getFirst_return_success_time()));
        //服务时间
        holder.tvTime.setText(DateUtil.stampToDate(dataListData.getFirst_return_success_time(), "MM-dd  HH:mm"));

        //工单师傅
        holder.tvWorker.setText("工单师傅：" + dataListData.getNickname());

    }


    /**
     * Eight views bound by ButterKnife through
     * RewardsEventStatisticsAdapter$ViewHolder_ViewBinding; getView stores one holder per row view
     * as its tag.
     */
    class ViewHolder {
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_settlement)
        ImageView ivSettlement;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_worker)
        TextView tvWorker;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
