/*
 * Sets up RewardsEventStatisticsDetailsActivity's views: the screen/filter label, current-month,
 * last-month and custom-time radio buttons, start and end time labels, search row, order count,
 * export label, pull-to-refresh list and tool frame. It also sends taps on seven views (screen,
 * start time, end time, export, left button, activity search and search close) to the activity's
 * one onClick. unbind clears each assigned field and listener, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class RewardsEventStatisticsDetailsActivity_ViewBinding implements Unbinder {
  private RewardsEventStatisticsDetailsActivity target;

  private View tvScreenView;
  private View tvTimeStartView;
  private View tvTimeEndView;
  private View tvExportView;
  private View tvLeftView;
  private View tvSearchActivityView;
  private View ivSearchCloseView;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public RewardsEventStatisticsDetailsActivity_ViewBinding(
      RewardsEventStatisticsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardsEventStatisticsDetailsActivity_ViewBinding(
      final RewardsEventStatisticsDetailsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once, cast for the field and kept in
    // a private field. The same steps are used for the start time, end time and export labels
    // below.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three radio buttons and their RadioGroup are bound only as fields; no click handling is
    // attached to them here.
    target.radioCurrentMonth = Utils.findRequiredViewAsType(source, R.id.radio_current_month, "field 'radioCurrentMonth'", RadioButton.class);
    target.radioLastMonth = Utils.findRequiredViewAsType(source, R.id.radio_last_month, "field 'radioLastMonth'", RadioButton.class);
    target.radioCustomTime = Utils.findRequiredViewAsType(source, R.id.radio_custom_time, "field 'radioCustomTime'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The field is spelled llSearchVew while its id is ll_search_view, and the lookup requires a
    // RelativeLayout there.
    target.llSearchVew = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchVew'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onClick'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    tvExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list must be a PullToRefreshListView found under main_pull_refresh_lv; another view type
    // fails the required cast.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
    // Left button, activity search and search close are bound only for clicks. They are stored
    // privately so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_activity, "method 'onClick'");
    tvSearchActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'onClick'");
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RewardsEventStatisticsDetailsActivity target = this.target;
    // The target is nulled before the fields, so unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvScreen = null;
    target.radioCurrentMonth = null;
    target.radioLastMonth = null;
    target.radioCustomTime = null;
    target.rgTime = null;
    target.llTime = null;
    target.llSearchVew = null;
    target.tvSearch = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvOrderNum = null;
    target.tvExport = null;
    target.listView = null;
    target.lyTool = null;

    // Every view that got a click listener has it set to null, so no view keeps a listener that
    // captured the activity.
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvExportView.setOnClickListener(null);
    tvExportView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvSearchActivityView.setOnClickListener(null);
    tvSearchActivityView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
  }
}
