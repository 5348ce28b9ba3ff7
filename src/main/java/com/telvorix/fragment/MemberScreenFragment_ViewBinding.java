/*
 * Finds the rv_screen_list RecyclerView under source and stores it in the fragment's rvScreenList,
 * throwing if it is missing or of another class; unbind clears that field and rejects a second
 * call.
 */
package com.telvorix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MemberScreenFragment_ViewBinding implements Unbinder {
  private MemberScreenFragment target;

  public MemberScreenFragment_ViewBinding(MemberScreenFragment target, View source) {
    this.target = target;

    target.rvScreenList = Utils.findRequiredViewAsType(source, R.id.rv_screen_list, "field 'rvScreenList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScreenList = null;
  }
}
