/*
 * Binds the views of a GuaranteePayDetailNewActivity from a root view into the activity's fields,
 * and sends clicks on four of them (tv_pay_full, ly_pay_wx, btn_disable_account,
 * btn_guarantee_pay) to the activity's onViewClicked. The constructor does all lookups and
 * listener wiring at once, and unbind reverses them. Each clickable view is also kept in a field
 * here, so its listener can still be removed after the activity's matching field is nulled. Call
 * unbind at most once; a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteePayDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and that null marks the bindings as
   * already cleared.
   */
  private GuaranteePayDetailNewActivity target;

  /**
   * Holds the tv_pay_full view so unbind can detach its click listener after target.tvPayFull has
   * been nulled.
   */
  private View view7f090e09;

  private View view7f090748;

  private View view7f090107;

  private View view7f09011b;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public GuaranteePayDetailNewActivity_ViewBinding(GuaranteePayDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteePayDetailNewActivity_ViewBinding(final GuaranteePayDetailNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source, and the quoted text is used
    // only in that error message; findRequiredViewAsType also checks the view's class.
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvWalletAccount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_account, "field 'tvWalletAccount'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
    target.edQualityMoneyNeed = Utils.findRequiredViewAsType(source, R.id.ed_quality_money_need, "field 'edQualityMoneyNeed'", EditText.class);
    // A click-bound view is first fetched as a plain View, then cast for the typed field, and the
    // message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_pay_full, "field 'tvPayFull' and method 'onViewClicked'");
    target.tvPayFull = Utils.castView(view, R.id.tv_pay_full, "field 'tvPayFull'", TextView.class);
    view7f090e09 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pay_wx, "field 'lyPayWx' and method 'onViewClicked'");
    // lyPayWx is kept as a plain View, so no cast is needed.
    target.lyPayWx = view;
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_disable_account, "field 'btnDisableAccount' and method 'onViewClicked'");
    target.btnDisableAccount = view;
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    view = Utils.findRequiredView(source, R.id.btn_guarantee_pay, "field 'btnGuaranteePay' and method 'onViewClicked'");
    target.btnGuaranteePay = Utils.castView(view, R.id.btn_guarantee_pay, "field 'btnGuaranteePay'", Button.class);
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteePayDetailNewActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields read as null, so any code that uses them after unbind
    // sees null.
    target.rootContent = null;
    target.title = null;
    target.tvWalletAccount = null;
    target.tvNeedNum = null;
    target.tvHadNum = null;
    target.edQualityMoneyNeed = null;
    target.tvPayFull = null;
    target.lyPayWx = null;
    target.ivWxSelect = null;
    target.rvAccount = null;
    target.btnDisableAccount = null;
    target.rlBottomView = null;
    target.btnGuaranteePay = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above.
    view7f090e09.setOnClickListener(null);
    view7f090e09 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
