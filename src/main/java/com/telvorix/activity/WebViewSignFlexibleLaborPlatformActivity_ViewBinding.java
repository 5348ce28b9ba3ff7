/*
 * Connects WebViewSignFlexibleLaborPlatformActivity to its layout. It finds six required views
 * under a root view, assigns them to the activity's fields, and sends clicks on btn_finish to
 * onViewClicked. unbind clears those fields and the click listener, and it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class WebViewSignFlexibleLaborPlatformActivity_ViewBinding implements Unbinder {
    private WebViewSignFlexibleLaborPlatformActivity target;
    private View view7f090115;

    public WebViewSignFlexibleLaborPlatformActivity_ViewBinding(WebViewSignFlexibleLaborPlatformActivity target) {
        // With only the activity given, its window decor view is the root for every lookup, so
        // each id must be present in the content that has already been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewSignFlexibleLaborPlatformActivity_ViewBinding(final WebViewSignFlexibleLaborPlatformActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
        // btn_finish is both a field and a click source. The found view is cast to TextView for
        // the field and is also kept in view7f090115, so unbind can later detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
        view7f090115 = view;
        // Debounced clicks are forwarded to onViewClicked, together with the view that was
        // clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llToast = Utils.findRequiredView(source, R.id.ll_toast, "field 'llToast'");
        target.tvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tvFailure'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewSignFlexibleLaborPlatformActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvLeft = null;
        target.mWebview = null;
        target.btnFinish = null;
        target.llToast = null;
        target.tvFailure = null;

        // Removing the listener drops the reference it holds to the activity.
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
