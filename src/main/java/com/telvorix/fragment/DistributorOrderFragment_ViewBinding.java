/*
 * Binds the list, tool frame and default layout of DistributorOrderFragment by id, throwing if any
 * view is missing or has the wrong type. unbind nulls those fields, and can run only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class DistributorOrderFragment_ViewBinding implements Unbinder {
  private DistributorOrderFragment target;

  public DistributorOrderFragment_ViewBinding(DistributorOrderFragment target, View source) {
    this.target = target;

    // Each lookup's string names the field in the error message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DistributorOrderFragment target = this.target;
    // A repeated unbind throws IllegalStateException, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;
  }
}
