/*
 * Binds six of AppointmentRedDialog's view fields and routes five clickable views to its onClick
 * method, then undoes that wiring in unbind. The one-argument constructor searches the window's
 * decor view, so it depends on setContentView having run, as it has when onCreate calls
 * ButterKnife.bind(this). Views that carry a listener are also stored in private fields, so unbind
 * can remove the listener. Missing ids make findRequiredView throw with a message naming the field
 * or method.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AppointmentRedDialog_ViewBinding implements Unbinder {
  private AppointmentRedDialog target;

  private View flRedBgView;

  private View ivRedCloseView;

  private View tvGetRedView;

  private View ivGetRedView;

  private View tvKnowView;

  public AppointmentRedDialog_ViewBinding(AppointmentRedDialog target) {
    // The decor view holds the dialog's content only after setContentView, so binding earlier
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentRedDialog_ViewBinding(final AppointmentRedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_red_bg, "field 'flRedBg' and method 'onClick'");
    target.flRedBg = Utils.castView(view, R.id.fl_red_bg, "field 'flRedBg'", FrameLayout.class);
    flRedBgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps on the envelope do not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRedTip and ivRedBagShow take no clicks, so they are bound as plain fields with nothing
    // stored for unbind.
    target.rlRedTip = Utils.findRequiredViewAsType(source, R.id.rl_red_tip, "field 'rlRedTip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_red_close, "field 'ivRedClose' and method 'onClick'");
    target.ivRedClose = Utils.castView(view, R.id.iv_red_close, "field 'ivRedClose'", ImageView.class);
    ivRedCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRedBagShow = Utils.findRequiredViewAsType(source, R.id.iv_red_bag_show, "field 'ivRedBagShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_red, "field 'tvGetRed' and method 'onClick'");
    target.tvGetRed = Utils.castView(view, R.id.tv_get_red, "field 'tvGetRed'", TextView.class);
    tvGetRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_get_red, "field 'ivGetRed' and method 'onClick'");
    target.ivGetRed = Utils.castView(view, R.id.iv_get_red, "field 'ivGetRed'", ImageView.class);
    ivGetRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_know has no field in the dialog, only a click route, so it is looked up as a plain View
    // and kept only to clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentRedDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRedBg = null;
    target.rlRedTip = null;
    target.ivRedClose = null;
    target.ivRedBagShow = null;
    target.tvGetRed = null;
    target.ivGetRed = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the dialog through onClick.
    flRedBgView.setOnClickListener(null);
    flRedBgView = null;
    ivRedCloseView.setOnClickListener(null);
    ivRedCloseView = null;
    tvGetRedView.setOnClickListener(null);
    tvGetRedView = null;
    ivGetRedView.setOnClickListener(null);
    ivGetRedView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
