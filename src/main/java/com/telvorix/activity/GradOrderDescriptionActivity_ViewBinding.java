/*
 * Binds the six views of GradOrderDescriptionActivity to its fields and sends clicks on the read
 * button to onViewClicked. Unbind reverses both steps and refuses a second call.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GradOrderDescriptionActivity_ViewBinding implements Unbinder {
    private GradOrderDescriptionActivity target;

    public GradOrderDescriptionActivity_ViewBinding(GradOrderDescriptionActivity target) {
        // Searches from the window's decor view, which covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public GradOrderDescriptionActivity_ViewBinding(final GradOrderDescriptionActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // tvRead is both a field and a click target, so its View is kept in tvReadView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
        target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
        tvReadView = view;
        // Debouncing stops a quick double tap from finishing or navigating twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContentOut = Utils.findRequiredViewAsType(source, R.id.tv_content_out, "field 'tvContentOut'", TextView.class);
    }

    @Override
    public void unbind() {
        GradOrderDescriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call throws at the check above.
        this.target = null;

        target.title = null;
        target.rlTitle = null;
        target.tvRead = null;
        target.scrollView = null;
        target.tvContent = null;
        target.tvContentOut = null;

        // Removing the listener drops the attached view's hold on the activity.
        tvReadView.setOnClickListener(null);
        tvReadView = null;
    }

    private View tvReadView;
}
