/*
 * Looks up the image, name and content views inside a settle-account row view and stores them in
 * the matching ViewHolder fields. unbind() later clears those fields along with the stored holder
 * reference.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeListSettleAccountsSelectPopRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeListSettleAccountsSelectPopRecyclerAdapter.ViewHolder target;

  public TradeListSettleAccountsSelectPopRecyclerAdapter$ViewHolder_ViewBinding(TradeListSettleAccountsSelectPopRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail here, so the row layout must
    // contain all three ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind() {
    TradeListSettleAccountsSelectPopRecyclerAdapter.ViewHolder target = this.target;
    // Because the reference is set to null just below, a second unbind() call ends up at this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.llContent = null;
  }
}
