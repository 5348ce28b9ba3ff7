/*
 * Binds GuaranteeRefundApplyActivity's views from a root view into its fields and sends btn_commit
 * clicks, debounced, to onViewClicked. unbind nulls those fields, removes the click listener and
 * throws if it is called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeRefundApplyActivity_ViewBinding implements Unbinder {
  private GuaranteeRefundApplyActivity target;

  /**
   * Keeps btn_commit so unbind can remove its listener after target.btnCommit is set to null.
   */
  private View view7f0900ee;

  public GuaranteeRefundApplyActivity_ViewBinding(GuaranteeRefundApplyActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeRefundApplyActivity_ViewBinding(final GuaranteeRefundApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvListing = Utils.findRequiredViewAsType(source, R.id.rv_listing, "field 'rvListing'", RecyclerView.class);
    // listContent and tvHint are plain View fields, so they are fetched without a class check; a
    // missing id still throws.
    target.listContent = Utils.findRequiredView(source, R.id.ll_list_content, "field 'listContent'");
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHinting = Utils.findRequiredViewAsType(source, R.id.tv_hinting, "field 'tvHinting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteeRefundApplyActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNumber = null;
    target.rvList = null;
    target.rvListing = null;
    target.listContent = null;
    target.tvHint = null;
    target.tvHinting = null;
    target.btnCommit = null;

    // The saved view is used here because the activity's btnCommit field is already null.
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
