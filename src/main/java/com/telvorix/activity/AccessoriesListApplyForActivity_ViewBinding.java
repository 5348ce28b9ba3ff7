/*
 * Binds the views of the accessories apply-for screen into fields of its activity and routes taps
 * on five views to the activity's onClick, using ButterKnife helpers. The constructor performs
 * every lookup at once and fails if the layout lacks any required id. unbind reverses this by
 * nulling the activity's fields and detaching the listeners. Each binding serves one activity and
 * can be unbound only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesListApplyForActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AccessoriesListApplyForActivity target;

  /**
   * These five views got click listeners and are kept here so unbind can detach them.
   */
  private View rightTxtView;
  private View btnSubmitView;
  private View lyReduceView;
  private View lyAddView;
  private View lyPersonalInformationView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this is constructed.
   */
  public AccessoriesListApplyForActivity_ViewBinding(AccessoriesListApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessoriesListApplyForActivity_ViewBinding(final AccessoriesListApplyForActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_txt both fills a field and gets a click listener, so it is looked up untyped, then
    // cast and kept.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view along, so the one shared handler can tell which of the five views
        // fired.
        target.onClick(clicked);
      }
    });
    target.llTipsRequest = Utils.findRequiredViewAsType(source, R.id.ll_tips_request, "field 'llTipsRequest'", LinearLayout.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tvNameAndPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtAccessoriesName = Utils.findRequiredViewAsType(source, R.id.edt_accessories_name, "field 'edtAccessoriesName'", EditText.class);
    target.tvAccessoriesNum = Utils.findRequiredViewAsType(source, R.id.tv_accessories_num, "field 'tvAccessoriesNum'", TextView.class);
    target.edtAccessoriesRemark = Utils.findRequiredViewAsType(source, R.id.edt_accessories_remark, "field 'edtAccessoriesRemark'", EditText.class);
    target.edtAccessoriesCode = Utils.findRequiredViewAsType(source, R.id.edt_accessories_code, "field 'edtAccessoriesCode'", EditText.class);
    target.edtApplyReason = Utils.findRequiredViewAsType(source, R.id.edt_apply_reason, "field 'edtApplyReason'", EditText.class);
    target.imgInfoType = Utils.findRequiredViewAsType(source, R.id.img_info_type, "field 'imgInfoType'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.lyPersonalInformationEmpty = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_empty, "field 'lyPersonalInformationEmpty'", LinearLayout.class);
    target.lyPersonalInformationContent = Utils.findRequiredViewAsType(source, R.id.ly_personal_information_content, "field 'lyPersonalInformationContent'", LinearLayout.class);
    // The submit, reduce, add and personal information views get listeners only. No activity field
    // is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_reduce, "method 'onClick'");
    lyReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_add, "method 'onClick'");
    lyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_information, "method 'onClick'");
    lyPersonalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The target is cleared before its fields are
   * nulled, so even a partly finished unbind cannot be repeated.
   */
  @Override
  public void unbind() {
    AccessoriesListApplyForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.llTipsRequest = null;
    target.tvRequest = null;
    target.tvNameAndPhone = null;
    target.tvAddress = null;
    target.edtAccessoriesName = null;
    target.tvAccessoriesNum = null;
    target.edtAccessoriesRemark = null;
    target.edtAccessoriesCode = null;
    target.edtApplyReason = null;
    target.imgInfoType = null;
    target.gv = null;
    target.lyPersonalInformationEmpty = null;
    target.lyPersonalInformationContent = null;

    // Removing the listeners drops each view's reference to the activity held by the anonymous
    // listener.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    lyReduceView.setOnClickListener(null);
    lyReduceView = null;
    lyAddView.setOnClickListener(null);
    lyAddView = null;
    lyPersonalInformationView.setOnClickListener(null);
    lyPersonalInformationView = null;
  }
}
