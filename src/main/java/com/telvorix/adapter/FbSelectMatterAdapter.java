/*
 * Feeds feedback type names into a list view, one text row per item of the data source that
 * OneDataSourceAdapter provides. getView reuses a passed-in row together with its tagged Holder,
 * so each call only sets the name text.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.FeedBacksTypesData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class FbSelectMatterAdapter extends OneDataSourceAdapter<FeedBacksTypesData.DataData.WorkerFeedbackItemData> {
    private Context mContext;

    public FbSelectMatterAdapter(Context context) {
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
        // The id is just the position, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent leaves the row root's layout parameters unapplied.
            // Storing the Holder as the tag lets later calls skip findViewById.
            view = LayoutInflater.from(mContext).inflate(R.layout.select_dialog_item, null);
            holder.name = view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        FeedBacksTypesData.DataData.WorkerFeedbackItemData entity = getDataSource().get(position);
        holder.name.setText(entity.getName());
        return view;
    }

    class Holder {
        TextView name;
    }
}
