/*
 * Connects ActivityStartingPointTypeActivity's fields to views in its layout and sends clicks from
 * five views to its single onClick method. The constructor looks up each view by id in the source
 * view (the window's decor view by default), casts it to the field's type and attaches a
 * debouncing click listener, keeping the clickable views in its own fields. unbind reverses this
 * by clearing the activity's view fields, removing the listeners and dropping its own references.
 * A second unbind call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ActivityStartingPointTypeActivity_ViewBinding implements Unbinder {
    private ActivityStartingPointTypeActivity target;

    /**
     * These references exist only so unbind can remove the click listeners later.
     */
    private View rightTxtView;
    private View addressSelectView;
    private View govSelectView;
    private View startingPointTxtView;
    private View btnSaveView;

    public ActivityStartingPointTypeActivity_ViewBinding(ActivityStartingPointTypeActivity target) {
        // Uses the decor view as the source, so the layout must already be set on the window, or
        // findRequiredView throws for a missing id.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityStartingPointTypeActivity_ViewBinding(final ActivityStartingPointTypeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
        target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
        rightTxtView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one is handled,
        // so a quick double tap on save does not send two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_address_select, "field 'flAddressSelect' and method 'onClick'");
        target.flAddressSelect = Utils.castView(view, R.id.fl_address_select, "field 'flAddressSelect'", FrameLayout.class);
        addressSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIsAddressSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_address_select, "field 'tvIsAddressSelect'", TextView.class);
        target.ivIsAddressSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_address_select, "field 'ivIsAddressSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_is_gov_select, "field 'flGovSelect' and method 'onClick'");
        target.flGovSelect = Utils.castView(view, R.id.fl_is_gov_select, "field 'flGovSelect'", FrameLayout.class);
        govSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIsGovSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_gov_select, "field 'tvIsGovSelect'", TextView.class);
        target.ivIsGovSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_gov_select, "field 'ivIsGovSelect'", ImageView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // rlBottomView is bound as a plain View, so no cast is needed.
        target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
        // The info text and the save button are bound for clicks only and have no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_starting_point_txt, "method 'onClick'");
        startingPointTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityStartingPointTypeActivity target = this.target;
        // target is cleared right after this check, so calling unbind again reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRightTxt = null;
        target.title = null;
        target.flAddressSelect = null;
        target.tvIsAddressSelect = null;
        target.ivIsAddressSelect = null;
        target.flGovSelect = null;
        target.tvIsGovSelect = null;
        target.ivIsGovSelect = null;
        target.tv_message = null;
        target.rlBottomView = null;

        // Removing the listeners stops these views from keeping the activity alive through the
        // anonymous listeners.
        rightTxtView.setOnClickListener(null);
        rightTxtView = null;
        addressSelectView.setOnClickListener(null);
        addressSelectView = null;
        govSelectView.setOnClickListener(null);
        govSelectView = null;
        startingPointTxtView.setOnClickListener(null);
        startingPointTxtView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
