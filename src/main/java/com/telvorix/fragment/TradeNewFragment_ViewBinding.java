/*
 * Connects a TradeNewFragment to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the matching fragment field; a missing view makes the lookup throw,
 * and the message includes the quoted description. Three of these views also send their clicks to
 * the fragment's OnClick. unbind reverses this by nulling the fragment's fields and removing those
 * three listeners, and it may run only once per binding.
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

public class TradeNewFragment_ViewBinding implements Unbinder {
    private TradeNewFragment target;

    /**
     * The three clickable views are kept here as well as in the fragment, so unbind can still
     * reach them after it has nulled the fragment's fields.
     */
    private View view7f0700a7;
    private View view7f0700b5;
    private View view7f070036;

    public TradeNewFragment_ViewBinding(final TradeNewFragment target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
        target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
        View view;
        // The view is looked up once into the local `view` and then cast for the field, so the
        // listener below goes on that same instance.
        target.lyDefault=Utils.castView(view=Utils.findRequiredView(source,R.id.ly_default,"field 'lyDefault' and method 'OnClick'"), R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        this.view7f0700b5 = view;
        // ButterKnife's debouncing listener ignores a click that comes too soon after another, so
        // a double tap reaches OnClick once.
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
        // btnAccountSelect is bound as a plain View with no cast, so any view type under that id
        // is accepted.
        target.btnAccountSelect=view=Utils.findRequiredView(source,R.id.btn_account_select,"field 'btnAccountSelect' and method 'OnClick'");
        this.view7f070036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvAccountName=Utils.findRequiredViewAsType(source,R.id.tv_account_name,"field 'tvAccountName'",TextView.class);
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    }

    @Override
    public void unbind() {
        TradeNewFragment target = this.target;
        // target is cleared before the work below, so a second unbind call fails here and not with
        // a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.listview = null;
        target.ly_tool = null;
        target.lyDefault=null;
        target.tvTime=null;
        target.layoutDateInfo=null;
        target.btnAccountSelect=null;
        target.tvAccountName=null;
        target.rootContent = null;

       // Listeners are removed last, through this binding's own references, because the fragment's
       // fields are already null at this point.
       this.view7f0700b5.setOnClickListener(null);
        this.view7f0700b5=null;
        this.view7f0700a7.setOnClickListener(null);
        this.view7f0700a7=null;
        this.view7f070036.setOnClickListener(null);
        this.view7f070036=null;
    }
}
