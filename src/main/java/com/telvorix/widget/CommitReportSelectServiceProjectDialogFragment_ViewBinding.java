/*
 * Binds the fragment's six view fields to views in its inflated layout and wires the cancel view
 * to onViewClicked. The click goes through DebouncingOnClickListener, which ignores repeated
 * clicks that come in quick succession. All lookups are required, so a missing or wrongly typed
 * view fails at bind time. unbind nulls the fields and removes the click listener.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CommitReportSelectServiceProjectDialogFragment_ViewBinding implements Unbinder {
    private CommitReportSelectServiceProjectDialogFragment target;

    /**
     * Kept so unbind can remove the click listener. Otherwise the view would still refer to the
     * fragment after unbinding.
     */
    private View tvCancelView;

    @UiThread
    public CommitReportSelectServiceProjectDialogFragment_ViewBinding(CommitReportSelectServiceProjectDialogFragment target, View source) {
        this.target = target;

        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.llServiceProject = Utils.findRequiredView(source, R.id.ll_service_project, "field 'llServiceProject'");
        target.rvServiceProject = Utils.findRequiredViewAsType(source, R.id.rv_service_project, "field 'rvServiceProject'", RecyclerView.class);
        target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CommitReportSelectServiceProjectDialogFragment target = this.target;
        // target is cleared first, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSerialNumber = null;
        target.tvName = null;
        target.etInput = null;
        target.llServiceProject = null;
        target.rvServiceProject = null;
        target.tvPrecautions = null;

        // Removing the listener stops a later click from reaching a fragment whose fields are now
        // null.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

    }
}
