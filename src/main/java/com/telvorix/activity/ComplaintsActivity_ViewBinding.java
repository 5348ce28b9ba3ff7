/*
 * Finds each of the six views that ComplaintsActivity marks with @BindView by its id under a root
 * view and stores it in the matching field; unbind sets those fields back to null.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
    private ComplaintsActivity target;

    public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
        // Without an explicit root, the window's decor view is searched, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintsActivity_ViewBinding(ComplaintsActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the exception raised when the id is missing or the view
        // is of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.flTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'flTool'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ComplaintsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of repeating.
        this.target = null;

        target.title = null;
        target.lyDefault = null;
        target.imgDefault = null;
        target.tvDefault = null;
        target.listview = null;
        target.flTool = null;
    }
}
