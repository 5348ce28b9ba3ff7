/*
 * The calls a presenter makes on its view: show or hide loading, finish.
 */
package com.galmelor.lib_common.base;

/**
 * View的基本操作接口
 *
 */
public interface IView {

    /**
     * 显示等待框
     */
    void showLoadingView();

    /**
     * 取消等待框
     */
    void dissLoadingView();

    void finish();

}
