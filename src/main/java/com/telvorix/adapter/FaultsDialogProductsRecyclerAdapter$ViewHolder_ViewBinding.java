/*
 * Connects the three fields of FaultsDialogProductsRecyclerAdapter.ViewHolder to the views of a
 * product row, and clears them on unbind. llContent is looked up as a plain View. The two labels
 * must be TextViews, or the lookup throws naming the field.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsDialogProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaultsDialogProductsRecyclerAdapter.ViewHolder target;

  public FaultsDialogProductsRecyclerAdapter$ViewHolder_ViewBinding(
      FaultsDialogProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultsDialogProductsRecyclerAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvSerialNumber = null;
    target.name = null;
  }
}
