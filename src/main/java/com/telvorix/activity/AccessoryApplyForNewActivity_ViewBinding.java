/*
 * Binds twelve views from an AccessoryApplyForNewActivity layout into the activity's fields, then
 * routes clicks on three more views to its onViewClicked method. Construction does everything at
 * once: first each field lookup, then each listener. unbind reverses both. Every lookup is
 * required, so a layout that lacks one of these ids, or has it with another view type, makes
 * construction throw. After unbind, the activity's bound fields read as null, and no click on
 * those three views reaches it.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryApplyForNewActivity_ViewBinding implements Unbinder {
  private AccessoryApplyForNewActivity target;

  /**
   * These are kept only so unbind can detach the listeners it set on them.
   */
  private View view7f090b3b;
  private View view7f090749;
  private View view7f090186;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs.
   */
  public AccessoryApplyForNewActivity_ViewBinding(AccessoryApplyForNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessoryApplyForNewActivity_ViewBinding(final AccessoryApplyForNewActivity target,
      View source) {
    this.target = target;

    // This is reused as scratch for each click lookup, and the result is copied into its own field
    // before the next lookup.
    View view;
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'",
        LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'",
        TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    target.llTipsRequest = Utils.findRequiredViewAsType(source, R.id.ll_tips_request, "field 'llTipsRequest'",
        LinearLayout.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'",
        TextView.class);
    target.lyPersonalInformationEmpty = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_empty, "field 'lyPersonalInformationEmpty'",
        LinearLayout.class);
    target.lyPersonalInformationContent = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_content, "field 'lyPersonalInformationContent'",
        LinearLayout.class);
    target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tvNameAndPhone'",
        TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
        TextView.class);
    target.edtAccessoriesRemark = Utils.findRequiredViewAsType(source, R.id.edt_accessories_remark, "field 'edtAccessoriesRemark'",
        EditText.class);
    target.imgInfoType = Utils.findRequiredViewAsType(source, R.id.img_info_type, "field 'imgInfoType'",
        ImageView.class);
    target.rvProductAccessory = Utils.findRequiredViewAsType(source, R.id.rv_product_accessory, "field 'rvProductAccessory'",
        RecyclerView.class);
    // The add, personal-information and submit views all call the same onViewClicked, which must
    // branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_acc_add, "method 'onViewClicked'");
    view7f090b3b = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap on submit does not normally reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_information, "method 'onViewClicked'");
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccessoryApplyForNewActivity target = this.target;
    // A second unbind throws here instead of setting already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target fields are cleared in the same order they were bound. Code that reads them after
    // unbind sees null.
    target.llTips = null;
    target.tvTips = null;
    target.title = null;
    target.llTipsRequest = null;
    target.tvRequest = null;
    target.lyPersonalInformationEmpty = null;
    target.lyPersonalInformationContent = null;
    target.tvNameAndPhone = null;
    target.tvAddress = null;
    target.edtAccessoriesRemark = null;
    target.imgInfoType = null;
    target.rvProductAccessory = null;

    // Removing the listeners releases the activity, which each anonymous listener captured through
    // the final target.
    view7f090b3b.setOnClickListener(null);
    view7f090b3b = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
