/*
 * Points RewardsEventStatisticsActivity1's title, activity-name and frame fields at views found
 * under a source view, and routes taps on the select button to the activity's onClick. unbind
 * reverses both steps. Each lookup is a required one, so a missing id fails with a message that
 * names the field or method it was meant for.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class RewardsEventStatisticsActivity1_ViewBinding implements Unbinder {
    private RewardsEventStatisticsActivity1 target;

    private View tvActivitySelectView;

    /**
     * With no source given, it searches the activity window's decor view, so the content view must
     * already be set.
     */
    public RewardsEventStatisticsActivity1_ViewBinding(RewardsEventStatisticsActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public RewardsEventStatisticsActivity1_ViewBinding(final RewardsEventStatisticsActivity1 target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
        target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'fl_layout'", FrameLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_activity_select, "method 'onClick'");
        tvActivitySelectView = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RewardsEventStatisticsActivity1 target = this.target;
        // The target is cleared before anything else, so a second unbind call throws here. The
        // select view is kept in a field only so its listener can be removed below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.tvActivityName = null;
        target.fl_layout = null;

        tvActivitySelectView.setOnClickListener(null);
        tvActivitySelectView = null;
    }
}
