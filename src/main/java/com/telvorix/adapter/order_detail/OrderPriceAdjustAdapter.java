/*
 * Renders price-adjustment records in a list adapter, each row showing the adjustment type, a
 * signed amount and a review status. getView inflates a row only when no recycled view is passed
 * in; it stores the Butter Knife-bound holder in the view's tag and reuses it afterwards. The
 * status column first checks whether a cancel time has voided the record, then picks text and
 * colour from the status and auditor type codes. The divider under the last row is hidden.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.OrderPriceAdjustListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class OrderPriceAdjustAdapter extends OneDataSourceAdapter<OrderPriceAdjustListData.PriceAdjustInfo> {
    private Context mContext;

    public OrderPriceAdjustAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        //承载控件的类 对应
        if (convertView == null) {

            // Inflated with a null parent, so the inflater does not apply layout params from a
            // parent to the row root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_price_adjust, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            //如果第一加载过，就直接复用：取出convertView中缓存的参数
            holder = (ViewHolder) convertView.getTag();

        }
        OrderPriceAdjustListData.PriceAdjustInfo priceAdjustInfo = getDataSource().get(i);
        holder.tvName.setText(priceAdjustInfo.getApply_type_name());

        if (TextUtils.isEmpty(priceAdjustInfo.getModify_price())) {
            holder.tvMoney.setText("--");
        } else {
            // A price containing a minus sign has its first character dropped and gets a
            // minus-yuan prefix; for example, "-20.00" becomes "-￥20.00", while "15" becomes
            // "+￥15".
            if (priceAdjustInfo.getModify_price().contains("-")) {
                holder.tvMoney.setText("-￥" + priceAdjustInfo.getModify_price().substring(1, priceAdjustInfo.getModify_price().length()));
            } else {
                holder.tvMoney.setText("+￥" + priceAdjustInfo.getModify_price());

            }
        }
        // A cancel time of "0" or empty means the record is still active; any other value marks it
        // as voided.
        if (priceAdjustInfo.getCancel_time().equals("0") || TextUtils.isEmpty(priceAdjustInfo.getCancel_time())) {
            // Statuses 1, 2 and 3 show the auditor type name followed by the status name. Status 1
            // with auditor type 3 is shown in c_ff5722, and status 3 with auditor type 2 in
            // c_ff9900. Every other case is grey, and any other status clears the text.
            if (priceAdjustInfo.getStatus().equals("1")) {
                if (priceAdjustInfo.getShould_auditor_type().equals("3")) {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                } else {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_888888));
                }
                holder.tvStatus.setText(priceAdjustInfo.getShould_auditor_type_name() + priceAdjustInfo.getStatus_name());
            } else if (priceAdjustInfo.getStatus().equals("2")) {
                holder.tvStatus.setText(priceAdjustInfo.getShould_auditor_type_name() + priceAdjustInfo.getStatus_name());

                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_888888));

            } else if (priceAdjustInfo.getStatus().equals("3")) {
                if (priceAdjustInfo.getShould_auditor_type().equals("2")) {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff9900));
                } else {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_888888));
                }
                holder.tvStatus.setText(priceAdjustInfo.getShould_auditor_type_name() + priceAdjustInfo.getStatus_name());
            } else {
                holder.tvStatus.setText("");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_888888));
            }
        } else {
            // A voided record shows the voided label in grey, whatever its status.
            holder.tvStatus.setText("作废");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_888888));


        }
        // Hides the divider only at the last position; for example, with four records, row 3 has
        // no line.
        if (i == getCount() - 1) {
            holder.llLine.setVisibility(View.GONE);
        } else {
            holder.llLine.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; Butter Knife fills its fields when the
     * constructor binds the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_line)
        View llLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
