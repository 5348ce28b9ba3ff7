/*
 * Binds FaultsFragment's single ListView field from the inflated layout and clears it on unbind. A
 * missing listview id fails at bind time, and a second unbind throws IllegalStateException.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FaultsFragment_ViewBinding implements Unbinder {
  private FaultsFragment target;

  public FaultsFragment_ViewBinding(FaultsFragment target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
  }

  @Override
  public void unbind() {
    FaultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
  }
}
