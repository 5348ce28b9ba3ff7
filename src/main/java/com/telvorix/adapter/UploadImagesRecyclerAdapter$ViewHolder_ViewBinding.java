/*
 * Finds the image, delete button and example label views inside an upload-image cell and assigns
 * them to the holder. unbind() nulls those fields and the held target.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UploadImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImagesRecyclerAdapter.ViewHolder target;

  public UploadImagesRecyclerAdapter$ViewHolder_ViewBinding(UploadImagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The delete button and example label are looked up as plain views, because the adapter only
    // toggles their visibility and click handling.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.tvExample = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample'");
  }

  @Override
  public void unbind() {
    UploadImagesRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind() call throws here, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnDelete = null;
    target.tvExample = null;
  }
}
