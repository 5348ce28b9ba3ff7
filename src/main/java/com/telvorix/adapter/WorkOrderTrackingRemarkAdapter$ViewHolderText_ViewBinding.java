/*
 * Binds the title and content text views of a text remark row holder, and nulls both fields again
 * on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderTrackingRemarkAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private WorkOrderTrackingRemarkAdapter.ViewHolderText target;

  public WorkOrderTrackingRemarkAdapter$ViewHolderText_ViewBinding(
      WorkOrderTrackingRemarkAdapter.ViewHolderText target, View source) {
    this.target = target;

    // Lookups run against the row view passed in, so that row must be inflated from a layout
    // holding both ids.
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderTrackingRemarkAdapter.ViewHolderText target = this.target;
    // Because the holder reference is cleared before the fields, calling unbind twice throws
    // rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarkTitle = null;
    target.tvRemarkContent = null;
  }
}
