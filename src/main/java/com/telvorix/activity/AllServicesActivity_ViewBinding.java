/*
 * Binds the four view fields of AllServicesActivity to views under a root and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A missing id or wrong view type makes the required lookup throw.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AllServicesActivity_ViewBinding implements Unbinder {
  private AllServicesActivity target;

  public AllServicesActivity_ViewBinding(AllServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllServicesActivity_ViewBinding(AllServicesActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvTabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'rvTabs'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllServicesActivity target = this.target;
    // A second unbind throws, since the target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvTabs = null;
    target.swipeRefreshLayout = null;
    target.rvList = null;
  }
}
