/*
 * Wraps a Retrofit Observable so that callers get its outcome through a CallBack. build calls
 * prepare at once on the calling thread, runs callBack.thread on the IO thread as each result
 * passes, and delivers success, failure and end on the Android main thread. Server results are
 * sorted by error_code: two codes count as success, two others also trigger app-wide handling (a
 * login dialog or a logout), and transport errors become failure with code -1.
 */
package com.telvorix.request.api.base;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppManager;
import com.telvorix.activity.base.BaseActivity;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.MyToast;

import java.net.SocketTimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseRequest {

    protected static <T extends BaseResult> Subscription build(Observable<T> observable, final CallBack<T> callBack) {
        callBack.prepare("");
        // The map step sits before observeOn, so callBack.thread runs on the IO scheduler and must
        // not touch views; it passes the same object on unchanged.
        return observable.map(new Func1<T, T>() {
            @Override
            public T call(T t) {
                callBack.thread(t);
                return t;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        callBack.end();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // A timeout gets a fixed message; any other error passes its own message,
                        // or a fixed fallback when that is null or empty, and every failure from
                        // onError uses code -1.
                        if (e instanceof SocketTimeoutException){
                            callBack.failure(-1, "请求超时");
                        } else {
                            String msg = e.getMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                callBack.failure(-1, msg);
                            } else {
                                callBack.failure(-1, "请求异常");

                            }
                            Logger.e(TextUtils.isEmpty(msg) ? "请求异常" : msg);
                        }

                        callBack.end();
                    }

                    @Override
                    public void onNext(T t) {
                        if (t != null) {
                            // Example: error_code 1 or -1999999 goes to success; -402 gives
                            // failure(-402, "") with an empty message, then a toast and logout;
                            // any other non-null code passes the server's error_msg to failure.
                            if (t.getError_code() == 1) {
                                callBack.success(t);
                            } else if (t.getError_code() == -1999999) {//自定义状态码
                                callBack.success(t);
                            } else {
                                if (t.getError_code() == -1000040) {
                                    callBack.failure(t.getError_code(), "");
                                    // The current activity is cast to BaseActivity, and any
                                    // exception from the cast or the dialog is ignored; the
                                    // callback has already received failure before this runs.
                                    try {
                                        ((BaseActivity) AppManager.getAppManager().currentActivity()).showUnLoginDialog(t.getError_msg());
                                    } catch (Exception e) { }
                                } else if (t.getError_code() == -402) {//token过期，请重新登录
                                    callBack.failure(t.getError_code(), "");
                                    try {
                                        MyToast.showCenter("token过期请重新登录");
                                        AppApplication.getInstance().logout();
                                    } catch (Exception e) { }
                                } else {
                                    callBack.failure(t.getError_code(), t.getError_msg());
                                }
                            }
                        } else {
                            callBack.failure(-1, "返回数据有误，请联系管理员");
                        }
                        callBack.end();
                    }
                });
    }
}
