/*
 * Binds the three views of a label list row onto its holder: the constructor looks up each view by
 * id and expected type in the row's root view and assigns it to the holder's field, and unbind
 * later clears those fields and drops the holder.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class LabelAutoRecycleView$LableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabelAutoRecycleView.LableAdapter.ViewHolder target;

  public LabelAutoRecycleView$LableAdapter$ViewHolder_ViewBinding(
      LabelAutoRecycleView.LableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabelAutoRecycleView.LableAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.tvName = null;
    target.ivIcon = null;
  }
}
