/*
 * Binds OrderWarrantyAllianceCompanyFragment's grid, all-select checkbox and submit view to its
 * fields, and sends debounced taps on the checkbox, submit and reset views to its onViewClicked,
 * which tells them apart by view id. unbind clears the three fields and all three listeners, and a
 * second call throws.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderWarrantyAllianceCompanyFragment_ViewBinding implements Unbinder {
  private OrderWarrantyAllianceCompanyFragment target;

  private View cbAllSelectClickView;
  private View tvSubmitClickView;
  private View tvResetClickView;

  @UiThread
  public OrderWarrantyAllianceCompanyFragment_ViewBinding(final OrderWarrantyAllianceCompanyFragment target,
      View source) {
    this.target = target;

    // Required lookups throw when an id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.rvOrderCompany = Utils.findRequiredViewAsType(source, R.id.rv_order_company, "field 'rvOrderCompany'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    cbAllSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // tvSubmit is held as a plain View, so any view type with that id binds.
    target.tvSubmit = view;
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset gets only a listener; no field on the fragment holds this view.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWarrantyAllianceCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.rvOrderCompany = null;
    target.cbAllSelect = null;
    target.tvSubmit = null;

    cbAllSelectClickView.setOnClickListener(null);
    cbAllSelectClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
  }
}
