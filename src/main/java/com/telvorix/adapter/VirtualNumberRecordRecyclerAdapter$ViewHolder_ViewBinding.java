/*
 * Fills the four view fields of a VirtualNumberRecordRecyclerAdapter.ViewHolder from its item view
 * and clears them again. unbind must follow the constructor and may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class VirtualNumberRecordRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VirtualNumberRecordRecyclerAdapter.ViewHolder target;

  @UiThread
  public VirtualNumberRecordRecyclerAdapter$ViewHolder_ViewBinding(
      VirtualNumberRecordRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // line is a plain View, so the untyped lookup is used here. It is still required and fails if
    // the id is absent.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualNumberRecordRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvStatus = null;
    target.tvName = null;
    target.line = null;
  }
}
