/*
 * Binds GradCenterListFragment's header views, frame layout and pricing radio group with its four
 * buttons to views in a source view by id. Only right_txt gets a click listener, which forwards to
 * onViewClicked; unbind() nulls these fields and removes that listener, and may run only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GradCenterListFragment_ViewBinding implements Unbinder {
  private GradCenterListFragment target;

  /**
   * Kept only so unbind() can remove the click listener from right_txt.
   */
  private View rightTxtView;

  public GradCenterListFragment_ViewBinding(final GradCenterListFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // One lookup gives both the typed rightTxt field and the view whose clicks are sent to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    target.rgPricingMethod = Utils.findRequiredViewAsType(source, R.id.rg_pricing_method, "field 'rgPricingMethod'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbReward = Utils.findRequiredViewAsType(source, R.id.rb_reward, "field 'rbReward'", RadioButton.class);
    target.rbPricing = Utils.findRequiredViewAsType(source, R.id.rb_pricing, "field 'rbPricing'", RadioButton.class);
    target.rbPlatformPrice = Utils.findRequiredViewAsType(source, R.id.rb_platform_price, "field 'rbPlatformPrice'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GradCenterListFragment target = this.target;
    // A second unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.rightTxt = null;
    target.flFramelayout = null;
    target.rgPricingMethod = null;
    target.rbAll = null;
    target.rbReward = null;
    target.rbPricing = null;
    target.rbPlatformPrice = null;

    // Detaching the listener releases the anonymous listener that captures the fragment.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
