/*
 * Finds the company row's container, logo, name and selection mark by resource id and stores them
 * in ReceiveOrderInfoAllCompanyAdapter.ViewHolder. unbind sets them back to null.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReceiveOrderInfoAllCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveOrderInfoAllCompanyAdapter.ViewHolder target;

  public ReceiveOrderInfoAllCompanyAdapter$ViewHolder_ViewBinding(ReceiveOrderInfoAllCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ll_content is declared as a plain View in the holder, so it is fetched with the untyped
    // findRequiredView.
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.iv_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'iv_company_logo'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiveOrderInfoAllCompanyAdapter.ViewHolder target = this.target;
    // unbind may run only once. target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.iv_company_logo = null;
    target.tv_company_name = null;
    target.iv_select = null;
  }
}
