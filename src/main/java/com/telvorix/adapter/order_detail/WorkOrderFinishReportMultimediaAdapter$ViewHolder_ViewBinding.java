/*
 * Connects the media cell holder to its thumbnail, delete icon and play icon views and releases
 * them. The constructor resolves each id as an ImageView under the source view; unbind clears them
 * and rejects a repeat call.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderFinishReportMultimediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderFinishReportMultimediaAdapter.ViewHolder target;

  @UiThread
  public WorkOrderFinishReportMultimediaAdapter$ViewHolder_ViewBinding(WorkOrderFinishReportMultimediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or is not an
    // ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'image'", ImageView.class);
    target.delIcon = Utils.findRequiredViewAsType(source, R.id.img_delete_one, "field 'delIcon'", ImageView.class);
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'startIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderFinishReportMultimediaAdapter.ViewHolder target = this.target;
    // The target reference is cleared first, so any later unbind call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delIcon = null;
    target.startIcon = null;
  }
}
