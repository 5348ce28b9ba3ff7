/*
 * Attaches the five TextViews of the second ScoresListAdapter row style to ViewHolder2 and nulls
 * them again on unbind. This style adds a reason line and a message tag. Each view is found by id
 * and must be a TextView, or the lookup fails.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ScoresListAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ScoresListAdapter.ViewHolder2 target;

  public ScoresListAdapter$ViewHolder2_ViewBinding(final ScoresListAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.textOrno = Utils.findRequiredViewAsType(source, R.id.text_orno, "field 'textOrno'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textReason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'textReason'", TextView.class);
    target.textMsgTag = Utils.findRequiredViewAsType(source, R.id.text_msg_tag, "field 'textMsgTag'", TextView.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoresListAdapter.ViewHolder2 target = this.target;
    // Guards against a repeat unbind: target is set to null just below, so a second call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrno = null;
    target.textTime = null;
    target.textReason = null;
    target.textMsgTag = null;
    target.textMsg = null;
  }
}
