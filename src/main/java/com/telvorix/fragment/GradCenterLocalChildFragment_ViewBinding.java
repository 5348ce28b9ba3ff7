/*
 * Finds the fragment's views by id and assigns them to its fields, and sends clicks on the error
 * view and the help-center view to the fragment's onClick. unbind undoes the fields and click
 * listeners.
 */
package com.telvorix.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GradCenterLocalChildFragment_ViewBinding implements Unbinder {
  private GradCenterLocalChildFragment target;

  private View llErrorView;
  private View llHelpCenterView;

  /**
   * Butterknife's findRequired helpers throw if an id is missing from the layout, so binding fails
   * at once rather than leaving a null field.
   */
  public GradCenterLocalChildFragment_ViewBinding(GradCenterLocalChildFragment target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onClick'");
    target.llError = view;
    llErrorView = view;
    // The debouncing listener drops a click that follows too closely after the previous one, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onClick'");
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GradCenterLocalChildFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.llEmpty = null;
    target.llError = null;

    // Clearing the listeners removes the views' references to the fragment after the view is torn
    // down.
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
  }
}
