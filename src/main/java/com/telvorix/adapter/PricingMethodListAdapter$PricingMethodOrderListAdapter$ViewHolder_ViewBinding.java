/*
 * Finds the checkbox with id cb_tab in a row view and stores it in the nested pricing adapter's
 * holder. unbind nulls that field and the stored target, so a second unbind throws
 * IllegalStateException; the lookup fails if the layout lacks the id.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class PricingMethodListAdapter$PricingMethodOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PricingMethodListAdapter.PricingMethodOrderListAdapter.ViewHolder target;

  public PricingMethodListAdapter$PricingMethodOrderListAdapter$ViewHolder_ViewBinding(
      PricingMethodListAdapter.PricingMethodOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PricingMethodListAdapter.PricingMethodOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
