/*
 * Renders accessory type groups as a left-hand column in which one row position is highlighted.
 * Any group whose isSelect flag is set also shows a point marker. BaseRecyclerAdapter supplies the
 * rows and calls bindItemData for each one. setItemSelect moves the highlight and redraws every
 * row.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.AccessoryTypeGroupData;
import com.galmelor.lib_common.adapter.base.BaseRecyclerAdapter;

public class AccessoriesSelectLeftAdapter extends BaseRecyclerAdapter<AccessoryTypeGroupData, AccessoriesSelectLeftAdapter.ViewHolder> {
    private final Context context;
    /**
     * Defaults to 0, so the first row is highlighted before setItemSelect is ever called; a value
     * outside the list highlights no row.
     */
    private int selectItemPosition;

    public AccessoriesSelectLeftAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @NonNull
    @Override
    public AccessoriesSelectLeftAdapter.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_accessories_select_left, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void bindItemData(@NonNull ViewHolder holder, AccessoryTypeGroupData data, int position) {
        holder.tvSelectName.setText(data.getAccessory_type_group_name());
        // The highlight and the point marker are set independently. For example, with
        // selectItemPosition 2, row 2 is highlighted even if its group's isSelect is false, while
        // row 0 shows the point if its group's isSelect is true.
        if (selectItemPosition == position) {
            holder.tvShowView.setVisibility(View.VISIBLE);
            holder.rlView.setSelected(true);
        } else {
            holder.tvShowView.setVisibility(View.GONE);
            holder.rlView.setSelected(false);
        }
        if (data.isSelect()) {
            holder.tvShowPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvShowPoint.setVisibility(View.GONE);
        }
    }

    public void setItemSelect(int position) {
        selectItemPosition = position;
        // A full redraw is needed because the row that was highlighted before must also be rebound
        // to clear its highlight.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_name)
        TextView tvSelectName;
        @BindView(R.id.tv_show_view)
        TextView tvShowView;
        @BindView(R.id.tv_show_point)
        TextView tvShowPoint;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
