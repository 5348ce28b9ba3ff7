/*
 * Binds ServiceRecyclerAdapter.ViewHolder's icon and name views by id from the row view, and nulls
 * both on unbind so the holder drops them.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRecyclerAdapter.ViewHolder target;

  @UiThread
  public ServiceRecyclerAdapter$ViewHolder_ViewBinding(ServiceRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceRecyclerAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
  }
}
