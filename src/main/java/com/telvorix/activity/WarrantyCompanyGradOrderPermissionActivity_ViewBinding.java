/*
 * Binds the activity's view fields to views found by id, and wires two click listeners that
 * forward to the activity's onClick; unbind reverses all of it. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. Each lookup uses
 * findRequiredView, which throws if the id is missing from the layout.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WarrantyCompanyGradOrderPermissionActivity_ViewBinding implements Unbinder {
  private WarrantyCompanyGradOrderPermissionActivity target;

  /**
   * The clickable views are kept so that unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View view7f0900ce;

  private View view7f090150;

  public WarrantyCompanyGradOrderPermissionActivity_ViewBinding(
      WarrantyCompanyGradOrderPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyCompanyGradOrderPermissionActivity_ViewBinding(
      final WarrantyCompanyGradOrderPermissionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llAllPlatGradOrderStatus = Utils.findRequiredView(source, R.id.ll_all_plat_grad_order_status, "field 'llAllPlatGradOrderStatus'");
    // This view is both stored in the target field and given a listener, so the same reference
    // also goes into view7f090150.
    view = Utils.findRequiredView(source, R.id.btn_plat_order_status, "field 'btnPlatOrderStatus' and method 'onClick'");
    target.btnPlatOrderStatus = view;
    view7f090150 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the click to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserPlatGradOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_grad_order_status, "field 'tvUserPlatGradOrderStatus'", TextView.class);
    target.llBrandGradOrderStatus = Utils.findRequiredView(source, R.id.ll_brand_grad_order_status, "field 'llBrandGradOrderStatus'");
    target.btnBrandOrderStatus = Utils.findRequiredView(source, R.id.btn_brand_order_status, "field 'btnBrandOrderStatus'");
    target.tvUserBrandGradOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_brand_grad_order_status, "field 'tvUserBrandGradOrderStatus'", TextView.class);
    target.tvBrandMessage = Utils.findRequiredViewAsType(source, R.id.tv_brand_message, "field 'tvBrandMessage'", TextView.class);
    // btn_back has no field on the activity, only a listener, so view7f0900ce is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyCompanyGradOrderPermissionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llAllPlatGradOrderStatus = null;
    target.btnPlatOrderStatus = null;
    target.tvUserPlatGradOrderStatus = null;
    target.llBrandGradOrderStatus = null;
    target.btnBrandOrderStatus = null;
    target.tvUserBrandGradOrderStatus = null;
    target.tvBrandMessage = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
