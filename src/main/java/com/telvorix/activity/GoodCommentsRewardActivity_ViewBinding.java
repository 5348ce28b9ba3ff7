/*
 * Binds the views of a GoodCommentsRewardActivity layout into the activity's fields and sends
 * clicks on four views to its onViewClicked. The constructor finds each view by id under one root,
 * casts it and stores it on the target. For the clickable views it also keeps the View privately
 * so that unbind can detach the listener. Unbind can run only once, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GoodCommentsRewardActivity_ViewBinding implements Unbinder {
    /**
     * Set to the bound activity until unbind and null afterwards, which is how a repeat unbind is
     * detected.
     */
    private GoodCommentsRewardActivity target;

    public GoodCommentsRewardActivity_ViewBinding(GoodCommentsRewardActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public GoodCommentsRewardActivity_ViewBinding(final GoodCommentsRewardActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // has another type. A broken layout therefore fails at bind time instead of leaving a null
        // field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap cannot run onViewClicked
        // twice. It passes the clicked view on so the activity can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.rvSeason = Utils.findRequiredViewAsType(source, R.id.rv_season, "field 'rvSeason'", RecyclerView.class);
        // Both charge-option frames share onViewClicked, which tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.fl_is_charge_select, "field 'flIsChargeSelect' and method 'onViewClicked'");
        target.flIsChargeSelect = Utils.castView(view, R.id.fl_is_charge_select, "field 'flIsChargeSelect'", FrameLayout.class);
        flIsChargeSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_is_charge_no_select, "field 'flIsChargeNoSelect' and method 'onViewClicked'");
        target.flIsChargeNoSelect = Utils.castView(view, R.id.fl_is_charge_no_select, "field 'flIsChargeNoSelect'", FrameLayout.class);
        flIsChargeNoSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIsChargeSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_charge_select, "field 'tvIsChargeSelect'", TextView.class);
        target.tvIsChargeNoSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_charge_no_select, "field 'tvIsChargeNoSelect'", TextView.class);
        target.ivIsChargeSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_charge_select, "field 'ivIsChargeSelect'", ImageView.class);
        target.ivIsChargeNoSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_charge_no_select, "field 'ivIsChargeNoSelect'", ImageView.class);
        target.llBusinessPraisePic = Utils.findRequiredViewAsType(source, R.id.ll_business_praise_pic, "field 'llBusinessPraisePic'", LinearLayout.class);
        target.llBusinessPraiseReason = Utils.findRequiredViewAsType(source, R.id.ll_business_praise_reason, "field 'llBusinessPraiseReason'", LinearLayout.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        // btn_no_submit has no activity field and is bound only for its click, so btnNoSubmitView
        // is the only reference to it.
        view = Utils.findRequiredView(source, R.id.btn_no_submit, "method 'onViewClicked'");
        btnNoSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodCommentsRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes any later unbind call fail at the check above.
        this.target = null;

        target.title = null;
        target.tvLeft = null;
        target.tvRemark = null;
        target.btnSubmit = null;
        target.gv = null;
        target.rvSeason = null;
        target.flIsChargeSelect = null;
        target.flIsChargeNoSelect = null;
        target.tvIsChargeSelect = null;
        target.tvIsChargeNoSelect = null;
        target.ivIsChargeSelect = null;
        target.ivIsChargeNoSelect = null;
        target.llBusinessPraisePic = null;
        target.llBusinessPraiseReason = null;
        target.etReason = null;

        // Each anonymous listener holds the activity, so removing it stops the still-attached
        // views from keeping the activity reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        flIsChargeSelectView.setOnClickListener(null);
        flIsChargeSelectView = null;
        flIsChargeNoSelectView.setOnClickListener(null);
        flIsChargeNoSelectView = null;
        btnNoSubmitView.setOnClickListener(null);
        btnNoSubmitView = null;
    }

    private View btnSubmitView;
    private View flIsChargeSelectView;
    private View flIsChargeNoSelectView;
    private View btnNoSubmitView;
}
