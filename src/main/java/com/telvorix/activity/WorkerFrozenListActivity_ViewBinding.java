/*
 * Binds WorkerFrozenListActivity's title, content container, money label and list from a root
 * view, and clears them again on unbind. The single-argument constructor searches the window's
 * decor view. Each required lookup fails if its id is missing from the layout.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenListActivity_ViewBinding implements Unbinder {
  private WorkerFrozenListActivity target;

  public WorkerFrozenListActivity_ViewBinding(WorkerFrozenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerFrozenListActivity_ViewBinding(WorkerFrozenListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.textCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'textCountMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerFrozenListActivity target = this.target;
    // Unbind drops the target reference on its first call, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llContent = null;
    target.textCountMoney = null;
    target.recyclerView = null;
  }
}
