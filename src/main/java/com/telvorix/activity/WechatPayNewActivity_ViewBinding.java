/*
 * Binds WechatPayNewActivity's views: four TextViews are looked up in a root view and assigned to
 * the activity's fields. Three views, tv_modify, tv_later and tv_sure, get debounced click
 * listeners that all forward to the activity's single onClick. The one-argument constructor uses
 * the window's decor view as that root. unbind reverses all of this once, clearing the fields and
 * listeners, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WechatPayNewActivity_ViewBinding implements Unbinder {
    private WechatPayNewActivity target;

    private View view7f090d89;
    private View view7f090d54;
    private View view7f090f24;

    public WechatPayNewActivity_ViewBinding(WechatPayNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WechatPayNewActivity_ViewBinding(final WechatPayNewActivity target, View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // tv_modify is both a field and a click target, so it is fetched once as a plain View,
        // then cast for the field, and the same reference receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        view7f090d89 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_later and tv_sure are kept only in private fields here, because unbind needs them to
        // detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_later, "method 'onClick'");
        view7f090d54 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view7f090f24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WechatPayNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clears marks the binding as spent, so the check above rejects
        // any repeat call instead of touching released views.
        this.target = null;

        target.tvLeft = null;
        target.title = null;
        target.tvMessage = null;
        target.tvModify = null;

        view7f090d89.setOnClickListener(null);
        view7f090d89 = null;
        view7f090d54.setOnClickListener(null);
        view7f090d54 = null;
        view7f090f24.setOnClickListener(null);
        view7f090f24 = null;
    }
}
