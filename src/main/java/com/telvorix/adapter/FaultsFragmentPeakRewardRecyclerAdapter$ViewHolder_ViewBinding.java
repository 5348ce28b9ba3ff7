/*
 * Binds the four time-tier TextViews of the peak reward row holder by looking up each id in the
 * item view, and releases them again on unbind. Each lookup throws if the id is missing or is not
 * a TextView, so the row layout must contain all four.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsFragmentPeakRewardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultsFragmentPeakRewardRecyclerAdapter.ViewHolder target;

  public FaultsFragmentPeakRewardRecyclerAdapter$ViewHolder_ViewBinding(
      FaultsFragmentPeakRewardRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv24Hours = Utils.findRequiredViewAsType(source, R.id.tv_24_hours, "field 'tv24Hours'", TextView.class);
    target.tv48Hours = Utils.findRequiredViewAsType(source, R.id.tv_48_hours, "field 'tv48Hours'", TextView.class);
    target.tv72Hours = Utils.findRequiredViewAsType(source, R.id.tv_72_hours, "field 'tv72Hours'", TextView.class);
    target.tv72HoursAfter = Utils.findRequiredViewAsType(source, R.id.tv_72_hours_after, "field 'tv72HoursAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultsFragmentPeakRewardRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once; after the first call the holder's four fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv24Hours = null;
    target.tv48Hours = null;
    target.tv72Hours = null;
    target.tv72HoursAfter = null;
  }
}
