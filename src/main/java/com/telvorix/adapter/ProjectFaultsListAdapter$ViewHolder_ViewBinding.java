/*
 * Fills a ProjectFaultsListAdapter.ViewHolder's header text and fault container fields from views
 * looked up by ID in a row, and nulls them again on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProjectFaultsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectFaultsListAdapter.ViewHolder target;

  public ProjectFaultsListAdapter$ViewHolder_ViewBinding(ProjectFaultsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another type, makes the lookup throw with the quoted field name.
    target.tv_fault_type_name = Utils.findRequiredViewAsType(source, R.id.tv_fault_type_name, "field 'tv_fault_type_name'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectFaultsListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fault_type_name = null;
    target.layout_content = null;
  }
}
