/*
 * Lists malfunction entries by name in an AdapterView, one text row per MalfunctionData from the
 * base adapter's data source. getView inflates a row only when no convert view is given, and
 * caches that row's name TextView in a Holder stored in the view's tag. On every call it writes
 * the malfunction name for the requested position, whether the row is new or recycled.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.MalfunctionData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class FailureChooseListAdapter extends OneDataSourceAdapter<MalfunctionData> {
    private Context mContext;

    public FailureChooseListAdapter(Context context) {
        super(context);
        mContext = context;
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
        // The position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_failure_choose_list, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        MalfunctionData malfunctionData = getDataSource().get(position);
        viewHolder.tvName.setText(malfunctionData.getMalfunction_name());

        return convertView;
    }

    /**
     * Caches the single TextView so that recycled rows skip findViewById.
     */
    class Holder {
        TextView tvName;
    }
}
