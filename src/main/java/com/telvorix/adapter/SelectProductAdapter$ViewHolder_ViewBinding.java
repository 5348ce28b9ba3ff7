/*
 * Attaches the thumbnail, name, standard and done-mark views of a product-selection row to its
 * ViewHolder, and nulls them on unbind. Each view is found by id and checked against ImageView or
 * TextView, failing when one is missing or of another type.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SelectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProductAdapter.ViewHolder target;

  public SelectProductAdapter$ViewHolder_ViewBinding(final SelectProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgProductThumb = Utils.findRequiredViewAsType(source, R.id.img_product_thumb, "field 'imgProductThumb'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCpProductStandardName = Utils.findRequiredViewAsType(source, R.id.tv_cp_product_standard_name, "field 'tvCpProductStandardName'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectProductAdapter.ViewHolder target = this.target;
    // target is cleared right after this check, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProductThumb = null;
    target.tvProductName = null;
    target.tvCpProductStandardName = null;
    target.imgDone = null;
  }
}
