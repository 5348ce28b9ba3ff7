/*
 * Assigns the dialog's five views (name, explanation, picture grid and the two buttons) from its
 * window and clears them on unbind.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoryReportExampleDialog_ViewBinding implements Unbinder {
  private AccessoryReportExampleDialog target;

  @UiThread
  public AccessoryReportExampleDialog_ViewBinding(AccessoryReportExampleDialog target) {
    // Searches the dialog's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessoryReportExampleDialog_ViewBinding(AccessoryReportExampleDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout that drops one
    // of these ids therefore fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoryReportExampleDialog target = this.target;
    // Unbinding twice throws. The target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvExplain = null;
    target.rvPicture = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
