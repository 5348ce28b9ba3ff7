/*
 * Base screen that ties presenters to the activity lifecycle. init first runs onInitPresenters and
 * then calls init on every non-null presenter from getPresenters. Only after that does it call
 * initView, so the presenters exist when the view code first uses them. Each lifecycle callback
 * then forwards its event to the same presenters through dispatch.
 */
package com.telvorix.activity.base;

import android.os.Bundle;

import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * 带Presenter的界面基类：先创建Presenter（onInitPresenters），再初始化界面（initView），
 * 并把生命周期转发给getPresenters()中的每个Presenter
 */
public abstract class BasePresenterActivity extends BaseActivity implements IView {
    /**
     * Internal event codes, used only to pick the presenter method in dispatch.
     */
    private static final int START = 0, RESUME = 1, PAUSE = 2, STOP = 3, DESTROY = 4;
    /**
     * Holds the runtime subclass's simple name, not the name of this base class.
     */
    protected final String TAG = getClass().getSimpleName();

    protected abstract IPresenter[] getPresenters();

    protected abstract void onInitPresenters();

    /**
     * 在这里setContentView，绑定的控件随后可用
     */
    protected abstract void initView();

    @Override
    protected void init(Bundle savedInstanceState) {
        onInitPresenters();
        IPresenter[] presenters = getPresenters();
        // A null array or null entries are skipped, so a subclass may return presenters it has not
        // created.
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.init(this);
                }
            }
        }
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatch(START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatch(RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dispatch(PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        dispatch(STOP);
    }

    @Override
    protected void onDestroy() {
        // Destroy is forwarded before super.onDestroy, while every other event is forwarded after
        // its super call.
        dispatch(DESTROY);
        super.onDestroy();
    }

    private void dispatch(int event) {
        // getPresenters is called again for each event, so the array always reflects the
        // subclass's current fields.
        IPresenter[] presenters = getPresenters();
        if (presenters == null) {
            return;
        }
        for (IPresenter presenter : presenters) {
            if (presenter == null) {
                continue;
            }
            switch (event) {
                case START:
                    presenter.onStart();
                    break;
                case RESUME:
                    presenter.onResume();
                    break;
                case PAUSE:
                    presenter.onPause();
                    break;
                case STOP:
                    presenter.onStop();
                    break;
                // The default branch handles DESTROY, and it would also handle any other code
                // passed in.
                default:
                    presenter.onDestroy();
                    break;
            }
        }
    }
}
