/*
 * Fills a list of product base categories, one row per entry, and lets the user choose which of
 * four service types, codes "1" to "4", each category offers. getView draws a row by comparing the
 * entry's current service types with its original ones. The click listeners edit the entry's
 * service_types list in place and then call notifyDataSetChanged, so the next getView pass redraws
 * from the changed data. Every listener checks the permission code passed to setModifyPermission
 * before any edit. Row position travels from getView to the listeners through each clickable
 * view's tag.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Each listener reads its entry from getDataSource() at click time and changes it in place before
 * notifyDataSetChanged, so selection state lives on the entries rather than in the adapter.
 */
public class ProductBaseCategoriesListAdapter extends OneDataSourceAdapter<ProductBaseCategoriesData.DataEntity.DataListEntity> {
    /**
     * Stored by updateErrorMessage together with directionalInfo.
     */
    private String rerverCategoryInfo;
    private String directionalInfo;
    /**
     * Stored by updateDistributeLebel together with infoStatus.
     */
    private String distributeLevel;
    private String infoStatus;
    /**
     * Permission code read by every click listener: "2" blocks all edits, and "3" blocks edits on
     * categories whose isContract or isDirectional is "1". A null or empty value blocks nothing by
     * itself.
     */
    private String modifyServiceCategoryIsCanChange;
    public ProductBaseCategoriesListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Row count follows the data source size, so it changes only when that list changes.
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so a given entry's id changes if the data source is
        // reordered.
        return position;
    }

    /**
     * Reuses convertView and its holder when one is given, then rewrites the row from the entry at
     * position. A recycled view still shows the previous row's state, so the branches below set
     * both visibility and content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when there is nothing to recycle. The holder is stored as
            // the view's tag so later calls can skip the id lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_base_categories, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);

        // A name marker in full-width brackets becomes a badge: the marker is removed from the
        // shown name and its single character is put in tvServiceType. Markers are tested in the
        // order 优, 顶, 签, and only the first match is removed, so "A（顶）" shows the name "A" with
        // the badge 顶.
        if (bean.getName().contains("（优）")) {
            viewHolder.textName.setText(bean.getName().replace("（优）", ""));
            viewHolder.tvServiceType.setVisibility(View.VISIBLE);
            viewHolder.tvServiceType.setText("优");
        } else if (bean.getName().contains("（顶）")) {
            viewHolder.textName.setText(bean.getName().replace("（顶）", ""));
            viewHolder.tvServiceType.setVisibility(View.VISIBLE);
            viewHolder.tvServiceType.setText("顶");
        } else if (bean.getName().contains("（签）")) {
            viewHolder.textName.setText(bean.getName().replace("（签）", ""));
            viewHolder.tvServiceType.setVisibility(View.VISIBLE);
            viewHolder.tvServiceType.setText("签");
        } else{
            // With no marker, the full name is shown and the badge is hidden, which also clears a
            // badge left over from a recycled row.
            viewHolder.textName.setText(bean.getName() );

            viewHolder.tvServiceType.setVisibility(View.GONE);
        }
        List<String> serviceTypes = bean.getService_types();
        List<String> orginTypes = bean.getOrigin_service_types();
        //已选服务类型中是否有原始服务类型里没有的
        boolean flag = false;
        // flag becomes true when any selected type is missing from the original types. For
        // example, selected ["1","3"] with original ["1"] sets it at "3". It stays false when
        // either list is null or nothing is selected.
        if (serviceTypes != null && orginTypes != null) {
            if (!serviceTypes.isEmpty()) {
                for (String type : serviceTypes) {
                    if (!orginTypes.contains(type)) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        // A row counts as chosen when it has at least one service type; in that case the service
        // panel is shown and each of the four types is drawn below.
        if (serviceTypes != null && serviceTypes.size() > 0) {
            //选中
            viewHolder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseon));
            viewHolder.lrService.setVisibility(View.VISIBLE);
            // The name turns c_ff5722 when the selection adds a type that is not in the original
            // list, or when there is no original list at all. It turns c_2c66ce when every
            // selected type was already in the original list.
            if (flag || orginTypes == null || orginTypes.size() == 0) {
                viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
            } else {
                viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
            }
            // Each type is drawn the same way on its own pair of views. Selected and original
            // gives ico15_hook with c_2c66ce text, selected but new gives ico15_hook_new with
            // c_ff5722, and not selected hides the tick and uses c_303232. Code "1" uses the
            // second pair, "2" the first, "3" the fourth and "4" the third, matching the
            // containers that toggle each code.
            if (bean.getService_types().contains("1")) {
                viewHolder.imgSelect02.setVisibility(View.VISIBLE);
                if (orginTypes != null && orginTypes.contains("1")) {
                    viewHolder.imgSelect02.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook));
                    viewHolder.text02.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else {
                    viewHolder.imgSelect02.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook_new));
                    viewHolder.text02.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
            } else {
                viewHolder.imgSelect02.setVisibility(View.GONE);
                viewHolder.text02.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            }

            if (bean.getService_types().contains("2")) {
                viewHolder.imgSelect01.setVisibility(View.VISIBLE);
                if (orginTypes != null && orginTypes.contains("2")) {
                    viewHolder.imgSelect01.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook));
                    viewHolder.text01.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else {
                    viewHolder.imgSelect01.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook_new));
                    viewHolder.text01.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
            } else {
                viewHolder.imgSelect01.setVisibility(View.GONE);
                viewHolder.text01.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            }

            if (bean.getService_types().contains("3")) {
                viewHolder.imgSelect04.setVisibility(View.VISIBLE);
                if (orginTypes != null && orginTypes.contains("3")) {
                    viewHolder.imgSelect04.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook));
                    viewHolder.text04.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else {
                    viewHolder.imgSelect04.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook_new));
                    viewHolder.text04.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
            } else {
                viewHolder.imgSelect04.setVisibility(View.GONE);
                viewHolder.text04.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            }

            if (bean.getService_types().contains("4")) {
                viewHolder.imgSelect03.setVisibility(View.VISIBLE);
                if (orginTypes != null && orginTypes.contains("4")) {
                    viewHolder.imgSelect03.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook));
                    viewHolder.text03.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                } else {
                    viewHolder.imgSelect03.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook_new));
                    viewHolder.text03.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
            } else {
                viewHolder.imgSelect03.setVisibility(View.GONE);
                viewHolder.text03.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            }
        } else {
            //未选中
            viewHolder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseoff));
            // With nothing chosen, the per-type ticks are not touched here; only the panel is
            // hidden and the name reset to c_303232.
            viewHolder.lrService.setVisibility(View.GONE);
            viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        }
        // An isNew value of "1" shows the add marker; any other value hides it.
        if (bean.getIs_new().equals("1")) {  //新增的
            viewHolder.imgAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgAdd.setVisibility(View.GONE);
        }

        // One listener instance is shared by all rows, so the current position is written into
        // each clickable view's tag on every bind. Without this, a recycled row would edit the
        // entry it showed before.
        viewHolder.llItem.setTag(position);
        viewHolder.llItem.setOnClickListener(itemClick);

        viewHolder.ll1.setTag(position);
        viewHolder.ll1.setOnClickListener(ll1Click);

        viewHolder.ll2.setTag(position);
        viewHolder.ll2.setOnClickListener(ll2Click);

        viewHolder.ll3.setTag(position);
        viewHolder.ll3.setOnClickListener(ll3Click);

        viewHolder.ll4.setTag(position);
        viewHolder.ll4.setOnClickListener(ll4Click);

        return convertView;
    }

    /**
     * Tapping the row toggles the whole category. Any selection is cleared by setting
     * service_types to null, and a null or empty selection becomes all four codes. For example,
     * ["2"] becomes null, and null becomes ["1","2","3","4"].
     */
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);
                // The guards run in order and at most one branch acts. Permission "2" only shows a
                // toast, and permission "3" shows a different toast when the category has
                // isContract or isDirectional "1". Otherwise the edit happens only when isContract
                // or isDirectional is "2". For example, permission "3" with isContract "2" and
                // isDirectional "1" is stopped by the second guard, while a null permission with
                // isContract "2" edits. When no branch applies, nothing changes.
                if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange) && modifyServiceCategoryIsCanChange.equalsIgnoreCase("2")){
                    MyToast.showContent("请返回上一页点击右上角“调整申请”反馈修改");
                }else if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange)&&modifyServiceCategoryIsCanChange.equalsIgnoreCase("3") && (bean.getIsContract().equalsIgnoreCase("1")||bean.getIsDirectional().equalsIgnoreCase("1"))){
                    MyToast.showContent("该品类已合作，请返回上一页点击右上角“调整申请”反馈修改");
                }else if (bean.getIsContract().equalsIgnoreCase("2")||bean.getIsDirectional().equalsIgnoreCase("2") ){
                        if (bean.getService_types() != null && bean.getService_types().size() > 0) {
                            bean.setService_types(null);
                        } else {
                            List<String> types = new ArrayList<>();
                            types.add("1");
                            types.add("2");
                            types.add("3");
                            types.add("4");
                            bean.setService_types(types);
                        }
                        // Redraws so getView shows the new selection and colours.
                        notifyDataSetChanged();
                 }
        }
    };

    /**
     * Toggles service type "2" alone, drawn on imgSelect01 and text01, under the same guards as
     * itemClick.
     */
    View.OnClickListener ll1Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);
                if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange) && modifyServiceCategoryIsCanChange.equalsIgnoreCase("2")){
                    MyToast.showContent("请返回上一页点击右上角“调整申请”反馈修改");
                }else if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange)&&modifyServiceCategoryIsCanChange.equalsIgnoreCase("3") && (bean.getIsContract().equalsIgnoreCase("1")||bean.getIsDirectional().equalsIgnoreCase("1"))){
                    MyToast.showContent("该品类已合作，请返回上一页点击右上角“调整申请”反馈修改");
                }else if (bean.getIsContract().equalsIgnoreCase("2")||bean.getIsDirectional().equalsIgnoreCase("2") ) {
                // A null list is first replaced by an empty one so the add below has a list to go
                // into.
                if (bean.getService_types() == null) {
                    bean.setService_types(new ArrayList<String>());
                }
                if (bean.getService_types().contains("2")) {
                    // Removal is by the index of the first "2". The add branch runs only when "2"
                    // is absent, so these taps never create duplicates.
                    for (int i = 0; i < bean.getService_types().size(); i++) {
                        if (bean.getService_types().get(i).equals("2")) {
                            bean.getService_types().remove(i);
                            break;
                        }
                    }
                } else {
                    bean.getService_types().add("2");
                }

                notifyDataSetChanged();
            }
        }
    };

    /**
     * Toggles service type "1", drawn on imgSelect02 and text02, with the same guards and null
     * handling as ll1Click.
     */
    View.OnClickListener ll2Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);
            if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange) && modifyServiceCategoryIsCanChange.equalsIgnoreCase("2")){
                MyToast.showContent("请返回上一页点击右上角“调整申请”反馈修改");
            }else if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange)&&modifyServiceCategoryIsCanChange.equalsIgnoreCase("3") && (bean.getIsContract().equalsIgnoreCase("1")||bean.getIsDirectional().equalsIgnoreCase("1"))){
                MyToast.showContent("该品类已合作，请返回上一页点击右上角“调整申请”反馈修改");
            }else if (bean.getIsContract().equalsIgnoreCase("2")||bean.getIsDirectional().equalsIgnoreCase("2") ){
                if (bean.getService_types() == null) {
                        bean.setService_types(new ArrayList<String>());
                    }
                    if (bean.getService_types().contains("1")) {
                        for (int i = 0; i < bean.getService_types().size(); i++) {
                            if (bean.getService_types().get(i).equals("1")) {
                                bean.getService_types().remove(i);
                                break;
                            }
                        }
                    } else {
                        bean.getService_types().add("1");
                    }
                    notifyDataSetChanged();
                }
        }
    };

    /**
     * Toggles service type "4", drawn on imgSelect03 and text03, with the same guards and null
     * handling as ll1Click.
     */
    View.OnClickListener ll3Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);
            if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange) && modifyServiceCategoryIsCanChange.equalsIgnoreCase("2")){
                MyToast.showContent("请返回上一页点击右上角“调整申请”反馈修改");
            }else if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange)&&modifyServiceCategoryIsCanChange.equalsIgnoreCase("3") && (bean.getIsContract().equalsIgnoreCase("1")||bean.getIsDirectional().equalsIgnoreCase("1"))){
                MyToast.showContent("该品类已合作，请返回上一页点击右上角“调整申请”反馈修改");
            }else if (bean.getIsContract().equalsIgnoreCase("2")||bean.getIsDirectional().equalsIgnoreCase("2") ){
                if (bean.getService_types() == null) {
                        bean.setService_types(new ArrayList<String>());
                    }
                    if (bean.getService_types().contains("4")) {
                        for (int i = 0; i < bean.getService_types().size(); i++) {
                            if (bean.getService_types().get(i).equals("4")) {
                                bean.getService_types().remove(i);
                                break;
                            }
                        }
                    } else {
                        bean.getService_types().add("4");
                    }
                    notifyDataSetChanged();
                }
        }
    };

    /**
     * Toggles service type "3", drawn on imgSelect04 and text04, with the same guards and null
     * handling as ll1Click.
     */
    View.OnClickListener ll4Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ProductBaseCategoriesData.DataEntity.DataListEntity bean = getDataSource().get(position);
            if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange) && modifyServiceCategoryIsCanChange.equalsIgnoreCase("2")){
                MyToast.showContent("请返回上一页点击右上角“调整申请”反馈修改");
            }else if (!TextUtils.isEmpty(modifyServiceCategoryIsCanChange)&&modifyServiceCategoryIsCanChange.equalsIgnoreCase("3") && (bean.getIsContract().equalsIgnoreCase("1")||bean.getIsDirectional().equalsIgnoreCase("1"))){
                MyToast.showContent("该品类已合作，请返回上一页点击右上角“调整申请”反馈修改");
            }else if (bean.getIsContract().equalsIgnoreCase("2")||bean.getIsDirectional().equalsIgnoreCase("2") ){
                if (bean.getService_types() == null) {
                        bean.setService_types(new ArrayList<String>());
                    }
                    if (bean.getService_types().contains("3")) {
                        for (int i = 0; i < bean.getService_types().size(); i++) {
                            if (bean.getService_types().get(i).equals("3")) {
                                bean.getService_types().remove(i);
                                break;
                            }
                        }
                    } else {
                        bean.getService_types().add("3");
                    }
                    notifyDataSetChanged();
                }
        }
    };



    /**
     * Stores both strings and requests a redraw of every row.
     */
    public void updateErrorMessage(String rerverCategoryInfo,String directionalInfo) {
        this.rerverCategoryInfo=rerverCategoryInfo;
        this.directionalInfo =directionalInfo;
    notifyDataSetChanged();
    }

    /**
     * Stores the level and status and requests a redraw of every row.
     */
    public void updateDistributeLebel(String distributeLebel,String infoStatus) {
        this.distributeLevel =distributeLebel;
        this.infoStatus =infoStatus;
        notifyDataSetChanged();
    }

    /**
     * Only stores the code and does not redraw, because the code is read when a row is clicked
     * rather than in getView.
     */
    public void setModifyPermission( String modifyServiceCategoryIsCanChange){
        this.modifyServiceCategoryIsCanChange=modifyServiceCategoryIsCanChange;
    }

    /**
     * Holds one row's views so getView can reuse them without searching the layout again. The
     * fields are package-private so the ButterKnife binding can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.text_01)
        TextView text01;
        @BindView(R.id.img_select_01)
        ImageView imgSelect01;
        @BindView(R.id.text_02)
        TextView text02;
        @BindView(R.id.img_select_02)
        ImageView imgSelect02;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.text_03)
        TextView text03;
        @BindView(R.id.img_select_03)
        ImageView imgSelect03;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.text_04)
        TextView text04;
        @BindView(R.id.img_select_04)
        ImageView imgSelect04;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.lr_service)
        RelativeLayout lrService;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;

        /**
         * ButterKnife.bind fills every annotated field from view; it runs here so the holder is
         * complete before getView uses it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
