/*
 * Supplies distributor order rows to an AdapterView. Each row shows the order number, product name
 * and thumbnail, buyer nickname, creation and settlement times, paid price, commission and a
 * status label. getCount, getItem and getView all index the same list from the base class's
 * getDataSource(), so that list must not change between a count and the matching getView. Row
 * views are recycled through a ViewHolder kept in the view's tag, so getView overwrites every
 * field it shows for each row.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.DistributionOrderListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class DistributorOrderAdapter extends OneDataSourceAdapter<DistributionOrderListData.DataEntity.DataListEntity> {

    /**
     * Used to inflate rows and to give Glide its context for thumbnail loading.
     */
    private Context mContext;

    public DistributorOrderAdapter(Context context) {
        super(context);
        mContext = context;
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
        // The row position doubles as its id, so an id follows the position, not the order.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so one is inflated, a new holder is bound
        // and the holder is stored in the tag. Otherwise the holder stored by an earlier pass is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_distributor_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        DistributionOrderListData.DataEntity.DataListEntity data = getDataSource().get(i);
        // Statuses 1 and 2 show an estimated-commission label, while status 3 and any other value
        // show a credited-commission label. All four branches read the amount from the same
        // getter.
        if (data.getStatus().equals("1")) {//已下单
            viewHolder.btnStatus.setText("待用户支付");
            viewHolder.textWorkerSaleBrokerage.setText("预估佣金:" + data.getWorker_sale_brokerage());
        } else if (data.getStatus().equals("2")) {//已支付
            viewHolder.btnStatus.setText("用户已支付");
            viewHolder.textWorkerSaleBrokerage.setText("预估佣金:" + data.getWorker_sale_brokerage());
        } else if (data.getStatus().equals("3")) {//已结算
            viewHolder.btnStatus.setText("已结算");
            viewHolder.textWorkerSaleBrokerage.setText("到账佣金:" + data.getWorker_sale_brokerage());
        } else {
            viewHolder.btnStatus.setText("交易失败");
            viewHolder.textWorkerSaleBrokerage.setText("到账佣金:" + data.getWorker_sale_brokerage());
        }

        // Runs after the status switch, so any cancel_status other than "0" replaces the chosen
        // status label and leaves the commission line as set above. For example, status "2" with
        // cancel_status "1" shows the closed label next to the estimated commission.
        if (!data.getCancel_status().equals("0")) {//已取消
            viewHolder.btnStatus.setText("交易关闭");
        }

        viewHolder.textTitle.setText(data.getName());
        viewHolder.textOrderNo.setText("订单号：" + data.getOrder_no());
        viewHolder.textNickname.setText(data.getWx_user_nickname());

        viewHolder.textCreateTime.setText("下单：" + DateUtil.stampToDate(data.getCreate_time(), "yyyy.MM.dd HH:mm"));
        // An empty settle time, or "0", means the order is not settled yet and shows dashes. Any
        // other value is formatted by DateUtil.stampToDate with the same pattern as the creation
        // time.
        if (TextUtils.isEmpty(data.getSettle_time()) || data.getSettle_time().equals("0")) {
            viewHolder.textSettleTime.setText("结算：---");
        } else {
            viewHolder.textSettleTime.setText("结算：" + DateUtil.stampToDate(data.getSettle_time(), "yyyy.MM.dd HH:mm"));
        }
        viewHolder.textPricePaid.setText("服务卡售价：￥" + data.getPrice_paid());

        // Glide loads the full thumbnail URL into the recycled ImageView for this row.
        Glide.with(mContext).load(data.getThumb().getUrl_full()).into(viewHolder.imgThumb);
        return view;
    }

    /**
     * Created once per inflated row so that getView skips repeated lookups. ButterKnife fills the
     * annotated fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.text_order_no)
        TextView textOrderNo;
        @BindView(R.id.btn_status)
        TextView btnStatus;
        @BindView(R.id.ly_line)
        LinearLayout lyLine;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_nickname)
        TextView textNickname;
        @BindView(R.id.img_thumb)
        ImageView imgThumb;
        @BindView(R.id.text_create_time)
        TextView textCreateTime;
        @BindView(R.id.text_price_paid)
        TextView textPricePaid;
        @BindView(R.id.text_settle_time)
        TextView textSettleTime;
        @BindView(R.id.text_worker_sale_brokerage)
        TextView textWorkerSaleBrokerage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
