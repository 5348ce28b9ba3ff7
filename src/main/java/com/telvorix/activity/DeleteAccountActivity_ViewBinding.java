/*
 * Binds DeleteAccountActivity's title and tips text views and forwards clicks on the apply button
 * to onViewClicked. unbind clears the fields and the listener, and it may be called only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  /**
   * Apply button, kept only so unbind can remove its listener.
   */
  private View view2131299200;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCancellationTips = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_tips, "field 'tvCancellationTips'", TextView.class);
    // The clicked view is passed on so that onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_apply_for_cancellation, "method 'onViewClicked'");
    view2131299200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // A second unbind throws instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCancellationTips = null;

    view2131299200.setOnClickListener(null);
    view2131299200 = null;
  }
}
