/*
 * Connects WebViewCommonProtocolActivity's view fields to views found by id inside a source view.
 * It also wires three clickable views to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind reverses this by
 * nulling the fields and removing the listeners, and a second call throws IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.AngledTextView;
import com.telvorix.widget.X5WebView;

public class WebViewCommonProtocolActivity_ViewBinding implements Unbinder {
    private WebViewCommonProtocolActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the target's fields have been
     * nulled.
     */
    private View layoutCloseView;
    private View btnFinishView;
    private View btnCancelView;

    public WebViewCommonProtocolActivity_ViewBinding(WebViewCommonProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewCommonProtocolActivity_ViewBinding(final WebViewCommonProtocolActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw when the id is absent or the view has the wrong
        // type. The description string names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
        // Each clickable view is looked up once, cast for the field, stored for unbind, and given
        // a listener that passes the click to onViewClicked. The same steps repeat for btn_finish
        // and btn_cancel.
        View view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
        target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
        layoutCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llBottom is bound as a plain View, so no cast is needed.
        target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.angledTextView = Utils.findRequiredViewAsType(source, R.id.angled_text_view, "field 'angledTextView'", AngledTextView.class);
    }

    @Override
    public void unbind() {
        WebViewCommonProtocolActivity target = this.target;
        // target is cleared first, which makes any later call hit this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvLeft = null;
        target.mWebview = null;
        target.layoutClose = null;
        target.btnFinish = null;
        target.btnCancel = null;
        target.llBottom = null;
        target.angledTextView = null;

        layoutCloseView.setOnClickListener(null);
        layoutCloseView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
