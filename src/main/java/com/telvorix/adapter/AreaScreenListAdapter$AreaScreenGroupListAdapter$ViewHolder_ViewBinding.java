/*
 * Binds the single CheckBox of an AreaScreenGroupListAdapter.ViewHolder by its id and clears it on
 * unbind. The lookup throws if the id is missing or is not a CheckBox, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AreaScreenListAdapter$AreaScreenGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaScreenListAdapter.AreaScreenGroupListAdapter.ViewHolder target;

  public AreaScreenListAdapter$AreaScreenGroupListAdapter$ViewHolder_ViewBinding(AreaScreenListAdapter.AreaScreenGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AreaScreenListAdapter.AreaScreenGroupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
