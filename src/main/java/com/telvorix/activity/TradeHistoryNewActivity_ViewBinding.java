/*
 * Connects TradeHistoryNewActivity's annotated view fields to the views of a layout and sends
 * clicks on the five tab headers and the right button to target.onClick. The constructor looks up
 * each id under source and casts it to the field's type. Each clickable view is also kept in a
 * private field of this class so unbind can detach its listener. unbind nulls every bound field
 * and may run only once.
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

public class TradeHistoryNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks that unbinding has already happened.
     */
    private TradeHistoryNewActivity target;

    /**
     * These fields hold the clickable views so unbind can still remove their listeners after the
     * activity's own fields are nulled.
     */
    private View view7f090a42;

    private View view7f090a49;

    private View view7f090a48;

    private View view7f090a40;

    private View view7f090a3f;

    private View view7f09088b;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public TradeHistoryNewActivity_ViewBinding(TradeHistoryNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeHistoryNewActivity_ViewBinding(final TradeHistoryNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is absent, so
        // a layout missing any of these ids fails here, at bind time.
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ly_tabgroup = Utils.findRequiredView(source, R.id.ly_tabgroup, "field 'ly_tabgroup'");
        target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
        // For clickable views the lookup message names both the field and onClick, and castView
        // checks that the view has the field's type before assigning it.
        view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
        target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
        view7f090a42 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any such listener is still pending, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
        target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
        view7f090a49 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onClick'");
        target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
        view7f090a48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onClick'");
        target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
        view7f090a40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_five, "field 'tabFvie' and method 'onClick'");
        target.tabFvie = Utils.castView(view, R.id.tab_five, "field 'tabFvie'", LinearLayout.class);
        view7f090a3f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvHeadtab5 = Utils.findRequiredViewAsType(source, R.id.tv_headtab5, "field 'tvHeadtab5'", TextView.class);
        // tabSix is bound without a listener, and onClick has no case for it.
        target.tabSix = Utils.findRequiredViewAsType(source, R.id.tab_six, "field 'tabSix'", LinearLayout.class);
        // The filter button gets the same debounced listener, on top of the ClickUtil check inside
        // onClick.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        view7f09088b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * A second call throws because target is already null. The activity's fields are nulled first,
     * then each listener is removed through the saved view fields, since the activity no longer
     * references those views.
     */
    @Override
    public void unbind() {
        TradeHistoryNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContent = null;
        target.title = null;
        target.ly_tabgroup = null;
        target.flFramelayout = null;
        target.tabOne = null;
        target.tvHeadtab1 = null;
        target.tabTwo = null;
        target.tvHeadtab2 = null;
        target.tabThree = null;
        target.tvHeadtab3 = null;
        target.tabFour = null;
        target.tvHeadtab4 = null;
        target.tabFvie = null;
        target.tvHeadtab5 = null;
        target.tabSix = null;
        target.rightBtn = null;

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
        view7f09088b.setOnClickListener(null);
        view7f09088b = null;
    }
}
