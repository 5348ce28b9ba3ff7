/*
 * Binds the four child views of an AccessoryListAdapter row into the fields of its ViewHolder by
 * resource id, and sets them back to null on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoryListAdapter.ViewHolder target;

  /**
   * Called with the row's inflated view as source, so every lookup searches that row's hierarchy
   * only.
   */
  public AccessoryListAdapter$ViewHolder_ViewBinding(AccessoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type.
    target.tvAccessoryName = Utils.findRequiredViewAsType(source, R.id.tv_accessory_name, "field 'tvAccessoryName'", TextView.class);
    target.tvAccessoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_accessory_number, "field 'tvAccessoryNumber'", TextView.class);
    target.cbAccessory = Utils.findRequiredViewAsType(source, R.id.cb_accessory, "field 'cbAccessory'", CheckBox.class);
    target.rlAddressCb = Utils.findRequiredViewAsType(source, R.id.rl_address_cb, "field 'rlAddressCb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccessoryListAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once, so a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccessoryName = null;
    target.tvAccessoryNumber = null;
    target.cbAccessory = null;
    target.rlAddressCb = null;
  }
}
