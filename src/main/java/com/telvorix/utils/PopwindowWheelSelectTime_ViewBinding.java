/*
 * Binds the views of a popup for picking a start and end time on year, month and day wheels to the
 * fields of its PopwindowWheelSelectTime target, and routes clicks from four views to the target's
 * single onClick. The constructor looks up each view in source and stores it on the target. It
 * also keeps each clickable view in its own field so that unbind can detach its listener. unbind
 * clears every target field and every listener, and may be called only once.
 */
package com.telvorix.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.WheelView.View.WheelView;

public class PopwindowWheelSelectTime_ViewBinding implements Unbinder {
  private PopwindowWheelSelectTime target;

  private View view7f0900ec;

  private View view7f0902b8;

  private View view7f090299;

  private View view7f090187;

  /**
   * Each required lookup throws if the id is missing from source, and the quoted description names
   * the field or method in the message. castView also checks that the found view is a TextView
   * before assigning it.
   */
  public PopwindowWheelSelectTime_ViewBinding(final PopwindowWheelSelectTime target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = view;
    view7f0900ec = view;
    // Every listener forwards to the same target.onClick, so the target must tell the buttons
    // apart by the clicked view. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'onClick'");
    target.etStartTime = Utils.castView(view, R.id.et_start_time, "field 'etStartTime'", TextView.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'onClick'");
    target.etEndTime = Utils.castView(view, R.id.et_end_time, "field 'etEndTime'", TextView.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWheelView = Utils.findRequiredView(source, R.id.ll_wheelView, "field 'llWheelView'");
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
    // The confirm button has no field on the target. It is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopwindowWheelSelectTime target = this.target;
    // target is cleared before anything else, so a second unbind call fails here rather than
    // reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTitle = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.llWheelView = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
