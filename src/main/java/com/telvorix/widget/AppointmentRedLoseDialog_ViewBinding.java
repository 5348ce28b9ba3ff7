/*
 * Connects AppointmentRedLoseDialog's two annotated views to its fields and routes their clicks to
 * its onClick method, and undoes that in unbind. The one-argument constructor looks views up in
 * the window's decor view, so the content view must already be set. Both views are kept in private
 * fields so unbind can clear their listeners. A missing id makes findRequiredView throw with the
 * quoted field name.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AppointmentRedLoseDialog_ViewBinding implements Unbinder {
  private AppointmentRedLoseDialog target;

  private View flRedBgView;

  private View tvGetRedView;

  public AppointmentRedLoseDialog_ViewBinding(AppointmentRedLoseDialog target) {
    // getDecorView holds the dialog's views only once setContentView has run in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentRedLoseDialog_ViewBinding(final AppointmentRedLoseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_red_bg, "field 'flRedBg' and method 'onClick'");
    target.flRedBg = Utils.castView(view, R.id.fl_red_bg, "field 'flRedBg'", FrameLayout.class);
    flRedBgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap dismisses once.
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
  }

  @Override
  public void unbind() {
    AppointmentRedLoseDialog target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRedBg = null;
    target.tvGetRed = null;

    flRedBgView.setOnClickListener(null);
    flRedBgView = null;
    tvGetRedView.setOnClickListener(null);
    tvGetRedView = null;
  }
}
