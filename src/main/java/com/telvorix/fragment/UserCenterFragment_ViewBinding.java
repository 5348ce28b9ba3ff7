/*
 * Binds the user center fragment's layout into fields on the fragment and makes 19 rows clickable,
 * all forwarding to the single target.onClock(View). Eleven clickable rows are also exposed as
 * RelativeLayout fields, while eight are held here only so their listeners can be removed later.
 * Display views such as the name, scores, avatar, banner and indicator are looked up with a type
 * check but get no listener. Every lookup happens in the constructor, so a layout missing an id or
 * using a different widget class fails immediately; unbind() clears the fields and listeners and
 * can run only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and a later unbind() call uses that to throw.
   */
  private UserCenterFragment target;

  /**
   * Each held row view exists so unbind() can call setOnClickListener(null) on it, including the
   * eight rows the fragment itself never receives as fields.
   */
  private View rlPurseView;
  private View rlOrderView;
  private View rlPriceView;
  private View rlFeedbackView;
  private View rlCustomerView;
  private View rlSettingView;
  private View rlCodeView;
  private View rlMyUserView;
  private View rlDistributorView;
  private View rlRewardActivityView;
  private View rlExamineView;
  private View rlMyinfoView;
  private View rlComplaintsView;
  private View rlHelpCenterView;
  private View rlGroupView;
  private View rlUserinfoView;
  private View rlDataView;
  private View rlOrderBackView;
  private View rlUserView;

  /**
   * source is the root searched for every id; any missing id or wrong widget class throws
   * IllegalStateException naming the field or method from the quoted description.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable row so the same instance is cast into the fragment
    // field, stored for unbind() and given the listener.
    View view;
    // Typed lookup: the view must be a TextView or a subclass, otherwise binding fails with the
    // field named in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_number, "field 'tvWorkerNumber'", TextView.class);
    // Looked up once and cast separately so the typed field and the listener refer to the same
    // row; the description lists both the field and onClock for error reporting.
    view = Utils.findRequiredView(source, R.id.rl_purse, "field 'rlPurse' and method 'onClock'");
    target.rlPurse = Utils.castView(view, R.id.rl_purse, "field 'rlPurse'", RelativeLayout.class);
    rlPurseView = view;
    // All row listeners call the same onClock, so that method must branch on v.getId(); the
    // listener captures the final constructor parameter, which stays reachable until unbind()
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    // Each block below follows the same three steps of cast into field, keep for unbind() and
    // attach listener, so adding a row means updating the field list, this constructor and
    // unbind() together.
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClock'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onClock'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClock'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onClock'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClock'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onClock'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_user, "field 'rlMyUser' and method 'onClock'");
    target.rlMyUser = Utils.castView(view, R.id.rl_my_user, "field 'rlMyUser'", RelativeLayout.class);
    rlMyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distributor, "field 'rlDistributor' and method 'onClock'");
    target.rlDistributor = Utils.castView(view, R.id.rl_distributor, "field 'rlDistributor'", RelativeLayout.class);
    rlDistributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reward_activity, "field 'rlRewardActivity' and method 'onClock'");
    target.rlRewardActivity = Utils.castView(view, R.id.rl_reward_activity, "field 'rlRewardActivity'", RelativeLayout.class);
    rlRewardActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_examine, "field 'rlExamine' and method 'onClock'");
    target.rlExamine = Utils.castView(view, R.id.rl_examine, "field 'rlExamine'", RelativeLayout.class);
    rlExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    // Bound as the project's RoundImageView, so a layout that swaps in a plain ImageView fails
    // this check at bind time.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'textLevel'", TextView.class);
    target.textExperienceScore = Utils.findRequiredViewAsType(source, R.id.text_experience_score, "field 'textExperienceScore'", TextView.class);
    target.textQualityScore = Utils.findRequiredViewAsType(source, R.id.text_quality_score, "field 'textQualityScore'", TextView.class);
    // Plain TextViews the fragment fills with values; none of them react to clicks.
    target.textFinishOrderNum = Utils.findRequiredViewAsType(source, R.id.text_finish_order_num, "field 'textFinishOrderNum'", TextView.class);
    target.tvUnsettledNumber = Utils.findRequiredViewAsType(source, R.id.tv_unsettled_number, "field 'tvUnsettledNumber'", TextView.class);
    // Banner and its CircleIndicator are only looked up here; this binding does not connect them
    // to each other.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // Listener-only row: the fragment gets no field for it, so the stored reference is the only
    // way unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.rl_myinfo, "method 'onClock'");
    rlMyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaints, "method 'onClock'");
    rlComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_center, "method 'onClock'");
    rlHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group, "method 'onClock'");
    rlGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClock'");
    rlUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onClock'");
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_back, "method 'onClock'");
    rlOrderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
    // Last listener-only row; like the seven before it, its click goes through onClock with its
    // own id.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClock'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClock(v);
      }
    });
  }

  /**
   * Callable once per binding; calling it again throws IllegalStateException, since this.target is
   * already null.
   */
  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above, even if the clearing below were
    // interrupted.
    this.target = null;

    // Nulling each field, including the banner and indicator, leaves the fragment with no
    // references into the view tree once its views are gone.
    target.tvName = null;
    target.tvWorkerNumber = null;
    target.rlPurse = null;
    target.rlOrder = null;
    target.rlPrice = null;
    target.rlFeedback = null;
    target.rlCustomer = null;
    target.rlSetting = null;
    target.rlCode = null;
    target.rlMyUser = null;
    target.rlDistributor = null;
    target.rlRewardActivity = null;
    target.rlExamine = null;
    target.imgHead = null;
    target.textLevel = null;
    target.textExperienceScore = null;
    target.textQualityScore = null;
    target.textFinishOrderNum = null;
    target.tvUnsettledNumber = null;
    target.banner = null;
    target.indicator = null;

    // Detaching each listener releases the anonymous object that captured the fragment, so later
    // clicks do nothing and the views no longer keep the fragment alive.
    rlPurseView.setOnClickListener(null);
    rlPurseView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    rlMyUserView.setOnClickListener(null);
    rlMyUserView = null;
    rlDistributorView.setOnClickListener(null);
    rlDistributorView = null;
    rlRewardActivityView.setOnClickListener(null);
    rlRewardActivityView = null;
    rlExamineView.setOnClickListener(null);
    rlExamineView = null;
    rlMyinfoView.setOnClickListener(null);
    rlMyinfoView = null;
    rlComplaintsView.setOnClickListener(null);
    rlComplaintsView = null;
    rlHelpCenterView.setOnClickListener(null);
    rlHelpCenterView = null;
    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    rlUserinfoView.setOnClickListener(null);
    rlUserinfoView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    rlOrderBackView.setOnClickListener(null);
    rlOrderBackView = null;
    // Final held view; after this every reference the binding took in the constructor has been
    // dropped.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
  }
}
