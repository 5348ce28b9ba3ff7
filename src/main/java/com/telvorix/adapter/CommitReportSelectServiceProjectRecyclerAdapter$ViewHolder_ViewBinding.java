/*
 * Looks up the five views of a service-project row, stores them in a
 * CommitReportSelectServiceProjectRecyclerAdapter.ViewHolder, and clears them on unbind. btn_name
 * and iv_icon are fetched as plain View with no cast; the other three are cast to TextView.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CommitReportSelectServiceProjectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommitReportSelectServiceProjectRecyclerAdapter.ViewHolder target;

  public CommitReportSelectServiceProjectRecyclerAdapter$ViewHolder_ViewBinding(
      CommitReportSelectServiceProjectRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btn_name = Utils.findRequiredView(source, R.id.btn_name, "field 'btn_name'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitReportSelectServiceProjectRecyclerAdapter.ViewHolder target = this.target;
    // The bindings can be cleared only once; a repeat call throws because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_name = null;
    target.tv_name = null;
    target.iv_icon = null;
    target.tv_content = null;
    target.tv_expend = null;
  }
}
