/*
 * Binds the title, pull list and toolbar frame of AppointmentRedListActivity to their views, and
 * clears them on unbind.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class AppointmentRedListActivity_ViewBinding implements Unbinder {
  private AppointmentRedListActivity target;

  public AppointmentRedListActivity_ViewBinding(AppointmentRedListActivity target) {
    // With no source given, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentRedListActivity_ViewBinding(AppointmentRedListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type, so the layout must
    // contain all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentRedListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listView = null;
    target.lyTool = null;
  }
}
