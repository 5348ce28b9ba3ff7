/*
 * Binds the name text, the two texts whose visibility the adapter toggles, and the container
 * layout of the left-list row holder to views looked up by id. unbind then sets all four back to
 * null. Each lookup fails with an exception when its id is missing from the row or the view there
 * is of another class.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesSelectLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoriesSelectLeftAdapter.ViewHolder target;

  @UiThread
  public AccessoriesSelectLeftAdapter$ViewHolder_ViewBinding(
      AccessoriesSelectLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.tvShowView = Utils.findRequiredViewAsType(source, R.id.tv_show_view, "field 'tvShowView'", TextView.class);
    target.tvShowPoint = Utils.findRequiredViewAsType(source, R.id.tv_show_point, "field 'tvShowPoint'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccessoriesSelectLeftAdapter.ViewHolder target = this.target;
    // The target is nulled before the views are cleared, so a second unbind call finds null and
    // throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectName = null;
    target.tvShowView = null;
    target.tvShowPoint = null;
    target.rlView = null;
  }
}
