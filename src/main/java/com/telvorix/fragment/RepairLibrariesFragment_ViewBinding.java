/*
 * Connects RepairLibrariesFragment's annotated view fields to views found in the inflated layout,
 * and sends clicks on the empty-state layout to the fragment's onClick. The constructor fills
 * tvMessage, listview, ly_tool and lyDefault from the source view and keeps the clickable view.
 * unbind clears every field and removes that click listener, and it fails if called a second time.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class RepairLibrariesFragment_ViewBinding implements Unbinder {
    private RepairLibrariesFragment target;

    /**
     * Held so that unbind can remove the click listener it set on the empty-state layout.
     */
    private View view7f09072f;

    public RepairLibrariesFragment_ViewBinding(final RepairLibrariesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing view or one of the wrong type makes binding throw
        // instead of leaving the field null.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
        target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        view7f09072f = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // the retry layout reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RepairLibrariesFragment target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.listview = null;
        target.ly_tool = null;
        target.lyDefault = null;

        // Removing the listener stops the layout's view from keeping a reference back to the
        // fragment after unbinding.
        view7f09072f.setOnClickListener(null);
        view7f09072f = null;
    }
}
