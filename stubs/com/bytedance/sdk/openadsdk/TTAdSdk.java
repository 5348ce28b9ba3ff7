// Stand-in for the ByteDance (Pangle/CSJ) ad SDK: ads are a service that cannot be had here. The
// SDK never becomes ready, start reports failure and every ad load fails, so no ad is shown.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    /** Result code of every call: the ad service is unavailable. */
    public static final int CODE_UNAVAILABLE = -1;
    static final String MESSAGE = "ad service is unavailable";

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(CODE_UNAVAILABLE, MESSAGE);
        }
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
