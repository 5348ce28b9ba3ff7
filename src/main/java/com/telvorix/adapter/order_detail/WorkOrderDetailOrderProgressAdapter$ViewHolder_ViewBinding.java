/*
 * Connects the order progress row holder to the views of an inflated row and releases them again.
 * The constructor looks up each of the six ids under the source view and stores it in the matching
 * holder field. unbind clears the same fields and can succeed only once per binding.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderDetailOrderProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderDetailOrderProgressAdapter.ViewHolder target;

  @UiThread
  public WorkOrderDetailOrderProgressAdapter$ViewHolder_ViewBinding(WorkOrderDetailOrderProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butterknife's required lookup throws if the id is absent under source, naming the quoted
    // field in the message, so a layout without these ids fails when the row is bound rather than
    // later when a field is used.
    target.styl0 = Utils.findRequiredView(source, R.id.ly_progress_style_0, "field 'styl0'");
    target.styl1 = Utils.findRequiredView(source, R.id.ly_progress_style_1, "field 'styl1'");
    target.tvProgressTime0 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time_0, "field 'tvProgressTime0'", TextView.class);
    target.tvProgressTime1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time_1, "field 'tvProgressTime1'", TextView.class);
    target.tvProgressText0 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text_0, "field 'tvProgressText0'", TextView.class);
    target.tvProgressText1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text_1, "field 'tvProgressText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailOrderProgressAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields, so a second unbind call fails here instead
    // of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styl0 = null;
    target.styl1 = null;
    target.tvProgressTime0 = null;
    target.tvProgressTime1 = null;
    target.tvProgressText0 = null;
    target.tvProgressText1 = null;
  }
}
