/*
 * Binds MyUserActivity's annotated fields to views in its layout and routes clicks on right_btn,
 * tab_one and tab_two to the activity's onClick. The constructor fills the fields and attaches
 * debouncing listeners to those three views. unbind may run only once: it nulls the fields and
 * detaches the three listeners through references this object keeps.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MyUserActivity_ViewBinding implements Unbinder {
    private MyUserActivity target;

    /**
     * Kept only so unbind can remove the listeners attached to these views.
     */
    private View rightBtnView;
    private View tabOneView;
    private View tabTwoView;

    /**
     * Uses the decor view as the lookup root, so setContentView must have run first or the
     * required lookups fail.
     */
    public MyUserActivity_ViewBinding(MyUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyUserActivity_ViewBinding(final MyUserActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // The view is fetched untyped so the listener can be attached to it. castView then checks
        // that it is an ImageButton, and a different class under this id fails with an error
        // naming rightBtn.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        // Debouncing drops a second click that arrives before the first click's re-enable task
        // runs, so a double tap on a tab calls control only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.ly_tabgroup = Utils.findRequiredViewAsType(source, R.id.ly_tabgroup, "field 'ly_tabgroup'", LinearLayout.class);
        target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
        target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
        tabOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
        target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
        tabTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
        // tabThree to tabSix are bound only so the activity can hide them, and they get no
        // listener.
        target.tabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
        target.tabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
        target.tabFive = Utils.findRequiredViewAsType(source, R.id.tab_five, "field 'tabFive'", LinearLayout.class);
        target.tabSix = Utils.findRequiredViewAsType(source, R.id.tab_six, "field 'tabSix'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyUserActivity target = this.target;
        // A second unbind call throws rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rightBtn = null;
        target.tvTotalCount = null;
        target.ly_tabgroup = null;
        target.flFramelayout = null;
        target.tabOne = null;
        target.tvHeadtab1 = null;
        target.tabTwo = null;
        target.tvHeadtab2 = null;
        target.tabThree = null;
        target.tabFour = null;
        target.tabFive = null;
        target.tabSix = null;

        // Listeners are cleared through this object's own references, because the activity's
        // fields were nulled just above.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        tabOneView.setOnClickListener(null);
        tabOneView = null;
        tabTwoView.setOnClickListener(null);
        tabTwoView = null;
    }
}
