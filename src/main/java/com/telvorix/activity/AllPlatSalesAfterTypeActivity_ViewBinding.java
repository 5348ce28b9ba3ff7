/*
 * Binds the activity's annotated view fields to views under a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root, so it finds the
 * views only after the activity's content view has been set. Each lookup is required: a missing id
 * or a view of the wrong type makes the Utils call throw rather than leave the field null.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AllPlatSalesAfterTypeActivity_ViewBinding implements Unbinder {
  private AllPlatSalesAfterTypeActivity target;

  public AllPlatSalesAfterTypeActivity_ViewBinding(AllPlatSalesAfterTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPlatSalesAfterTypeActivity_ViewBinding(AllPlatSalesAfterTypeActivity target,
      View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Uses the untyped lookup because the field is declared as a plain View.
    target.llAllPlatSalesAfterType = Utils.findRequiredView(source, R.id.ll_all_plat_sales_after_type, "field 'llAllPlatSalesAfterType'");
    target.tvUserPlatOrderInnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_order_inner_status, "field 'tvUserPlatOrderInnerStatus'", TextView.class);
    target.tvUserPlatOrderOuterStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_plat_order_outer_status, "field 'tvUserPlatOrderOuterStatus'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AllPlatSalesAfterTypeActivity target = this.target;
    // Unbinding works once; the target reference is cleared before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.llAllPlatSalesAfterType = null;
    target.tvUserPlatOrderInnerStatus = null;
    target.tvUserPlatOrderOuterStatus = null;
    target.tvMessage = null;
  }
}
