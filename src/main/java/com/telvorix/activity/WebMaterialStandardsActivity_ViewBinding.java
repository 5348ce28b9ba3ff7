/*
 * Connects WebMaterialStandardsActivity to its layout. The constructor fills the activity's title
 * and mWebview fields from the view tree and gives the layout_close and btn_download controls
 * click listeners that forward to onViewClicked. unbind then clears the fields and listeners and
 * drops the activity reference.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class WebMaterialStandardsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    private WebMaterialStandardsActivity target;

    private View view7f0904a4;
    private View view7f09010b;

    public WebMaterialStandardsActivity_ViewBinding(WebMaterialStandardsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WebMaterialStandardsActivity_ViewBinding(final WebMaterialStandardsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or of the wrong type, naming the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
        view7f0904a4 = view;
        // Debouncing drops a second click that arrives before the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WebMaterialStandardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mWebview = null;

        // The listeners are detached so the views no longer call back into the released activity.
        view7f0904a4.setOnClickListener(null);
        view7f0904a4 = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
    }
}
