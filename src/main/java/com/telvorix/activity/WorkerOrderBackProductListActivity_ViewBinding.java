/*
 * Connects the product list activity's list and title fields to views in its layout, looking them
 * up by id and type. The one-argument constructor searches the activity window's decor view.
 * unbind clears both fields and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerOrderBackProductListActivity_ViewBinding implements Unbinder {
  private WorkerOrderBackProductListActivity target;

  public WorkerOrderBackProductListActivity_ViewBinding(WorkerOrderBackProductListActivity target) {
    // Searches the whole window, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerOrderBackProductListActivity_ViewBinding(WorkerOrderBackProductListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a view of another type.
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerOrderBackProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind throw.
    this.target = null;

    target.lvProduct = null;
    target.title = null;
  }
}
