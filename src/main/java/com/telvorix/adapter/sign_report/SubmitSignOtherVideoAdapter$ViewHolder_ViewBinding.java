/*
 * Connects a SubmitSignOtherVideoAdapter.ViewHolder to its item layout by storing the root, image
 * frame, play, delete and image views found by id in the holder. unbind later clears all five
 * fields.
 */
package com.telvorix.adapter.sign_report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SubmitSignOtherVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitSignOtherVideoAdapter.ViewHolder target;

  public SubmitSignOtherVideoAdapter$ViewHolder_ViewBinding(SubmitSignOtherVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout, and the exception message names the
    // field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.flImage = Utils.findRequiredView(source, R.id.fl_image, "field 'flImage'");
    target.play = Utils.findRequiredView(source, R.id.play, "field 'play'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitSignOtherVideoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.flImage = null;
    target.play = null;
    target.delete = null;
    target.image = null;
  }
}
