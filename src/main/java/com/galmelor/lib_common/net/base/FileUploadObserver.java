/*
 * RxJava subscriber for a file upload that hands the single result to onUpLoadSuccess and any
 * error to onUpLoadFail. UploadFileRequestBody reports written bytes through onProgressChange,
 * which turns them into a percentage and posts it to the main thread.
 */
package com.galmelor.lib_common.net.base;

import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

/**
 * 文件上传观察者：上传结果与上传进度（百分比，主线程回调）
 */
public abstract class FileUploadObserver<T> extends Subscriber<T> {

    /**
     * Bound to the main looper when the observer is created, so it can be created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * 由UploadFileRequestBody在写出数据时调用
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Example: 512 of 2048 bytes gives 25; an unknown or zero length gives 0 instead of
        // dividing by zero.
        final int progress = contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(progress);
            }
        });
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);
}
