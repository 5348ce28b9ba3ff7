/*
 * Binds the views of a CompleteOrderSelectDialog's layout to the dialog's fields, wires click
 * handling, and undoes both on unbind. The constructor finds each view under a root view and
 * assigns it to the matching target field. For six clickable views it installs a debounced
 * listener that passes the clicked view to the dialog's single onViewClicked. It keeps its own
 * references to those six views so unbind can detach their listeners after clearing the target's
 * fields. Bind once and unbind once, because a second unbind throws.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CompleteOrderSelectDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * the bindings were already released.
     */
    private CompleteOrderSelectDialog target;

    /**
     * Clickable views held only so unbind can remove their listeners; for three of them (reset,
     * submit, close) the target has no field at all.
     */
    private View view2131298924;
    private View view2131298934;
    private View view2131300064;
    private View view2131299607;
    private View view2131297714;
    private View view2131297517;

    public CompleteOrderSelectDialog_ViewBinding(CompleteOrderSelectDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content must already be
        // set when this binding is created, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CompleteOrderSelectDialog_ViewBinding(final CompleteOrderSelectDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the described field if the id is missing
        // from the layout or, for the typed variants, if the found view is of another class.
        target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // For views that are both a field and a click target, the plain view is found first and
        // then cast for the field, and the uncast reference is stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
        target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view2131298924 = view;
        // The debouncing listener collapses clicks that arrive in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
        target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view2131298934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
        target.rgMember = Utils.findRequiredViewAsType(source, R.id.rg_member, "field 'rgMember'", RadioGroup.class);
        target.llMemberList = Utils.findRequiredViewAsType(source, R.id.ll_member_list, "field 'llMemberList'", LinearLayout.class);
        target.llGroupLeader = Utils.findRequiredViewAsType(source, R.id.ll_group_leader, "field 'llGroupLeader'", LinearLayout.class);
        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
        target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
        view2131299607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reset, submit and close only take clicks: no field is assigned on the target, only the
        // listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view2131300064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompleteOrderSelectDialog target = this.target;
        // Because this.target is cleared before any field, a second unbind call stops at this
        // check instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMember = null;
        target.rlTime = null;
        target.llTop = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.rgMember = null;
        target.llMemberList = null;
        target.llGroupLeader = null;
        target.rvCompany = null;
        target.cbAllSelect = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the dialog.
        view2131298924.setOnClickListener(null);
        view2131298924 = null;
        view2131298934.setOnClickListener(null);
        view2131298934 = null;
        view2131299607.setOnClickListener(null);
        view2131299607 = null;
        view2131300064.setOnClickListener(null);
        view2131300064 = null;
        view2131297517.setOnClickListener(null);
        view2131297517 = null;
        view2131297714.setOnClickListener(null);
        view2131297714 = null;
    }
}
