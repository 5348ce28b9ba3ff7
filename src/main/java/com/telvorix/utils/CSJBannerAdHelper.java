/*
 * Loads one banner ad from the ad SDK and keeps it attached to a single container. preloadAd asks
 * for one ad, wraps the first result in a helper, registers its dislike and interaction listeners,
 * and starts rendering before handing the helper to the callback. Rendering and binding may finish
 * in either order: bindToContainer attaches the rendered view at once if it exists, and otherwise
 * onRenderSuccess attaches it to the container recorded by the last bind. The helper locks onto
 * the first container it is bound to, and destroy releases the ad and clears that lock with the
 * rest of the state. Static helpers find, remove and size ad entries in feed data, where an entry
 * with source "2" and a non-empty slot id counts as an ad.
 */
package com.telvorix.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telvorix.entity.CSJBannerData;

import java.util.ArrayList;
import java.util.List;

public class CSJBannerAdHelper {
    private static final String TAG = "CSJBannerAdHelper";

    // 穿山甲广告位ID
    private String mSlotId;
    /**
     * Null after destroy; the rendered view below is set only after a render succeeds.
     */
    private TTNativeExpressAd mAd;
    private View mRenderedAdView; // 已获取的广告View（render完成后）
    private FrameLayout mCurrentContainer; // 当前绑定的容器
    /**
     * Position of the last bind, used in log messages; -1 means unbound.
     */
    private int mCurrentBindPosition = -1;
    // 记录首次绑定的容器，如果后续尝试绑定到不同容器就拒绝并清除
    private int mTargetContainerHashCode = -1;
    private OnAdDismissListener mDismissListener;

    public interface OnAdDismissListener {
        void onAdDismissed();
    }

    public interface OnAdLoadCallback {
        void onAdLoaded(CSJBannerAdHelper helper);
        void onAdLoadFailed(int code, String message);
    }

    /**
     * Instances come only from preloadAd, so every helper starts out holding an ad that has
     * already loaded.
     */
    private CSJBannerAdHelper(String slotId, TTNativeExpressAd ad) {
        this.mSlotId = slotId;
        this.mAd = ad;
    }

