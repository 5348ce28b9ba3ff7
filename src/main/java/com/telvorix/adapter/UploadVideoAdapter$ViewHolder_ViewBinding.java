/*
 * Wires the six widget fields of an UploadVideoAdapter.ViewHolder to the views of one grid cell by
 * resource id, and clears them again on unbind. The constructor fills every field through Butter
 * Knife's required-view lookups, which fail if an id is absent from the inflated layout or has the
 * wrong widget type. unbind nulls the same fields and may run only once per binding.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UploadVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadVideoAdapter.ViewHolder target;

  public UploadVideoAdapter$ViewHolder_ViewBinding(UploadVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.imgDeleteOne = Utils.findRequiredViewAsType(source, R.id.img_delete_one, "field 'imgDeleteOne'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llUploadAgain = Utils.findRequiredView(source, R.id.ll_upload_again, "field 'llUploadAgain'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadVideoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.imgPlay = null;
    target.imgDeleteOne = null;
    target.view = null;
    target.llUploadAgain = null;
    target.tvTips = null;
  }
}
