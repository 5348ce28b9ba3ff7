/*
 * Binds AccountDetailActivity's annotated fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one accepts
 * any root view. Either way it must run after the layout is set, or the required lookups fail.
 * unbind nulls every bound field and the stored target, and a second unbind call throws
 * IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AccountDetailActivity target;

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // The quoted field name is used in the error raised when the view is missing.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.textAreas = Utils.findRequiredViewAsType(source, R.id.text_areas, "field 'textAreas'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.flProduct = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'flProduct'", TagFlowLayout.class);
    target.llProductView = Utils.findRequiredViewAsType(source, R.id.ll_product_view, "field 'llProductView'", LinearLayout.class);
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", TagFlowLayout.class);
    target.llAreaView = Utils.findRequiredViewAsType(source, R.id.ll_area_view, "field 'llAreaView'", LinearLayout.class);
    target.lyBillsApplyforMain = Utils.findRequiredViewAsType(source, R.id.ly_bills_applyfor_main, "field 'lyBillsApplyforMain'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above
    // instead of nulling the fields again.
    this.target = null;

    target.title = null;
    target.textName = null;
    target.textPhone = null;
    target.textRemark = null;
    target.textAreas = null;
    target.textAddress = null;
    target.flProduct = null;
    target.llProductView = null;
    target.flArea = null;
    target.llAreaView = null;
    target.lyBillsApplyforMain = null;
    target.imgHead = null;
  }
}
