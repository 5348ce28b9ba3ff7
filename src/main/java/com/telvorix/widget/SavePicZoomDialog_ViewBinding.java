/*
 * Binds SavePicZoomDialog's PhotoView and save layout by id and clears both on unbind, which may
 * run only once per binding. The one-argument constructor searches the window's decor view.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.telvorix.R;

public class SavePicZoomDialog_ViewBinding implements Unbinder {
  private SavePicZoomDialog target;

  public SavePicZoomDialog_ViewBinding(SavePicZoomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavePicZoomDialog_ViewBinding(SavePicZoomDialog target, View source) {
    this.target = target;

    // The layout must declare a PhotoView for this id, or the typed lookup throws.
    target.ivSavePic = Utils.findRequiredViewAsType(source, R.id.iv_save_pic, "field 'ivSavePic'", PhotoView.class);
    target.rlSavePic = Utils.findRequiredViewAsType(source, R.id.rl_save_pic, "field 'rlSavePic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SavePicZoomDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSavePic = null;
    target.rlSavePic = null;
  }
}
