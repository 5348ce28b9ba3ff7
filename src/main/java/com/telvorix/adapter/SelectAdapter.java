/*
 * Lists SelectData names, one TextView per row, and reuses recycled rows through a Holder kept in
 * the view tag. Count, item and id come straight from the parent's data source, with the position
 * serving as the id.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.SelectData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class SelectAdapter extends OneDataSourceAdapter<SelectData> {
    /**
     * This private field hides the context field inherited from the parent adapter; getView
     * inflates with this copy, which the constructor sets.
     */
    private Context mContext;

    public SelectAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.select_dialog_item, null);
            // The lookup runs only when a row is first inflated; recycled rows take the holder
            // from the tag instead.
            holder.name = (TextView) view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        SelectData data = getDataSource().get(i);
        holder.name.setText(data.getName());

        return view;
    }


    class Holder {
        TextView name;
    }
}
