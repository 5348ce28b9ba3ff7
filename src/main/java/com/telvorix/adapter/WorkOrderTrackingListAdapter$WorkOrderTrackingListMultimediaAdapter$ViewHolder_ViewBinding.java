/*
 * Binds the two image views of a multimedia grid cell holder: img_one goes into image and
 * img_start into startIcon, and a missing id fails at once. unbind nulls both fields and throws
 * IllegalStateException on any second call.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderTrackingListAdapter$WorkOrderTrackingListMultimediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderTrackingListAdapter.WorkOrderTrackingListMultimediaAdapter.ViewHolder target;

  public WorkOrderTrackingListAdapter$WorkOrderTrackingListMultimediaAdapter$ViewHolder_ViewBinding(WorkOrderTrackingListAdapter.WorkOrderTrackingListMultimediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'image'", ImageView.class);
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'startIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkOrderTrackingListAdapter.WorkOrderTrackingListMultimediaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single-use.
    this.target = null;

    target.image = null;
    target.startIcon = null;
  }
}
