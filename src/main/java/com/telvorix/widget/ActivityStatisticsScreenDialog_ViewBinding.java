// Generated code from Butter Knife. Do not modify!
package com.telvorix.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the dialog's views by id in source and stores them in the target's fields. Clicks on
 * nine of the views are routed to target.onViewClicked, and unbind undoes both.
 */
public class ActivityStatisticsScreenDialog_ViewBinding implements Unbinder {
  private ActivityStatisticsScreenDialog target;

  /**
   * These fields hold the clickable views, including tv_reset and tv_submit, which are not stored
   * on the target. unbind needs them to take the click listeners off.
   */
  private View view7f09014a;

  private View view7f09014e;

  private View view7f09014f;

  private View view7f090150;

  private View view7f090152;

  private View view7f090808;

  private View view7f0902cd;

  private View view7f090aac;

  private View view7f090b1b;

  @UiThread
  public ActivityStatisticsScreenDialog_ViewBinding(ActivityStatisticsScreenDialog target) {
    // For a dialog, the views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityStatisticsScreenDialog_ViewBinding(final ActivityStatisticsScreenDialog target,
      View source) {
    this.target = target;

    View view;
    // The result is used without a null check, so each id given a click listener must be present
    // in the dialog's layout.
    view = source.findViewById(R.id.cb_all_select);
    target.cbAllSelect = (CheckBox) view;
    view7f09014a = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the first one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.cb_in_24_hours);
    target.cbIn24Hours = (CheckBox) view;
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.cb_in_48_hours);
    target.cbIn48Hours = (CheckBox) view;
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.cb_in_72_hours);
    target.cbIn72Hours = (CheckBox) view;
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.cb_over_72_hours);
    target.cbOver72Hours = (CheckBox) view;
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and the group are only stored; no click listeners are attached to them.
    target.rdSettlementAll = (RadioButton) source.findViewById(R.id.rd_settlement_all);
    target.rdHasSettlement = (RadioButton) source.findViewById(R.id.rd_has_settlement);
    target.rdNoSettlement = (RadioButton) source.findViewById(R.id.rd_no_settlement);
    target.rgSettlement = (RadioGroup) source.findViewById(R.id.rg_settlement);
    view = source.findViewById(R.id.tv_activity_select);
    target.tvActivitySelect = (TextView) view;
    view7f090808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityName = (TextView) source.findViewById(R.id.tv_activity_name);
    view = source.findViewById(R.id.iv_close);
    target.ivClose = (ImageView) view;
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMemberList = (LinearLayout) source.findViewById(R.id.ll_member_list);
    target.rvMember = (RecyclerView) source.findViewById(R.id.rv_member);
    // tv_reset and tv_submit only get click listeners; they are not stored on the target.
    view = source.findViewById(R.id.tv_reset);
    view7f090aac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tv_submit);
    view7f090b1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityStatisticsScreenDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the views.
    target.cbAllSelect = null;
    target.cbIn24Hours = null;
    target.cbIn48Hours = null;
    target.cbIn72Hours = null;
    target.cbOver72Hours = null;
    target.rdSettlementAll = null;
    target.rdHasSettlement = null;
    target.rdNoSettlement = null;
    target.rgSettlement = null;
    target.tvActivitySelect = null;
    target.tvActivityName = null;
    target.ivClose = null;
    target.llMemberList = null;
    target.rvMember = null;

    // Each click listener is removed before the reference is dropped, so the views no longer call
    // into the dialog.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090808.setOnClickListener(null);
    view7f090808 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f090aac.setOnClickListener(null);
    view7f090aac = null;
    view7f090b1b.setOnClickListener(null);
    view7f090b1b = null;
  }
}
