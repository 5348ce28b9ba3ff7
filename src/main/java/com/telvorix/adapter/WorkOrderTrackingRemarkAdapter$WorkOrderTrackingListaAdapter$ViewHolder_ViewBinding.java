/*
 * Connects a media cell holder's picture view and play-marker view to its inflated cell, and
 * releases both on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderTrackingRemarkAdapter$WorkOrderTrackingListaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderTrackingRemarkAdapter.WorkOrderTrackingListaAdapter.ViewHolder target;

  public WorkOrderTrackingRemarkAdapter$WorkOrderTrackingListaAdapter$ViewHolder_ViewBinding(
      WorkOrderTrackingRemarkAdapter.WorkOrderTrackingListaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'image'", ImageView.class);
    // The marker view is found the same way; the grid adapter sets its visibility per cell when it
    // fills the cell.
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'startIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkOrderTrackingRemarkAdapter.WorkOrderTrackingListaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.image = null;
    target.startIcon = null;
  }
}
