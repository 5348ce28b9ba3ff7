/*
 * Lists candidate locations for an order as rows showing district, street, address and a
 * nearby-order count, and highlights the row whose id matches the current order id. setEntity
 * replaces the list, the selection id and the more flag together, then rebinds everything. When
 * the more flag is set, the list shows six rows: five location rows followed by a footer row of a
 * second view type. Otherwise every entry gets a row. A tap on a location row passes its entry to
 * the registered OnItemClickListener.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.OrderLocationData;

import java.util.List;

public class OrderLocationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderLocationData.DataEntity> dataEntities;
    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared with each entry's id to decide which row shows the check icon.
     */
    private String orderId;
    private String selectAddress;
    private final int TYPE_ITEM = 0;
    private final int TYPE_MORE = 1;
    private boolean isMore = false;

    public OrderLocationRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEntity(List<OrderLocationData.DataEntity> dataEntities, String selectAddress, String orderId,boolean isMore) {
        this.dataEntities = dataEntities;
        this.selectAddress = selectAddress;
        this.orderId = orderId;
        this.isMore=isMore;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with isMore true, positions 0 to 4 are location rows and position 5 is the
        // footer; with isMore false, every position is a location row.
        if (isMore&&position >= 5) {
            return TYPE_MORE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six whenever isMore is set, whatever the list length. Positions 0
        // to 4 then read entries 0 to 4, so the list needs at least five entries in that mode.
        if (isMore){
            return 6;
        }
        return dataEntities == null ? 0 : dataEntities.size();
    }

    public interface OnItemClickListener {
        void onClick(OrderLocationData.DataEntity dataEntity);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_location_more, parent, false);

            ViewMoreHolder myViewHolder = new ViewMoreHolder(view);
            return myViewHolder;

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_location, parent, false);

            ViewHolder myViewHolder = new ViewHolder(view);
            return myViewHolder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding; only location rows are filled.
        if (getItemViewType(position) == TYPE_ITEM) {
            if (holder instanceof ViewHolder) {
                ViewHolder myViewHolder = (ViewHolder) holder;
                OrderLocationData.DataEntity dataEntity = dataEntities.get(position);
                myViewHolder.tvAddress.setText(String.format("%s-%s %s", dataEntity.getDistrict(), dataEntity.getStreet(), dataEntity.getAddress()));
                myViewHolder.tvNum.setText(String.valueOf(dataEntity.getNearby_order_num()) + "单");

                // TextUtils.isEmpty covers a null or empty orderId, in which case no row is
                // highlighted.
                if (!TextUtils.isEmpty(orderId) && orderId.equals(dataEntity.getId())) {
                    myViewHolder.ivSelect.setVisibility(View.VISIBLE);
                    myViewHolder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));

                } else {
                    myViewHolder.ivSelect.setVisibility(View.INVISIBLE);
                    myViewHolder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.c_303232));

                }
                // The divider is hidden only under the last entry of a list of five or fewer; for
                // example, with three entries, position 2 has no line. In longer lists every row
                // keeps its line.
                if (dataEntities.size() <= 5) {
                    if (position == dataEntities.size() - 1) {
                        myViewHolder.tv_line.setVisibility(View.GONE);
                    } else {
                        myViewHolder.tv_line.setVisibility(View.VISIBLE);
                    }
                } else {
                    myViewHolder.tv_line.setVisibility(View.VISIBLE);
                }
                myViewHolder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(dataEntity);
                        }
                    }
                });
            }
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_line)
        View tv_line;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Has no annotated fields, so it only wraps the inflated footer view.
     */
    public class ViewMoreHolder extends RecyclerView.ViewHolder {


        public ViewMoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
