/*
 * Attaches the four TextViews of the first ScoresListAdapter row style (order number, time,
 * message and name) to ViewHolder1, and nulls them on unbind. Each lookup goes by view id and
 * fails when the row lacks that view.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ScoresListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ScoresListAdapter.ViewHolder1 target;

  public ScoresListAdapter$ViewHolder1_ViewBinding(final ScoresListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.textOrno = Utils.findRequiredViewAsType(source, R.id.text_orno, "field 'textOrno'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'textMsg'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoresListAdapter.ViewHolder1 target = this.target;
    // Unbinding works only once: target is cleared below, so a repeat call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrno = null;
    target.textTime = null;
    target.textMsg = null;
    target.textName = null;
  }
}
