/*
 * Copies the views of one contact row into the fields of ContactsUsRecyclerAdapter.ViewHolder, and
 * clears them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this
 * class by its name and runs the constructor, which resolves every id in the inflated row.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ContactsUsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsUsRecyclerAdapter.ViewHolder target;

  public ContactsUsRecyclerAdapter$ViewHolder_ViewBinding(ContactsUsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout. The quoted field text goes into
    // that error message, so a renamed id fails at bind time instead of leaving a null field.
    target.llCall = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llQrCode = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode'");
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvOutName = Utils.findRequiredViewAsType(source, R.id.tv_out_name, "field 'tvOutName'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ContactsUsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCall = null;
    target.llQrCode = null;
    target.textName = null;
    target.tvDescribe = null;
    target.tvOutName = null;
    target.textNum = null;
    target.line = null;
  }
}
