/*
 * Binds AppointmentPlanDetailActivity's title and list fields to views by id from a source view,
 * which is the window's decor view by default. unbind clears the fields again and may run only
 * once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AppointmentPlanDetailActivity_ViewBinding implements Unbinder {
  private AppointmentPlanDetailActivity target;

  public AppointmentPlanDetailActivity_ViewBinding(AppointmentPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentPlanDetailActivity_ViewBinding(AppointmentPlanDetailActivity target,
      View source) {
    this.target = target;

    // Raises an error naming the field if the id is missing or the view is not a RecyclerView.
    target.rvAppointment = Utils.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentPlanDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppointment = null;
    target.title = null;
  }
}
