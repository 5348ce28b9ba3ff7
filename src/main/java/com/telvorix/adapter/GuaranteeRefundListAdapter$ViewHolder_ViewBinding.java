/*
 * Looks up the icon, title, divider and nested RecyclerView of a GuaranteeRefundListAdapter item
 * and stores them in its ViewHolder. unbind nulls all four fields and may be called only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeRefundListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeRefundListAdapter.ViewHolder target;

  @UiThread
  public GuaranteeRefundListAdapter$ViewHolder_ViewBinding(GuaranteeRefundListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The untyped findRequiredView is used because the line field is a plain View, and the lookup
    // still throws if the id is missing.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuaranteeRefundListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.line = null;
    target.rvItem = null;
  }
}
