/*
 * Connects the logistics list activity's title and list fields to views in its layout, looking
 * them up by id and type. The one-argument constructor searches the activity window's decor view.
 * unbind clears both fields and can run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerMoreProductLogisticsListActivity_ViewBinding implements Unbinder {
  private WorkerMoreProductLogisticsListActivity target;

  public WorkerMoreProductLogisticsListActivity_ViewBinding(WorkerMoreProductLogisticsListActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerMoreProductLogisticsListActivity_ViewBinding(WorkerMoreProductLogisticsListActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or of another type, so a layout without these ids
    // fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerMoreProductLogisticsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.rvList = null;
  }
}
