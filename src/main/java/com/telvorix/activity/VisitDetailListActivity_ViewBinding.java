/*
 * Binds the visit list screen's RecyclerView and title to the activity's fields, and clears them
 * on unbind. There are no click handlers, so unbind only nulls the two fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class VisitDetailListActivity_ViewBinding implements Unbinder {
  private VisitDetailListActivity target;

  public VisitDetailListActivity_ViewBinding(VisitDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailListActivity_ViewBinding(VisitDetailListActivity target, View source) {
    this.target = target;

    target.rvAppointment = Utils.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitDetailListActivity target = this.target;
    // A repeated unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppointment = null;
    target.title = null;
  }
}
