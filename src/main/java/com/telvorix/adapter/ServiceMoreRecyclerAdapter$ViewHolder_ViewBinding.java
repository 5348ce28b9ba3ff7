/*
 * Connects a ServiceMoreRecyclerAdapter.ViewHolder to its icon and name views for Butter Knife.
 * The constructor fills both fields from the row, and unbind clears them.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceMoreRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceMoreRecyclerAdapter.ViewHolder target;

  @UiThread
  public ServiceMoreRecyclerAdapter$ViewHolder_ViewBinding(ServiceMoreRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either ID or holds a view of another type there.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMoreRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
  }
}
