/*
 * Looks up the three views of EnvironmentSwitchDialog by id and writes them into its
 * package-visible fields, then sets those fields to null again on unbind. The one-argument
 * constructor searches the decor view of the dialog's window, so setContentView must already have
 * run. Each required lookup throws if its id is missing or the view has another type.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class EnvironmentSwitchDialog_ViewBinding implements Unbinder {
  private EnvironmentSwitchDialog target;

  public EnvironmentSwitchDialog_ViewBinding(EnvironmentSwitchDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentSwitchDialog_ViewBinding(EnvironmentSwitchDialog target, View source) {
    this.target = target;

    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentSwitchDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNumber = null;
    target.tvCancel = null;
    target.tvLogin = null;
  }
}
