/*
 * Binds the detail row holder's name and content labels through Butter Knife and clears them on
 * unbind. A missing id throws during construction, and a second unbind throws because the first
 * one drops the target.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryVoucherTextDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoryVoucherTextDetailAdapter.ViewHolder target;

  public AccessoryVoucherTextDetailAdapter$ViewHolder_ViewBinding(
      AccessoryVoucherTextDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoryVoucherTextDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
