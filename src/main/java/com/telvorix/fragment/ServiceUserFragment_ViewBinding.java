/*
 * Wires ServiceUserFragment to its layout by looking up the four bound views by id and assigning
 * them to its fields. It routes clicks on the ly_default view to the fragment's onClick. unbind
 * clears those fields and the click listener, and it may run only once per binding.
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

public class ServiceUserFragment_ViewBinding implements Unbinder {
  private ServiceUserFragment target;

  /**
   * Keeps the ly_default view so unbind can detach its click listener after the fragment's field
   * is cleared.
   */
  private View view7f09072f;

  public ServiceUserFragment_ViewBinding(final ServiceUserFragment target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    // One lookup serves both the lyDefault field and the click target, so the error message names
    // both uses.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    view7f09072f = view;
    // The debouncing listener guards against a rapid second click re-triggering onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceUserFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;

    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
  }
}
