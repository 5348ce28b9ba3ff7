/*
 * Binds the activity's annotated fields to views under a root view and routes clicks on the back,
 * cancel and finish views to onViewClicked through debounced listeners that drop rapid repeat
 * taps. The one-argument constructor uses the window decor view as the root, so it must run after
 * setContentView. unbind clears the fields and listeners, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class WebCompanyUndertakeAgreementActivity_ViewBinding implements Unbinder {
    private WebCompanyUndertakeAgreementActivity target;

    /**
     * Kept so that unbind can remove the listeners.
     */
    private View tvLeftView;
    private View btnCancelView;
    private View btnFinishView;

    public WebCompanyUndertakeAgreementActivity_ViewBinding(WebCompanyUndertakeAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebCompanyUndertakeAgreementActivity_ViewBinding(final WebCompanyUndertakeAgreementActivity target,
                                                   View source) {
        this.target = target;
        // A missing id throws, with the description string naming the field in the error.
        target. title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target. tvLeft = view;
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layout_close and ll_bottom are bound as plain fields with no click listener.
        target. layoutClose = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'");
        target. mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target. btn_cancel = Utils.castView(view2, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        btnCancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target. llbottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llbottom'");
        View view3 = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onViewClicked'");
        target. btn_finish = Utils.castView(view3, R.id.btn_finish, "field 'btn_finish'", TextView.class);
        btnFinishView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebCompanyUndertakeAgreementActivity target = this.target;
        // The target is set to null on the first unbind, so this guard rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target. title = null;
        target. tvLeft = null;
        target. layoutClose = null;
        target. mWebview = null;
        target. btn_cancel = null;
        target. llbottom = null;
        target. btn_finish = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
    }
}
