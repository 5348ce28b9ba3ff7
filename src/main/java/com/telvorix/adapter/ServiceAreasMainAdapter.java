/*
 * Lists districts as a selectable menu and marks the one at index. Each row shows the district
 * name and a "selected/total" street count. The row at index gets the highlight colour and the
 * select marker, and a tap passes the row's position and district to the listener given to the
 * constructor. setIndex moves the highlight and setAreasList replaces the data, and each of them
 * refreshes every row.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.AreasNewData;

import java.util.List;

public class ServiceAreasMainAdapter extends RecyclerView.Adapter<ServiceAreasMainAdapter.ViewHolder> {
    private final Context mContext;
    private List<AreasNewData> data;
    private onClickItemListener listener;
    /**
     * Position of the highlighted row; it starts at the first row.
     */
    private int index = 0;

    public ServiceAreasMainAdapter(Context mContext, onClickItemListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setAreasList(List<AreasNewData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        // Skips the refresh when the highlight does not move.
        if (this.index != index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_area_all_main_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AreasNewData data = this.data.get(position);
        holder.tvTitle.setText(data.getDistrict());
        holder.tvTitle.setTextColor(position == index ? mContext.getResources()
                .getColor(R.color.c_2c66ce) : mContext.getResources().getColor(R.color.c_a5a8a8));
        // The count is recomputed from the street flags on every bind, so it reflects selection
        // changes once the rows are refreshed.
        holder.tvCount.setText(getSelectCount(data));
        holder.tvCount.setTextColor(position == index ? mContext.getResources()
                .getColor(R.color.c_2c66ce) : mContext.getResources().getColor(R.color.c_a5a8a8));
        holder.iv_select.setVisibility(position == index ? View.VISIBLE : View.GONE);
        // holder.itemView here is the holder's own field, looked up by R.id.itemView, which hides
        // the base class's root view. The click listener is therefore set on that child view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    // Returns "selected/total" street count of the district
    private String getSelectCount(AreasNewData data) {
        // For example, 5 streets with 2 selected gives "2/5". A null list gives "0/0", and so does
        // an empty one.
        List<AreasNewData.streetNewDate> streets = data.getStreets();
        int count;
        int total;
        String select;
        if (streets != null) {
            total = streets.size();
            count = 0;
            for (AreasNewData.streetNewDate street : streets) {
                if (street.isSelected()) {
                    count = count + 1;
                }
            }
            select = String.valueOf(count) + "/" + String.valueOf(total);
        } else {
            select = "0/0";
        }

        return select;
    }

    /**
     * Receives the tapped row's position and its district.
     */
    public interface onClickItemListener {
        void onClick(int position, AreasNewData data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final View itemView;
        private final View line;
        private final View iv_select;
        private final TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            itemView = view.findViewById(R.id.itemView);
            line = view.findViewById(R.id.view_line);
            iv_select = view.findViewById(R.id.iv_select);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }
}
