/*
 * Binds the two view fields of SavePicZoomNewDialog by looking up their IDs under a root view, and
 * clears them again on unbind. Binding must happen after the dialog's content view is set, and
 * unbind may run only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.ZoomableImageView;

public class SavePicZoomNewDialog_ViewBinding implements Unbinder {
  private SavePicZoomNewDialog target;

  @UiThread
  public SavePicZoomNewDialog_ViewBinding(SavePicZoomNewDialog target) {
    // Uses the dialog window's decor view as the root, so the views must already be inflated at
    // this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePicZoomNewDialog_ViewBinding(SavePicZoomNewDialog target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the ID is missing under the root or the view
    // has a different type.
    target.ivSavePic = Utils.findRequiredViewAsType(source, R.id.iv_save_pic, "field 'ivSavePic'", ZoomableImageView.class);
    target.rlSavePic = Utils.findRequiredViewAsType(source, R.id.rl_save_pic, "field 'rlSavePic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePicZoomNewDialog target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSavePic = null;
    target.rlSavePic = null;
  }
}
