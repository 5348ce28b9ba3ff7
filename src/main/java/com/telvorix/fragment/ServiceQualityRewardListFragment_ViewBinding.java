/*
 * Binds ServiceQualityRewardListFragment's single RecyclerView field from the inflated layout and
 * clears it on unbind, throwing if unbind runs twice.
 */
package com.telvorix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceQualityRewardListFragment_ViewBinding implements Unbinder {
  private ServiceQualityRewardListFragment target;

  public ServiceQualityRewardListFragment_ViewBinding(ServiceQualityRewardListFragment target, View source) {
    this.target = target;

    target.rvServiceQuality = Utils.findRequiredViewAsType(source, R.id.rv_service_quality, "field 'rvServiceQuality'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityRewardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServiceQuality = null;
  }
}
