/*
 * Keeps one process-wide subject: post pushes any object into it, and toObservable gives each
 * subscriber only the events of one class, so senders and receivers never reference each other. A
 * PublishSubject delivers only the events posted after a subscription is made.
 */
package com.galmelor.lib_common.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于RxJava的事件总线：post发送事件，toObservable按类型订阅
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    private RxBus() {
        // Wrapping the subject in SerializedSubject lets post be called from several threads at
        // once.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收eventType类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
