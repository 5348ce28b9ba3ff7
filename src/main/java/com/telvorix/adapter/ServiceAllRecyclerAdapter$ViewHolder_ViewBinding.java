/*
 * Connects a ServiceAllRecyclerAdapter.ViewHolder to its row views for Butter Knife. The
 * constructor fills the holder's three view fields from the inflated row, and unbind clears them
 * again. ButterKnife.bind in the holder's constructor creates this object, and unbind may run only
 * once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.HomeServiceRecycleView;

public class ServiceAllRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceAllRecyclerAdapter.ViewHolder target;

  @UiThread
  public ServiceAllRecyclerAdapter$ViewHolder_ViewBinding(ServiceAllRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the ID or holds a view of another
    // type, so a layout change fails as soon as a row is created.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", HomeServiceRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAllRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.tvName = null;
    target.rvService = null;
  }
}
