/*
 * Binds the title text and image grid of an image-group row holder to views in its inflated row,
 * and clears both fields again on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class WorkOrderTrackingRemarkAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private WorkOrderTrackingRemarkAdapter.ViewHolderImg target;

  public WorkOrderTrackingRemarkAdapter$ViewHolderImg_ViewBinding(
      WorkOrderTrackingRemarkAdapter.ViewHolderImg target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here, and the quoted field name appears in the
    // error message.
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'tvImgTitle'", TextView.class);
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", SquareGridView.class);
  }

  @Override
  public void unbind() {
    WorkOrderTrackingRemarkAdapter.ViewHolderImg target = this.target;
    // A second unbind finds the reference already nulled and throws, so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImgTitle = null;
    target.gvImg = null;
  }
}
