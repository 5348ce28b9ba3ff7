/*
 * Looks up the title TextView and the tab RecyclerView under a root view and assigns them to a
 * WithdrawalRecordListActivity. unbind nulls both fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WithdrawalRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordListActivity target;

  public WithdrawalRecordListActivity_ViewBinding(WithdrawalRecordListActivity target) {
    // The decor view is the search root, so the layout must already be inflated or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordListActivity_ViewBinding(WithdrawalRecordListActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordListActivity target = this.target;
    // A second unbind throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvTab = null;
  }
}
