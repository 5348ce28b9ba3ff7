/*
 * Binds and releases the views of one video-grid row holder. The constructor finds the root frame,
 * image container, play overlay, delete control and image by id and stores them in the holder.
 * unbind sets all five back to null.
 */
package com.telvorix.adapter.submit_report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SubmitReportVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitReportVideoAdapter.ViewHolder target;

  public SubmitReportVideoAdapter$ViewHolder_ViewBinding(SubmitReportVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.flImage = Utils.findRequiredView(source, R.id.fl_image, "field 'flImage'");
    target.play = Utils.findRequiredView(source, R.id.play, "field 'play'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitReportVideoAdapter.ViewHolder target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.flImage = null;
    target.play = null;
    target.delete = null;
    target.image = null;
  }
}
