/*
 * Looks up the announcement fragment's list view by id when bound, failing if the layout lacks
 * rv_list or it is not a RecyclerView. unbind clears that field, and a second call throws because
 * target is already null.
 */
package com.telvorix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProtocolAnnouncementMessageFragment_ViewBinding implements Unbinder {
  private ProtocolAnnouncementMessageFragment target;

  public ProtocolAnnouncementMessageFragment_ViewBinding(
      ProtocolAnnouncementMessageFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProtocolAnnouncementMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
