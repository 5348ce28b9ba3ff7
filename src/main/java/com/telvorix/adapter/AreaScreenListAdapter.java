/*
 * Renders a list of areas, each row holding a collapsible grid of its streets in a nested
 * RecyclerView. Each row has two checkboxes: the name checkbox expands or collapses the street
 * grid, and the select checkbox marks every street in that area. Street checkboxes write their
 * selection back to the shared data beans and keep the area checkbox in step. getmDatas lets a
 * caller read the final choice straight from those beans.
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
import com.telvorix.entity.AreaScreenData;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.view.GridSpacingItemDecoration;

import java.util.List;

public class AreaScreenListAdapter extends RecyclerView.Adapter<AreaScreenListAdapter.ViewHolder> {

    private Context mContext;
    private List<AreaScreenData.DataBean> mDatas;

    public AreaScreenListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the same list passed to setDatas, including the select flags the checkboxes have
     * written.
     */
    public List<AreaScreenData.DataBean> getmDatas() {
        return mDatas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_area_screen_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // The name checkbox and street container are reset to collapsed on every bind, so the
        // expanded state is lost when a row is recycled or rebound. The select checkbox instead
        // mirrors the bean's flag.
        final AreaScreenData.DataBean dataBean = mDatas.get(i);
        holder.cbAreaName.setText(dataBean.getArea_name() + " " + dataBean.getArea_num());
        holder.cbAreaName.setChecked(false);
        holder.llArea.setVisibility(View.GONE);
        holder.cbAreaSelect.setChecked(dataBean.isSelect());
        if (i == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);

        }
        // A fresh three-column grid manager and street adapter are made on each bind. The street
        // adapter gets this row's select checkbox so that street changes can update it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        int spacingInPixels = DeviceUtil.dp2px(mContext, 10);
        holder.rvArea.setLayoutManager(gridLayoutManager);
        holder.rvArea.setHasFixedSize(true);
        holder.rvArea.setNestedScrollingEnabled(false);
        // The decoration survives recycling while the layout manager is replaced, so it is added
        // only when none is present. Adding it on every bind would stack spacing decorations.
        if (holder.rvArea.getItemDecorationCount() == 0) {
            holder.rvArea.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        }
        final AreaScreenGroupListAdapter adapter = new AreaScreenGroupListAdapter(mContext, holder.cbAreaSelect);
        holder.rvArea.setAdapter(adapter);
        adapter.setDatas(dataBean);
        holder.cbAreaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbAreaName.isChecked()) {
                    holder.llArea.setVisibility(View.VISIBLE);

                } else {
                    holder.llArea.setVisibility(View.GONE);

                }

            }
        });
        // By the time onClick runs, the checkbox already shows its new state, which is copied to
        // every street of this area.
        holder.cbAreaSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbAreaSelect.isChecked()) {
                    adapter.setDatasSelect(true);
                } else {
                    adapter.setDatasSelect(false);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replacing the list triggers a full redraw, which rebuilds every nested street adapter.
     */
    public void setDatas(List<AreaScreenData.DataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_area_name)
        CheckBox cbAreaName;
        @BindView(R.id.cb_area_select)
        CheckBox cbAreaSelect;
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.rv_area)
        RecyclerView rvArea;
        @BindView(R.id.ll_area)
        LinearLayout llArea;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setVisibility(boolean flag, View view) {
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (flag) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }

    /**
     * Lists the streets of one area as checkboxes and reports back to the owning row's select
     * checkbox, passed in at construction. It reads and writes select flags on the area bean given
     * to setDatas.
     */
    public class AreaScreenGroupListAdapter extends RecyclerView.Adapter<AreaScreenGroupListAdapter.ViewHolder> {
        private final Context mContext;
        private AreaScreenData.DataBean mDatas;
        private final CheckBox cbAreaSelect;

        public AreaScreenGroupListAdapter(Context context, CheckBox cbAreaSelect) {
            this.mContext = context;
            this.cbAreaSelect = cbAreaSelect;
        }

        /**
         * Sets every street's flag to the same value and redraws. Nothing happens when no area or
         * street list has been set.
         */
        public void setDatasSelect(boolean select) {
            if (mDatas != null && mDatas.getStreet_list() != null) {
                for (int i = 0; i < mDatas.getStreet_list().size(); i++) {
                    mDatas.getStreet_list().get(i).setSelect(select);
                }
                notifyDataSetChanged();
            }
        }

        public void setDatas(AreaScreenData.DataBean datas) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member_tab, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The checked state comes from the street bean, so it survives recycling of the
            // checkbox.
            final AreaScreenData.DataBean.StreetListBean infoList = mDatas.getStreet_list().get(position);
            holder.cbTab.setText(infoList.getStreet_name() + " " + infoList.getStreet_num());
            if (infoList.isSelect()) {
                holder.cbTab.setChecked(true);
            } else {
                holder.cbTab.setChecked(false);

            }
            holder.cbTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        infoList.setSelect(true);
                    } else {
                        infoList.setSelect(false);

                    }
                    // Selected streets add one and unselected ones subtract one, so num equals the
                    // list size only when every street is selected. With three streets and two
                    // selected, num is 2 - 1 = 1 and the area box is unchecked; with all three
                    // selected, num is 3 and the box is checked.
                    int num = 0;
                    for (int i = 0; i < mDatas.getStreet_list().size(); i++) {
                        if (mDatas.getStreet_list().get(i).isSelect()) {
                            num += 1;
                        } else {
                            num -= 1;
                        }

                    }
                    if (num == mDatas.getStreet_list().size()) {
                        // setChecked does not fire the area box's click listener, so this sync
                        // does not push the value back down to the streets.
                        cbAreaSelect.setChecked(true);
                        mDatas.setSelect(true);
                    } else {
                        cbAreaSelect.setChecked(false);
                        mDatas.setSelect(false);

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.getStreet_list() == null ? 0 : mDatas.getStreet_list().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cb_tab)
            CheckBox cbTab;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
