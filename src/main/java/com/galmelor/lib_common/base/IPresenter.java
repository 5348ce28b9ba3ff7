/*
 * Presenter contract: init binds a view, then lifecycle callbacks follow.
 */
package com.galmelor.lib_common.base;

public interface IPresenter<V extends IView> {
    void init(V v);

    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}
