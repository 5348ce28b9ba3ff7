/*
 * Binds the after-sales-type screen's views from a root view into the activity's fields and sends
 * clicks on five views to the activity's single onClick method. unbind later clears those fields
 * and removes the listeners. Each clickable view is also kept in a View field of its own, so
 * unbind can still reach it after the activity's fields are nulled. Construction and unbind are
 * paired: calling unbind a second time throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WarrantyCompanyAfterSalesTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private WarrantyCompanyAfterSalesTypeActivity target;

  /**
   * Used only so unbind can remove the click listener again; the other View fields below serve the
   * same purpose.
   */
  private View view2131296527;

  private View view2131296969;

  private View view2131297667;

  private View view2131297703;

  private View view2131297701;

  public WarrantyCompanyAfterSalesTypeActivity_ViewBinding(
      WarrantyCompanyAfterSalesTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyCompanyAfterSalesTypeActivity_ViewBinding(
      final WarrantyCompanyAfterSalesTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this field description if the id is missing from the
    // layout or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is looked up once and used for both the field and the listener; the description
    // names both, for the error message.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    view2131296969 = view;
    // Every listener here forwards to target.onClick, which has to tell the views apart by id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAllPlatSalesAfterType = Utils.findRequiredViewAsType(source, R.id.ll_all_plat_sales_after_type, "field 'llAllPlatSalesAfterType'", LinearLayout.class);
    target.tvUserPlatOrderInnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_order_inner_status, "field 'tvUserPlatOrderInnerStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_plat_order_outer_status, "field 'btnPlatOrderOuterStatus' and method 'onClick'");
    target.btnPlatOrderOuterStatus = view;
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserPlatOrderOuterStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_order_outer_status, "field 'tvUserPlatOrderOuterStatus'", TextView.class);
    target.llBrandSalesAfterType = Utils.findRequiredViewAsType(source, R.id.ll_brand_sales_after_type, "field 'llBrandSalesAfterType'", LinearLayout.class);
    // The two brand status buttons are bound as plain Views with no listener, so clicking them
    // does not reach onClick through this binding.
    target.btnBrandOrderInnerStatus = Utils.findRequiredView(source, R.id.btn_brand_order_inner_status, "field 'btnBrandOrderInnerStatus'");
    target.tvUserBrandOrderInnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_brand_order_inner_status, "field 'tvUserBrandOrderInnerStatus'", TextView.class);
    target.btnBrandOrderOuterStatus = Utils.findRequiredView(source, R.id.btn_brand_order_outer_status, "field 'btnBrandOrderOuterStatus'");
    target.tvUserBrandOrderOuterStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_brand_order_outer_status, "field 'tvUserBrandOrderOuterStatus'", TextView.class);
    target.tvBrandMessage = Utils.findRequiredViewAsType(source, R.id.tv_brand_message, "field 'tvBrandMessage'", TextView.class);
    target.llMySalesAfterType = Utils.findRequiredViewAsType(source, R.id.ll_my_sales_after_type, "field 'llMySalesAfterType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_switch_inner, "field 'sbSwitchInner' and method 'onClick'");
    target.sbSwitchInner = Utils.castView(view, R.id.sb_switch_inner, "field 'sbSwitchInner'", ImageView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_switch_outer, "field 'sbSwitchOuter' and method 'onClick'");
    target.sbSwitchOuter = Utils.castView(view, R.id.sb_switch_outer, "field 'sbSwitchOuter'", ImageView.class);
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_plat_order_inner_status gets a listener but no field, so the activity sees it only as
    // the argument of onClick.
    view = Utils.findRequiredView(source, R.id.btn_plat_order_inner_status, "method 'onClick'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled.
    WarrantyCompanyAfterSalesTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRightTxt = null;
    target.llAllPlatSalesAfterType = null;
    target.tvUserPlatOrderInnerStatus = null;
    target.btnPlatOrderOuterStatus = null;
    target.tvUserPlatOrderOuterStatus = null;
    target.llBrandSalesAfterType = null;
    target.btnBrandOrderInnerStatus = null;
    target.tvUserBrandOrderInnerStatus = null;
    target.btnBrandOrderOuterStatus = null;
    target.tvUserBrandOrderOuterStatus = null;
    target.tvBrandMessage = null;
    target.llMySalesAfterType = null;
    target.sbSwitchInner = null;
    target.sbSwitchOuter = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by the
    // views.
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
  }
}
