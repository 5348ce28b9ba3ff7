/*
 * Finds the product list's RecyclerView and title TextView in a root view and stores them on the
 * activity, throwing if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerOrderProductListActivity_ViewBinding implements Unbinder {
  private WorkerOrderProductListActivity target;

  public WorkerOrderProductListActivity_ViewBinding(WorkerOrderProductListActivity target) {
    // Searches the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerOrderProductListActivity_ViewBinding(WorkerOrderProductListActivity target,
      View source) {
    this.target = target;

    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerOrderProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProduct = null;
    target.title = null;
  }
}
