/*
 * Looks up the ImageCycleView of CheckPhotoActivity in a root view and stores it in the activity's
 * field; unbind clears it once and rejects a second call.
 */
package com.telvorix.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.ImageCycleView;

public class CheckPhotoActivity_ViewBinding implements Unbinder {
  private CheckPhotoActivity target;

  public CheckPhotoActivity_ViewBinding(CheckPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckPhotoActivity_ViewBinding(CheckPhotoActivity target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", ImageCycleView.class);
  }

  @Override
  public void unbind() {
    CheckPhotoActivity target = this.target;
    // A second unbind throws instead of clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
  }
}
