/*
 * Binds the dialog's tvSend and tvSure fields to TextViews found under a root view, and unbind()
 * later clears them. The constructor writes directly into the target's fields, and unbind() drops
 * its own reference first, so only the first unbind call succeeds and any further call throws.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceCodeCannotFindNewDialog_ViewBinding implements Unbinder {
  private ServiceCodeCannotFindNewDialog target;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog's content view must
   * already be set for the required lookups to succeed.
   */
  public ServiceCodeCannotFindNewDialog_ViewBinding(ServiceCodeCannotFindNewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCodeCannotFindNewDialog_ViewBinding(ServiceCodeCannotFindNewDialog target,
      View source) {
    this.target = target;

    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceCodeCannotFindNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before nulling the fields is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.tvSend = null;
    target.tvSure = null;
  }
}
