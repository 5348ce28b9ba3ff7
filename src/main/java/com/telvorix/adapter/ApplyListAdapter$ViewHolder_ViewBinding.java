/*
 * Fills the five view fields of an ApplyListAdapter.ViewHolder from an inflated row by id, and
 * clears them again on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyListAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing or the view has another type. The quoted field name
   * only labels that error.
   */
  public ApplyListAdapter$ViewHolder_ViewBinding(ApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlHandleView = Utils.findRequiredViewAsType(source, R.id.rl_handle_view, "field 'rlHandleView'", RelativeLayout.class);
    target.imgComplete = Utils.findRequiredViewAsType(source, R.id.img_complete, "field 'imgComplete'", ImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.rlCompleteView = Utils.findRequiredViewAsType(source, R.id.rl_complete_view, "field 'rlCompleteView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling this.target first makes a second unbind throw
    // IllegalStateException instead of clearing the fields twice.
    ApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlHandleView = null;
    target.imgComplete = null;
    target.tvComplete = null;
    target.rlCompleteView = null;
  }
}
