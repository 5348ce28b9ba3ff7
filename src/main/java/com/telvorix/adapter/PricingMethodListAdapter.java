/*
 * Lists pricing method groups, each row holding a group checkbox and a nested three-column grid of
 * method checkboxes built by the inner adapter. Each bind makes a fresh inner adapter over that
 * group's DataBean and hands it the row's group checkbox. Clicking the group checkbox checks or
 * clears every entry through setDataSelect. Toggling an entry recounts the group and sets both the
 * group checkbox and the group's own select flag. Selection state lives on the data beans, which
 * getmDatas exposes to callers.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.PricingMethodData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;

import java.util.List;

public class PricingMethodListAdapter extends RecyclerView.Adapter<PricingMethodListAdapter.ViewHolder> {
    private Context mContext;

    /**
     * 提供的数据集
     */
    private List<PricingMethodData.DataBean> mDatas;

    /**
     * Returns the live list, so callers read the selection flags the checkboxes have written.
     */
    public List<PricingMethodData.DataBean> getmDatas() {
        return mDatas;
    }

    public PricingMethodListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_screen_list,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PricingMethodData.DataBean dataBean = mDatas.get(position);
        holder.cbAllSelect.setChecked(dataBean.isSelect());
        // The first row hides its top divider, so the spacer appears only between groups.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        // Layout manager and spacing are reapplied on every bind. The count check keeps a recycled
        // row from stacking another decoration each time it is reused, which would widen the gaps.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // Gap between grid cells: 10 dp in pixels for this device.
        int itemLength = DeviceUtil.dp2px(mContext, 10.0F);
        holder.rvArea.setLayoutManager(gridLayoutManager);
        holder.rvArea.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list.
        holder.rvArea.setNestedScrollingEnabled(false);
        if (holder.rvArea.getItemDecorationCount() == 0) {
            holder.rvArea.addItemDecoration(new GridSpacingItemDecoration(3, itemLength, false));
        }

        // A new inner adapter per bind, tied to this row's group checkbox, so a recycled row never
        // keeps another group's items.
        final PricingMethodOrderListAdapter pricingMethodOrderListAdapter =
                new PricingMethodOrderListAdapter(mContext, holder.cbAllSelect);
        holder.rvArea.setAdapter(pricingMethodOrderListAdapter);
        pricingMethodOrderListAdapter.setDatas(dataBean);
        // isChecked inside onClick already reflects the state after the tap.
        holder.cbAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cbAllSelect.isChecked()) {
                    pricingMethodOrderListAdapter.setDataSelect(true);
                } else {
                    pricingMethodOrderListAdapter.setDataSelect(false);
                }
            }
        });


    }

    /**
     * Collapses or restores a view. A hidden view gets zero width and height as well as GONE, so
     * it takes no room; a shown view gets full width and wrap-content height. It replaces the
     * view's layout params with RecyclerView params.
     */
    public void setVisibility(boolean flag, View view) {

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (flag) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(params);
    }

    /**
     * 获取长度
     */
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<PricingMethodData.DataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_area_select)
        CheckBox cbAllSelect;
        @BindView(R.id.rv_area)
        RecyclerView rvArea;
        @BindView(R.id.ll_area)
        LinearLayout llArea;
        @BindView(R.id.view_top)
        View viewTop;

        public ViewHolder(View itemView) {
            super(itemView);
            //绑定初始化view
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static inner class showing one checkbox per pricing method in a single group's order
     * list.
     */
    public class PricingMethodOrderListAdapter extends RecyclerView.Adapter<PricingMethodOrderListAdapter.ViewHolder> {

        private final Context mContext;
        private final CheckBox cbAreaSelect;

        public PricingMethodOrderListAdapter(Context context, CheckBox cbAllSelect) {
            mContext = context;
            cbAreaSelect = cbAllSelect;
        }

        /**
         * Sets every entry in the group to flag and redraws; does nothing before setDatas. The
         * group's own select flag is left unchanged here.
         */
        public void setDataSelect(boolean flag) {
            if (mDatas != null) {
                for (int i = 0; i < mDatas.getOrder_list().size(); i++) {
                    PricingMethodData.OrderListBean bean = mDatas.getOrder_list().get(i);
                    bean.setSelect(flag);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * 提供的数据集
         */
        private PricingMethodData.DataBean mDatas;

        /**
         * Holds one group, not a list. The field of the same name in this class shadows the outer
         * adapter's list, so code here always sees the group.
         */
        public void setDatas(PricingMethodData.DataBean datas) {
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
            // The checked state comes from the entry's flag, so a recycled checkbox shows this
            // entry's choice.
            final PricingMethodData.OrderListBean dataBean = mDatas.getOrder_list().get(position);
            holder.cbTab.setText(dataBean.getPricing_method_name());
            if (dataBean.isSelect()) {
                holder.cbTab.setChecked(true);
            } else {
                holder.cbTab.setChecked(false);
            }
            holder.cbTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }
                    // num rises for each selected entry and falls for each unselected one, so it
                    // equals the size only when all are selected. With 3 entries, 2 selected gives
                    // 1; all 3 selected gives 3.
                    int num = 0;
                    for (int i = 0; i < mDatas.getOrder_list().size(); i++) {
                        if (mDatas.getOrder_list().get(i).isSelect()) {
                            num++;
                        } else {
                            num--;
                        }
                    }
                    // Keeps the group checkbox and the group's flag in step. setChecked does not
                    // fire the group box's click listener, so this does not loop back into
                    // setDataSelect.
                    if (num == mDatas.getOrder_list().size()) {
                        cbAreaSelect.setChecked(true);
                        mDatas.setSelect(true);
                    } else {
                        cbAreaSelect.setChecked(false);
                        mDatas.setSelect(false);
                    }
                }
            });
        }

        /**
         * 获取长度
         */
        @Override
        public int getItemCount() {
            // Requires setDatas to have run; a null order list counts as empty.
            return mDatas.getOrder_list() == null ? 0 : mDatas.getOrder_list().size();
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
}
