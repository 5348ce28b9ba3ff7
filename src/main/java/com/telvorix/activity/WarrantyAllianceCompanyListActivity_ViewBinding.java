/*
 * Binds the company-list activity's views to its fields and routes clicks on the select checkbox
 * and the submit button to onViewClicked; unbind reverses all of it.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class WarrantyAllianceCompanyListActivity_ViewBinding implements Unbinder {
  private WarrantyAllianceCompanyListActivity target;

  private View cbSelectView;

  private View submitView;

  public WarrantyAllianceCompanyListActivity_ViewBinding(
      WarrantyAllianceCompanyListActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyAllianceCompanyListActivity_ViewBinding(
      final WarrantyAllianceCompanyListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Required lookups throw if the id is absent, and they use the description string in the error
    // message.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
    // The submit view gets only a click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyAllianceCompanyListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cbSelect = null;
    target.listView = null;
    target.lyTool = null;

    // The views are kept here so their listeners can be removed and no longer reach the activity.
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
