/*
 * Binds DistributorApplyActivity's title and sends clicks on the send button to its no-argument
 * onViewClicked; unbind undoes both and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorApplyActivity_ViewBinding implements Unbinder {
  private DistributorApplyActivity target;

  /**
   * Send button, kept so unbind can detach its listener.
   */
  private View view2131296632;

  public DistributorApplyActivity_ViewBinding(DistributorApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributorApplyActivity_ViewBinding(final DistributorApplyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DistributorApplyActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
