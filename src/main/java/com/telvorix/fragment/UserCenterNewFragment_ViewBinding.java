/*
 * Binds a user-centre fragment's layout to its fields and click handler, and later undoes that
 * binding. The constructor looks up each view by resource id in the given source view. It stores
 * the view in a field of the target fragment, in a private field of this binder, or in both. Each
 * of the 20 clickable views gets a listener that forwards to the same target.onClock, so that
 * method must tell clicks apart by the view it receives. unbind reverses the work: it nulls the
 * target's view fields and detaches every listener, and it may be called only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class UserCenterNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how unbind detects that
   * it has already run.
   */
  private UserCenterNewFragment target;

  /**
   * These fields hold each view that received a click listener, including those never stored on
   * the target, so unbind can still reach them to remove the listener.
   */
  private View imgHeadClickView;
  private View btnMyPurseClickView;
  private View btnCodeClickView;
  private View rlExamineClickView;
  private View rlRewardActivityClickView;
  private View rlMyUserClickView;
  private View rlAiClickView;
  private View btnMyInfoClickView;
  private View btnGroupClickView;
  private View btnReceiveOrderMsgClickView;
  private View btnContactClickView;
  private View btnPriceClickView;
  private View btnInfoLibaryClickView;
  private View btnInfoLibary1ClickView;
  private View rlOrderClickView;
  private View rlOrderBackClickView;
  private View rlComplaintsClickView;
  private View rlFeedbackClickView;
  private View rlHelpCenterClickView;
  private View rlSettingClickView;

  /**
   * source must be the inflated root that contains every id used below. The lookup order has no
   * effect on the result, but all lookups happen eagerly here, so a missing view fails at bind
   * time rather than on first use.
   */
  public UserCenterNewFragment_ViewBinding(final UserCenterNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the quoted text
    // names the field and method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClock'");
    // castView checks that the found view really is a RoundImageView before assigning it, so a
    // layout that uses another view type fails here with the field name in the message.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    // Kept separately from target.imgHead so unbind can detach the listener even after the
    // target's fields are cleared.
    imgHeadClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled on the main thread, so a double tap reaches onClock only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call; these views only
    // get a field and no listener.
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'textLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    target.tvTypeAccount = Utils.findRequiredViewAsType(source, R.id.tv_type_account, "field 'tvTypeAccount'", TextView.class);
    target.tvFinishOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_num, "field 'tvFinishOrderNum'", TextView.class);
    // These three are bound as plain View, so any view type in the layout is accepted for them.
    target.fragmentUserCenterNew = Utils.findRequiredView(source, R.id.fragment_user_center_new, "field 'fragmentUserCenterNew'");
    target.llCompanyData = Utils.findRequiredView(source, R.id.ll_company_data, "field 'llCompanyData'");
    target.llCompany = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // Same pattern as the head image: the view is stored on the target for later use, kept here
    // for unbind, and routed to onClock.
    view = Utils.findRequiredView(source, R.id.btn_my_purse, "field 'btnMyPurse' and method 'onClock'");
    target.btnMyPurse = view;
    btnMyPurseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClock'");
    target.btnCode = view;
    btnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    target.llNormalPriceInfo = Utils.findRequiredView(source, R.id.ll_normal_price_info, "field 'llNormalPriceInfo'");
    target.llGroupNumberPriceInfo = Utils.findRequiredView(source, R.id.ll_group_number_price_info, "field 'llGroupNumberPriceInfo'");
    view = Utils.findRequiredView(source, R.id.rl_examine, "field 'rlExamine' and method 'onClock'");
    target.rlExamine = view;
    rlExamineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reward_activity, "field 'rlRewardActivity' and method 'onClock'");
    target.rlRewardActivity = view;
    rlRewardActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_user, "field 'rlMyUser' and method 'onClock'");
    target.rlMyUser = view;
    rlMyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai, "field 'rlAi' and method 'onClock'");
    target.rlAi = view;
    rlAiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
    // From here on, the views are bound only for clicks: the target gets no field for them, and
    // this binder's field is the only reference to each one.
    view = Utils.findRequiredView(source, R.id.btn_my_info, "method 'onClock'");
    btnMyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group, "method 'onClock'");
    btnGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive_order_msg, "method 'onClock'");
    btnReceiveOrderMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onClock'");
    btnContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price, "method 'onClock'");
    btnPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_libary, "method 'onClock'");
    btnInfoLibaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_libary1, "method 'onClock'");
    btnInfoLibary1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClock'");
    rlOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_back, "method 'onClock'");
    rlOrderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaints, "method 'onClock'");
    rlComplaintsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClock'");
    rlFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_center, "method 'onClock'");
    rlHelpCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClock'");
    rlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClock(p0);
      }
    });
  }

  /**
   * Call this once, when the fragment's view is being torn down.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, because the lines below still
    // need the target.
    UserCenterNewFragment target = this.target;
    // A second call fails fast with this exception instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the old views be collected while the fragment object stays alive.
    target.imgHead = null;
    target.textLevel = null;
    target.tvName = null;
    target.tvWorkerNumber = null;
    target.tvTypeAccount = null;
    target.tvFinishOrderNum = null;
    target.fragmentUserCenterNew = null;
    target.llCompanyData = null;
    target.llCompany = null;
    target.banner = null;
    target.indicator = null;
    target.btnMyPurse = null;
    target.btnCode = null;
    target.llNormalPriceInfo = null;
    target.llGroupNumberPriceInfo = null;
    target.rlExamine = null;
    target.rlRewardActivity = null;
    target.rlMyUser = null;
    target.rlAi = null;
    target.ivAi = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the fragment reachable; then the reference held here is dropped as well.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    btnMyPurseClickView.setOnClickListener(null);
    btnMyPurseClickView = null;
    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
    rlExamineClickView.setOnClickListener(null);
    rlExamineClickView = null;
    rlRewardActivityClickView.setOnClickListener(null);
    rlRewardActivityClickView = null;
    rlMyUserClickView.setOnClickListener(null);
    rlMyUserClickView = null;
    rlAiClickView.setOnClickListener(null);
    rlAiClickView = null;
    btnMyInfoClickView.setOnClickListener(null);
    btnMyInfoClickView = null;
    btnGroupClickView.setOnClickListener(null);
    btnGroupClickView = null;
    btnReceiveOrderMsgClickView.setOnClickListener(null);
    btnReceiveOrderMsgClickView = null;
    btnContactClickView.setOnClickListener(null);
    btnContactClickView = null;
    btnPriceClickView.setOnClickListener(null);
    btnPriceClickView = null;
    btnInfoLibaryClickView.setOnClickListener(null);
    btnInfoLibaryClickView = null;
    btnInfoLibary1ClickView.setOnClickListener(null);
    btnInfoLibary1ClickView = null;
    rlOrderClickView.setOnClickListener(null);
    rlOrderClickView = null;
    rlOrderBackClickView.setOnClickListener(null);
    rlOrderBackClickView = null;
    rlComplaintsClickView.setOnClickListener(null);
    rlComplaintsClickView = null;
    rlFeedbackClickView.setOnClickListener(null);
    rlFeedbackClickView = null;
    rlHelpCenterClickView.setOnClickListener(null);
    rlHelpCenterClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
  }
}
