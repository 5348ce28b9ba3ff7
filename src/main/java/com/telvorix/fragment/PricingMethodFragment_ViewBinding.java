/*
 * Binds the pricing fragment's views by id and routes clicks on the all-select checkbox, reset and
 * submit to onViewClicked, then undoes all of it in unbind. The constructor fills the fragment's
 * view fields from the source view, throwing if a required id is missing or has the wrong type. It
 * keeps the three clickable views so their listeners can be removed later. unbind may run only
 * once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class PricingMethodFragment_ViewBinding implements Unbinder {
  private PricingMethodFragment target;

  /**
   * These views are kept so unbind can detach their listeners; reset and submit have no field on
   * the fragment.
   */
  private View viewCbAllSelect;

  private View viewTvReset;

  private View viewTvSubmit;

  public PricingMethodFragment_ViewBinding(final PricingMethodFragment target, View source) {
    this.target = target;

    View view;
    target.rvPricingMethod = Utils.findRequiredViewAsType(source, R.id.rv_pricing_method, "field 'rvPricingMethod'", RecyclerView.class);
    target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    // The checkbox is looked up once and serves both as the cbAllSelect field and as a click
    // source; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    viewCbAllSelect = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PricingMethodFragment target = this.target;
    // target is cleared before anything else, so a second unbind call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPricingMethod = null;
    target.lyDefault = null;
    target.imgDefault = null;
    target.tvDefault = null;
    target.llHelpCenter = null;
    target.cbAllSelect = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the unbound fragment.
    viewCbAllSelect.setOnClickListener(null);
    viewCbAllSelect = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
