/*
 * Wires the three fields of FaultsFragmentNoneTimelinessRewardRecyclerAdapter.ViewHolder to the
 * views of a fault row, and releases them in unbind. btn_name may be any View. tv_name and
 * tv_price must be TextViews, or the lookup throws naming the field.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsFragmentNoneTimelinessRewardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultsFragmentNoneTimelinessRewardRecyclerAdapter.ViewHolder target;

  public FaultsFragmentNoneTimelinessRewardRecyclerAdapter$ViewHolder_ViewBinding(
      FaultsFragmentNoneTimelinessRewardRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btn_name = Utils.findRequiredView(source, R.id.btn_name, "field 'btn_name'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultsFragmentNoneTimelinessRewardRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_name = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
