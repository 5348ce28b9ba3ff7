/*
 * Connects a time selection popup to its layout. The constructor fills fifteen view fields on the
 * target and binds six of those views both as fields and as click sources. It registers four more
 * views as click sources only, so ten views in all send taps through a debouncing listener to the
 * target's single onClick. The private *Bound fields keep those ten views so unbind can remove
 * their listeners after nulling the target's fields; unbind clears the target reference first, so
 * it works once and throws on any later call.
 */
package com.telvorix.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.WheelView.View.WheelView;

public class PopwindowTradeHistorySelectTime_ViewBinding implements Unbinder {
  private PopwindowTradeHistorySelectTime target;

  private View btnThreeMonthsBound;

  private View btnSixMonthsBound;

  private View btnTwelveMonthsBound;

  private View btnThisYearBound;

  private View etStartTimeBound;

  private View etEndTimeBound;

  private View monthBound;

  private View customTimeBound;

  private View closeBound;

  private View sureBound;

  /**
   * Every lookup here is a required one, so the source layout must contain each id used below.
   */
  public PopwindowTradeHistorySelectTime_ViewBinding(PopwindowTradeHistorySelectTime target,
      View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.lineMonth = Utils.findRequiredView(source, R.id.line_month, "field 'lineMonth'");
    target.tvCustomTime = Utils.findRequiredViewAsType(source, R.id.tv_custom_time, "field 'tvCustomTime'", TextView.class);
    target.lineCustomTime = Utils.findRequiredView(source, R.id.line_custom_time, "field 'lineCustomTime'");
    target.llCustomTimeContent = Utils.findRequiredView(source, R.id.ll_custom_time_content, "field 'llCustomTimeContent'");
    // For a view that is both a field and a click source, it is first found as a plain View for
    // the listener and then passed to castView, which checks it against TextView before it is
    // assigned to the field.
    view = Utils.findRequiredView(source, R.id.btn_three_months, "field 'btnThreeMonths' and method 'onClick'");
    target.btnThreeMonths = Utils.castView(view, R.id.btn_three_months, "field 'btnThreeMonths'", TextView.class);
    btnThreeMonthsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_six_months, "field 'btnSixMonths' and method 'onClick'");
    target.btnSixMonths = Utils.castView(view, R.id.btn_six_months, "field 'btnSixMonths'", TextView.class);
    btnSixMonthsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_twelve_months, "field 'btnTwelveMonths' and method 'onClick'");
    target.btnTwelveMonths = Utils.castView(view, R.id.btn_twelve_months, "field 'btnTwelveMonths'", TextView.class);
    btnTwelveMonthsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_this_year, "field 'btnThisYear' and method 'onClick'");
    target.btnThisYear = Utils.castView(view, R.id.btn_this_year, "field 'btnThisYear'", TextView.class);
    btnThisYearBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time views are typed as TextView and only get click listeners in this
    // binding, so taps on them go to onClick.
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'onClick'");
    target.etStartTime = Utils.castView(view, R.id.et_start_time, "field 'etStartTime'", TextView.class);
    etStartTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'onClick'");
    target.etEndTime = Utils.castView(view, R.id.et_end_time, "field 'etEndTime'", TextView.class);
    etEndTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wheel container and the year, month and day wheels are bound as fields only; no listener
    // is attached to them here.
    target.llWheelView = Utils.findRequiredView(source, R.id.ll_wheelView, "field 'llWheelView'");
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
    // btn_month, btn_custom_time, btn_close and btn_sure are click sources only; the target has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onClick'");
    monthBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom_time, "method 'onClick'");
    customTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_close and btn_sure share ids with the filter popup's buttons but are looked up in this
    // binding's own source view.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopwindowTradeHistorySelectTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    // The fifteen fields are nulled first, and the ten click listeners are removed below.
    target.tvMonth = null;
    target.lineMonth = null;
    target.tvCustomTime = null;
    target.lineCustomTime = null;
    target.llCustomTimeContent = null;
    target.btnThreeMonths = null;
    target.btnSixMonths = null;
    target.btnTwelveMonths = null;
    target.btnThisYear = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.llWheelView = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;

    // Removing each listener stops these views from sending taps to onClick after the target's
    // fields have been cleared.
    btnThreeMonthsBound.setOnClickListener(null);
    btnThreeMonthsBound = null;
    btnSixMonthsBound.setOnClickListener(null);
    btnSixMonthsBound = null;
    btnTwelveMonthsBound.setOnClickListener(null);
    btnTwelveMonthsBound = null;
    btnThisYearBound.setOnClickListener(null);
    btnThisYearBound = null;
    etStartTimeBound.setOnClickListener(null);
    etStartTimeBound = null;
    etEndTimeBound.setOnClickListener(null);
    etEndTimeBound = null;
    monthBound.setOnClickListener(null);
    monthBound = null;
    customTimeBound.setOnClickListener(null);
    customTimeBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    sureBound.setOnClickListener(null);
    sureBound = null;
  }
}
