/*
 * Connects the views of a CostItemInfoDialog's layout to its fields and routes taps on the confirm
 * text and the image to its onClick; unbind reverses both. Callers either pass a root view or let
 * the single-argument constructor search the dialog window's decor view. The two clickable views
 * are also kept here so unbind can detach their listeners.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CostItemInfoDialog_ViewBinding implements Unbinder {
    private CostItemInfoDialog target;

    private View view2131300003;
    private View view2131297316;

    public CostItemInfoDialog_ViewBinding(CostItemInfoDialog target) {
        // The decor view holds the layout only after setContentView, which the dialog's
        // constructor already calls.
        this(target, target.getWindow().getDecorView());
    }

    public CostItemInfoDialog_ViewBinding(final CostItemInfoDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view's class does not match the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        view2131300003 = view;
        // The listener is debounced, so rapid repeat taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_big_classes = Utils.findRequiredViewAsType(source, R.id.tv_big_classes, "field 'tv_big_classes'", TextView.class);
        target.tv_small_classes = Utils.findRequiredViewAsType(source, R.id.tv_small_classes, "field 'tv_small_classes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
        target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
        view2131297316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    }

    @Override
    public void unbind() {
        CostItemInfoDialog target = this.target;
        // Catches a repeated unbind, because the first call nulls target before clearing any
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sure = null;
        target.tv_code = null;
        target.tv_title = null;
        target.tv_big_classes = null;
        target.tv_small_classes = null;
        target.iv_image = null;
        target.tv_info = null;

        // Removing the listeners lets these views drop their reference to the dialog.
        view2131300003.setOnClickListener(null);
        view2131300003 = null;
        view2131297316.setOnClickListener(null);
        view2131297316 = null;
    }
}
