/*
 * Connects the activity's view fields to the views in its layout and sends taps on the modify and
 * later buttons to the activity's onClick. The constructor fills the fields, and unbind clears
 * them and removes both listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OnlinePaymentNewActivity_ViewBinding implements Unbinder {
  private OnlinePaymentNewActivity target;

  private View view7f090d89;

  private View view7f090d54;

  public OnlinePaymentNewActivity_ViewBinding(OnlinePaymentNewActivity target) {
    // Searches the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnlinePaymentNewActivity_ViewBinding(final OnlinePaymentNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.img_QR_code, "field 'ivQrCode'", ImageView.class);
    // Kept in a field so unbind can remove its listener; the same view also fills tvModify.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f090d89 = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from starting
    // two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Bound only for its click, with no field on the activity, so only the listener field refers
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_later, "method 'onClick'");
    view7f090d54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlinePaymentNewActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.title = null;
    target.tv_title = null;
    target.ivQrCode = null;
    target.tvModify = null;
    target.tvHint = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f090d89.setOnClickListener(null);
    view7f090d89 = null;
    view7f090d54.setOnClickListener(null);
    view7f090d54 = null;
  }
}
