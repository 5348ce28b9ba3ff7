/*
 * Binds the category list screen's title, list view and header text button. Debounced clicks on
 * that button go to the activity's no-argument onViewClicked, which toggles select all. unbind
 * nulls the three fields, detaches the listener, and throws if the bindings were already cleared.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProductBaseCategoriesListActivity_ViewBinding implements Unbinder {
  private ProductBaseCategoriesListActivity target;

  private View view2131298446;

  public ProductBaseCategoriesListActivity_ViewBinding(ProductBaseCategoriesListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ProductBaseCategoriesListActivity_ViewBinding(final ProductBaseCategoriesListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    // Kept only so unbind can remove the click listener from the header button.
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductBaseCategoriesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.rightTxt = null;

    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
