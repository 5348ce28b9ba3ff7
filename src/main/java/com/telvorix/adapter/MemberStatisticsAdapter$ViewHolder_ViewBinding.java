/*
 * Wires a MemberStatisticsAdapter.ViewHolder to the seven views of its item layout and later
 * releases them. The constructor looks up each view by ID inside the source view and assigns it to
 * the holder's matching field. unbind clears those same fields and may be called only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MemberStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MemberStatisticsAdapter.ViewHolder target;

  @UiThread
  public MemberStatisticsAdapter$ViewHolder_ViewBinding(MemberStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from source or the view
    // is not of the requested class, so the layout must contain all seven IDs with matching types.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivIsMaster = Utils.findRequiredViewAsType(source, R.id.iv_is_master, "field 'ivIsMaster'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIn24Count = Utils.findRequiredViewAsType(source, R.id.tv_in_24_count, "field 'tvIn24Count'", TextView.class);
    target.tvIn48Count = Utils.findRequiredViewAsType(source, R.id.tv_in_48_count, "field 'tvIn48Count'", TextView.class);
    target.tvIn72Count = Utils.findRequiredViewAsType(source, R.id.tv_in_72_count, "field 'tvIn72Count'", TextView.class);
    target.tvOver72Count = Utils.findRequiredViewAsType(source, R.id.tv_over_72_count, "field 'tvOver72Count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.ivIsMaster = null;
    target.tvNum = null;
    target.tvIn24Count = null;
    target.tvIn48Count = null;
    target.tvIn72Count = null;
    target.tvOver72Count = null;
  }
}
