/*
 * Binds the two buttons of ServiceCodeCannotFindDialog by ID under a root view and clears them on
 * unbind. The root must already hold the inflated layout, and unbind may be called only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceCodeCannotFindDialog_ViewBinding implements Unbinder {
  private ServiceCodeCannotFindDialog target;

  @UiThread
  public ServiceCodeCannotFindDialog_ViewBinding(ServiceCodeCannotFindDialog target) {
    // Uses the dialog window's decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCodeCannotFindDialog_ViewBinding(ServiceCodeCannotFindDialog target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw instead of leaving the field
    // null.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCodeCannotFindDialog target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.tvSure = null;
  }
}
