/*
 * Connects GuaranteeActivity's annotated fields to views found under a root view. Clicks on the
 * pay button, the card area and the apply button are sent to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as that root.
 * unbind clears every field and listener, and a second call throws IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeActivity_ViewBinding implements Unbinder {
  private GuaranteeActivity target;

  private View view7f09011b;

  private View view7f0908b9;

  private View view7f0900c9;

  public GuaranteeActivity_ViewBinding(GuaranteeActivity target) {
    // The activity's content must already be set, because findRequiredView fails when a required
    // id is missing from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
    target.tvGuaranteeDescription = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_description, "field 'tvGuaranteeDescription'", TextView.class);
    // Looked up once, then both cast into the field and given the listener. The description string
    // names the field and method for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_guarantee_pay, "field 'btnGuaranteePay' and method 'onViewClicked'");
    target.btnGuaranteePay = Utils.castView(view, R.id.btn_guarantee_pay, "field 'btnGuaranteePay'", Button.class);
    // Each clickable view is kept in its own field only so that unbind can detach its listener.
    view7f09011b = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a double
    // tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_view, "field 'rlCardView' and method 'onViewClicked'");
    target.rlCardView = Utils.castView(view, R.id.rl_card_view, "field 'rlCardView'", RelativeLayout.class);
    view7f0908b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    // btnApply is declared as a plain View, so no cast is needed.
    target.btnApply = view;
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteeActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNeedNum = null;
    target.tvHadNum = null;
    target.tvGuaranteeDescription = null;
    target.btnGuaranteePay = null;
    target.rlCardView = null;
    target.btnApply = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
