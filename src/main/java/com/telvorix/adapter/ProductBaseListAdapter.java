/*
 * Builds list rows over the data source held by the base class. Each row shows a product's name,
 * how many items may be picked and how many have been, a selection mark and a new-item mark. Rows
 * reuse convertView and the holder stored in its tag, so getView inflates and binds views only for
 * fresh rows.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProductBaseData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class ProductBaseListAdapter extends OneDataSourceAdapter<ProductBaseData.DataEntity.DataListEntity> {

    public ProductBaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow position rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // Inflated with a null parent, so layout params from the row's root XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_base, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProductBaseData.DataEntity.DataListEntity data = getDataSource().get(position);
        viewHolder.textName.setText(data.getName());

        String all_num = data.getAll_num();
        int selected_num = data.getSelected_num();
        // An empty or null all_num shows as 0; for example, null with 2 selected gives "可选0个，已选2个"
        // (0 available, 2 chosen).
        String max_num = TextUtils.isEmpty(all_num) ? "0" : all_num;
        String unit = String.format("可选%s个，已选%d个", max_num,selected_num);
        viewHolder.textNum.setText(unit);

        String d = data.getSelected_status();
        // Status "2" and "1" each show a check mark with its own icon and name color. Any other
        // value, including null, hides the mark and uses the default color.
        if ("2".equals(d)) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
            viewHolder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook_new));
            viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
        }else if ("1".equals(d)){
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
            viewHolder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico15_hook));
            viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
        }
        else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift.
            viewHolder.imgSelect.setVisibility(View.INVISIBLE);
            viewHolder.textName.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        }

        // The result of getIs_new() is called on directly, so it must not be null; only "1" shows
        // the new-item icon.
        if(data.getIs_new().equals("1")){
            viewHolder.imgAdd.setVisibility(View.VISIBLE);
        }else{
            viewHolder.imgAdd.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_select) ImageView imgSelect;
        @BindView(R.id.text_name) TextView textName;
        @BindView(R.id.img_add) ImageView imgAdd;
        @BindView(R.id.text_num) TextView textNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
