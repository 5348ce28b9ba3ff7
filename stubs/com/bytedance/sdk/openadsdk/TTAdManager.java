// Stand-in for the ByteDance ad SDK: makes ad loaders that load nothing. Failures are reported on
// the main thread, as the SDK reports them.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashLoadFail(new CSJAdError(TTAdSdk.CODE_UNAVAILABLE, TTAdSdk.MESSAGE));
                    }
                });
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(TTAdSdk.CODE_UNAVAILABLE, TTAdSdk.MESSAGE);
                    }
                });
            }
        };
    }
}
