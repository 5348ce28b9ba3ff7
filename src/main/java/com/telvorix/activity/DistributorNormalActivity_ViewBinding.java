/*
 * Binds DistributorNormalActivity's title and sends clicks on the product layout and on the send
 * button to the same onViewClicked, passing the clicked view. unbind clears the title and both
 * listeners, and it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorNormalActivity_ViewBinding implements Unbinder {
  private DistributorNormalActivity target;

  /**
   * Product layout, kept so its listener can be removed in unbind.
   */
  private View view2131297473;

  /**
   * Send button, kept for the same reason.
   */
  private View view2131296632;

  public DistributorNormalActivity_ViewBinding(DistributorNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributorNormalActivity_ViewBinding(final DistributorNormalActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onViewClicked'");
    view2131297473 = view;
    // Both listeners share one target method, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributorNormalActivity target = this.target;
    // A second call throws instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
