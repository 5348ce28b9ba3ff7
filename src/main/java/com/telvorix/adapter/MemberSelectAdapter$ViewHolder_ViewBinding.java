/*
 * Connects a MemberSelectAdapter.ViewHolder to the single CheckBox in its row, found by cb_tab.
 * unbind nulls that field and the target, and a second unbind throws because the target is already
 * gone.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MemberSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberSelectAdapter.ViewHolder target;

  @UiThread
  public MemberSelectAdapter$ViewHolder_ViewBinding(MemberSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbTab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
