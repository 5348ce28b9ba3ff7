/*
 * RecyclerView adapter that lists the responsible persons of a complaint detail, one row per
 * entry. setPersonLiableEntity stores the caller's list by reference and refreshes every row.
 * getItemCount reports zero while no list is set, so onBindViewHolder is only asked for positions
 * inside a non-null list.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ComplaintsDetailData;

import java.util.List;

public class ComplaintsPersonLiableRecyclerAdapter extends RecyclerView.Adapter<ComplaintsPersonLiableRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<ComplaintsDetailData.DataEntity.PersonLiableInfo> personLiableEntity;

    /**
     * The list is kept as given, not copied, and notifyDataSetChanged rebinds all visible rows.
     */
    public void setPersonLiableEntity(List<ComplaintsDetailData.DataEntity.PersonLiableInfo> list) {
        this.personLiableEntity = list;
        notifyDataSetChanged();
    }

    public ComplaintsPersonLiableRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ComplaintsPersonLiableRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout parameters
        // without adding the view. RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_liable_complaints, parent, false);
        ComplaintsPersonLiableRecyclerAdapter.ViewHolder holder = new ComplaintsPersonLiableRecyclerAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintsPersonLiableRecyclerAdapter.ViewHolder holder, int position) {
        ComplaintsDetailData.DataEntity.PersonLiableInfo personLiableInfo = personLiableEntity.get(position);
        holder.text_head.setText(personLiableInfo.getUser_info());
        // TextUtils.isEmpty is true for both null and "", and either case shows the placeholder
        // "——".
        holder.text_why.setText(TextUtils.isEmpty(personLiableInfo.getType_name()) ? "——" : personLiableInfo.getType_name());
    }

    @Override
    public int getItemCount() {
        return personLiableEntity != null ? personLiableEntity.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_head)
        TextView text_head;
        @BindView(R.id.text_why)
        TextView text_why;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
