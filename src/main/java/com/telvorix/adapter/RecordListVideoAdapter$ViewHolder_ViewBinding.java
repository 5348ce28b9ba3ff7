/*
 * Binds the play, delete and image fields of RecordListVideoAdapter.ViewHolder to views in a row
 * and clears them again. The constructor throws if an id is missing from the source view, or if
 * img_one is not an ImageView.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class RecordListVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordListVideoAdapter.ViewHolder target;

  public RecordListVideoAdapter$ViewHolder_ViewBinding(RecordListVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.play = Utils.findRequiredView(source, R.id.play, "field 'play'");
    target.delete = Utils.findRequiredView(source, R.id.img_delete_one, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordListVideoAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play = null;
    target.delete = null;
    target.image = null;
  }
}
