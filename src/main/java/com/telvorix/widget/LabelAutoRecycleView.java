/*
 * Shows labels as a wrapping list in a RecyclerView whose flexbox manager places items left to
 * right and starts a new line when a row is full. Callers pass the labels, an icon-hiding flag and
 * a click listener through setLabelArray. It hands all three to the adapter, ending with setData,
 * so the refresh that follows binds rows with the current flag and listener. The adapter gives
 * each row a rounded, stroked background built from the label's colors. Unless icons are hidden,
 * it shows a tinted icon and makes the row clickable only for labels with a non-empty description.
 */
package com.telvorix.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LabelAutoRecycleView extends RecyclerView {
    LableAdapter adapter;
    onClickLabelListener listener;

    public LabelAutoRecycleView(Context context) {
        super(context);
        init(context);
    }

    public LabelAutoRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        setLayoutManager(layoutManager);
        // Nested scrolling is turned off, and fixed size lets RecyclerView skip re-measuring
        // itself when the adapter's contents change.
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        adapter = new LableAdapter(context);
        if (listener != null){
            adapter.setListener(listener);
        }
        setAdapter(adapter);
    }

    /**
     * The adapter keeps a reference to the given list rather than a copy, so changes made to it
     * later show only after another setLabelArray call.
     */
    public void setLabelArray(ArrayList<LabelAutoView.LabelData> labelArray,boolean isHideIcon,onClickLabelListener listener) {
        this.listener = listener;
        adapter.setListener(listener);
        adapter.setHideIcon(isHideIcon);
        adapter.setData(labelArray);
    }

    /**
     * Receives the adapter position and label of a clicked row; it fires only for rows with a
     * non-empty description while icons are shown.
     */
    public interface onClickLabelListener {
        void onClick(int position,LabelAutoView.LabelData labelData);
    }

    public static class LableAdapter extends RecyclerView.Adapter<LableAdapter.ViewHolder> {
        private List<LabelAutoView.LabelData> data;
        private onClickLabelListener listener;
        boolean isHideIcon = false;
        /**
         * Held weakly, yet onBindViewHolder and dp2px dereference it directly, so both need the
         * context to still be reachable when they run.
         */
        private final WeakReference<Context> mContext;

        public LableAdapter(Context context) {
            this.mContext = new WeakReference<>(context);
        }

        public void setListener(onClickLabelListener listener) {
            this.listener = listener;
        }

        public void setHideIcon(boolean hide) {
            this.isHideIcon = hide;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_auto_recycle_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LabelAutoView.LabelData item = data.get(position);
            holder.tvName.setText(item.getText());
            holder.tvName.setTextColor(item.getTextColor());

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(item.getBgColor());
            // Corner radius comes from the dp_2 dimension resource, while the stroke width comes
            // from dp2px(1); at density 2.0, dp2px(1) = (int)(2.0 + 0.5) = 2 px.
            drawable.setCornerRadius(mContext.get().getResources().getDimension(R.dimen.dp_2));
            drawable.setStroke(dp2px(1), item.getStrokeColor());
            holder.llBg.setBackground(drawable);

            // Holders are reused, so click handling is reset first; otherwise a recycled row bound
            // to an earlier clickable label would keep that listener.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            if (isHideIcon) {
                holder.ivIcon.setVisibility(View.GONE);
            } else {
                // A null or empty description hides the icon; a shown icon is tinted with the
                // label's text color so it matches the text.
                if (TextUtils.isEmpty(item.getDescribe())) {
                    holder.ivIcon.setVisibility(View.GONE);
                } else {
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivIcon.setImageTintList(ColorStateList.valueOf(item.getTextColor()));
                }

                // Sits inside the not-hidden branch, so hiding icons also makes every row
                // non-clickable.
                if (listener != null && !TextUtils.isEmpty(item.getDescribe())) {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(position,item);
                        }
                    });
                }
            }
        }

        public int dp2px(float dpValue) {
            final float scale = mContext.get().getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3.0
            // gives (int)(4.5 + 0.5) = 5.
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public int getItemCount() {
            // Reports an empty list until setData supplies one.
            if (data == null)
                return 0;
            return data.size();
        }

        public void setData(List<LabelAutoView.LabelData> data) {
            this.data = data;
            // Full refresh: every visible row is rebound with the new list, flag and listener.
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_bg)
            LinearLayout llBg;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            /**
             * ButterKnife fills llBg, tvName and ivIcon from the inflated row, so onBindViewHolder
             * can use them right away.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

}
