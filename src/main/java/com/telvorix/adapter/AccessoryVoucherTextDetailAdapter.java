/*
 * Shows a read-only list of voucher report entries, each as a name label and a content label.
 * addData swaps in the caller's list and redraws all rows. An entry whose type is "5" holds a
 * timestamp in its content, and DateUtil.stampToDate formats it as a yyyy-MM-dd date. Every other
 * type shows show_content as it is.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.AccessoryVoucherData;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class AccessoryVoucherTextDetailAdapter extends RecyclerView.Adapter<AccessoryVoucherTextDetailAdapter.ViewHolder> {

    private final Context context;
    /**
     * Stays null until addData runs, which gives zero rows.
     */
    private List<AccessoryVoucherData> mDatas;

    public AccessoryVoucherTextDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_accessory_voucher_text_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccessoryVoucherData item = mDatas.get(position);
        holder.tvName.setText(item.getService_report_item_name());

        // Calling "5".equals on the type keeps a null type out of the date branch. An empty
        // content sets the label to "" instead of formatting, so a recycled row does not keep an
        // earlier date.
        if ("5".equals(item.getService_report_item_type())) {
            if (!TextUtils.isEmpty(item.getContent())) {
                String date = DateUtil.stampToDate(item.getContent(), "yyyy-MM-dd");
                holder.tvContent.setText(date);
            } else {
                holder.tvContent.setText("");
            }
        } else {
            // Non-date types show the display text as given, with no formatting.
            holder.tvContent.setText(item.getShow_content());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the list rather than appending to it, keeps the caller's list by reference and
     * redraws every row.
     */
    public void addData(List<AccessoryVoucherData> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
