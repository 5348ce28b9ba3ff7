/*
 * Binds WechatLoginActivity's views. It looks up each required view under a root view, stores
 * llOneClickLogin and cbAgreement on the activity, and routes clicks on seven views to the
 * activity's single onClick(View). Each clickable view is also kept in a field of this class so
 * unbind can detach its listener. unbind may run only once; a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WechatLoginActivity_ViewBinding implements Unbinder {
    private WechatLoginActivity target;

    private View view7f0905f6;
    private View view7f090f60;
    private View view7f090ec3;
    private View view7f090e32;
    private View view7f09056e;
    private View view7f090644;
    private View view7f09061d;

    public WechatLoginActivity_ViewBinding(WechatLoginActivity target) {
        // With only the activity given, its window decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WechatLoginActivity_ViewBinding(final WechatLoginActivity target, View source) {
        this.target = target;

        View view;
        // ll_one_click_login is both a field and a click source, so the found view is cast to
        // LinearLayout before it is stored on the activity. findRequiredView and castView throw
        // with a message naming the field or method when the id is missing or the type does not
        // match.
        view = Utils.findRequiredView(source, R.id.ll_one_click_login, "field 'llOneClickLogin' and method 'onClick'");
        target.llOneClickLogin = Utils.castView(view, R.id.ll_one_click_login, "field 'llOneClickLogin'", LinearLayout.class);
        view7f09061d = view;
        // Each listener forwards the clicked view to onClick, which tells the sources apart by id;
        // rapid repeated taps are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        // The remaining six views are click sources only. No activity field is set for them, and
        // each view is kept solely so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
        view7f0905f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
        view7f090f60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        view7f090ec3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        view7f090e32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_code_login, "method 'onClick'");
        view7f09056e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'onClick'");
        view7f090644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WechatLoginActivity target = this.target;
        // target is cleared right after the check, so a repeated unbind throws instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOneClickLogin = null;
        target.cbAgreement = null;

        // Each listener holds the activity, so removing them stops the views from calling back
        // into it after unbinding.
        view7f09061d.setOnClickListener(null);
        view7f09061d = null;
        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
        view7f090f60.setOnClickListener(null);
        view7f090f60 = null;
        view7f090ec3.setOnClickListener(null);
        view7f090ec3 = null;
        view7f090e32.setOnClickListener(null);
        view7f090e32 = null;
        view7f09056e.setOnClickListener(null);
        view7f09056e = null;
        view7f090644.setOnClickListener(null);
        view7f090644 = null;
    }
}
