/*
 * Binds OrderMessageLeaveFragment's text view, pull-to-refresh list, tool container and default
 * view to its annotated fields, and forwards debounced taps on the default view to onClick, which
 * retries the load. unbind undoes all of this exactly once; a second call throws
 * IllegalStateException.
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

public class OrderMessageLeaveFragment_ViewBinding implements Unbinder {
  private OrderMessageLeaveFragment target;

  private View lyDefaultClickView;

  @UiThread
  public OrderMessageLeaveFragment_ViewBinding(final OrderMessageLeaveFragment target, View source
  ) {
    this.target = target;

    // A missing id or a wrong view type makes these lookups throw, and the quoted text names the
    // field in the error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    // A separate reference, so the listener can still be removed in unbind after lyDefault has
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
    OrderMessageLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;

    // Detaching the listener stops taps from reaching a fragment whose view fields are now null.
    lyDefaultClickView.setOnClickListener(null);
    lyDefaultClickView = null;
  }
}
