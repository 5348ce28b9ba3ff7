/*
 * Connects the success dialog's text fields and layout to their views, and sends clicks on the
 * close and appointment views to the dialog's onClick. unbind nulls the fields and removes both
 * click listeners.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderGradSuccessDialog_ViewBinding implements Unbinder {
  private OrderGradSuccessDialog target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View tvOrderAppointmentView;

  private View ivCloseView;

  public OrderGradSuccessDialog_ViewBinding(OrderGradSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderGradSuccessDialog_ViewBinding(final OrderGradSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.llTimeContent = Utils.findRequiredView(source, R.id.ll_time_content, "field 'llTimeContent'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One view serves both as a field and as a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_order_appointment, "field 'tvOrderAppointment' and method 'onClick'");
    target.tvOrderAppointment = Utils.castView(view, R.id.tv_order_appointment, "field 'tvOrderAppointment'", TextView.class);
    tvOrderAppointmentView = view;
    // The debouncing listener drops a repeat tap that arrives before its re-enable runs, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no field; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGradSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTimeContent = null;
    target.tvTip = null;
    target.tvTime = null;
    target.tvOrderAppointment = null;

    // Removing the listeners stops clicks from reaching a target that has been unbound.
    tvOrderAppointmentView.setOnClickListener(null);
    tvOrderAppointmentView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
