/*
 * Builds a fragment's view and wires presenters to it in a fixed order: inflate the layout, bind
 * the fields, call onViewRoot, let the subclass create its presenters, call init on each one with
 * this fragment as its view, then run initView. Each lifecycle callback from onStart to onDestroy
 * goes through dispatch, which asks getPresenters for the array again every time. A subclass that
 * built new instances inside getPresenters would therefore send events to presenters that never
 * received init. Loading-view calls and finish go to the host activity when there is one.
 */
package com.telvorix.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.telvorix.activity.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * 带Presenter的Fragment基类：加载getLayoutID()布局并绑定控件，再创建Presenter、初始化界面，
 * 生命周期转发给getPresenters()中的每个Presenter。控件不解绑：列表在答复后500ms才结束刷新，
 * Presenter也不放开界面，界面销毁后到达的答复仍用这些控件
 */
public abstract class BasePresenterFragment extends Fragment implements IView {
    /**
     * Event codes used only inside dispatch; DESTROY is handled by dispatch's default branch.
     */
    private static final int START = 0, RESUME = 1, PAUSE = 2, STOP = 3, DESTROY = 4;

    protected abstract int getLayoutID();

    protected abstract IPresenter[] getPresenters();

    protected abstract void onInitPresenters();

    protected abstract void initView();

    /**
     * 布局加载并绑定后回调
     */
    public void onViewRoot(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutID(), container, false);
        // Binding happens before onViewRoot and initView so that both can use the bound fields;
        // the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        onViewRoot(view);
        // The subclass has to create its presenters here, because getPresenters is read right
        // after and each of its entries gets init.
        onInitPresenters();
        IPresenter[] presenters = getPresenters();
        // A null array and null entries are both skipped, so a fragment with no presenters can
        // return null.
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.init(this);
                }
            }
        }
        // Runs after every presenter has received init, so setup code here can already call into
        // the presenters.
        initView();
        return view;
    }

    @Override
    public void showLoadingView() {
        // Does nothing when the host is null or is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingView();
        }
    }

    @Override
    public void dissLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dissLoadingView();
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(STOP);
    }

    @Override
    public void onDestroy() {
        // Presenters receive DESTROY before the fragment's own teardown runs.
        dispatch(DESTROY);
        super.onDestroy();
    }

    private void dispatch(int event) {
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
                // Any code other than the four above, including DESTROY, ends up here as
                // onDestroy.
                default:
                    presenter.onDestroy();
                    break;
            }
        }
    }
}
