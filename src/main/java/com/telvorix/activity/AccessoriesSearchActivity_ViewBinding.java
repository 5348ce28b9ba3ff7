/*
 * Connects AccessoriesSearchActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view under the source root, stores it in the activity, and
 * routes clicks on ll_screen and tv_next to onViewClicked. unbind reverses this by clearing the
 * fields and listeners; it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private AccessoriesSearchActivity target;

    /**
     * Kept so unbind can detach the click listeners it installed.
     */
    private View llScreenView;
    private View tvNextView;

    public AccessoriesSearchActivity_ViewBinding(AccessoriesSearchActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AccessoriesSearchActivity_ViewBinding(final AccessoriesSearchActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.rvAccessory = Utils.findRequiredViewAsType(source, R.id.rv_accessory, "field 'rvAccessory'", RecyclerView.class);
        target.llDefaultSearch = Utils.findRequiredViewAsType(source, R.id.ll_default_search, "field 'llDefaultSearch'", LinearLayout.class);
        target.llSelectView = Utils.findRequiredViewAsType(source, R.id.ll_select_view, "field 'llSelectView'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
        llScreenView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AccessoriesSearchActivity target = this.target;
        // A second call to unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etSearch = null;
        target.ivScreen = null;
        target.tvSelectNum = null;
        target.rvAccessory = null;
        target.llDefaultSearch = null;
        target.llSelectView = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        llScreenView.setOnClickListener(null);
        llScreenView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
