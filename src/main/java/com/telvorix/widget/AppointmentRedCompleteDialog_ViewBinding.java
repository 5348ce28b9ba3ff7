/*
 * Wires the dialog's annotated fields and its onClick method to views found under a root view, and
 * undoes that wiring in unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set, as it is when ButterKnife.bind(this) runs in onCreate.
 * Each clickable view is also kept in a private field so that unbind can drop its listener.
 * findRequiredView throws if an id is absent, and the message string names the field it was meant
 * for.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AppointmentRedCompleteDialog_ViewBinding implements Unbinder {
  private AppointmentRedCompleteDialog target;

  private View flRedBgView;

  private View tvGetRedView;

  public AppointmentRedCompleteDialog_ViewBinding(AppointmentRedCompleteDialog target) {
    // getDecorView only holds the dialog's views after setContentView, so construction before that
    // point fails the required-view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentRedCompleteDialog_ViewBinding(final AppointmentRedCompleteDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_red_bg, "field 'flRedBg' and method 'onClick'");
    target.flRedBg = Utils.castView(view, R.id.fl_red_bg, "field 'flRedBg'", FrameLayout.class);
    flRedBgView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_red, "field 'tvGetRed' and method 'onClick'");
    target.tvGetRed = Utils.castView(view, R.id.tv_get_red, "field 'tvGetRed'", TextView.class);
    tvGetRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMoney has no click handler, so it is bound directly as a field with no View kept for
    // unbind.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentRedCompleteDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRedBg = null;
    target.tvGetRed = null;
    target.tvMoney = null;

    flRedBgView.setOnClickListener(null);
    flRedBgView = null;
    tvGetRedView.setOnClickListener(null);
    tvGetRedView = null;
  }
}
