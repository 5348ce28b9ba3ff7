/*
 * Binds the views of ExamineUserInfoActivity to that activity's fields using ButterKnife's Utils
 * lookups, and sends clicks on four views to the activity's onClick through debounced listeners.
 * The constructor finds each view by id under a root view and writes it into the target's
 * package-visible fields. It also keeps the four clickable views in its own fields. unbind later
 * uses those fields to detach the listeners, and it clears every target field it set. unbind may
 * run only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class ExamineUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks this null to detect that it has already run.
   */
  private ExamineUserInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; llHeadView has no matching
   * field on the target, so this class holds the only reference to it.
   */
  private View tvAreaView;

  private View imgSelectAreaView;

  private View btnNextView;

  private View llHeadView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  public ExamineUserInfoActivity_ViewBinding(ExamineUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineUserInfoActivity_ViewBinding(final ExamineUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description goes into the
    // exception ButterKnife throws when the id is missing or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAreaV = Utils.findRequiredViewAsType(source, R.id.tv_area_v, "field 'tvAreaV'", TextView.class);
    // Clickable views are found as plain Views first and cast separately, so the uncast view can
    // be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_area, "field 'imgSelectArea' and method 'onClick'");
    target.imgSelectArea = Utils.castView(view, R.id.img_select_area, "field 'imgSelectArea'", ImageView.class);
    imgSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
    target.rlContactsPhone = Utils.findRequiredViewAsType(source, R.id.rl_contacts_phone, "field 'rlContactsPhone'", RelativeLayout.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", GridView.class);
    target.gvSkill = Utils.findRequiredViewAsType(source, R.id.gv_skill, "field 'gvSkill'", GridView.class);
    target.lyBillsApplyforMain = Utils.findRequiredViewAsType(source, R.id.ly_bills_applyfor_main, "field 'lyBillsApplyforMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.editUserInfoView = Utils.findRequiredViewAsType(source, R.id.edit_userInfo_view, "field 'editUserInfoView'", RelativeLayout.class);
    // Only onClick is bound for this view; no field is assigned, so the stored llHeadView is its
    // sole reference here.
    view = Utils.findRequiredView(source, R.id.ll_head_view, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the null check and throws.
    ExamineUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgHead = null;
    target.tvName = null;
    target.etName = null;
    target.tvAreaV = null;
    target.tvArea = null;
    target.imgSelectArea = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tvContacts = null;
    target.etContacts = null;
    target.rlContacts = null;
    target.tvContactsPhone = null;
    target.etContactsPhone = null;
    target.rlContactsPhone = null;
    target.gvShop = null;
    target.gvSkill = null;
    target.lyBillsApplyforMain = null;
    target.btnNext = null;
    target.rlBottomView = null;
    target.editUserInfoView = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes; the view fields are cleared afterwards.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    imgSelectAreaView.setOnClickListener(null);
    imgSelectAreaView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
  }
}
