/*
 * Connects WechatPayActivity's annotated fields and its onClick method to views of the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and assigns it on the target. Each button gets a debouncing listener that forwards
 * to target.onClick. The button views are kept in fields so unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WechatPayActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, so a second unbind call finds null and throws.
     */
    private WechatPayActivity target;

    private View btnAddView;
    private View btnChangeView;

    public WechatPayActivity_ViewBinding(WechatPayActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this
        // binding is created, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public WechatPayActivity_ViewBinding(final WechatPayActivity target, View source) {
        this.target = target;

        // Each required lookup throws, with a message naming the field, if the id is absent or the
        // view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // DebouncingOnClickListener filters a click that comes right after another, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
        btnChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WechatPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind usable only once.
        this.target = null;

        target.title = null;
        target.tvMessage = null;
        target.tvPayType = null;
        target.btnAdd = null;
        target.btnChange = null;

        // The listeners are removed through the stored views because the target's button fields
        // are already null at this point.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnChangeView.setOnClickListener(null);
        btnChangeView = null;
    }
}
