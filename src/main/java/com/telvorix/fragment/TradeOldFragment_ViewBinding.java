/*
 * Connects a TradeOldFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's field, and sends clicks on ly_default and text_date to the
 * fragment's OnClick. unbind nulls those fields and removes both listeners, and it may run only
 * once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class TradeOldFragment_ViewBinding implements Unbinder {
    private TradeOldFragment target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    private View view7f0700a7;
    private View view7f0700b5;

    public TradeOldFragment_ViewBinding(final TradeOldFragment target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
        View view;
        // The view is looked up once, cast for lyDefault, and the same instance is then kept and
        // given the listener.
        target.lyDefault=Utils.castView(view=Utils.findRequiredView(source,R.id.ly_default,"field 'lyDefault' and method 'OnClick'"), R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        this.view7f0700b5 = view;
        // The debouncing listener ignores a click that follows another too quickly, so OnClick
        // runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTime=Utils.castView(view=Utils.findRequiredView(source,R.id.text_date,"field 'tvTime' and method 'OnClick'"), R.id.text_date, "field 'tvTime'", TextView.class);
        this.view7f0700a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.layoutDateInfo = Utils.findRequiredViewAsType(source, R.id.layout_date_info, "field 'layoutDateInfo'", LinearLayout.class);
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    }

    @Override
    public void unbind() {
        TradeOldFragment target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.listview = null;
        target.ly_tool = null;
        target.lyDefault=null;
        target.tvTime=null;
        target.layoutDateInfo=null;
        target.rootContent = null;

       // Uses this binding's own references, because the fragment's fields were already set to
       // null above.
       this.view7f0700b5.setOnClickListener(null);
        this.view7f0700b5=null;
        this.view7f0700a7.setOnClickListener(null);
        this.view7f0700a7=null;
    }
}
