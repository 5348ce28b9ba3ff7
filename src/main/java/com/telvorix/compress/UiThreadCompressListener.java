/*
 * Adapts the video compressor's callback interface so every callback reaches the Android main
 * thread, forwarding each one to an abstract hook that subclasses implement.
 */
package com.telvorix.compress;

import android.os.Handler;
import android.os.Looper;

import com.vincent.videocompressor.VideoCompress;

public abstract class UiThreadCompressListener implements VideoCompress.CompressListener {

    @Override
    public void onStart() {
        postRunnableInUiThread(this::onStartInUiThread);
    }

    @Override
    public void onSuccess() {
        postRunnableInUiThread(this::onSuccessInUiThread);
    }

    @Override
    public void onFail() {
        postRunnableInUiThread(this::onFailInUiThread);
    }

    @Override
    public void onProgress(float percent) {
        // The lambda captures this call's percent, so a queued update still reports its own value.
        postRunnableInUiThread(() -> onProgressInUiThread(percent));
    }

    private void postRunnableInUiThread(Runnable runnable) {
        // On the main thread the hook runs at once, inside the callback; from any other thread it
        // is queued on the main looper and runs later, in posting order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    public abstract void onStartInUiThread();

    public abstract void onSuccessInUiThread();

    public abstract void onFailInUiThread();

    public abstract void onProgressInUiThread(float percent);

}
