/*
 * Shows a flat list of pricing entries as checkboxes and keeps an external group checkbox in step
 * with them. Checking every entry ticks the group box, and unchecking any entry clears it.
 * Clicking the group box selects or clears all entries through setDataSelect. Selection lives on
 * the PricingOrderData items, which getmDatas returns to the caller.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.PricingOrderData;

import java.util.List;

public class PricingMethodOrderListAdapter extends RecyclerView.Adapter<PricingMethodOrderListAdapter.ViewHolder> {

    private final Context mContext;
    private final CheckBox cbAreaSelect;

    public PricingMethodOrderListAdapter(Context context, CheckBox cbAllSelect) {
        mContext = context;
        cbAreaSelect = cbAllSelect;
    }

    /**
     * No-op until setDatas supplies a list; the redraw rebinds each row so it shows the new flags.
     */
    public void setDataSelect(boolean flag) {
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                PricingOrderData bean = mDatas.get(i);
                bean.setSelect(flag);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 提供的数据集
     */
    private List<PricingOrderData> mDatas;

    public List<PricingOrderData> getmDatas() {
        return mDatas;
    }

    public void setDatas(List<PricingOrderData> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_tab, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PricingOrderData dataBean = mDatas.get(position);
        holder.cbTab.setText(dataBean.getPricing_name());
        // The old listener is detached before setChecked. This way, restoring the saved state on a
        // recycled row does not fire it and rewrite another entry's flag or the group box.
        holder.cbTab.setOnCheckedChangeListener(null);
        if (dataBean.isSelect()) {
            holder.cbTab.setChecked(true);
        } else {
            holder.cbTab.setChecked(false);
        }
        // Reattached on every bind with the same behavior, so the listener from the latest bind is
        // the one that runs.
        cbAreaSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbAreaSelect.isChecked()) {
                    setDataSelect(true);
                } else {
                    setDataSelect(false);
                }
            }
        });
        holder.cbTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    dataBean.setSelect(true);
                } else {
                    dataBean.setSelect(false);
                }
                // Adds one for each selected entry and subtracts one for each other entry, so num
                // equals the size only when all are selected. For example, 4 entries with 3
                // selected give 2.
                int num = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect()) {
                        num++;
                    } else {
                        num--;
                    }
                }
                // setChecked on the group box does not fire its click listener, so this never
                // calls setDataSelect back.
                if (num == mDatas.size()) {
                    cbAreaSelect.setChecked(true);
                } else {
                    cbAreaSelect.setChecked(false);
                }
            }
        });
    }

    /**
     * 获取长度
     */
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tab)
        CheckBox cbTab;

        public ViewHolder(View itemView) {
            super(itemView);
            //绑定初始化view
            ButterKnife.bind(this, itemView);

        }
    }
}
