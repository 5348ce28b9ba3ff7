/*
 * Fills a help-center footer row's holder fields with the container and label views found in the
 * row by id, and clears them again in unbind. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.adapter.WorkerGradOrderListAdapter.ViewHolderFooter;

public class WorkerGradOrderListAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
  private ViewHolderFooter target;

  public WorkerGradOrderListAdapter$ViewHolderFooter_ViewBinding(ViewHolderFooter target,
      View source) {
    this.target = target;

    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderFooter target = this.target;
    // Clearing the target first means a second unbind call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHelpCenter = null;
    target.tvHelpCenter = null;
  }
}
