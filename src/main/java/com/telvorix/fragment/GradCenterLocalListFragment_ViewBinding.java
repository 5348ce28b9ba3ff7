/*
 * Binds the views of the local list fragment's layout into the fragment's fields and attaches a
 * click listener to 16 of them, using ButterKnife's Unbinder contract. Each listener forwards to
 * the same target.onViewClicked(View), so that one method has to tell the buttons apart by the
 * clicked view's id. The constructor does all lookups at once, so a layout missing any listed id
 * fails at bind time, not at first use. unbind() reverses the work: it clears the fragment's
 * fields, detaches every listener and nulls the held views, and it may run only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GradCenterLocalListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); setting it to null is how unbind() records that the
   * bindings are gone.
   */
  private GradCenterLocalListFragment target;

  /**
   * References kept only so unbind() can detach each listener; six of them (right_txt, skip
   * setting and the four tab containers) have no field on the fragment, so this is their only
   * handle.
   */
  private View btnCurrentLocationView;
  private View btnRegisterLocationView;
  private View btnGoLocationView;
  private View btnGoOrderLocationView;
  private View btn1kmView;
  private View btn2kmView;
  private View btn5kmView;
  private View btn10kmView;
  private View btn20kmView;
  private View btnNoneView;
  private View rightTxtView;
  private View btnSkipSettingView;
  private View tabAllView;
  private View tabRewardView;
  private View tabPricingView;
  private View tabPlatformPriceView;

  /**
   * source is the root view searched for every id; a missing id throws IllegalStateException, and
   * the quoted description string names the field or method in that error.
   */
  public GradCenterLocalListFragment_ViewBinding(final GradCenterLocalListFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view so one View instance serves as the fragment field, the held
    // reference and the listener owner.
    View view;
    // Views bound as plain View only need visibility or layout changes; the typed lookups below
    // also check the class, so a layout using another widget type fails here with the field named.
    target.contentLocal = Utils.findRequiredView(source, R.id.content_local, "field 'contentLocal'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    target.lineTabAll = Utils.findRequiredView(source, R.id.line_tab_all, "field 'lineTabAll'");
    target.tvTabReward = Utils.findRequiredViewAsType(source, R.id.tv_tab_reward, "field 'tvTabReward'", TextView.class);
    target.lineTabReward = Utils.findRequiredView(source, R.id.line_tab_reward, "field 'lineTabReward'");
    target.tvTabPricing = Utils.findRequiredViewAsType(source, R.id.tv_tab_pricing, "field 'tvTabPricing'", TextView.class);
    target.lineTabPricing = Utils.findRequiredView(source, R.id.line_tab_pricing, "field 'lineTabPricing'");
    target.tvTabPlatformPrice = Utils.findRequiredViewAsType(source, R.id.tv_tab_platform_price, "field 'tvTabPlatformPrice'", TextView.class);
    target.lineTabPlatformPrice = Utils.findRequiredView(source, R.id.line_tab_platform_price, "field 'lineTabPlatformPrice'");
    // Lookup and cast are separate steps so the same View can be both cast into the field and
    // given a listener; the description mentions the field and the method so either mismatch is
    // reported clearly.
    view = Utils.findRequiredView(source, R.id.btn_current_location, "field 'btnCurrentLocation' and method 'onViewClicked'");
    target.btnCurrentLocation = Utils.castView(view, R.id.btn_current_location, "field 'btnCurrentLocation'", TextView.class);
    btnCurrentLocationView = view;
    // The anonymous listener captures the final constructor parameter, not this.target, which is
    // why target is declared final; DebouncingOnClickListener turns rapid repeat taps into one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_location, "field 'btnRegisterLocation' and method 'onViewClicked'");
    target.btnRegisterLocation = Utils.castView(view, R.id.btn_register_location, "field 'btnRegisterLocation'", TextView.class);
    btnRegisterLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_location, "field 'btnGoLocation' and method 'onViewClicked'");
    target.btnGoLocation = Utils.castView(view, R.id.btn_go_location, "field 'btnGoLocation'", TextView.class);
    btnGoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_order_location, "field 'btnGoOrderLocation' and method 'onViewClicked'");
    // Assigned with no cast, unlike its neighbours, so the fragment field must be declared as View
    // or a supertype; a narrower type would not compile here.
    target.btnGoOrderLocation = view;
    btnGoOrderLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only, so it gets no listener and no held reference; unbind() only nulls the fragment
    // field.
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    // The five distance buttons and btn_none below all share onViewClicked, so adding a new
    // distance means a new id branch there as well as a binding block here.
    view = Utils.findRequiredView(source, R.id.btn_1km, "field 'btn1km' and method 'onViewClicked'");
    target.btn1km = Utils.castView(view, R.id.btn_1km, "field 'btn1km'", TextView.class);
    btn1kmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2km, "field 'btn2km' and method 'onViewClicked'");
    target.btn2km = Utils.castView(view, R.id.btn_2km, "field 'btn2km'", TextView.class);
    btn2kmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5km, "field 'btn5km' and method 'onViewClicked'");
    target.btn5km = Utils.castView(view, R.id.btn_5km, "field 'btn5km'", TextView.class);
    btn5kmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_10km, "field 'btn10km' and method 'onViewClicked'");
    target.btn10km = Utils.castView(view, R.id.btn_10km, "field 'btn10km'", TextView.class);
    btn10kmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_20km, "field 'btn20km' and method 'onViewClicked'");
    target.btn20km = Utils.castView(view, R.id.btn_20km, "field 'btn20km'", TextView.class);
    btn20kmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_none, "field 'btnNone' and method 'onViewClicked'");
    target.btnNone = Utils.castView(view, R.id.btn_none, "field 'btnNone'", TextView.class);
    btnNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only, so the fragment gets no field for it; the description says only
    // "method" because there is no field to report.
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_setting, "method 'onViewClicked'");
    btnSkipSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The click lands on the tab container, while the tab's TextView and underline bound earlier
    // are separate fields the fragment styles to show which tab is selected.
    view = Utils.findRequiredView(source, R.id.tab_all, "method 'onViewClicked'");
    tabAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_reward, "method 'onViewClicked'");
    tabRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_pricing, "method 'onViewClicked'");
    tabPricingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_platform_price, "method 'onViewClicked'");
    tabPlatformPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call finds target null and throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    GradCenterLocalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call is caught by the check above even if
    // this one stops midway.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the fragment can
    // outlive its views without holding them.
    target.contentLocal = null;
    target.content = null;
    target.tvTabAll = null;
    target.lineTabAll = null;
    target.tvTabReward = null;
    target.lineTabReward = null;
    target.tvTabPricing = null;
    target.lineTabPricing = null;
    target.tvTabPlatformPrice = null;
    target.lineTabPlatformPrice = null;
    target.btnCurrentLocation = null;
    target.btnRegisterLocation = null;
    target.btnGoLocation = null;
    target.btnGoOrderLocation = null;
    target.tvLocationAddress = null;
    target.btn1km = null;
    target.btn2km = null;
    target.btn5km = null;
    target.btn10km = null;
    target.btn20km = null;
    target.btnNone = null;

    // Removing each listener drops the anonymous object that holds the fragment, so the views no
    // longer keep the fragment reachable and no click reaches it after unbind().
    btnCurrentLocationView.setOnClickListener(null);
    btnCurrentLocationView = null;
    btnRegisterLocationView.setOnClickListener(null);
    btnRegisterLocationView = null;
    btnGoLocationView.setOnClickListener(null);
    btnGoLocationView = null;
    btnGoOrderLocationView.setOnClickListener(null);
    btnGoOrderLocationView = null;
    btn1kmView.setOnClickListener(null);
    btn1kmView = null;
    btn2kmView.setOnClickListener(null);
    btn2kmView = null;
    btn5kmView.setOnClickListener(null);
    btn5kmView = null;
    btn10kmView.setOnClickListener(null);
    btn10kmView = null;
    btn20kmView.setOnClickListener(null);
    btn20kmView = null;
    btnNoneView.setOnClickListener(null);
    btnNoneView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnSkipSettingView.setOnClickListener(null);
    btnSkipSettingView = null;
    tabAllView.setOnClickListener(null);
    tabAllView = null;
    tabRewardView.setOnClickListener(null);
    tabRewardView = null;
    tabPricingView.setOnClickListener(null);
    tabPricingView = null;
    tabPlatformPriceView.setOnClickListener(null);
    tabPlatformPriceView = null;
  }
}
