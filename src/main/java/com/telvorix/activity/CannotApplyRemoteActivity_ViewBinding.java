/*
 * Binds CannotApplyRemoteActivity's nine text fields to its layout and sends taps on the top-right
 * text and the report text to onViewClicked; unbind reverses this. Any missing id makes
 * construction fail, and unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CannotApplyRemoteActivity_ViewBinding implements Unbinder {
  private CannotApplyRemoteActivity target;

  private View rightTxtView;
  private View tvReportView;

  public CannotApplyRemoteActivity_ViewBinding(CannotApplyRemoteActivity target) {
    // The window's decor view is the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public CannotApplyRemoteActivity_ViewBinding(final CannotApplyRemoteActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast, kept for unbind and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onViewClicked'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // A click that comes right after another is dropped, so a double tap sends only one chat
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are found and cast in one step and get no listener.
    target.tvStartPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_point_address, "field 'tvStartPointAddress'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvDriveDistance = Utils.findRequiredViewAsType(source, R.id.tv_drive_distance, "field 'tvDriveDistance'", TextView.class);
    target.tvBaseDistance = Utils.findRequiredViewAsType(source, R.id.tv_base_distance, "field 'tvBaseDistance'", TextView.class);
    target.tvExceedCost = Utils.findRequiredViewAsType(source, R.id.tv_exceed_cost, "field 'tvExceedCost'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CannotApplyRemoteActivity target = this.target;
    // target is set to null right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRightTxt = null;
    target.tvStartPointAddress = null;
    target.tvUserAddress = null;
    target.tvDriveDistance = null;
    target.tvBaseDistance = null;
    target.tvExceedCost = null;
    target.tvPrompt = null;
    target.tvReport = null;

    // Listeners are taken off the stored views so they no longer hold the activity through target.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
