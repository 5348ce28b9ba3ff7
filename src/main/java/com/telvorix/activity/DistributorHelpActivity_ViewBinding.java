/*
 * Binds only the title text view of DistributorHelpActivity, which by default is looked up in the
 * window's decor view. unbind clears it and throws if it is called twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorHelpActivity_ViewBinding implements Unbinder {
  private DistributorHelpActivity target;

  public DistributorHelpActivity_ViewBinding(DistributorHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributorHelpActivity_ViewBinding(DistributorHelpActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributorHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
