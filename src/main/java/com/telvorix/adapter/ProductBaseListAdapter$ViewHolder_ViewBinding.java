/*
 * Looks up the selection icon, name text, new-item icon and count text of a product row by id and
 * stores them in the list adapter's holder. unbind clears all four and the stored target. Each
 * lookup requires its id in the layout, and a second unbind throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProductBaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductBaseListAdapter.ViewHolder target;

  public ProductBaseListAdapter$ViewHolder_ViewBinding(ProductBaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductBaseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect = null;
    target.textName = null;
    target.imgAdd = null;
    target.textNum = null;
  }
}
