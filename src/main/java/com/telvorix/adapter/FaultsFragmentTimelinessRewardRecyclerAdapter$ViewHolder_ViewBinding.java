/*
 * Binds the timeliness reward row holder's six views by id: a clickable name area, the name and
 * price texts, and three reward texts. It clears all six on unbind. The name area is kept as a
 * plain View, while the other five must be TextViews or the lookup throws.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsFragmentTimelinessRewardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultsFragmentTimelinessRewardRecyclerAdapter.ViewHolder target;

  public FaultsFragmentTimelinessRewardRecyclerAdapter$ViewHolder_ViewBinding(
      FaultsFragmentTimelinessRewardRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btn_name = Utils.findRequiredView(source, R.id.btn_name, "field 'btn_name'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_24_hours_reward = Utils.findRequiredViewAsType(source, R.id.tv_24_hours_reward, "field 'tv_24_hours_reward'", TextView.class);
    target.tv_48_hours_reward = Utils.findRequiredViewAsType(source, R.id.tv_48_hours_reward, "field 'tv_48_hours_reward'", TextView.class);
    target.tv_72_hours_reward = Utils.findRequiredViewAsType(source, R.id.tv_72_hours_reward, "field 'tv_72_hours_reward'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultsFragmentTimelinessRewardRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here because target was set to null the first time, so each binding
    // can be released only once; afterwards all six holder fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_name = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_24_hours_reward = null;
    target.tv_48_hours_reward = null;
    target.tv_72_hours_reward = null;
  }
}
