/*
 * Binds the two text fields of a responsible-person row holder to their views by id, and nulls
 * them on unbind. unbind clears its holder reference first, so calling it a second time throws.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ComplaintsPersonLiableRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsPersonLiableRecyclerAdapter.ViewHolder target;

  public ComplaintsPersonLiableRecyclerAdapter$ViewHolder_ViewBinding(
      ComplaintsPersonLiableRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field.
    target.text_head = Utils.findRequiredViewAsType(source, R.id.text_head, "field 'text_head'", TextView.class);
    target.text_why = Utils.findRequiredViewAsType(source, R.id.text_why, "field 'text_why'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsPersonLiableRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_head = null;
    target.text_why = null;
  }
}
