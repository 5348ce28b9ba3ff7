/*
 * Connects the application-voucher text holder to its name and content views when ButterKnife.bind
 * runs in the holder's constructor. unbind clears them and may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReportItemDetailAdapter$VoucherTextAdapter$TextHolder_ViewBinding implements Unbinder {
  private ReportItemDetailAdapter.VoucherTextAdapter.TextHolder target;

  @UiThread
  public ReportItemDetailAdapter$VoucherTextAdapter$TextHolder_ViewBinding(ReportItemDetailAdapter.VoucherTextAdapter.TextHolder target, View source) {
    this.target = target;

    // The ids are the same as in the return-voucher text holder, since both holders inflate the
    // same text cell layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportItemDetailAdapter.VoucherTextAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind hit the guard above.
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
