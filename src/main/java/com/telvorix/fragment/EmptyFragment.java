/*
 * A fragment that only inflates its layout: it creates no presenter, and its view setup does
 * nothing.
 */
package com.telvorix.fragment;

import com.telvorix.R;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.galmelor.lib_common.base.IPresenter;

public class EmptyFragment extends BasePresenterFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_empty;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array because this fragment has no presenters.
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        
    }

    @Override
    protected void onInitPresenters() {
        
    }
}
