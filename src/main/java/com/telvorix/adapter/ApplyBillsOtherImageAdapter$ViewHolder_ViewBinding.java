/*
 * Binds the root frame, delete button and image of an attachment cell to
 * ApplyBillsOtherImageAdapter's holder, and clears them on unbind, which throws if repeated.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ApplyBillsOtherImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyBillsOtherImageAdapter.ViewHolder target;

  public ApplyBillsOtherImageAdapter$ViewHolder_ViewBinding(
      ApplyBillsOtherImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // root must be a FrameLayout and image an ImageView, or binding fails with an error naming the
    // field; delete accepts any view.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyBillsOtherImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.delete = null;
    target.image = null;
  }
}
