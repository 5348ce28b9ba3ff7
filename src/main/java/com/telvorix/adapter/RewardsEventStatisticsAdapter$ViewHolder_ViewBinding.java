/*
 * Binds the eight row fields of RewardsEventStatisticsAdapter.ViewHolder to the header, product
 * name, service, address, settlement badge, time, worker and settlement-type views, and later
 * releases them. Each lookup throws if its id is missing from the source view or has the wrong
 * view type. Once unbind has run, the holder's fields are null.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class RewardsEventStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardsEventStatisticsAdapter.ViewHolder target;

  public RewardsEventStatisticsAdapter$ViewHolder_ViewBinding(
      RewardsEventStatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Of the eight lookups, only iv_settlement is required to be an ImageView; the others must be
    // TextViews.
    target.ivSettlement = Utils.findRequiredViewAsType(source, R.id.iv_settlement, "field 'ivSettlement'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardsEventStatisticsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvName = null;
    target.tvService = null;
    target.tvAddress = null;
    target.ivSettlement = null;
    target.tvTime = null;
    target.tvWorker = null;
    target.tvSettlementType = null;
  }
}
