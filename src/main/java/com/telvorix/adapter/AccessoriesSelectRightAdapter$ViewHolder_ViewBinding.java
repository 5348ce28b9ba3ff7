/*
 * Binds the container, the check image and the name text of the text-style accessory row holder to
 * views looked up by id, and sets them back to null on unbind. The container id is looked up as a
 * FrameLayout, which matches the declared type of the holder's rlView field.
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

public class AccessoriesSelectRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoriesSelectRightAdapter.ViewHolder target;

  @UiThread
  public AccessoriesSelectRightAdapter$ViewHolder_ViewBinding(
      AccessoriesSelectRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if rl_view is missing from the row or is not a FrameLayout.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", FrameLayout.class);
    target.ivAccSelect = Utils.findRequiredViewAsType(source, R.id.iv_acc_select, "field 'ivAccSelect'", ImageView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoriesSelectRightAdapter.ViewHolder target = this.target;
    // Clearing the stored target on the first call makes any later unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.ivAccSelect = null;
    target.tvSelectName = null;
  }
}
