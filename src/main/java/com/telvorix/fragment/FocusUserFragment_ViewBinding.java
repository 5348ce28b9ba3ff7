/*
 * Binds FocusUserFragment's four view fields and routes taps on the reload view to its onClick,
 * undoing both on unbind. The reload view is also kept in lyDefaultClickView, so unbind can still
 * remove its listener after the target's field has been cleared.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class FocusUserFragment_ViewBinding implements Unbinder {
  private FocusUserFragment target;

  private View lyDefaultClickView;

  public FocusUserFragment_ViewBinding(final FocusUserFragment target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap issues a single reload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FocusUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;

    // Detaching the listener stops the view from calling into a fragment whose view fields are now
    // null.
    lyDefaultClickView.setOnClickListener(null);
    lyDefaultClickView = null;
  }
}
