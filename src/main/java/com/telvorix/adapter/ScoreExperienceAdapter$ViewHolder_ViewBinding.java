/*
 * Attaches the three TextViews of a score-experience row to its ViewHolder and detaches them
 * again. The constructor finds each view by id in the row and casts it to TextView, failing when
 * one is missing, and unbind nulls the same three fields.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ScoreExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreExperienceAdapter.ViewHolder target;

  public ScoreExperienceAdapter$ViewHolder_ViewBinding(final ScoreExperienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textOrno = Utils.findRequiredViewAsType(source, R.id.text_orno, "field 'textOrno'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreExperienceAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrno = null;
    target.textTime = null;
    target.textScore = null;
  }
}
