/*
 * Backs a RecyclerView of fault products. Each row shows the category and standard name joined by
 * a hyphen, plus the serial number, and one row is marked as selected. The selected row is the one
 * whose position equals index. setEntity replaces the list and the selection together, setIndex
 * moves only the selection, and both refresh every row. Taps go to OnItemClickListener, and the
 * adapter does not change the selection by itself.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData;

import java.util.List;

public class FaultsDialogProductsRecyclerAdapter extends RecyclerView.Adapter<FaultsDialogProductsRecyclerAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Null until setEntity is called; getItemCount then reports zero rows.
     */
    private List<ProjectFaultsData.DataEntity.DataListEntity> data;
    private OnItemClickListener onItemClickListener;

    /**
     * Position of the highlighted row. A value outside the list, such as -1, highlights nothing.
     */
    private int index;

    public void setEntity(int index, List<ProjectFaultsData.DataEntity.DataListEntity> data) {
        this.index = index;
        this.data = data;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public static interface OnItemClickListener {
        void onClick(ProjectFaultsData.DataEntity.DataListEntity item, int position);
    }

    public FaultsDialogProductsRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_faults_product_item_new, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        ProjectFaultsData.DataEntity.DataListEntity item = this.data.get(index);
        // Both branches set the selected state and the text color, so a recycled holder never
        // keeps the previous row's highlight.
        if (this.index == index) {
            viewHolder.llContent.setSelected(true);
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
        } else {
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.c_888888));
            viewHolder.llContent.setSelected(false);
        }
        viewHolder.name.setText(item.getCategory_name() + "-" + item.getProduct_standard_name());
        viewHolder.tvSerialNumber.setText(item.getSerial_number());
        // The handler captures the item and position from this bind. The adapter refreshes only
        // through notifyDataSetChanged, which rebinds every row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item, index);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.ll_content)
        View llContent;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.name)
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
