/*
 * Binds the four views of CallPhoneDialog by id into its fields, and unbind nulls them again. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's layout must
 * already be set. Each lookup fails if its id is missing or the view has a different type. unbind
 * can run only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallPhoneDialog_ViewBinding(CallPhoneDialog target, View source) {
    this.target = target;

    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.llUpdateNumber = Utils.findRequiredViewAsType(source, R.id.ll_update_number, "field 'llUpdateNumber'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneDialog target = this.target;
    // Because the first unbind cleared target, a second call throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.llUpdateNumber = null;
    target.tvCancel = null;
    target.tvCall = null;
  }
}
