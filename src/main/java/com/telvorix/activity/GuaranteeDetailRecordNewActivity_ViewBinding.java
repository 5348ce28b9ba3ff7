/*
 * Binds the views of the guarantee record screen into its activity's fields and sends clicks on
 * the default panel to the activity's OnClick method. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. unbind clears
 * the fields and the listener, and it can run only once: a second call throws
 * IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GuaranteeDetailRecordNewActivity_ViewBinding implements Unbinder {
    private GuaranteeDetailRecordNewActivity target;
    /**
     * Keeps the default panel so unbind can remove its click listener after the target's field has
     * been cleared.
     */
    private View view7f09072f;

    public GuaranteeDetailRecordNewActivity_ViewBinding(GuaranteeDetailRecordNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuaranteeDetailRecordNewActivity_ViewBinding(final GuaranteeDetailRecordNewActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.flTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'flTool'", FrameLayout.class);
        // A required lookup throws if the id is not in the layout, and the message names both the
        // field and the method that depend on it.
        View view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'OnClick'");
        target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        this.view7f09072f = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so OnClick does not fire
        // twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuaranteeDetailRecordNewActivity target = this.target;
        // A null target means unbind already ran; nulling it first sends any second call to the
        // exception below.
        if (target != null) {
            this.target = null;
            target.title = null;
            target.listview = null;
            target.flTool = null;
            target.lyDefault = null;
            this.view7f09072f.setOnClickListener(null);
            this.view7f09072f = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
