/*
 * Fills a ProductLabelAdapter.ViewHolder's choose icon and name fields from views looked up by ID
 * in a row, and clears them again on unbind. The constructor must run before unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProductLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductLabelAdapter.ViewHolder target;

  public ProductLabelAdapter$ViewHolder_ViewBinding(ProductLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is absent or holds another view type.
    // The row layout must therefore contain both IDs.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductLabelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.tvName = null;
  }
}
