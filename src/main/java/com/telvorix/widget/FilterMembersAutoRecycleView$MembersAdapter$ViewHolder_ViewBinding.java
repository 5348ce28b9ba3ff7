/*
 * Attaches the tv_name TextView in an item layout to the holder's tvName field, and clears that
 * field again on unbind.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FilterMembersAutoRecycleView$MembersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterMembersAutoRecycleView.MembersAdapter.ViewHolder target;

  public FilterMembersAutoRecycleView$MembersAdapter$ViewHolder_ViewBinding(FilterMembersAutoRecycleView.MembersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source view lacks tv_name or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterMembersAutoRecycleView.MembersAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
