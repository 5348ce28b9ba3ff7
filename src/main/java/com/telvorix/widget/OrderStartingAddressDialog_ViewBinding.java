// Generated code from Butter Knife. Do not modify!
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the dialog's view fields on construction and clears them in unbind, writing directly into
 * the target's fields.
 */
public class OrderStartingAddressDialog_ViewBinding implements Unbinder {
  private OrderStartingAddressDialog target;

  @UiThread
  public OrderStartingAddressDialog_ViewBinding(OrderStartingAddressDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set, or
    // every lookup comes back null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStartingAddressDialog_ViewBinding(OrderStartingAddressDialog target, View source) {
    this.target = target;

    // findViewById returns null for an id missing from the layout; the casts pass null through,
    // leaving the field null instead of failing.
    target.ivClose = (ImageView) source.findViewById(R.id.iv_close);
    target.tvContentTitle = (TextView) source.findViewById(R.id.tv_content_title);
    target.tvStartingAddress = (TextView) source.findViewById(R.id.tv_starting_address);
    target.tvStartPointType = (TextView) source.findViewById(R.id.tv_start_point_type);
    target.tvCancel = (TextView) source.findViewById(R.id.tv_cancel);
    target.tvSure = (TextView) source.findViewById(R.id.tv_sure);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStartingAddressDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released so the dialog object no longer holds on to them.
    target.ivClose = null;
    target.tvContentTitle = null;
    target.tvStartingAddress = null;
    target.tvStartPointType = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
