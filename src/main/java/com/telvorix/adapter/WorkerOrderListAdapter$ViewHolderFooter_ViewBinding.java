/*
 * Binds the one help-center layout of the adapter's footer row into
 * WorkerOrderListAdapter.ViewHolderFooter and nulls it on unbind. The lookup throws if the footer
 * layout lacks that id, and a second unbind throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerOrderListAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
  private WorkerOrderListAdapter.ViewHolderFooter target;

  public WorkerOrderListAdapter$ViewHolderFooter_ViewBinding(
      WorkerOrderListAdapter.ViewHolderFooter target, View source) {
    this.target = target;

    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkerOrderListAdapter.ViewHolderFooter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHelpCenter = null;
  }
}
