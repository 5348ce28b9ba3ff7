/*
 * Shows a list of shipment records in a RecyclerView, one row per entry with its tracking number,
 * courier name and a status line whose text and colour depend on the entry's status code. setData
 * replaces the whole list and rebinds every row, and until it is called getItemCount reports zero
 * rows. onCreateViewHolder inflates each row layout, and onBindViewHolder fills that row for a
 * position. A tap on a row is passed, with its entry and position, to the listener registered
 * through setOnClickLister, if there is one.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvorix.R;
import com.telvorix.entity.ProductExpressData;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class WorkerMoreProductLogisticsListAdapter extends RecyclerView.Adapter<WorkerMoreProductLogisticsListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null until setData runs, which getItemCount treats as an
     * empty list.
     */
    private List<ProductExpressData.DataEntity> data;
    private final Context mContext;

    public WorkerMoreProductLogisticsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row is rebound; passing null
     * empties the list.
     */
    public void setData(List<ProductExpressData.DataEntity> data) {
        this.data = data;
        //通知更新
        notifyDataSetChanged();
    }

    //1.在Adapter中实现OnCreateViewHolder方法，该方法返回一个继承自ViewHolder的实例
    @Override
    public WorkerMoreProductLogisticsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_product_logistics, parent, false);

        return new ViewHolder(view);
    }

    //2.在Adapter中实现OnBindViewHolder方法，该方法用于对RecyclerView子项数据进行赋值，会在每个子项被滚动到屏幕内的时候执行
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This local shadows the field and is final so the click listener created below can
        // capture this entry.
        final ProductExpressData.DataEntity data = this.data.get(position);
        holder.tv_no.setText("单号：" + data.getExpress_number());
        holder.tv_company.setText("快递：" + data.getExpress_company_name());
        Log.d("xxx",new Gson().toJson(data));
        // Status is a string code, so the cases are matched as strings; a null status throws a
        // NullPointerException, because a switch on a String calls hashCode.
        switch (data.getStatus()) {
            case "0":
                String time = "";
                // The bracketed time is added only when the timestamp is non-null, non-empty and
                // not "0"; for example, an arrival time of "0" leaves the plain status text. Codes
                // 0, -1 and 4 use the arrival time, code 1 uses the receipt time, and codes 2 and
                // 3 show no time.
                if (data.getArrival_time() != null && data.getArrival_time().length() > 0 && !"0".equals(data.getArrival_time()))
                    time = "(预计到货时间：" + DateUtil.stampToDate(data.getArrival_time(), "yyyy-MM-dd HH:mm:ss") + ")";
                holder.tv_status.setText("物流状态：待收件" + time);
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_FFBA12));
                break;
            case "1":
                // The assignment is required: the declaration from case 0 is in scope here but not
                // initialised when control jumps straight to case 1.
                time = "";
                if (data.getReceipt_time() != null && data.getReceipt_time().length() > 0 && !"0".equals(data.getReceipt_time()))
                    time = "(" + DateUtil.stampToDate(data.getReceipt_time(), "yyyy-MM-dd HH:mm:ss") + ")";
                holder.tv_status.setText("物流状态：已签收" + time);
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_33C458));
                break;
            case "2":
                holder.tv_status.setText("物流状态：已取消");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_FFBA12));
                break;
            case "3":
                holder.tv_status.setText("物流状态：已终止");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_FFBA12));
                break;
            case "-1":
                time = "";
                if (data.getArrival_time() != null && data.getArrival_time().length() > 0 && !"0".equals(data.getArrival_time()))
                    time = "(预计到货时间：" + DateUtil.stampToDate(data.getArrival_time(), "yyyy-MM-dd HH:mm:ss") + ")";
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_FFBA12));
                holder.tv_status.setText("物流状态：待揽件" + time);
                break;
            case "4":
                String str1 = "";
                if (data.getArrival_time() != null && data.getArrival_time().length() > 0 && !"0".equals(data.getArrival_time()))
                    str1 = "(预计到货时间：" + DateUtil.stampToDate(data.getArrival_time(), "yyyy-MM-dd HH:mm:ss") + ")";
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.c_FFBA12));
                holder.tv_status.setText("物流状态：待站点发货" + str1);
                break;
            // Unknown codes show a dash and set no colour, so the row keeps whatever text colour
            // it last had when it was recycled.
            default:
                holder.tv_status.setText("——");
                break;
        }
        // A new listener is attached on every bind, and the position it reports is the one
        // captured when this row was last bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickItemSelect(data,position);
                }

            }
        });
    }


    //3.获取RecyclerView Item子项的数量
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree again; view keeps the row root for the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_no, tv_company, tv_status;

        private View view;
        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tv_no = itemView.findViewById(R.id.tv_no);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_status = itemView.findViewById(R.id.tv_status);
        }


    }

    public interface onItemClickListener {
        void onClickItemSelect(ProductExpressData.DataEntity dataEntity, int position);
    }

    private onItemClickListener listener;

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops
     * click callbacks.
     */
    public void setOnClickLister(onItemClickListener listener) {
        this.listener = listener;
    }
}
