/*
 * Binds and releases the views of one image-grid row holder. The constructor looks up the root
 * frame, the delete control and the image by id in the row view and stores them in the holder's
 * fields. unbind clears those fields, so the holder no longer refers to the row.
 */
package com.telvorix.adapter.submit_report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SubmitReportImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitReportImageAdapter.ViewHolder target;

  public SubmitReportImageAdapter$ViewHolder_ViewBinding(SubmitReportImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitReportImageAdapter.ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.delete = null;
    target.image = null;
  }
}
