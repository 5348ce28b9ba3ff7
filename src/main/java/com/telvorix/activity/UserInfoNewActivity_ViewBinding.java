/*
 * Connects UserInfoNewActivity's fields to the views of its layout and sends thirteen clickable
 * views to the activity's onViewClicked. The constructor finds every view by id under the root it
 * is given. Views the activity needs to change are stored in its fields, some typed and some as
 * plain View. Each clickable view also goes into a private field of this class with a listener
 * attached. unbind clears the activity's fields and then uses those private references to detach
 * every listener, so a binding can be released only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class UserInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that and throws.
   */
  private UserInfoNewActivity target;

  /**
   * There is one private reference for each of the thirteen clickable views. Ten of them are
   * buttons that have no activity field, so unbind can reach their listeners only through these
   * references.
   */
  private View ivUserImageView;
  private View btnSaleAfterControlAllPlatView;
  private View llPlatGradOrderStatusView;
  private View btnContactView;
  private View btnAddressView;
  private View btnRealView;
  private View btnSkillView;
  private View btnRiskView;
  private View btnLicenseView;
  private View btnShopView;
  private View btnCooperationView;
  private View btnSafeProtocolView;
  private View btnReceiveOrderControlAllPlatView;

  public UserInfoNewActivity_ViewBinding(UserInfoNewActivity target) {
    // Searches the window's decor view, which only works once the activity's content view is set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoNewActivity_ViewBinding(final UserInfoNewActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its optional cast into an activity field, its
    // private reference and its listener.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // castView throws IllegalStateException if the view with this id is not a RoundImageView.
    // findRequiredView throws if the id is missing, and the message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", RoundImageView.class);
    ivUserImageView = view;
    // Every listener in this class calls the same onViewClicked with the clicked view.
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTypeAccount = Utils.findRequiredViewAsType(source, R.id.tv_type_account, "field 'tvTypeAccount'", TextView.class);
    target.ivUserGrade = Utils.findRequiredViewAsType(source, R.id.iv_user_grade, "field 'ivUserGrade'", ImageView.class);
    target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.tvBadCount = Utils.findRequiredViewAsType(source, R.id.tv_bad_count, "field 'tvBadCount'", TextView.class);
    target.tvUserContactStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_contact_status, "field 'tvUserContactStatus'", TextView.class);
    target.tvUserAddressStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_address_status, "field 'tvUserAddressStatus'", TextView.class);
    target.tvSafeProtocolStatus = Utils.findRequiredViewAsType(source, R.id.tv_safe_protocol_status, "field 'tvSafeProtocolStatus'", TextView.class);
    target.tvUserRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_real_status, "field 'tvUserRealStatus'", TextView.class);
    // These status containers are bound with findRequiredView and no cast, so the activity sees
    // them only as View. Any view type with these ids is accepted.
    target.llInfoStatusOk = Utils.findRequiredView(source, R.id.ll_info_status_ok, "field 'llInfoStatusOk'");
    target.llInfoStatusUnComplete = Utils.findRequiredView(source, R.id.ll_info_status_un_complete, "field 'llInfoStatusUnComplete'");
    target.tvInfoStatusUnComplete = Utils.findRequiredViewAsType(source, R.id.tv_info_status_un_complete, "field 'tvInfoStatusUnComplete'", TextView.class);
    target.tvUserInfoStatusUncomplete = Utils.findRequiredViewAsType(source, R.id.tv_user_info_status_uncomplete, "field 'tvUserInfoStatusUncomplete'", TextView.class);
    target.llInfoStatusFailure = Utils.findRequiredView(source, R.id.ll_info_status_failure, "field 'llInfoStatusFailure'");
    target.tvInfoStatusRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_info_status_reject_reason, "field 'tvInfoStatusRejectReason'", TextView.class);
    target.llReceiveOrderInfoNew = Utils.findRequiredView(source, R.id.ll_receive_order_info_new, "field 'llReceiveOrderInfoNew'");
    target.llReceiveOrderControlAllPlatDisableStatus = Utils.findRequiredView(source, R.id.ll_receive_order_control_all_plat_disable_status, "field 'llReceiveOrderControlAllPlatDisableStatus'");
    target.tvReceiveOrderControlAllPlatStatus = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_control_all_plat_status, "field 'tvReceiveOrderControlAllPlatStatus'", TextView.class);
    // The field is a plain View, so the found view is assigned directly with no castView. The same
    // object is stored in the field and in the private reference.
    view = Utils.findRequiredView(source, R.id.btn_sale_after_control_all_plat, "field 'btnSaleAfterControlAllPlat' and method 'onViewClicked'");
    target.btnSaleAfterControlAllPlat = view;
    btnSaleAfterControlAllPlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSaleAfterControlAllPlat = Utils.findRequiredViewAsType(source, R.id.iv_sale_after_control_all_plat, "field 'ivSaleAfterControlAllPlat'", ImageView.class);
    target.tvSaleAfterControlAllPlatInterStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_after_control_all_plat_inter_status, "field 'tvSaleAfterControlAllPlatInterStatus'", TextView.class);
    target.tvSaleAfterControlAllPlatOuterStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_after_control_all_plat_outer_status, "field 'tvSaleAfterControlAllPlatOuterStatus'", TextView.class);
    // This layout is both a typed field and a click target, so it gets a LinearLayout cast and a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_plat_grad_order_status, "field 'llPlatGradOrderStatus' and method 'onViewClicked'");
    target.llPlatGradOrderStatus = Utils.castView(view, R.id.ll_plat_grad_order_status, "field 'llPlatGradOrderStatus'", LinearLayout.class);
    llPlatGradOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllPlatGradOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_all_plat_grad_order_status, "field 'tvAllPlatGradOrderStatus'", TextView.class);
    // Bound without a cast, so the activity holds it as a plain View whatever its real type is.
    target.ivAllPlatGradOrderStatus = Utils.findRequiredView(source, R.id.iv_all_plat_grad_order_status, "field 'ivAllPlatGradOrderStatus'");
    target.llQualification = Utils.findRequiredView(source, R.id.ll_qualification, "field 'llQualification'");
    target.tvUserLicenseStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_license_status, "field 'tvUserLicenseStatus'", TextView.class);
    target.tvUserShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_shop_status, "field 'tvUserShopStatus'", TextView.class);
    target.tvUserCooperationStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_cooperation_status, "field 'tvUserCooperationStatus'", TextView.class);
    target.tvUserRiskStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_risk_status, "field 'tvUserRiskStatus'", TextView.class);
    target.tvUserSkillStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_skill_status, "field 'tvUserSkillStatus'", TextView.class);
    // This and the nine bindings that follow are buttons bound only for their clicks. A missing id
    // still throws, and the message names only the method.
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_real, "method 'onViewClicked'");
    btnRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skill, "method 'onViewClicked'");
    btnSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_risk, "method 'onViewClicked'");
    btnRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_license, "method 'onViewClicked'");
    btnLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onViewClicked'");
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cooperation, "method 'onViewClicked'");
    btnCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_safe_protocol, "method 'onViewClicked'");
    btnSafeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the thirteen listeners. After this point every clickable view has both a
    // listener and a private reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_receive_order_control_all_plat, "method 'onViewClicked'");
    btnReceiveOrderControlAllPlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoNewActivity target = this.target;
    // The binding's target is cleared first, so a repeated call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the activity is set back to null, including the two
    // typed click targets and btnSaleAfterControlAllPlat.
    target.rlTitle = null;
    target.title = null;
    target.tvLeft = null;
    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvTypeAccount = null;
    target.ivUserGrade = null;
    target.tvUserNumber = null;
    target.tvGoodCount = null;
    target.tvBadCount = null;
    target.tvUserContactStatus = null;
    target.tvUserAddressStatus = null;
    target.tvSafeProtocolStatus = null;
    target.tvUserRealStatus = null;
    target.llInfoStatusOk = null;
    target.llInfoStatusUnComplete = null;
    target.tvInfoStatusUnComplete = null;
    target.tvUserInfoStatusUncomplete = null;
    target.llInfoStatusFailure = null;
    target.tvInfoStatusRejectReason = null;
    target.llReceiveOrderInfoNew = null;
    target.llReceiveOrderControlAllPlatDisableStatus = null;
    target.tvReceiveOrderControlAllPlatStatus = null;
    target.btnSaleAfterControlAllPlat = null;
    target.ivSaleAfterControlAllPlat = null;
    target.tvSaleAfterControlAllPlatInterStatus = null;
    target.tvSaleAfterControlAllPlatOuterStatus = null;
    target.llPlatGradOrderStatus = null;
    target.tvAllPlatGradOrderStatus = null;
    target.ivAllPlatGradOrderStatus = null;
    target.llQualification = null;
    target.tvUserLicenseStatus = null;
    target.tvUserShopStatus = null;
    target.tvUserCooperationStatus = null;
    target.tvUserRiskStatus = null;
    target.tvUserSkillStatus = null;

    // The listeners are detached through this class's own references. The activity's fields were
    // nulled just above, and ten of the clickable views never had an activity field.
    ivUserImageView.setOnClickListener(null);
    ivUserImageView = null;
    // Although btnSaleAfterControlAllPlat on the activity is already null, this private reference
    // still points to the same view, so its listener can be removed.
    btnSaleAfterControlAllPlatView.setOnClickListener(null);
    btnSaleAfterControlAllPlatView = null;
    llPlatGradOrderStatusView.setOnClickListener(null);
    llPlatGradOrderStatusView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnRealView.setOnClickListener(null);
    btnRealView = null;
    btnSkillView.setOnClickListener(null);
    btnSkillView = null;
    btnRiskView.setOnClickListener(null);
    btnRiskView = null;
    btnLicenseView.setOnClickListener(null);
    btnLicenseView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnCooperationView.setOnClickListener(null);
    btnCooperationView = null;
    btnSafeProtocolView.setOnClickListener(null);
    btnSafeProtocolView = null;
    btnReceiveOrderControlAllPlatView.setOnClickListener(null);
    btnReceiveOrderControlAllPlatView = null;
  }
}
