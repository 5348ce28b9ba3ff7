/*
 * Wires OrderMessageFragment to its layout: four required views are stored in its fields, and taps
 * on ly_default reach its onClick through a debouncing listener that drops rapid repeat taps.
 * unbind reverses this once, nulling the fields and detaching the listener; calling it a second
 * time throws.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class OrderMessageFragment_ViewBinding implements Unbinder {
  private OrderMessageFragment target;

  private View lyDefaultClickView;

  @UiThread
  public OrderMessageFragment_ViewBinding(final OrderMessageFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another type, and the
    // quoted text names the field in that error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    // Kept here so unbind can still detach the listener after the fragment's lyDefault field has
    // been nulled.
    lyDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvMessage = null;
    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;

    lyDefaultClickView.setOnClickListener(null);
    lyDefaultClickView = null;
  }
}
