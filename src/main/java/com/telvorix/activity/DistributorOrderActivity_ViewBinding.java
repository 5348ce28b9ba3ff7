/*
 * Connects DistributorOrderActivity's fields to views in its layout. Seven views are looked up and
 * cast to their field types, and five tab views get debouncing listeners that forward to onClick.
 * The tab views have no fields on the activity, so this class keeps them privately in order to
 * remove their listeners in unbind(). unbind() works once: it nulls target and the activity's
 * fields, detaches the five listeners, and throws if called again.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorOrderActivity_ViewBinding implements Unbinder {

    private DistributorOrderActivity target;

    /**
     * Holds the tab_one view. The next four fields hold tab_two, tab_three, tab_four and tab_five,
     * in the order they are bound below, and exist only so unbind() can reach them.
     */
    private View view7f090a42;

    private View view7f090a49;

    private View view7f090a48;

    private View view7f090a40;

    private View view7f090a3f;

    public DistributorOrderActivity_ViewBinding(DistributorOrderActivity target) {
        // Uses the decor view as the search root, so this must run after the activity's layout has
        // been set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public DistributorOrderActivity_ViewBinding(final DistributorOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The field named in the description string appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lyTabgroup = Utils.findRequiredViewAsType(source, R.id.ly_tabgroup, "field 'lyTabgroup'", LinearLayout.class);
        target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
        target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
        target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
        target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
        target.tvHeadtab5 = Utils.findRequiredViewAsType(source, R.id.tv_headtab5, "field 'tvHeadtab5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_one, "method 'onClick'");
        view7f090a42 = view;
        // All five listeners pass the tapped view to onClick, which tells the tabs apart by
        // switching on its id. Debouncing drops a second tap that arrives before the listener
        // re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_two, "method 'onClick'");
        view7f090a49 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_three, "method 'onClick'");
        view7f090a48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_four, "method 'onClick'");
        view7f090a40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_five, "method 'onClick'");
        view7f090a3f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DistributorOrderActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the line below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.lyTabgroup = null;
        target.tvHeadtab1 = null;
        target.tvHeadtab2 = null;
        target.tvHeadtab3 = null;
        target.tvHeadtab4 = null;
        target.tvHeadtab5 = null;

        // Detaches each tab's listener so that the views stop referring to the activity through
        // the anonymous listener classes.
        view7f090a42.setOnClickListener(null);
        view7f090a42 = null;
        view7f090a49.setOnClickListener(null);
        view7f090a49 = null;
        view7f090a48.setOnClickListener(null);
        view7f090a48 = null;
        view7f090a40.setOnClickListener(null);
        view7f090a40 = null;
        view7f090a3f.setOnClickListener(null);
        view7f090a3f = null;
    }
}
