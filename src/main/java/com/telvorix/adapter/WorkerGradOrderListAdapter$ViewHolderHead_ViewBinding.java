/*
 * Fills the empty-list head row's holder with its tip text, default block and help-center views,
 * looked up in the row by id, and nulls all four in unbind. Any missing id, or a view of the wrong
 * class, throws at construction. The holder's fields stay usable only between the constructor and
 * unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.adapter.WorkerGradOrderListAdapter.ViewHolderHead;

public class WorkerGradOrderListAdapter$ViewHolderHead_ViewBinding implements Unbinder {
  private ViewHolderHead target;

  public WorkerGradOrderListAdapter$ViewHolderHead_ViewBinding(ViewHolderHead target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception if the lookup fails.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.lyDefault = null;
    target.llHelpCenter = null;
    target.tvHelpCenter = null;
  }
}
