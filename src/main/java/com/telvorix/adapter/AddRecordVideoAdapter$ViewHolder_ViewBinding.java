/*
 * Binds the play overlay, delete button and thumbnail of a video grid cell to the fields of
 * AddRecordVideoAdapter's holder, and nulls them on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AddRecordVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddRecordVideoAdapter.ViewHolder target;

  public AddRecordVideoAdapter$ViewHolder_ViewBinding(AddRecordVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // play and delete are looked up as plain views, so any view type under those ids is accepted,
    // while the thumbnail must be an ImageView.
    target.play = Utils.findRequiredView(source, R.id.play, "field 'play'");
    target.delete = Utils.findRequiredView(source, R.id.img_delete_one, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddRecordVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play = null;
    target.delete = null;
    target.image = null;
  }
}
