/*
 * Wires the four views of a pricing group row into the outer adapter's holder: container, nested
 * list, group checkbox and top divider. unbind releases them. Each lookup requires its id to exist
 * in the row layout. unbind clears the target first, so it works once and throws on a repeat call.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class PricingMethodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PricingMethodListAdapter.ViewHolder target;

  public PricingMethodListAdapter$ViewHolder_ViewBinding(PricingMethodListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_area_select, "field 'cbAllSelect'", CheckBox.class);
    // Looked up without a type cast because the field is a plain View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    PricingMethodListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llArea = null;
    target.rvArea = null;
    target.cbAllSelect = null;
    target.viewTop = null;
  }
}
