/*
 * Wires SettingActivity to its layout by looking up seven views into the activity's fields and
 * attaching a debouncing click listener to twelve views. Each listener calls the one onViewClicked
 * handler with the clicked view. Seven of the clickable views have no field in the activity and
 * are held here only so unbind can detach them. The constructor does all the work eagerly, and
 * unbind clears the activity's fields and every listener and fails if called twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these holds one clickable view for unbind. After unbind the activity's fields are
   * nulled, and some clickable rows never had a field at all.
   */
  private View rightTxtClick;

  private View rlUpdateClick;

  private View rlPrivacyClick;

  private View rlAboutClick;

  private View rlCsjTestClick;

  private View rlAccountSafeSettingClick;

  private View rlPersonalInfoPrivacyClick;

  private View rlPersonalInfoCollectClick;

  private View rlOtherInfoShareClick;

  private View rlRegisterAgreementClick;

  private View tvFilingsInfoClick;

  private View rlRightsManagementClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClick = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable has run on
    // the main thread, then calls doClick. Here doClick forwards the view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onViewClicked'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    rlUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_csj_test, "field 'rlCsjTest' and method 'onViewClicked'");
    // Stored without a cast because the activity declares this field as a plain View.
    target.rlCsjTest = view;
    rlCsjTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click method is bound for this id, so the view is held solely in
    // rlAccountSafeSettingClick for later listener removal. The next six ids follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.rl_account_safe_setting, "method 'onViewClicked'");
    rlAccountSafeSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info_privacy, "method 'onViewClicked'");
    rlPersonalInfoPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info_collect, "method 'onViewClicked'");
    rlPersonalInfoCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other_info_share, "method 'onViewClicked'");
    rlOtherInfoShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_register_agreement, "method 'onViewClicked'");
    rlRegisterAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filings_info, "method 'onViewClicked'");
    tvFilingsInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rights_management, "method 'onViewClicked'");
    rlRightsManagementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Fails on a second call, because the first one nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven views that have activity fields are nulled here; all twelve listeners are
    // removed below.
    target.title = null;
    target.rightTxt = null;
    target.tvVersion = null;
    target.rlUpdate = null;
    target.rlPrivacy = null;
    target.rlAbout = null;
    target.rlCsjTest = null;

    // Clearing each listener drops that listener's reference to the activity from the view.
    rightTxtClick.setOnClickListener(null);
    rightTxtClick = null;
    rlUpdateClick.setOnClickListener(null);
    rlUpdateClick = null;
    rlPrivacyClick.setOnClickListener(null);
    rlPrivacyClick = null;
    rlAboutClick.setOnClickListener(null);
    rlAboutClick = null;
    rlCsjTestClick.setOnClickListener(null);
    rlCsjTestClick = null;
    rlAccountSafeSettingClick.setOnClickListener(null);
    rlAccountSafeSettingClick = null;
    rlPersonalInfoPrivacyClick.setOnClickListener(null);
    rlPersonalInfoPrivacyClick = null;
    rlPersonalInfoCollectClick.setOnClickListener(null);
    rlPersonalInfoCollectClick = null;
    rlOtherInfoShareClick.setOnClickListener(null);
    rlOtherInfoShareClick = null;
    rlRegisterAgreementClick.setOnClickListener(null);
    rlRegisterAgreementClick = null;
    tvFilingsInfoClick.setOnClickListener(null);
    tvFilingsInfoClick = null;
    rlRightsManagementClick.setOnClickListener(null);
    rlRightsManagementClick = null;
  }
}
