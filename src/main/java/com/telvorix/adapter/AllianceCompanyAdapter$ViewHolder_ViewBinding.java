/*
 * Binds the single checkbox of a company tag item to AllianceCompanyAdapter's holder and clears it
 * on unbind, which throws if called a second time.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AllianceCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllianceCompanyAdapter.ViewHolder target;

  public AllianceCompanyAdapter$ViewHolder_ViewBinding(AllianceCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This one checkbox both shows the company name and carries the item's selection.
    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AllianceCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
