/*
 * Connects TimeEfficiencyVerifyActivity's view fields to the views with matching ids inside a
 * given root view, and sends taps on the objection and submit buttons to its onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind reverses the
 * work: it nulls every bound field, detaches both click listeners, and can succeed only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TimeEfficiencyVerifyActivity_ViewBinding implements Unbinder {
    private TimeEfficiencyVerifyActivity target;

    /**
     * Kept so unbind can detach the listener from the objection button. The next field does the
     * same for the submit button.
     */
    private View view2131296573;
    private View view2131296646;

    public TimeEfficiencyVerifyActivity_ViewBinding(TimeEfficiencyVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TimeEfficiencyVerifyActivity_ViewBinding(final TimeEfficiencyVerifyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field from the description string if the
        // id is missing or the view has another type. The layout must therefore contain every one
        // of these views.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTimeEfficiencyCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_create_time, "field 'tvTimeEfficiencyCreateTime'", TextView.class);
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        target.tvTimeEfficiencySignTime = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_sign_time, "field 'tvTimeEfficiencySignTime'", TextView.class);
        target.tvTimeEfficiencyOverTime = Utils.findRequiredViewAsType(source, R.id.time_efficiency_over_time, "field 'tvTimeEfficiencyOverTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_objection, "field 'btnObjection' and method 'onViewClicked'");
        target.btnObjection = Utils.castView(view, R.id.btn_objection, "field 'btnObjection'", Button.class);
        view2131296573 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // which keeps quick repeated taps from navigating twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeEfficiencyVerifyActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvLeft = null;
        target.tvTimeEfficiencyCreateTime = null;
        target.tvSignTime = null;
        target.tvFinishTime = null;
        target.tvTimeEfficiencySignTime = null;
        target.tvTimeEfficiencyOverTime = null;
        target.btnObjection = null;
        target.btnSubmit = null;

        view2131296573.setOnClickListener(null);
        view2131296573 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
    }
}
