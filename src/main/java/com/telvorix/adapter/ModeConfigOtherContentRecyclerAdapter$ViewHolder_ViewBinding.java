/*
 * Binds the three views of a ModeConfigOtherContentRecyclerAdapter.ViewHolder from its item view
 * and releases them on unbind. Every lookup is required, so a layout missing tv_name, et_content
 * or line_time fails in the constructor. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ModeConfigOtherContentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeConfigOtherContentRecyclerAdapter.ViewHolder target;

  public ModeConfigOtherContentRecyclerAdapter$ViewHolder_ViewBinding(
      ModeConfigOtherContentRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    // The holder's line field maps to the line_time id.
    target.line = Utils.findRequiredView(source, R.id.line_time, "field 'line'");
  }

  @Override
  public void unbind() {
    ModeConfigOtherContentRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.editText = null;
    target.line = null;
  }
}
