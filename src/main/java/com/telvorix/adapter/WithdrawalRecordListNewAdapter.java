/*
 * Lists withdrawal records from the base class's data source, one row each with the account logo
 * and names, the amount, an optional commission note, the time and a colored status. The
 * canLoadMore flag, set by the caller when paging ends, decides whether the last row shows its "no
 * more" footer. Row views are cached in a ViewHolder kept in each row's tag.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.WithdrawalRecordListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 提现单列表：到账账户、提现金额、手续费说明、时间和状态；全部加载后最后一行下方提示没有更多
 */
public class WithdrawalRecordListNewAdapter extends OneDataSourceAdapter<WithdrawalRecordListData.RecordItem> {

    /**
     * True by default, so no footer shows until the caller reports that paging has ended.
     */
    private boolean canLoadMore = true;

    public WithdrawalRecordListNewAdapter(Context context) {
        super(context);
    }

    /**
     * Rebinds all rows so the footer on the last row appears or hides at once.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        notifyDataSetChanged();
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
        if (convertView == null) {
            // Inflated from the base class's mLayoutInflater only when there is no view to
            // recycle.
            convertView = mLayoutInflater.inflate(R.layout.item_withdrawal_record_list_new, parent, false);
            holder = new ViewHolder();
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.tvAccountName = (TextView) convertView.findViewById(R.id.tv_account_name);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvCommission = (TextView) convertView.findViewById(R.id.tv_commission);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tvNoMore = (TextView) convertView.findViewById(R.id.tv_no_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WithdrawalRecordListData.RecordItem data = getDataSource().get(position);
        Glide.with(mContext).load(data.getLogo()).into(holder.ivLogo);
        holder.tvBankName.setText(data.getBank_name());
        holder.tvAccountName.setText(data.getAccount_name());
        // The base class's money_icon is placed in front of the amount string.
        holder.tvMoney.setText(money_icon + data.getOut_money_modify());
        holder.tvCommission.setText(data.getCommission_charges_desc());
        // A null or empty note hides the view, so no empty line is left in the row.
        holder.tvCommission.setVisibility(TextUtils.isEmpty(data.getCommission_charges_desc()) ? View.GONE : View.VISIBLE);
        // The creation time is formatted by DateUtil.stampToDate with the "yyyy-MM-dd HH:mm"
        // pattern.
        holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvStatus.setText(data.getStatus_text());
        // 0 提现中，1 提现成功，2 提现失败
        int color;
        // Only "1" and "2" have their own colors. Any other code, such as "0", falls to the
        // default color.
        switch (data.getStatus()) {
            case "1":
                color = R.color.c_33c458;
                break;
            case "2":
                color = R.color.c_ff5722;
                break;
            default:
                color = R.color.c_ffba12;
                break;
        }
        holder.tvStatus.setTextColor(mContext.getResources().getColor(color));
        // Visibility is set on every bind because rows are recycled. With 10 records and
        // canLoadMore false, only position 9 shows the footer; while canLoadMore is true, no row
        // shows it.
        holder.tvNoMore.setVisibility(!canLoadMore && position == getDataSource().size() - 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivLogo;
        TextView tvBankName;
        TextView tvAccountName;
        TextView tvMoney;
        TextView tvCommission;
        TextView tvTime;
        TextView tvStatus;
        TextView tvNoMore;
    }
}
