/*
 * Draws a row of service category tabs and tracks the selected one by its list position in index.
 * The selected tab gets c_2c66ce text and a visible underline, and the others get c_303232 text
 * and a hidden underline. Tapping a different tab only reports it to the listener. The highlight
 * moves only when setIndex is called, so the listener's owner decides whether the change happens.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.AllServiceData;

import java.util.List;

public class ServiceTabRecyclerAdapter extends RecyclerView.Adapter<ServiceTabRecyclerAdapter.ViewHolder>{
    private List<AllServiceData.DataEntity> mDatas;
    private final Context mContext;
    private int index = 0;
    private onClickTabListener listener;
    /**
     * index is a position in the list passed to setData. A value outside that list highlights no
     * tab.
     */
    public ServiceTabRecyclerAdapter(Context context, int index,onClickTabListener listener) {

        this.index = index;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllServiceData.DataEntity data = mDatas.get(position);
        holder.tvName.setText(data.getApp_service_column_name());
        if (position == index){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            holder.ivLine.setVisibility(View.VISIBLE);
        }else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected
            // tabs lay out alike.
            holder.ivLine.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already selected tab is ignored. position and index are those at
                // bind time, and both stay current because setIndex and setData redraw every row.
                if (index!=position){
                    if (listener!=null){
                        listener.onClickTab(position,data);
                    }
                }
            }
        });
    }
    /**
     * Every row is rebound because both the previously selected tab and the new one change
     * appearance.
     */
    public void setIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<AllServiceData.DataEntity> list) {
        mDatas = list;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_line)
        View ivLine;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Called for a tap on a tab other than the selected one, with that tab's position and entry.
     */
    public interface onClickTabListener{
        void onClickTab(int position, AllServiceData.DataEntity data);
    }
}
