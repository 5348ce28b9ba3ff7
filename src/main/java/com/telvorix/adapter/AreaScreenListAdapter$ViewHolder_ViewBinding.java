/*
 * Binds the five views of an AreaScreenListAdapter.ViewHolder row: the collapsible street
 * container, its nested RecyclerView, two checkboxes and the top view. The constructor needs every
 * id present in the row, and unbind clears the fields once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AreaScreenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaScreenListAdapter.ViewHolder target;

  public AreaScreenListAdapter$ViewHolder_ViewBinding(AreaScreenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.cbAreaName = Utils.findRequiredViewAsType(source, R.id.cb_area_name, "field 'cbAreaName'", CheckBox.class);
    target.cbAreaSelect = Utils.findRequiredViewAsType(source, R.id.cb_area_select, "field 'cbAreaSelect'", CheckBox.class);
    // viewTop is taken as a plain View with no type check, since the holder only toggles its
    // visibility.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later unbind throw.
    AreaScreenListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llArea = null;
    target.rvArea = null;
    target.cbAreaName = null;
    target.cbAreaSelect = null;
    target.viewTop = null;
  }
}
