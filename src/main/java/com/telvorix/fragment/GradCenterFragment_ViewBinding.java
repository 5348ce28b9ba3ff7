/*
 * Binds a GradCenterFragment's view fields to the views with matching ids inside a source view,
 * and sends clicks on sixteen of those views to the fragment's single onViewClicked(View) method.
 * The constructor does all lookups and listener wiring in one pass. It keeps each clickable view
 * in its own field so unbind() can later detach its listener. unbind() nulls every bound field on
 * the fragment, removes the listeners and clears the target. It must run at most once per binding,
 * because a second call throws.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecycleView;
import com.telvorix.R;
import com.telvorix.view.PersistentViewFlipper;

public class GradCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and click callbacks; unbind() sets it to null, and that
   * null is how a second unbind() is detected.
   */
  private GradCenterFragment target;

  /**
   * Each *View field holds a clickable view only so unbind() can remove its listener, including
   * views that have no field on the fragment.
   */
  private View llAiView;

  private View tabCurrentView;

  private View tabGoView;

  private View btnAllView;

  private View btnRewardView;

  private View btnOfferView;

  private View btnPlatPricingView;

  private View tvKmView;

  private View llErrorView;

  private View rightTxtView;

  private View btnSkipSettingView;

  private View tabRegisterView;

  private View btnGoOrderLocationView;

  private View llHelpCenterView;

  private View llHelpCenter1View;

  private View llHelpCenter2View;

  public GradCenterFragment_ViewBinding(final GradCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted description names the
    // fragment member for that error message.
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
    target.llAi = view;
    llAiView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's reset has been posted, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the tapped view, so onViewClicked must
        // tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one call and throws if the view is missing or
    // of another class.
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.contentLocal = Utils.findRequiredView(source, R.id.content_local, "field 'contentLocal'");
    view = Utils.findRequiredView(source, R.id.tab_current, "field 'tabCurrent' and method 'onViewClicked'");
    target.tabCurrent = view;
    tabCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabCurrent = Utils.findRequiredViewAsType(source, R.id.tv_tab_current, "field 'tvTabCurrent'", TextView.class);
    target.lineTabCurrent = Utils.findRequiredView(source, R.id.line_tab_current, "field 'lineTabCurrent'");
    target.tvTabRegister = Utils.findRequiredViewAsType(source, R.id.tv_tab_register, "field 'tvTabRegister'", TextView.class);
    target.lineTabRegister = Utils.findRequiredView(source, R.id.line_tab_register, "field 'lineTabRegister'");
    view = Utils.findRequiredView(source, R.id.tab_go, "field 'tabGo' and method 'onViewClicked'");
    target.tabGo = view;
    tabGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabGo = Utils.findRequiredViewAsType(source, R.id.tv_tab_go, "field 'tvTabGo'", TextView.class);
    target.lineTabGo = Utils.findRequiredView(source, R.id.line_tab_go, "field 'lineTabGo'");
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    // castView reuses the view already found above, so one lookup serves both the typed TextView
    // field and the stored listener target.
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'onViewClicked'");
    target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", TextView.class);
    btnRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer, "field 'btnOffer' and method 'onViewClicked'");
    target.btnOffer = Utils.castView(view, R.id.btn_offer, "field 'btnOffer'", TextView.class);
    btnOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plat_pricing, "field 'btnPlatPricing' and method 'onViewClicked'");
    target.btnPlatPricing = Utils.castView(view, R.id.btn_plat_pricing, "field 'btnPlatPricing'", TextView.class);
    btnPlatPricingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_km, "field 'tvKm' and method 'onViewClicked'");
    target.tvKm = Utils.castView(view, R.id.tv_km, "field 'tvKm'", TextView.class);
    tvKmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-to-refresh list is bound by the id main_pull_refresh_lv, which differs from the
    // field name listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshRecycleView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmptyNoCity = Utils.findRequiredView(source, R.id.ll_empty_city, "field 'llEmptyNoCity'");
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = view;
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBbsPostGrad = Utils.findRequiredView(source, R.id.ll_bbs_post_grad, "field 'llBbsPostGrad'");
    target.rvBbsPostGrad = Utils.findRequiredViewAsType(source, R.id.rv_bbs_post_grad, "field 'rvBbsPostGrad'", RecyclerView.class);
    target.tvBbsPostMoreGrad = Utils.findRequiredViewAsType(source, R.id.tv_bbs_post_more_grad, "field 'tvBbsPostMoreGrad'", TextView.class);
    target.llVfMessage = Utils.findRequiredView(source, R.id.ll_vf_message, "field 'llVfMessage'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_message, "field 'viewFlipper'", PersistentViewFlipper.class);
    target.llLoading = Utils.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    // right_txt is bound only for its click listener and gets no fragment field; the view is still
    // kept in rightTxtView so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_setting, "method 'onViewClicked'");
    btnSkipSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tab_register receives clicks, but the fragment holds only its label and underline
    // (tvTabRegister, lineTabRegister), not the tab view itself.
    view = Utils.findRequiredView(source, R.id.tab_register, "method 'onViewClicked'");
    tabRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_order_location, "method 'onViewClicked'");
    btnGoOrderLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onViewClicked'");
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center1, "method 'onViewClicked'");
    llHelpCenter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center2, "method 'onViewClicked'");
    llHelpCenter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first, while the fragment's fields are still reset
    // through the copy.
    GradCenterFragment target = this.target;
    // A second unbind(), or one after the target was already cleared, fails fast here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to a view hierarchy that is being
    // torn down; the fragment must not touch these fields after unbind() until it binds again.
    target.llAi = null;
    target.ivAi = null;
    target.content = null;
    target.contentLocal = null;
    target.tabCurrent = null;
    target.tvTabCurrent = null;
    target.lineTabCurrent = null;
    target.tvTabRegister = null;
    target.lineTabRegister = null;
    target.tabGo = null;
    target.tvTabGo = null;
    target.lineTabGo = null;
    target.tvLocationAddress = null;
    target.btnAll = null;
    target.btnReward = null;
    target.btnOffer = null;
    target.btnPlatPricing = null;
    target.tvKm = null;
    target.listView = null;
    target.llEmpty = null;
    target.llEmptyNoCity = null;
    target.llError = null;
    target.llBbsPostGrad = null;
    target.rvBbsPostGrad = null;
    target.tvBbsPostMoreGrad = null;
    target.llVfMessage = null;
    target.viewFlipper = null;
    target.llLoading = null;
    target.pbLoading = null;
    target.tvLoading = null;

    // Removing each listener releases the anonymous listener, which captures the fragment, from
    // the view; the stored view reference is then dropped.
    llAiView.setOnClickListener(null);
    llAiView = null;
    tabCurrentView.setOnClickListener(null);
    tabCurrentView = null;
    tabGoView.setOnClickListener(null);
    tabGoView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnRewardView.setOnClickListener(null);
    btnRewardView = null;
    btnOfferView.setOnClickListener(null);
    btnOfferView = null;
    btnPlatPricingView.setOnClickListener(null);
    btnPlatPricingView = null;
    tvKmView.setOnClickListener(null);
    tvKmView = null;
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    // Views bound only for clicks are detached here as well, since they never had a fragment field
    // to null above.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnSkipSettingView.setOnClickListener(null);
    btnSkipSettingView = null;
    tabRegisterView.setOnClickListener(null);
    tabRegisterView = null;
    btnGoOrderLocationView.setOnClickListener(null);
    btnGoOrderLocationView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    llHelpCenter1View.setOnClickListener(null);
    llHelpCenter1View = null;
    llHelpCenter2View.setOnClickListener(null);
    llHelpCenter2View = null;
  }
}
