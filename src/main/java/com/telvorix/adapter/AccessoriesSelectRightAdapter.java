/*
 * Shows accessory types either as text rows or as image rows, with one itemType value deciding the
 * layout for every row at once. getItemViewType returns a layout id, onCreateViewHolder inflates
 * that layout into a ViewHolder or a ViewImgHolder, and onBindViewHolder fills whichever holder it
 * receives. addData swaps in a new list and setItemTypeChange switches the layout, and both redraw
 * every row. Taps on either kind of row go to the same listener callback.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.AppliableAppliancesCategoryAccessoriesData;
import com.telvorix.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesSelectRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private static final int ITEM_TYPE_TEXT = 1;
    private static final int ITEM_TYPE_IMG = 2;
    /**
     * A single value for the whole adapter: it decides the layout for every row at the same time.
     */
    private int itemType = ITEM_TYPE_TEXT;

    private List<AppliableAppliancesCategoryAccessoriesData> mList = new ArrayList<>();
    private List<AppliableAppliancesCategoryAccessoriesData> selectList;

    public AccessoriesSelectRightAdapter(Context context) {
        this.context = context;
    }

    /**
     * The argument is stored as itemType; any value other than ITEM_TYPE_TEXT selects the image
     * layout.
     */
    public void setItemTypeChange(int position) {
        itemType = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 以布局 id 作为 viewType
        if (itemType == ITEM_TYPE_TEXT) {
            // Returning the layout id itself lets onCreateViewHolder inflate directly from
            // viewType, with no separate mapping table.
            return R.layout.item_accessories_select_right;
        } else {
            return R.layout.item_accessories_select_img_right;
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only if viewType matches neither layout; getItemViewType as written always
        // returns one of the two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case R.layout.item_accessories_select_right:
                View view = LayoutInflater.from(context).inflate(R.layout.item_accessories_select_right, parent, false);
                viewHolder = new AccessoriesSelectRightAdapter.ViewHolder(view);
                break;
            case R.layout.item_accessories_select_img_right:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_accessories_select_img_right, parent, false);
                viewHolder = new AccessoriesSelectRightAdapter.ViewImgHolder(view3);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // getItemCount reports zero rows for a null list, so this lookup runs only when mList
        // holds data.
        AppliableAppliancesCategoryAccessoriesData data = mList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvSelectName.setText(data.getAccessory_type_name());
            // Selected items show the check image and a selected container, and those marked
            // canNotSelect are also drawn at half opacity.
            if (data.isSelect()) {
                viewHolder.rlView.setSelected(true);
                viewHolder.ivAccSelect.setImageResource(R.mipmap.icon_acc_text_select);
                if (data.isCanNotSelect()) {
                    viewHolder.rlView.setAlpha(0.5f);
                } else {
                    viewHolder.rlView.setAlpha(1f);
                }
            } else {
                viewHolder.rlView.setSelected(false);
                // Resource 0 clears the image; together with the alpha reset, this removes state
                // left behind by the item the recycled holder showed before.
                viewHolder.ivAccSelect.setImageResource(0);
                viewHolder.rlView.setAlpha(1f);
            }
            // The listener is set again on each bind, so the captured item and position always
            // match the current row.
            viewHolder.rlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemTextOrViewClick(data, position);
                    }
                }
            });


        } else if (holder instanceof ViewImgHolder) {
            // A GlideRoundTransform with argument 4 is applied to whichever image this row loads.
            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 4));
            ViewImgHolder viewImgHolder = (ViewImgHolder) holder;
            viewImgHolder.tvSelectName.setText(data.getAccessory_type_name());
            // Only the first URL in imgs is used. For example, ["a","b"] loads "a", while a null
            // or empty list loads default_pic.
            if (data.getImgs() != null && data.getImgs().size() > 0) {
                String img = data.getImgs().get(0);
                Glide.with(context).load(img).apply(options).into(viewImgHolder.ivAcc);
            } else {
                Glide.with(context).load(R.mipmap.default_pic).apply(options).into(viewImgHolder.ivAcc);
            }
            // Both branches for selected items mark tvAccSelect as selected; they differ only in
            // alpha, which is 0.5 for canNotSelect and 1 otherwise.
            if (data.isSelect()) {
                if (data.isCanNotSelect()) {
                    viewImgHolder.tvAccSelect.setSelected(true);
                    viewImgHolder.flView.setAlpha(0.5f);
                } else {
                    viewImgHolder.tvAccSelect.setSelected(true);
                    viewImgHolder.flView.setAlpha(1f);
                }
            } else {
                viewImgHolder.tvAccSelect.setSelected(false);
                viewImgHolder.flView.setAlpha(1f);
            }
            viewImgHolder.flView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemTextOrViewClick(data, position);
                    }
                }
            });
        }

    }

    /**
     * Keeps the caller's list itself. data must be non-null, because it is logged through toString
     * right after the redraw.
     */
    public void addData(List<AppliableAppliancesCategoryAccessoriesData> data) {
        mList = data;
        notifyDataSetChanged();
        Log.e("addData", "addData: mList==" + mList.toString());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_view)
        FrameLayout rlView;
        @BindView(R.id.iv_acc_select)
        ImageView ivAccSelect;
        @BindView(R.id.tv_select_name)
        TextView tvSelectName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewImgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_name)
        TextView tvSelectName;
        @BindView(R.id.fl_view)
        FrameLayout flView;
        @BindView(R.id.iv_acc)
        ImageView ivAcc;
        @BindView(R.id.tv_acc_select)
        TextView tvAccSelect;

        public ViewImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May stay null; in that case taps on either kind of row are ignored.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the item and the adapter position captured when the row was bound, whichever of the
     * two layouts was tapped.
     */
    public interface OnItemClickListener {
        void onItemTextOrViewClick(AppliableAppliancesCategoryAccessoriesData data, int position);

    }
}
