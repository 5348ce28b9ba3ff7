/*
 * Connects the fail dialog's grab-button field to its view, and clears it on unbind.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderGradFailDialog_ViewBinding implements Unbinder {
  private OrderGradFailDialog target;

  /**
   * Looks views up in the dialog window's decor view, so the dialog's content view must already be
   * set.
   */
  public OrderGradFailDialog_ViewBinding(OrderGradFailDialog target) {
    // ButterKnife.bind(dialog) takes this path.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGradFailDialog_ViewBinding(OrderGradFailDialog target, View source) {
    this.target = target;

    target.tvGradOrder = Utils.findRequiredViewAsType(source, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGradFailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGradOrder = null;
  }
}
