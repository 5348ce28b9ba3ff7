/*
 * Fills ScoresListFragment's six annotated view fields from the inflated layout in the
 * constructor, and unbind sets them back to null. No click listeners are set.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ScoresListFragment_ViewBinding implements Unbinder {
    private ScoresListFragment target;

    public ScoresListFragment_ViewBinding(ScoresListFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or one of the wrong type fails binding
        // instead of leaving a null field.
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.lyList = Utils.findRequiredViewAsType(source, R.id.ly_list, "field 'lyList'", RelativeLayout.class);
        target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ScoresListFragment target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDefault = null;
        target.tvDefault = null;
        target.lyDefault = null;
        target.listview = null;
        target.lyList = null;
        target.ly_tool = null;
    }
}
