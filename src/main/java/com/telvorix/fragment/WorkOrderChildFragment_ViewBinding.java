/*
 * Binds WorkOrderChildFragment's views and click handling to an inflated layout. The constructor
 * looks up each view in source, writes the views into the fragment's fields and routes two views'
 * clicks to onViewClicked through debouncing listeners. unbind undoes this once, nulling the
 * fields and detaching the listeners.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class WorkOrderChildFragment_ViewBinding implements Unbinder {
  private WorkOrderChildFragment target;

  private View viewLlHelpCenter;

  private View viewLyDefault;

  public WorkOrderChildFragment_ViewBinding(final WorkOrderChildFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view with that id is missing or has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    // The help-center view is both stored on the fragment and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onViewClicked'");
    target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    viewLlHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ly_default is only wired for clicks and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ly_default, "method 'onViewClicked'");
    viewLyDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderChildFragment target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.ly_tool = null;
    target.llHelpCenter = null;

    viewLlHelpCenter.setOnClickListener(null);
    viewLlHelpCenter = null;
    viewLyDefault.setOnClickListener(null);
    viewLyDefault = null;
  }
}
