/*
 * Looks up the title TextView and the tab RecyclerView under a root view and assigns them to a
 * WithdrawalRecordListNewActivity. unbind nulls both fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WithdrawalRecordListNewActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordListNewActivity target;

  public WithdrawalRecordListNewActivity_ViewBinding(WithdrawalRecordListNewActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordListNewActivity_ViewBinding(WithdrawalRecordListNewActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordListNewActivity target = this.target;
    // Throws on a repeated call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvTab = null;
  }
}
