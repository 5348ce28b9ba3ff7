/*
 * Binds three views of the main tab screen (the tab host, an ImageView and a TextView) from a root
 * view into the activity's fields. unbind() nulls them once and throws IllegalStateException on a
 * second call.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.MyFragmentTabHost;

public class MainTabActivity_ViewBinding implements Unbinder {
    private MainTabActivity target;

    /**
     * Uses the decor view as the root, so the content view must be set before construction.
     */
    public MainTabActivity_ViewBinding(MainTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
        this.target = target;

        // No listeners are attached, so unbind() has only fields to clear.
        target.tabhost = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabhost'", MyFragmentTabHost.class);
        target.ivGetRed = Utils.findRequiredViewAsType(source, R.id.iv_get_red, "field 'ivGetRed'", ImageView.class);
        target.tvOfficerHint = Utils.findRequiredViewAsType(source, R.id.tv_officer_hint, "field 'tvOfficerHint'", TextView.class);
    }

    @Override
    public void unbind() {
        MainTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabhost = null;
        target.ivGetRed = null;
        target.tvOfficerHint = null;
    }
}
