/*
 * Feeds a banner carousel that mixes two kinds of slides. An entry whose source is "2" and that
 * has a slot_id gets an empty FrameLayout, which the CSJBannerAdHelper fills. Every other entry
 * gets a full-size ImageView loaded by Glide that calls JumpUtils.jump when tapped. The helper is
 * attached later through setCSJAdHelper, which also registers a dismiss callback. When that
 * callback fires, CSJ entries are removed in place from the adapter's list, the carousel is
 * refreshed with setDatas and the host listener is told. Until a helper is set, CSJ slots stay
 * empty.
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
import com.telvorix.entity.HomeBannerData;
import com.telvorix.utils.CSJBannerAdHelper;
import com.telvorix.utils.JumpUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页顶部轮播图 adapter 支持穿山甲广告和本地广告混合展示
 * 穿山甲广告关闭后从列表移除对应数据
 */
public class HomeTopBannerAdapter extends BannerAdapter<HomeBannerData.DataList, RecyclerView.ViewHolder> {

    private static final String TAG = "HomeTopBannerAdapter";

    /**
     * View type codes returned by getItemViewType and matched in onCreateHolder to choose which
     * holder to build.
     */
    private static final int VIEW_TYPE_CSJ = 1;
    private static final int VIEW_TYPE_INTERNAL = 0;
    private final Context mContext;
    private com.telvorix.utils.JumpUtils jumpUtils;
    /**
     * Null until setCSJAdHelper runs and again after destroyCSJAd. bindCSJAd does nothing while it
     * is null.
     */
    private CSJBannerAdHelper mCSJAdHelper;
    /**
     * Optional; it is notified only after a dismiss has actually removed CSJ entries.
     */
    private OnCSJAdDismissListener mCSJAdDismissListener;

    public interface OnCSJAdDismissListener {
        void onCSJAdDismissed();
    }

    public void setOnCSJAdDismissListener(OnCSJAdDismissListener listener) {
        this.mCSJAdDismissListener = listener;
    }

    public HomeTopBannerAdapter(Context context, List<HomeBannerData.DataList> datas, com.telvorix.utils.JumpUtils jumpUtils) {
        super(datas);
        this.mContext = context;
        this.jumpUtils = jumpUtils;
    }

    /**
     * 判断是否是穿山甲广告
     */
    private boolean isCSJAd(HomeBannerData.DataList data) {
        // Both conditions must hold. An entry with source "2" but an empty slot_id is treated as
        // an internal image slide.
        return "2".equals(data.getSource()) && !TextUtils.isEmpty(data.getSlot_id());
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is given the internal type.
        HomeBannerData.DataList data = getRealData(position);
        if (data != null && isCSJAd(data)) {
            return VIEW_TYPE_CSJ;
        }
        return VIEW_TYPE_INTERNAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A CSJ slide gets a bare FrameLayout filling the page, with RecyclerView.LayoutParams
        // because it is a direct child of the RecyclerView. An internal slide gets an ImageView
        // stretched with FIT_XY.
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
    public void onBindView(RecyclerView.ViewHolder holder, HomeBannerData.DataList data, int position, int size) {
        // The branch is chosen by the holder's class, which was fixed by the view type when the
        // holder was created.
        if (holder instanceof InternalBannerViewHolder) {
            bindInternalAd((InternalBannerViewHolder) holder, data);
        } else if (holder instanceof CSJBannerViewHolder) {
            CSJBannerViewHolder csjHolder = (CSJBannerViewHolder) holder;
            // The position passed in is stored here, and bindCSJAd hands this value, not the
            // adapter position, to the helper.
            csjHolder.currentPosition = position;
            // 用 holder 的 adapter position 重新查找 data
            int actualPosition = holder.getAdapterPosition();
            // The entry found at the adapter position decides the action: the container is filled
            // if it is a CSJ entry, and emptied if the entry is null or is not a CSJ entry.
            HomeBannerData.DataList actualData = getRealData(actualPosition);
            Log.d(TAG, "onBindView: position=" + position + ", realPos=" + actualPosition
                    + ", realData source=" + (actualData != null ? actualData.getSource() : "null"));
            bindCSJAd(csjHolder, actualData);
        }
    }

    /**
     * 绑定本地广告
     */
    private void bindInternalAd(InternalBannerViewHolder holder, HomeBannerData.DataList data) {
        Glide.with(mContext).load(data.getImage()).into(holder.imageView);
        // The handler captures the data of this bind and replaces any handler set when the reused
        // view was bound earlier.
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
    private void bindCSJAd(CSJBannerViewHolder holder, HomeBannerData.DataList data) {
        // With no helper, the container is left untouched and no CSJ view is added.
        if (mCSJAdHelper == null) return;
        if (data != null && isCSJAd(data)) {
            Log.d(TAG, "bindCSJAd: data is CSJ ad, binding...");
            mCSJAdHelper.bindToContainer(holder.container, holder.currentPosition);
        } else {
            Log.d(TAG, "bindCSJAd: data is NOT CSJ ad, clearing container");
            // Clearing matters because a CSJ holder may be rebound to an entry that is not a CSJ
            // ad, for example after the dismiss callback has removed CSJ entries.
            holder.container.removeAllViews();
        }
    }

    /**
     * 设置穿山甲广告辅助类
     * 销毁旧的 helper，存储新 helper 并注册广告关闭回调。
     */
    public void setCSJAdHelper(CSJBannerAdHelper helper) {
        // A null argument is ignored, which also keeps the current helper running.
        if (helper == null) return;
        // 销毁旧的
        destroyCSJAd();
        // 直接设置新的
        this.mCSJAdHelper = helper;
        // 设置广告消失回调
        this.mCSJAdHelper.setOnAdDismissListener(() -> {
            // 从数据中移除穿山甲广告
            List<HomeBannerData.DataList> currentList = mDatas;
            // The adapter's own list is edited in place. setDatas and the host callback run only
            // when removeCSJAdItemsInPlace returns true, so a dismiss that removes nothing
            // refreshes nothing.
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
        // The field is set to null after destroy, so later binds skip CSJ work and a second call
        // does nothing.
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
        /**
         * Set in onBindView from the bind position and read in bindCSJAd when calling the helper.
         */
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
