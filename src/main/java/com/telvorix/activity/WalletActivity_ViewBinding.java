/*
 * Binds the wallet screen's views to WalletActivity's fields and sends every clickable row, button
 * and text to the activity's single onViewClicked handler, using ButterKnife. The two-argument
 * constructor does all the work: it looks up each id under the given root view, casts the view to
 * the field's type, keeps each clickable view in this object and attaches a debouncing listener to
 * it. unbind reverses this by clearing the activity's fields and detaching every listener, and it
 * may run only once per binding. If a layout change drops a bound id or changes its type,
 * construction throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private WalletActivity target;

  /**
   * Clickable views are kept here because some of them, such as the name row and the help text,
   * have no activity field, and unbind still needs them to remove their listeners.
   */
  private View rightBtnView;

  private View rlIncomeView;

  private View rlWithdrawingView;

  private View rlSettlementView;

  private View rlGuaranteeView;

  private View rlWithdrawalsView;

  private View rlDistributorView;

  private View llHintView;

  private View rlNameView;

  private View llFrozenMoneyView;

  private View tvCommonProblemView;

  private View tvHelpView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the first required lookup fails.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls back into it on
   * click.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is absent or the view is of a different type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // re-enabled on the main thread, so a quick double tap calls onViewClicked once. Since every
    // view here calls the same method, onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletCount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_count, "field 'tvWalletCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onViewClicked'");
    target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawing, "field 'rlWithdrawing' and method 'onViewClicked'");
    target.rlWithdrawing = Utils.castView(view, R.id.rl_withdrawing, "field 'rlWithdrawing'", RelativeLayout.class);
    rlWithdrawingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement' and method 'onViewClicked'");
    target.rlSettlement = Utils.castView(view, R.id.rl_settlement, "field 'rlSettlement'", RelativeLayout.class);
    rlSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guarantee, "field 'rlGuarantee' and method 'onViewClicked'");
    target.rlGuarantee = Utils.castView(view, R.id.rl_guarantee, "field 'rlGuarantee'", RelativeLayout.class);
    rlGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawals, "field 'rlWithdrawals' and method 'onViewClicked'");
    target.rlWithdrawals = Utils.castView(view, R.id.rl_withdrawals, "field 'rlWithdrawals'", RelativeLayout.class);
    rlWithdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExtracting = Utils.findRequiredViewAsType(source, R.id.tv_extracting, "field 'tvExtracting'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvQualityMoney = Utils.findRequiredViewAsType(source, R.id.tv_quality_money, "field 'tvQualityMoney'", TextView.class);
    target.tvDistributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_distributor, "field 'rlDistributor' and method 'onViewClicked'");
    target.rlDistributor = Utils.castView(view, R.id.rl_distributor, "field 'rlDistributor'", RelativeLayout.class);
    rlDistributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tv_frozen_money, "field 'tvFrozenMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint' and method 'onViewClicked'");
    // Assigned without a cast, which compiles only because llHint is declared as View or a
    // supertype of it.
    target.llHint = view;
    llHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // This view and the next three are bound only for clicks and get no activity field, so the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.rl_name_view, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_frozen_money, "method 'onViewClicked'");
    llFrozenMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "method 'onViewClicked'");
    tvCommonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the activity; the local copy keeps it
    // usable for the rest of this method.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released after unbind, even if the
    // activity object lives on.
    target.rlTitle = null;
    target.title = null;
    target.tvLeft = null;
    target.rightBtn = null;
    target.tvWalletCount = null;
    target.rlIncome = null;
    target.rlWithdrawing = null;
    target.rlSettlement = null;
    target.rlGuarantee = null;
    target.rlWithdrawals = null;
    target.tvIncome = null;
    target.tvExtracting = null;
    target.tvOrderMoney = null;
    target.tvQualityMoney = null;
    target.tvDistributor = null;
    target.rlDistributor = null;
    target.tvFrozenMoney = null;
    target.llHint = null;
    target.tvHint = null;

    // Each listener captured the activity, so removing it stops a view that outlives the activity
    // from keeping it reachable or forwarding clicks to it.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    rlWithdrawingView.setOnClickListener(null);
    rlWithdrawingView = null;
    rlSettlementView.setOnClickListener(null);
    rlSettlementView = null;
    rlGuaranteeView.setOnClickListener(null);
    rlGuaranteeView = null;
    rlWithdrawalsView.setOnClickListener(null);
    rlWithdrawalsView = null;
    rlDistributorView.setOnClickListener(null);
    rlDistributorView = null;
    llHintView.setOnClickListener(null);
    llHintView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    llFrozenMoneyView.setOnClickListener(null);
    llFrozenMoneyView = null;
    tvCommonProblemView.setOnClickListener(null);
    tvCommonProblemView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
