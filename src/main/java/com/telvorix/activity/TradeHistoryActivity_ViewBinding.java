/*
 * Connects a TradeHistoryActivity to its layout. The constructor finds every required view by ID
 * under a root view and assigns it to the activity's fields. It sends clicks on the five tabs, the
 * right button, cancel and the clear control to the activity's onClick, and the edit box's editor
 * action to onEditorAction. Each view that gets a listener is also kept in a private field. unbind
 * may run once: it nulls the activity's fields, then removes each listener through the kept views.
 */
package com.telvorix.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the binding has already been
     * released.
     */
    private TradeHistoryActivity target;

    /**
     * Each of these fields keeps a view that received a listener, so unbind can still detach it
     * after the activity's own field has been nulled.
     */
    private View viewTabFive;

    private View viewTabOne;

    private View viewTabTwo;

    private View viewTabThree;

    private View viewTabFour;

    private View viewRightBtn;

    private View viewEdtInput;

    private View viewTvCancel;

    private View viewImgClean;

    public TradeHistoryActivity_ViewBinding(TradeHistoryActivity target) {
        // Uses the window's decor view as the root, so IDs are searched across the whole window;
        // each required lookup throws IllegalStateException when its ID is missing.
        this(target, target.getWindow().getDecorView());
    }

    public TradeHistoryActivity_ViewBinding(final TradeHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this ID is accepted; root at
        // the end is bound the same way.
        target.ly_tabgroup = Utils.findRequiredView(source, R.id.ly_tabgroup, "field 'ly_tabgroup'");
        target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
        // When a view needs both a field and a handler, one lookup feeds the cast and the
        // listener; castView throws if the view is not the expected type, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
        target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
        viewTabOne = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one. Every tab and button here forwards the clicked view itself, so onClick can
        // switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
        target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
        viewTabTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onClick'");
        target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
        viewTabThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onClick'");
        target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
        viewTabFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_five, "field 'tabFvie' and method 'onClick'");
        target.tabFvie = Utils.castView(view, R.id.tab_five, "field 'tabFvie'", LinearLayout.class);
        viewTabFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadtab5 = Utils.findRequiredViewAsType(source, R.id.tv_headtab5, "field 'tvHeadtab5'", TextView.class);
        // Bound as a field only, with no listener, matching the fact that onClick has no case for
        // this ID.
        target.tabSix = Utils.findRequiredViewAsType(source, R.id.tab_six, "field 'tabSix'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit box gets an editor-action listener instead of a click listener; it returns the
        // activity's result, so true from onEditorAction marks the action handled.
        view = Utils.findRequiredView(source, R.id.edt_input, "field 'edtInput' and method 'onEditorAction'");
        target.edtInput = Utils.castView(view, R.id.edt_input, "field 'edtInput'", EditText.class);
        viewEdtInput = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return target.onEditorAction(v, actionId, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lySearchLayout = Utils.findRequiredViewAsType(source, R.id.ly_search_layout, "field 'lySearchLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_clean, "field 'imgClean' and method 'onClick'");
        target.imgClean = Utils.castView(view, R.id.img_clean, "field 'imgClean'", RelativeLayout.class);
        viewImgClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    }

    @Override
    public void unbind() {
        TradeHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first so the activity no longer holds the views; listener removal then
        // uses the kept references, which are separate from those fields.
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
        target.edtInput = null;
        target.tvCancel = null;
        target.lySearchLayout = null;
        target.imgClean = null;
        target.root = null;

        // Each kept view has its listener set to null and is then dropped, including the edit box,
        // whose editor-action listener is cleared through the same TextView cast used to set it.
        viewTabOne.setOnClickListener(null);
        viewTabOne = null;
        viewTabTwo.setOnClickListener(null);
        viewTabTwo = null;
        viewTabThree.setOnClickListener(null);
        viewTabThree = null;
        viewTabFour.setOnClickListener(null);
        viewTabFour = null;
        viewTabFive.setOnClickListener(null);
        viewTabFive = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        ((TextView) viewEdtInput).setOnEditorActionListener(null);
        viewEdtInput = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewImgClean.setOnClickListener(null);
        viewImgClean = null;
    }
}
