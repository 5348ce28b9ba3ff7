/*
 * Abstract callback whose hooks are all empty by default, so a subclass overrides only the ones it
 * needs.
 */
package com.galmelor.lib_common.net.base;

/**
 * 网络请求回调：prepare -> thread(子线程) -> success / failure -> end
 * 子类只需覆写关心的方法
 */
public abstract class CallBack<T> {

    /**
     * 请求发出前，在调用线程执行
     */
    public void prepare(String message) {
    }

    /**
     * 数据返回后在子线程执行，不可操作界面
     */
    public void thread(T t) {
    }

    public void success(T t) {
    }

    /**
     * Nothing here defines the error codes; their meaning comes from the code that calls failure.
     */
    public void failure(int errorCode, String errorMessage) {
    }

    /**
     * 上传进度 0-100，在主线程执行
     */
    public void onProgress(int progress) {
    }

    public void end() {
    }
}
