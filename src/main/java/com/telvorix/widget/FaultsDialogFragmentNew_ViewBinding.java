/*
 * Links the dialog's view fields and click handler to the views of an inflated layout, and undoes
 * the link again. The constructor looks up each required view by id and stores it in the target's
 * field. It sets debouncing click listeners on the left, right, search and cancel views, and each
 * listener calls onViewClicked. unbind clears those fields and listeners, and it can run only once
 * per binding.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.CustomViewpager;

public class FaultsDialogFragmentNew_ViewBinding implements Unbinder {
  private FaultsDialogFragmentNew target;

  /**
   * These views are kept only so unbind can remove their click listeners. The cancel view has no
   * field on the target.
   */
  private View btnLeftView;
  private View btnRightView;
  private View btnSearchView;
  private View cancelView;

  public FaultsDialogFragmentNew_ViewBinding(final FaultsDialogFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the error names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.vpPrice = Utils.findRequiredViewAsType(source, R.id.vp_price, "field 'vpPrice'", CustomViewpager.class);
    target.tvPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_price_msg, "field 'tvPriceMsg'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.headBackground = Utils.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.llTagBackground = Utils.findRequiredView(source, R.id.ll_tag_background, "field 'llTagBackground'");
    target.tvTimeEfficiencyServiceTips = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_service_tips, "field 'tvTimeEfficiencyServiceTips'", TextView.class);
    target.llFaultsReward = Utils.findRequiredViewAsType(source, R.id.ll_faults_reward, "field 'llFaultsReward'", LinearLayout.class);
    target.llFaultsRewardAdd = Utils.findRequiredViewAsType(source, R.id.ll_faults_reward_add, "field 'llFaultsRewardAdd'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = view;
    btnLeftView = view;
    // DebouncingOnClickListener lets a quick double tap dispatch only once to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = view;
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHsv = Utils.findRequiredViewAsType(source, R.id.ll_hsv, "field 'llHsv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = view;
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettlementPriceName = Utils.findRequiredViewAsType(source, R.id.tv_settlement_price_name, "field 'tvSettlementPriceName'", TextView.class);
    target.btnBargain = Utils.findRequiredView(source, R.id.btn_bargain, "field 'btnBargain'");
    // tv_cancel is bound for its click only, so no target field is set.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaultsDialogFragmentNew target = this.target;
    // A second unbind call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.vpPrice = null;
    target.tvPriceMsg = null;
    target.tvMsg = null;
    target.tvName = null;
    target.headBackground = null;
    target.llTagBackground = null;
    target.tvTimeEfficiencyServiceTips = null;
    target.llFaultsReward = null;
    target.llFaultsRewardAdd = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llHsv = null;
    target.btn_search = null;
    target.tvSettlementPriceName = null;
    target.btnBargain = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous
    // listeners.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
