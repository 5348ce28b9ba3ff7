/*
 * Binds the title and grid views of DistributorServiceCardActivity from the layout and clears them
 * in unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set; a missing id or wrong view type makes the lookup throw.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorServiceCardActivity_ViewBinding implements Unbinder {
  private DistributorServiceCardActivity target;

  public DistributorServiceCardActivity_ViewBinding(DistributorServiceCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributorServiceCardActivity_ViewBinding(DistributorServiceCardActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
  }

  @Override
  public void unbind() {
    DistributorServiceCardActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gv = null;
  }
}
