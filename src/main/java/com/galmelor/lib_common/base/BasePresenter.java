package com.galmelor.lib_common.base;

/**
 * 描述： Presenter基类，生命周期方法由界面转发，默认不做处理
 */
public abstract class BasePresenter implements IPresenter<IView> {

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
