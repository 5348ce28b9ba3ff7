/*
 * Binds AllPlatGradOrderPermissionActivity's seven view fields and its back-button handler to
 * views under a root view, and unbinds them. The constructor assigns each field by ID and fails if
 * one is missing. It then registers a debouncing listener on btn_back that forwards the clicked
 * view to onClick. unbind clears the target reference first, so a second call throws. It then
 * nulls every field and removes the listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AllPlatGradOrderPermissionActivity_ViewBinding implements Unbinder {
  private AllPlatGradOrderPermissionActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view7f0900ce;

  public AllPlatGradOrderPermissionActivity_ViewBinding(
      AllPlatGradOrderPermissionActivity target) {
    // Uses the window's decor view as root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AllPlatGradOrderPermissionActivity_ViewBinding(
      final AllPlatGradOrderPermissionActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fetched as a plain View with no type check, matching the field's declared View type.
    target.llAllPlatGradOrderStatus = Utils.findRequiredView(source, R.id.ll_all_plat_grad_order_status, "field 'llAllPlatGradOrderStatus'");
    target.tvUserPlatGradOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_grad_order_status, "field 'tvUserPlatGradOrderStatus'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0900ce = view;
    // Repeat clicks arriving in quick succession are ignored, so finish is not triggered twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, though onClick closes the screen whatever view it
        // receives.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllPlatGradOrderPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.llAllPlatGradOrderStatus = null;
    target.tvUserPlatGradOrderStatus = null;
    target.tvMessage = null;

    // Detaching the listener drops the button's reference back to the activity.
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
