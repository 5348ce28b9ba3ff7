/*
 * Wires AgreementActivity's annotated fields and click handlers to views under a root view. The
 * constructor looks up each required view by ID, assigns it into the activity, and attaches click
 * listeners that call onViewClicked and onClickExit. unbind reverses this and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the two buttons.
   */
  private View view7f090178;

  private View view7f090112;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the ID is absent from the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view7f090178 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap posts the protocol
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClickExit'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlBottomView = null;
    target.tvLeft = null;
    target.mWebview = null;

    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}
