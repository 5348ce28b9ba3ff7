/*
 * Wires a TradeFragment to the views under a source view and routes clicks back to it. The
 * constructor looks up each id in source, casts it to the field's type and stores it on the
 * target. It hangs a debouncing click listener on five of those views, and each listener calls
 * target.OnClick. unbind then clears every target field and removes those five listeners, and it
 * may run only once per binding.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private TradeFragment target;

  /**
   * This and the four fields below keep the clickable views, so unbind can detach their listeners
   * even after the target's fields are nulled.
   */
  private View view7f09072f;

  private View view7f090a81;

  private View view7f090a70;

  private View view7f090aa9;

  private View view7f090a82;

  /**
   * Every lookup is required, so an id missing from source makes construction fail before the
   * target is fully bound.
   */
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    // Clickable views are fetched once as plain Views, then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'OnClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    view7f09072f = view;
    // The debouncing listener drops a rapid second click before forwarding the View to
    // target.OnClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_date, "field 'textDate' and method 'OnClick'");
    target.textDate = Utils.castView(view, R.id.text_date, "field 'textDate'", TextView.class);
    view7f090a81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutDateInfo = Utils.findRequiredViewAsType(source, R.id.layout_date_info, "field 'layoutDateInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'OnClick'");
    target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
    view7f090a70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lineMy = Utils.findRequiredView(source, R.id.line_my, "field 'lineMy'");
    view = Utils.findRequiredView(source, R.id.text_order_sou, "field 'textOrderSou' and method 'OnClick'");
    target.textOrderSou = Utils.castView(view, R.id.text_order_sou, "field 'textOrderSou'", TextView.class);
    view7f090aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lineArrival = Utils.findRequiredView(source, R.id.line_arrival, "field 'lineArrival'");
    view = Utils.findRequiredView(source, R.id.text_distributor, "field 'textDistributor' and method 'OnClick'");
    target.textDistributor = Utils.castView(view, R.id.text_distributor, "field 'textDistributor'", TextView.class);
    view7f090a82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llShowView = Utils.findRequiredViewAsType(source, R.id.ll_show_view, "field 'llShowView'", LinearLayout.class);
  }

  /**
   * Clears the target reference first and then the fields, so a repeated call fails instead of
   * touching a half-cleared target.
   */
  @Override
  public void unbind() {
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvMessage = null;
    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;
    target.textDate = null;
    target.layoutDateInfo = null;
    target.textAll = null;
    target.lineMy = null;
    target.textOrderSou = null;
    target.lineArrival = null;
    target.textDistributor = null;
    target.llShowView = null;

    // Removing the listeners drops their hold on target, because each anonymous listener captures
    // the final target parameter.
    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
    view7f090a81.setOnClickListener(null);
    view7f090a81 = null;
    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
    view7f090a82.setOnClickListener(null);
    view7f090a82 = null;
  }
}
