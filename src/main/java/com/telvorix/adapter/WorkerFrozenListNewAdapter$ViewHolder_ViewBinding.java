/*
 * Looks up the seven TextViews of a WorkerFrozenListNewAdapter.ViewHolder by resource id in the
 * given row view and assigns them to the holder's fields. On unbind it sets them back to null.
 * Each lookup is required, so a layout without one of these ids makes the constructor throw.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerFrozenListNewAdapter.ViewHolder target;

  public WorkerFrozenListNewAdapter$ViewHolder_ViewBinding(WorkerFrozenListNewAdapter.ViewHolder target,
      View source) {
    // The holder reference is kept only so that unbind can null the same seven fields later.
    this.target = target;

    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.textOrno = Utils.findRequiredViewAsType(source, R.id.text_orno, "field 'textOrno'", TextView.class);
    target.textFrozenMoney = Utils.findRequiredViewAsType(source, R.id.text_frozen_money, "field 'textFrozenMoney'", TextView.class);
    target.textRetrialTime = Utils.findRequiredViewAsType(source, R.id.text_retrial_time, "field 'textRetrialTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.textBtn = Utils.findRequiredViewAsType(source, R.id.text_btn, "field 'textBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerFrozenListNewAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the holder.
    this.target = null;

    target.textRemark = null;
    target.textOrno = null;
    target.textFrozenMoney = null;
    target.textRetrialTime = null;
    target.textStatus = null;
    target.textTip = null;
    target.textBtn = null;
  }
}
