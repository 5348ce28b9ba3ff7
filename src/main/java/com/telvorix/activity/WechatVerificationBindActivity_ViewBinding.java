/*
 * Binds WechatVerificationBindActivity's title TextView and routes clicks on btn_bind and tv_next
 * through debounced listeners to the activity's onClick, which tells the two apart by view id. The
 * single-argument constructor binds against the window's decor view. unbind clears the title field
 * and both listeners once, and throws if it is called again.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WechatVerificationBindActivity_ViewBinding implements Unbinder {
    private WechatVerificationBindActivity target;

    private View view2131296468;
    private View view2131299762;

    public WechatVerificationBindActivity_ViewBinding(WechatVerificationBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WechatVerificationBindActivity_ViewBinding(final WechatVerificationBindActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // btn_bind is not stored in the activity; the private field here exists only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        view2131299762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WechatVerificationBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the null check above rejects a second unbind before any
        // released view is touched.
        this.target = null;

        target.title = null;

        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131299762.setOnClickListener(null);
        view2131299762 = null;
    }
}
