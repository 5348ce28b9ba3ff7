/*
 * Feeds a banner carousel with two kinds of slides: items whose source is "2" and that carry a
 * slot ID are filled by a CSJBannerAdHelper into an empty FrameLayout, and all others show a
 * Glide-loaded image that opens its target through JumpUtils when tapped. getItemViewType picks
 * the kind from the item, onCreateHolder builds the matching holder, and onBindView routes to the
 * matching bind method. Ad slides stay empty until setCSJAdHelper attaches a helper. When that
 * helper reports a dismissed ad, ad items are removed from the shared list, the data is reset and
 * an optional listener is told.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.utils.CSJBannerAdHelper;
import com.telvorix.utils.JumpUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图 adapter 支持穿山甲广告和本地广告混合展示
 * 穿山甲广告关闭后从列表移除对应数据
 */
public class MessageBannerAdapter extends BannerAdapter<SlidesAdvertisingData.DataEntity.DataList, RecyclerView.ViewHolder> {

    private static final String TAG = "MessageBannerAdapter";

    /**
     * View type constants; getItemViewType returns one of them and onCreateHolder branches on the
     * same values, so both must stay in step.
     */
    private static final int VIEW_TYPE_CSJ = 1;
    private static final int VIEW_TYPE_INTERNAL = 0;
    private final Context mContext;
    private com.telvorix.utils.JumpUtils jumpUtils;
    /**
     * Null until setCSJAdHelper runs and again after destroyCSJAd; bindCSJAd leaves ad containers
     * untouched while it is null.
     */
    private CSJBannerAdHelper mCSJAdHelper;
    private OnCSJAdDismissListener mCSJAdDismissListener;

    public interface OnCSJAdDismissListener {
        void onCSJAdDismissed();
    }

    public void setOnCSJAdDismissListener(OnCSJAdDismissListener listener) {
        this.mCSJAdDismissListener = listener;
    }

    public MessageBannerAdapter(Context context, List<SlidesAdvertisingData.DataEntity.DataList> datas, com.telvorix.utils.JumpUtils jumpUtils) {
        super(datas);
        this.mContext = context;
        this.jumpUtils = jumpUtils;
    }

    /**
     * 判断是否是穿山甲广告
     */
    private boolean isCSJAd(SlidesAdvertisingData.DataEntity.DataList data) {
        // Both conditions are required: a source of "2" with a null or empty slot ID is treated as
        // an internal image slide.
        return "2".equals(data.getSource()) && !TextUtils.isEmpty(data.getSlot_id());
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner position to an item of the data list; a null item falls back
        // to the internal type.
        SlidesAdvertisingData.DataEntity.DataList data = getRealData(position);
        if (data != null && isCSJAd(data)) {
            return VIEW_TYPE_CSJ;
        }
        return VIEW_TYPE_INTERNAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CSJ) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            return new CSJBannerViewHolder(container);
        } else {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new InternalBannerViewHolder(imageView);
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SlidesAdvertisingData.DataEntity.DataList data, int position, int size) {
        if (holder instanceof InternalBannerViewHolder) {
            bindInternalAd((InternalBannerViewHolder) holder, data);
        } else if (holder instanceof CSJBannerViewHolder) {
            CSJBannerViewHolder csjHolder = (CSJBannerViewHolder) holder;
            // The position passed in is stored on the holder for bindCSJAd, which hands it to the
            // helper.
            csjHolder.currentPosition = position;
            // 用 holder 的 adapter position 重新查找 data
            int actualPosition = holder.getAdapterPosition();
            // The ad data is looked up again from the holder's adapter position rather than taken
            // from the data argument. That item alone decides whether the container is filled or
            // cleared.
            SlidesAdvertisingData.DataEntity.DataList actualData = getRealData(actualPosition);
            Log.d(TAG, "onBindView: position=" + position + ", realPos=" + actualPosition
                    + ", realData source=" + (actualData != null ? actualData.getSource() : "null"));
            bindCSJAd(csjHolder, actualData);
        }
    }

    /**
     * 绑定本地广告
     */
    private void bindInternalAd(InternalBannerViewHolder holder, SlidesAdvertisingData.DataEntity.DataList data) {
        // Each bind replaces the click listener, so a recycled view always jumps to the item it
        // currently shows.
        Glide.with(mContext).load(data.getImage()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpUtils != null) {
                    jumpUtils.jump(data);
                }
            }
        });
    }

    /**
     * 绑定穿山甲广告
     */
    private void bindCSJAd(CSJBannerViewHolder holder, SlidesAdvertisingData.DataEntity.DataList data) {
        // Without a helper the container keeps whatever views it already has.
        if (mCSJAdHelper == null) return;
        if (data != null && isCSJAd(data)) {
            Log.d(TAG, "bindCSJAd: data is CSJ ad, binding...");
            mCSJAdHelper.bindToContainer(holder.container, holder.currentPosition);
        } else {
            Log.d(TAG, "bindCSJAd: data is NOT CSJ ad, clearing container");
            // Clearing matters when a recycled ad holder is bound to an item that is not an ad,
            // such as after ad items were removed.
            holder.container.removeAllViews();
        }
    }

    /**
     * 设置穿山甲广告辅助类
     * 销毁旧的 helper，存储新 helper 并注册广告关闭回调。
     */
    public void setCSJAdHelper(CSJBannerAdHelper helper) {
        if (helper == null) return;
        // 销毁旧的
        destroyCSJAd();
        // 直接设置新的
        this.mCSJAdHelper = helper;
        // 设置广告消失回调
        this.mCSJAdHelper.setOnAdDismissListener(() -> {
            // 从数据中移除穿山甲广告
            List<SlidesAdvertisingData.DataEntity.DataList> currentList = mDatas;
            // The callback edits the adapter's own list in place. Only when
            // removeCSJAdItemsInPlace reports a change is the same list set again to refresh the
            // banner and the listener notified.
            if (currentList != null && CSJBannerAdHelper.removeCSJAdItemsInPlace(currentList)) {
                // 刷新数据
                setDatas(currentList);
                if (mCSJAdDismissListener != null) {
                    mCSJAdDismissListener.onCSJAdDismissed();
                }
            }
        });
    }

    /**
     * 销毁穿山甲广告
     */
    public void destroyCSJAd() {
        // Clearing the field after destroy makes repeat calls no-ops and stops bindCSJAd from
        // using a destroyed helper.
        if (mCSJAdHelper != null) {
            mCSJAdHelper.destroy();
            mCSJAdHelper = null;
        }
    }

    /**
     * 穿山甲广告 ViewHolder
     */
    class CSJBannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        int currentPosition;

        public CSJBannerViewHolder(@NonNull FrameLayout container) {
            super(container);
            this.container = container;
        }
    }

    /**
     * 本地广告 ViewHolder
     */
    class InternalBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public InternalBannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
