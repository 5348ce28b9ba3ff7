/*
 * Connects UpdateAppointmentActivity's view fields and click handling to the inflated layout, and
 * undoes that again in unbind. The constructor looks up each view by id, stores it in the activity
 * field and, for the submit button and the reason and time rows, sets a debouncing listener that
 * forwards to onClick. The three clickable views are also kept here so unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UpdateAppointmentActivity_ViewBinding implements Unbinder {
  private UpdateAppointmentActivity target;

  private View viewBtnSubmit;

  private View viewLyModifyReason;

  private View viewLyModifyTime;

  public UpdateAppointmentActivity_ViewBinding(UpdateAppointmentActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAppointmentActivity_ViewBinding(final UpdateAppointmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different type, so a
    // layout change shows up as soon as the binding is made.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llProductArrivalTime = Utils.findRequiredViewAsType(source, R.id.ll_product_arrival_time, "field 'llProductArrivalTime'", LinearLayout.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvProductArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_product_arrival_time, "field 'tvProductArrivalTime'", TextView.class);
    target.llAppointTime = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time, "field 'llAppointTime'", LinearLayout.class);
    target.tvAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, across all
    // debounced views, so a double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    target.tvModifyReason = Utils.findRequiredViewAsType(source, R.id.tv_modify_reason, "field 'tvModifyReason'", TextView.class);
    target.tvRemarkStar = Utils.findRequiredViewAsType(source, R.id.tv_remark_star, "field 'tvRemarkStar'", TextView.class);
    target.edtChooseRemark = Utils.findRequiredViewAsType(source, R.id.edt_choose_remark, "field 'edtChooseRemark'", EditText.class);
    // This row and the time row get only a click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ly_modify_reason, "method 'onClick'");
    viewLyModifyReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_modify_time, "method 'onClick'");
    viewLyModifyTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAppointmentActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llProductArrivalTime = null;
    target.tvArrivalTime = null;
    target.tvProductArrivalTime = null;
    target.llAppointTime = null;
    target.tvAppointTime = null;
    target.btnSubmit = null;
    target.tvChooseTime = null;
    target.tvModifyReason = null;
    target.tvRemarkStar = null;
    target.edtChooseRemark = null;

    // Listeners are removed from the kept views so they no longer hold the activity after unbind.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLyModifyReason.setOnClickListener(null);
    viewLyModifyReason = null;
    viewLyModifyTime.setOnClickListener(null);
    viewLyModifyTime = null;
  }
}
