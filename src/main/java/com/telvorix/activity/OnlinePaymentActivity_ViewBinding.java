/*
 * Butter Knife binding for OnlinePaymentActivity: fills title, ivQrCode and tvUpdatePayment, and
 * routes clicks on tv_update_payment and tv_update_fee to onClick; unbind clears the fields and
 * detaches both listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OnlinePaymentActivity_ViewBinding implements Unbinder {
  private OnlinePaymentActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View view2131300239;

  private View view2131300241;

  public OnlinePaymentActivity_ViewBinding(OnlinePaymentActivity target) {
    // Binds against the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OnlinePaymentActivity_ViewBinding(final OnlinePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.img_QR_code, "field 'ivQrCode'", ImageView.class);
    // tv_update_payment is both a field and a click target, so it is looked up once and then cast
    // with castView for the field.
    view = Utils.findRequiredView(source, R.id.tv_update_payment, "field 'tvUpdatePayment' and method 'onClick'");
    target.tvUpdatePayment = Utils.castView(view, R.id.tv_update_payment, "field 'tvUpdatePayment'", TextView.class);
    view2131300241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_fee, "method 'onClick'");
    view2131300239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlinePaymentActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivQrCode = null;
    target.tvUpdatePayment = null;

    view2131300241.setOnClickListener(null);
    view2131300241 = null;
    view2131300239.setOnClickListener(null);
    view2131300239 = null;
  }
}
