/*
 * Fills the tvName and tvDescription fields of GuaranteeRefundChildrenListAdapter.ViewHolder from
 * an item view, then nulls them on unbind. The constructor must run before unbind, and unbind
 * succeeds only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeRefundChildrenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeRefundChildrenListAdapter.ViewHolder target;

  @UiThread
  public GuaranteeRefundChildrenListAdapter$ViewHolder_ViewBinding(GuaranteeRefundChildrenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // change fails here rather than at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeRefundChildrenListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;
  }
}
