/*
 * Looks up ServiceTabRecyclerAdapter.ViewHolder's underline and name views by id in the row, and
 * nulls both on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceTabRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceTabRecyclerAdapter.ViewHolder target;

  @UiThread
  public ServiceTabRecyclerAdapter$ViewHolder_ViewBinding(ServiceTabRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivLine is bound as a plain View, so it has no type check. tvName must be a TextView.
    target.ivLine = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceTabRecyclerAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLine = null;
    target.tvName = null;
  }
}
