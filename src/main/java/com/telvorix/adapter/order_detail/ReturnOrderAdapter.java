/*
 * Lists the return-order records of an order detail in a RecyclerView, showing each record's
 * reason name and verify status. setData replaces the list and redraws all rows, and a null list
 * gives zero rows. Tapping a row navigates with ARouter to the return order detail route and
 * passes that row's record as a Serializable extra. The context passed to the constructor is
 * stored, but the row views are inflated from the parent's context.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;

import java.util.List;

public class ReturnOrderAdapter extends RecyclerView.Adapter<ReturnOrderAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The list is kept by reference and is only read in onBindViewHolder and getItemCount.
     */
    private List<OrderDetailData.DataEntity.ReturnOrderRecordBean> returnOrderList;

    public ReturnOrderAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ReturnOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_order_retrun, viewGroup, false);
        return new ReturnOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnOrderAdapter.ViewHolder viewHolder, int i) {
        // The record is captured as a final local, so the click handler sends this row's record.
        // Rebinding the holder installs a new handler for the new record.
        final OrderDetailData.DataEntity.ReturnOrderRecordBean returnOrderListInfo = returnOrderList.get(i);
        viewHolder.tvCpReasonName.setText(returnOrderListInfo.getCp_reason_name());
        viewHolder.tvVerifyStatus.setText(returnOrderListInfo.getVerify_status());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route string must match the destination's route, and the destination must
                // read the extra under the same key, "return_order_info". withSerializable
                // requires the record type to be Serializable.
                ARouter.getInstance().build("/app/ReturnOrderDetailActivity").withSerializable("return_order_info", returnOrderListInfo).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return returnOrderList == null ? 0 : returnOrderList.size();
    }

    /**
     * notifyDataSetChanged redraws every row, because no per-item change is computed.
     */
    public void setData(List<OrderDetailData.DataEntity.ReturnOrderRecordBean> returnOrderList) {
        this.returnOrderList = returnOrderList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cp_reason_name)
        TextView tvCpReasonName;
        @BindView(R.id.tv_verify_status)
        TextView tvVerifyStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills both TextView fields through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
