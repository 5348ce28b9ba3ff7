/*
 * Connects a SubmitSignOtherImageAdapter.ViewHolder to its item layout by finding the root, delete
 * and image views by id and storing them in the holder's fields. unbind later clears those fields,
 * and it may run only once.
 */
package com.telvorix.adapter.sign_report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SubmitSignOtherImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitSignOtherImageAdapter.ViewHolder target;

  public SubmitSignOtherImageAdapter$ViewHolder_ViewBinding(SubmitSignOtherImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitSignOtherImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.delete = null;
    target.image = null;
  }
}
