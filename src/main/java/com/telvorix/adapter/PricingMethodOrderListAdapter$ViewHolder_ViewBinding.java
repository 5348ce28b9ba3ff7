/*
 * Binds the cb_tab checkbox of a pricing row into the standalone pricing adapter's holder and
 * clears it in unbind. unbind nulls the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class PricingMethodOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PricingMethodOrderListAdapter.ViewHolder target;

  public PricingMethodOrderListAdapter$ViewHolder_ViewBinding(
      PricingMethodOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PricingMethodOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
