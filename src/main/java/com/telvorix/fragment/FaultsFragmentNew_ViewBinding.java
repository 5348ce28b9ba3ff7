/*
 * Connects FaultsFragmentNew's annotated view fields to the inflated layout and releases them
 * again. The constructor looks up each id in the source view and writes the result straight into
 * the target's package-visible fields. unbind clears the same twelve fields. Those fields stay
 * null until this constructor has run, and unbind can succeed only once per binding.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsFragmentNew_ViewBinding implements Unbinder {
  private FaultsFragmentNew target;

  public FaultsFragmentNew_ViewBinding(FaultsFragmentNew target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field if the id is absent, so a layout
    // missing any of these views fails at bind time rather than later in initView. The AsType
    // variants also cast the view to the field's declared type.
    target.llMultipleVisits = Utils.findRequiredView(source, R.id.ll_multiple_visits, "field 'llMultipleVisits'");
    target.tvMultipleVisits = Utils.findRequiredViewAsType(source, R.id.tv_multiple_visits, "field 'tvMultipleVisits'", TextView.class);
    target.llServiceProject = Utils.findRequiredView(source, R.id.ll_service_project, "field 'llServiceProject'");
    target.llTimeReward = Utils.findRequiredView(source, R.id.ll_time_reward, "field 'llTimeReward'");
    target.llTimeEfficiencyServiceProject = Utils.findRequiredView(source, R.id.ll_time_efficiency_service_project, "field 'llTimeEfficiencyServiceProject'");
    target.tvTimelinessTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_timeliness_title_price, "field 'tvTimelinessTitlePrice'", TextView.class);
    target.rvTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.rv_time_efficiency, "field 'rvTimeEfficiency'", RecyclerView.class);
    target.llNoneTimeEfficiencyServiceProject = Utils.findRequiredView(source, R.id.ll_none_time_efficiency_service_project, "field 'llNoneTimeEfficiencyServiceProject'");
    target.tvNoneTimeEfficiencyPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_none_time_efficiency_price_title, "field 'tvNoneTimeEfficiencyPriceTitle'", TextView.class);
    target.rvNoneTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.rv_none_time_efficiency, "field 'rvNoneTimeEfficiency'", RecyclerView.class);
    target.llPeakReward = Utils.findRequiredView(source, R.id.ll_peak_reward, "field 'llPeakReward'");
    target.rvPeakReward = Utils.findRequiredViewAsType(source, R.id.rv_peak_reward, "field 'rvPeakReward'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the member first makes a second unbind throw
    // instead of silently repeating.
    FaultsFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMultipleVisits = null;
    target.tvMultipleVisits = null;
    target.llServiceProject = null;
    target.llTimeReward = null;
    target.llTimeEfficiencyServiceProject = null;
    target.tvTimelinessTitlePrice = null;
    target.rvTimeEfficiency = null;
    target.llNoneTimeEfficiencyServiceProject = null;
    target.tvNoneTimeEfficiencyPriceTitle = null;
    target.rvNoneTimeEfficiency = null;
    target.llPeakReward = null;
    target.rvPeakReward = null;
  }
}
