/*
 * Assigns the title text view of EvaluationInfoContentView by id and releases it on unbind. The
 * single-argument form searches the view itself, so the item layout must already be inflated into
 * it.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class EvaluationInfoContentView_ViewBinding implements Unbinder {
  private EvaluationInfoContentView target;

  public EvaluationInfoContentView_ViewBinding(EvaluationInfoContentView target) {
    this(target, target);
  }

  public EvaluationInfoContentView_ViewBinding(EvaluationInfoContentView target, View source) {
    this.target = target;

    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationInfoContentView target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateTitle = null;
  }
}
