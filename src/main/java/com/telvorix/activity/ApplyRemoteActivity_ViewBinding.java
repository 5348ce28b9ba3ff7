/*
 * Binds the remote-application screen into an ApplyRemoteActivity: the title, the address,
 * distance and fee texts, two layout containers, a Baidu MapView, an input field and five
 * clickable views. Each clickable view (right_txt, iv_apply, tv_submit, iv_show and tv_report) is
 * stored in the activity and also forwards clicks to its single onViewClicked method, which has to
 * switch on the view id. The binding keeps its own references to those five views so unbind can
 * detach their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telvorix.R;

public class ApplyRemoteActivity_ViewBinding implements Unbinder {
  private ApplyRemoteActivity target;

  /**
   * This field and the next four hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View viewRightTxt;

  private View viewIvApply;

  private View viewTvSubmit;

  private View viewIvShow;

  private View viewTvReport;

  public ApplyRemoteActivity_ViewBinding(ApplyRemoteActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRemoteActivity_ViewBinding(final ApplyRemoteActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For each clickable view, the lookup result is cast once for the activity field and reused
    // for the listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onViewClicked'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    viewRightTxt = view;
    // The debouncing listener ignores a click that comes before clicks are re-enabled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_point_address, "field 'tvStartPointAddress'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvDriveDistance = Utils.findRequiredViewAsType(source, R.id.tv_drive_distance, "field 'tvDriveDistance'", TextView.class);
    target.tvBaseDistance = Utils.findRequiredViewAsType(source, R.id.tv_base_distance, "field 'tvBaseDistance'", TextView.class);
    target.tvExceedCost = Utils.findRequiredViewAsType(source, R.id.tv_exceed_cost, "field 'tvExceedCost'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.llGeography = Utils.findRequiredViewAsType(source, R.id.ll_geography, "field 'llGeography'", LinearLayout.class);
    target.tvApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_apply_fee, "field 'tvApplyFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'onViewClicked'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    viewIvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under R.id.map must be the Baidu MapView class, or this lookup throws.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    viewIvShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    // edApply is the only editable field here; it is bound but has no listener.
    target.edApply = Utils.findRequiredViewAsType(source, R.id.ed_apply, "field 'edApply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRemoteActivity target = this.target;
    // target doubles as the cleared flag: after the first unbind it is null, and a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding; code that reads
    // them afterwards sees null.
    target.title = null;
    target.tvRightTxt = null;
    target.tvStartPointAddress = null;
    target.tvUserAddress = null;
    target.tvDriveDistance = null;
    target.tvBaseDistance = null;
    target.tvExceedCost = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvDistance = null;
    target.llMap = null;
    target.llGeography = null;
    target.tvApplyFee = null;
    target.ivApply = null;
    target.tvSubmit = null;
    target.mMapView = null;
    target.ivShow = null;
    target.tvStar = null;
    target.edApply = null;
    target.tvReport = null;

    // Removing the listeners drops the views' references to the activity that are held through the
    // anonymous listener classes.
    viewRightTxt.setOnClickListener(null);
    viewRightTxt = null;
    viewIvApply.setOnClickListener(null);
    viewIvApply = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvShow.setOnClickListener(null);
    viewIvShow = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
  }
}