    // 预加载广告
    public static void preloadAd(Activity activity, String slotId, float expressWidth, float expressHeight, OnAdLoadCallback callback) {
        // Every failure reports through the callback, with -1 for these early checks or the SDK's
        // own code and message later, so callback must be non-null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "Activity is null or finishing, skip preload");
            callback.onAdLoadFailed(-1, "Activity is null or finishing");
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        if (mTTAdNative == null) {
            Log.w(TAG, "TTAdNative is null, SDK not ready");
            callback.onAdLoadFailed(-1, "TTAdNative is null");
            return;
        }

        // Asks for one ad sized to the given express width and height; only list.get(0) is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.w(TAG, "CSJ " + slotId + " Banner preload error: " + i + ", " + s);
                callback.onAdLoadFailed(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    Log.w(TAG, "CSJ " + slotId + " Banner load success but ads is empty");
                    callback.onAdLoadFailed(-1, "ads is empty");
                    return;
                }

                Log.d(TAG, "CSJ " + slotId + " Banner preload success");
                // setupAd runs before onAdLoaded, so rendering may already be under way, or
                // finished, when the caller first binds.
                CSJBannerAdHelper helper = new CSJBannerAdHelper(slotId, list.get(0));
                helper.setupAd(activity);
                callback.onAdLoaded(helper);
            }
        });
    }

    private void setupAd(Activity activity) {
        mAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.d(TAG, "CSJ " + mSlotId + " Banner dislike onShow");
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                Log.d(TAG, "CSJ " + mSlotId + " Banner dislike selected: " + s + ", isDirectDismiss=" + b);
                // Only a direct dismissal notifies the listener, and the helper does not remove
                // the view itself, so the listener decides what happens to the slot.
                if (b && mDismissListener != null) {
                    mDismissListener.onAdDismissed();
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "CSJ " + mSlotId + " Banner dislike onCancel");
            }
        });

        mAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.d(TAG, "CSJ " + mSlotId + " Banner ad clicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.d(TAG, "CSJ " + mSlotId + " Banner ad shown");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e(TAG, "CSJ " + mSlotId + " Banner render fail: " + s + ", code: " + i);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "CSJ " + mSlotId + " Banner render success");
                // The view is kept so later binds can reuse it without rendering again.
                mRenderedAdView = view;

                // 广告加载成功，如果当前有容器正在等待，则添加到容器
                if (mCurrentContainer != null) {
                    Log.d(TAG, "CSJ " + mSlotId + " mCurrentContainer.addView(view), position=" + mCurrentBindPosition);
                    // If a container was bound before the render finished, its placeholder or old
                    // content is cleared and the ad is added. With no bound container, the view
                    // waits for the next bind.
                    mCurrentContainer.removeAllViews(); // 先移除老的（占位或其他）
                    mCurrentContainer.addView(view);
                }
            }
        });

        mAd.render();
    }

    // 绑定到容器
    public void bindToContainer(FrameLayout container, int position) {
        if (container == null) {
            Log.i("xxx", "CSJ bindToContainer null");
            return;
        }

        // 检查容器标识，如果不是首次绑定，且容器不匹配，则拒绝绑定
        int containerHashCode = System.identityHashCode(container);
        // identityHashCode compares object identity rather than equality, so only the very same
        // FrameLayout object passes the check below.
        if (mTargetContainerHashCode == -1) {
            // 首次绑定，记录目标容器
            mTargetContainerHashCode = containerHashCode;
            Log.d(TAG, "CSJ " + mSlotId + " set target container: " + containerHashCode + ", position=" + position);
        }

        // A different container is emptied and left without the ad. For example, if A was bound
        // first, a later call with B clears B and returns.
        if (containerHashCode != mTargetContainerHashCode) {
            // 不是目标容器，拒绝绑定并清除
            Log.d(TAG, "CSJ " + mSlotId + " container mismatch: current=" + containerHashCode +
                    ", target=" + mTargetContainerHashCode + ", skip binding");
            container.removeAllViews();
            return;
        }

        // 清除旧的绑定（处理重复绑定的情况）
        container.removeAllViews();

        // Rebinding the same container records the new position and, once rendered, re-adds the
        // view after the clear above.
        mCurrentContainer = container;
        mCurrentBindPosition = position;

        // A view can have only one parent, so it is detached from any earlier parent before it is
        // added here.
        if (mRenderedAdView != null) {
            // 广告已加载完成，直接显示
            Log.i("xxx", "CSJ mRenderedAdView != null, position=" + position + ", container=" + containerHashCode);
            // 如果mRenderedAdView已经有父容器，先从原父容器移除
            if (mRenderedAdView.getParent() != null) {
                Log.i("xxx", "CSJ mRenderedAdView.getParent() != null, removing from old parent");
                ((ViewGroup) mRenderedAdView.getParent()).removeView(mRenderedAdView);
            }
            container.addView(mRenderedAdView);
        } else {
            // 广告未加载完成，等待render成功后再添加
            Log.i("xxx", "CSJ mRenderedAdView == null, position=" + position);
        }
    }

    // 设置广告关闭回调
    public void setOnAdDismissListener(OnAdDismissListener listener) {
        mDismissListener = listener;
    }

    // 销毁广告
    public void destroy() {
        // Nulling mAd makes a second destroy skip the SDK call. Resetting the container lock lets
        // a later bind choose a new container.
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
        if (mCurrentContainer != null) {
            mCurrentContainer.removeAllViews();
        }
        mRenderedAdView = null;
        mCurrentContainer = null;
        mCurrentBindPosition = -1;
        mTargetContainerHashCode = -1;
        mDismissListener = null;
    }

    /**
     * 从数据列表中找出第一个穿山甲广告条目
     */
    public static <T extends CSJBannerData> T findCSJAdItem(List<T> data) {
        // Returns the first matching entry in list order, or null for a null list or no match.
        if (data == null) return null;
        for (T item : data) {
            if ("2".equals(item.getSource()) && !TextUtils.isEmpty(item.getSlot_id())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 从数据列表中移除所有穿山甲广告条目，返回新的 List（不修改原数据）
     */
    public static <T extends CSJBannerData> List<T> removeCSJAdItems(List<T> data) {
        // Builds a new list of the non-ad entries in their original order; the input must be
        // non-null.
        List<T> result = new ArrayList<>();
        for (T item : data) {
            if ("2".equals(item.getSource()) && !TextUtils.isEmpty(item.getSlot_id())) continue;
            result.add(item);
        }
        return result;
    }

    /**
     * 从数据列表中原地删除所有穿山甲广告条目（直接修改传入的 List）
     */
    public static <T extends CSJBannerData> boolean removeCSJAdItemsInPlace(List<T> data) {
        if (data == null) return false;
        // True if at least one entry was removed; false for a null list or no match.
        return data.removeIf(item -> "2".equals(item.getSource()) && !TextUtils.isEmpty(item.getSlot_id()));
    }

    /**
     * 计算 Banner 广告尺寸（单位 dp），保持 300x75 的 4:1 比例
     *
     * @param screenWidthPx 屏幕宽度（像素）
     * @param density       屏幕密度
     * @return float[2] {width, height}，单位 dp
     */
    public static float[] calculateBannerSizeDp(int screenWidthPx, float density) {
        // Leaves 20 dp of total horizontal margin and keeps a 4:1 ratio: 1080 px at density 3 is
        // 360 dp, which gives width 340 and height 85.
        float screenWidthDp = screenWidthPx / density;
        float width = screenWidthDp - 20f;
        float height = width * 75f / 300f;
        return new float[]{width, height};
    }
}
