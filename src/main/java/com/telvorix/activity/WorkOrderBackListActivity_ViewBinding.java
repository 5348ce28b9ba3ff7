/*
 * Finds six views of WorkOrderBackListActivity by id in a root view and stores them in the
 * activity's fields, and sends taps on the screen button and the search-close icon to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root.
 * unbind undoes this exactly once: it nulls the activity's fields and removes both listeners, and
 * a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class WorkOrderBackListActivity_ViewBinding implements Unbinder {
  private WorkOrderBackListActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View llScreenView;

  private View ivSearchCloseView;

  public WorkOrderBackListActivity_ViewBinding(WorkOrderBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderBackListActivity_ViewBinding(final WorkOrderBackListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onClick'");
    llScreenView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'onClick'");
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderBackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.listView = null;
    target.lyTool = null;
    target.title = null;
    target.llSearchView = null;
    target.tvSearch = null;
    target.tvScreen = null;

    llScreenView.setOnClickListener(null);
    llScreenView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
  }
}
