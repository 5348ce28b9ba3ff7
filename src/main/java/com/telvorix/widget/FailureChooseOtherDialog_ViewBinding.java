/*
 * Finds the four views of FailureChooseOtherDialog in the decor view of its window and writes them
 * into its package-visible fields, and unbind sets them to null. The lookup needs setContentView
 * to have run already. Each required lookup throws when an id is missing or the view has another
 * type.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class FailureChooseOtherDialog_ViewBinding implements Unbinder {
  private FailureChooseOtherDialog target;

  public FailureChooseOtherDialog_ViewBinding(FailureChooseOtherDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailureChooseOtherDialog_ViewBinding(FailureChooseOtherDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    FailureChooseOtherDialog target = this.target;
    // Guards against a second unbind by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edMessage = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
