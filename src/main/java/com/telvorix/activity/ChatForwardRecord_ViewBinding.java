/*
 * Binds ChatForwardRecord's title and RecyclerView fields to the layout and clears them in unbind;
 * no click listeners are set, so no views are kept besides the target.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ChatForwardRecord_ViewBinding implements Unbinder {
  private ChatForwardRecord target;

  public ChatForwardRecord_ViewBinding(ChatForwardRecord target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatForwardRecord_ViewBinding(ChatForwardRecord target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvForward = Utils.findRequiredViewAsType(source, R.id.rv_forward, "field 'rvForward'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatForwardRecord target = this.target;
    // The target is set to null right after, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvForward = null;
  }
}
