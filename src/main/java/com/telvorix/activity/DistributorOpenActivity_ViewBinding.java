/*
 * Connects DistributorOpenActivity to the views it uses. The constructor looks up each view by id
 * under a root view and stores it in the matching activity field. It also gives nine clickable
 * views debouncing listeners that all forward to the activity's single onViewClicked(View)
 * handler. Each clickable view is also held in a private field here so that unbind() can later
 * detach its listener. unbind() works once per instance: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorOpenActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind() sets this to null, which is how a repeated unbind call is
     * detected.
     */
    private DistributorOpenActivity target;

    /**
     * Held only so unbind() can remove the right button's click listener. The other View fields
     * below do the same job for their own views.
     */
    private View view7f09088b;

    private View view7f090ad4;

    private View view7f090ae5;

    private View view7f090ac7;

    private View view7f090f4c;

    private View view7f090acd;

    private View view7f09049c;

    private View view7f090141;

    private View view7f0904c1;

    public DistributorOpenActivity_ViewBinding(DistributorOpenActivity target) {
        // Searches from the window's decor view, so every required id must already be in the
        // activity's content. setContentView has to run before this, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DistributorOpenActivity_ViewBinding(final DistributorOpenActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView throws if the id is not found. The description string names the field
        // and the method, and it appears in that exception's message.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        view7f09088b = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method with the clicked view, so the activity
                // has to tell the clicks apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.text01 = Utils.findRequiredViewAsType(source, R.id.text_01, "field 'text01'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_today, "field 'textToday' and method 'onViewClicked'");
        target.textToday = Utils.castView(view, R.id.text_today, "field 'textToday'", TextView.class);
        view7f090ad4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lineMy, lineGm and lineArrival are bound as plain View with no cast, so any view type in
        // the layout is accepted for them.
        target.lineMy = Utils.findRequiredView(source, R.id.line_my, "field 'lineMy'");
        view = Utils.findRequiredView(source, R.id.text_yesterday, "field 'textYesterday' and method 'onViewClicked'");
        target.textYesterday = Utils.castView(view, R.id.text_yesterday, "field 'textYesterday'", TextView.class);
        view7f090ae5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineGm = Utils.findRequiredView(source, R.id.line_gm, "field 'lineGm'");
        view = Utils.findRequiredView(source, R.id.text_seven, "field 'textSeven' and method 'onViewClicked'");
        target.textSeven = Utils.castView(view, R.id.text_seven, "field 'textSeven'", TextView.class);
        view7f090ac7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineArrival = Utils.findRequiredView(source, R.id.line_arrival, "field 'lineArrival'");
        view = Utils.findRequiredView(source, R.id.tv_thirty, "field 'tvThirty' and method 'onViewClicked'");
        target.tvThirty = Utils.castView(view, R.id.tv_thirty, "field 'tvThirty'", TextView.class);
        view7f090f4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textClickNum = Utils.findRequiredViewAsType(source, R.id.text_click_num, "field 'textClickNum'", TextView.class);
        target.textIsPayNum = Utils.findRequiredViewAsType(source, R.id.text_is_pay_num, "field 'textIsPayNum'", TextView.class);
        target.textFeeExpect = Utils.findRequiredViewAsType(source, R.id.text_fee_expect, "field 'textFeeExpect'", TextView.class);
        target.textInvalidOrderNum = Utils.findRequiredViewAsType(source, R.id.text_invalid_order_num, "field 'textInvalidOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_tip, "field 'textTip' and method 'onViewClicked'");
        target.textTip = Utils.castView(view, R.id.text_tip, "field 'textTip'", TextView.class);
        view7f090acd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img01'", ImageView.class);
        target.llShowView = Utils.findRequiredViewAsType(source, R.id.ll_show_view, "field 'llShowView'", LinearLayout.class);
        // layout_01, btn_order and layout_product get click handling but have no field on the
        // activity. The local view fields are the only references kept for them, and unbind() uses
        // them.
        view = Utils.findRequiredView(source, R.id.layout_01, "method 'onViewClicked'");
        view7f09049c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_product, "method 'onViewClicked'");
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DistributorOpenActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other fields is what makes any later unbind call fail the
        // check above.
        this.target = null;

        target.title = null;
        target.rightBtn = null;
        target.text01 = null;
        target.textPrice = null;
        target.textToday = null;
        target.lineMy = null;
        target.textYesterday = null;
        target.lineGm = null;
        target.textSeven = null;
        target.lineArrival = null;
        target.tvThirty = null;
        target.textClickNum = null;
        target.textIsPayNum = null;
        target.textFeeExpect = null;
        target.textInvalidOrderNum = null;
        target.textTip = null;
        target.img01 = null;
        target.llShowView = null;

        // Removing each listener drops the anonymous listener's reference to the activity, which
        // the view would otherwise keep holding.
        view7f09088b.setOnClickListener(null);
        view7f09088b = null;
        view7f090ad4.setOnClickListener(null);
        view7f090ad4 = null;
        view7f090ae5.setOnClickListener(null);
        view7f090ae5 = null;
        view7f090ac7.setOnClickListener(null);
        view7f090ac7 = null;
        view7f090f4c.setOnClickListener(null);
        view7f090f4c = null;
        view7f090acd.setOnClickListener(null);
        view7f090acd = null;
        view7f09049c.setOnClickListener(null);
        view7f09049c = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
    }
}
