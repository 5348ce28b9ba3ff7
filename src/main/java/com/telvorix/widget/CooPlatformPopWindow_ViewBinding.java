/*
 * Binds the views of a CooPlatformPopWindow's inflated layout to its fields and routes taps on the
 * confirm view and the select-all checkbox to its onClick; unbind reverses both. Only the
 * root-view constructor exists, which matches the popup binding itself against its inflated view.
 * The two clickable views are also held here so unbind can drop their listeners.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CooPlatformPopWindow_ViewBinding implements Unbinder {
    private CooPlatformPopWindow target;

    private View view2131300064;
    private View view2131296717;

    public CooPlatformPopWindow_ViewBinding(final CooPlatformPopWindow target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the found view's class
        // differs from the field's.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131300064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lLResultView = Utils.findRequiredViewAsType(source, R.id.rl_result_view, "field 'lLResultView'", RelativeLayout.class);
        target.lvCooPlatform = Utils.findRequiredViewAsType(source, R.id.lv_coo_platform, "field 'lvCooPlatform'", ListView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // v1 is a plain View field, so it is looked up without a type cast.
        target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onClick'");
        target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        view2131296717 = view;
        // Rapid repeat taps are collapsed. Since the checkbox toggles before its click listener
        // runs, onClick sees the new checked state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CooPlatformPopWindow target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.lLResultView = null;
        target.lvCooPlatform = null;
        target.tv1 = null;
        target.v1 = null;
        target.rl1 = null;
        target.cbSelect = null;

        view2131300064.setOnClickListener(null);
        view2131300064 = null;
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
    }
}
