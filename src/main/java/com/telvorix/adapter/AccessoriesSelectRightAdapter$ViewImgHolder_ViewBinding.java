/*
 * Binds the container, the image, the name text and the selection text of the image-style
 * accessory row holder to views looked up by id, and sets all four back to null on unbind. Each
 * lookup fails with an exception when its id is missing from the inflated row or the view there is
 * of another class.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesSelectRightAdapter$ViewImgHolder_ViewBinding implements Unbinder {
  private AccessoriesSelectRightAdapter.ViewImgHolder target;

  @UiThread
  public AccessoriesSelectRightAdapter$ViewImgHolder_ViewBinding(
      AccessoriesSelectRightAdapter.ViewImgHolder target, View source) {
    this.target = target;

    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    target.ivAcc = Utils.findRequiredViewAsType(source, R.id.iv_acc, "field 'ivAcc'", ImageView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.tvAccSelect = Utils.findRequiredViewAsType(source, R.id.tv_acc_select, "field 'tvAccSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoriesSelectRightAdapter.ViewImgHolder target = this.target;
    // The first unbind nulls the stored target, so a repeated call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flView = null;
    target.ivAcc = null;
    target.tvSelectName = null;
    target.tvAccSelect = null;
  }
}
