// Generated code from Butter Knife. Do not modify!
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import com.telvorix.view.CustomViewpager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's view fields by id and sends clicks on five views to target.onViewClicked:
 * the cancel text, both position arrows and both side panels. unbind clears the fields and those
 * listeners.
 */
public class FaultsDialogFragment_ViewBinding implements Unbinder {
  private FaultsDialogFragment target;

  /**
   * Each clickable view is kept in one of these fields so unbind can clear its listener.
   */
  private View view7f090875;

  private View view7f0902f6;

  private View view7f09063f;

  private View view7f090313;

  private View view7f09065e;

  @UiThread
  public FaultsDialogFragment_ViewBinding(final FaultsDialogFragment target, View source) {
    this.target = target;

    View view;
    // tvTitle and tvMsg get no listener; only views with a listener are kept in the fields above.
    target.tvTitle = (TextView) source.findViewById(R.id.tv_title);
    target.tvMsg = (TextView) source.findViewById(R.id.tv_msg);
    view = source.findViewById(R.id.tv_cancel);
    target.tvCancel = (TextView) view;
    view7f090875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow image and the panel around it each get a listener, and onViewClicked receives
    // whichever was tapped, so it must handle both ids for each side.
    view = source.findViewById(R.id.iv_left_position);
    target.ivLeftPosition = (ImageView) view;
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.rl_left);
    target.rlLeft = (RelativeLayout) view;
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceMsg = (TextView) source.findViewById(R.id.tv_price_msg);
    view = source.findViewById(R.id.iv_right_position);
    target.ivRightPosition = (ImageView) view;
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.rl_right);
    target.rlRight = (RelativeLayout) view;
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout gives vp_price a view of another type, this cast throws ClassCastException.
    target.vpPrice = (CustomViewpager) source.findViewById(R.id.vp_price);
    target.llFaultsReward = (LinearLayout) source.findViewById(R.id.ll_faults_reward);
    target.tvCostTips = (TextView) source.findViewById(R.id.tv_cost_tips);
    target.tvTimeEfficiencyServiceTips = (TextView) source.findViewById(R.id.tv_time_efficiency_service_tips);
    target.tvFaultTypeName = (TextView) source.findViewById(R.id.tv_fault_type_name);
    target.llFaultsRewardAdd = (LinearLayout) source.findViewById(R.id.ll_faults_reward_add);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultsDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's discarded view be collected while the fragment itself
    // lives on.
    target.tvTitle = null;
    target.tvMsg = null;
    target.tvCancel = null;
    target.ivLeftPosition = null;
    target.rlLeft = null;
    target.tvPriceMsg = null;
    target.ivRightPosition = null;
    target.rlRight = null;
    target.vpPrice = null;
    target.llFaultsReward = null;
    target.tvCostTips = null;
    target.tvTimeEfficiencyServiceTips = null;
    target.tvFaultTypeName = null;
    target.llFaultsRewardAdd = null;

    // Removing the listeners drops the views' reference, through the listeners, to the target.
    view7f090875.setOnClickListener(null);
    view7f090875 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
  }
}
