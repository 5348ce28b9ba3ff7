/*
 * Shows a list of claim records through a getCount/getView adapter, one row per DataListEntity
 * from the base class's data source. getView recycles rows through a ViewHolder stored as the row
 * tag. It then picks one of three row states from the record's request and express status, and
 * prints the record's creation time.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.RecordCodeData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class ApplyListAdapter extends OneDataSourceAdapter<RecordCodeData.DataEntity.DataListEntity> {
    private Context mContext;

    public ApplyListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // saved in the tag is reused. Every branch below must therefore set all the visibility it
        // depends on.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_apply_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Status codes are compared as strings and must be non-null. Request status "3" shows the
        // failure badge. Request "2" with express status "3" shows the success badge. Anything
        // else, such as "2" with express "1", shows the handling view.
        RecordCodeData.DataEntity.DataListEntity childData = getDataSource().get(position);
        if (childData.getRequest_status().equals("3")) {
            holder.rlHandleView.setVisibility(View.GONE);
            holder.rlCompleteView.setVisibility(View.VISIBLE);
            holder.imgComplete.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico12_fail));
            holder.tvComplete.setText("申领失败");
        } else if (childData.getRequest_status().equals("2") && childData.getExpress_status().equals("3")) {
            holder.rlHandleView.setVisibility(View.GONE);
            holder.rlCompleteView.setVisibility(View.VISIBLE);
            holder.imgComplete.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico12_success));
            holder.tvComplete.setText("申领成功");
        } else {
            holder.rlHandleView.setVisibility(View.VISIBLE);
            holder.rlCompleteView.setVisibility(View.GONE);
        }
        holder.tvContent.setText(DateUtil.stampToDate(childData.getCreate_time(),"yyyy.MM.dd HH:mm"));

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields by id, and the Unbinder it returns is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_handle_view)
        RelativeLayout rlHandleView;
        @BindView(R.id.img_complete)
        ImageView imgComplete;
        @BindView(R.id.tv_complete)
        TextView tvComplete;
        @BindView(R.id.rl_complete_view)
        RelativeLayout rlCompleteView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
