package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ToDoorMessageActivity_ViewBinding implements Unbinder {
    private ToDoorMessageActivity target;

    /**
     * Kept so unbind can remove the listener from the default view. The next field serves the
     * help-center row.
     */
    private View view2131298095;
    private View view2131297749;

    public ToDoorMessageActivity_ViewBinding(ToDoorMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToDoorMessageActivity_ViewBinding(final ToDoorMessageActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'tvData'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
        // These two views have no matching fields, so they are looked up only to attach click
        // handlers. A missing view still makes the binding fail.
        view = Utils.findRequiredView(source, R.id.ly_default, "method 'onClick'");
        view2131298095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onClick'");
        view2131297749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToDoorMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvData = null;
        target.listview = null;
        target.lyTool = null;

        view2131298095.setOnClickListener(null);
        view2131298095 = null;
        view2131297749.setOnClickListener(null);
        view2131297749 = null;
    }
}
