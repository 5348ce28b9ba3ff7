/*
 * Connects the four views of a ranking row to the fields of ActivityRankingAdapter's holder by id
 * lookup on construction, and clears those fields again on unbind.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ActivityRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityRankingAdapter.ViewHolder target;

  public ActivityRankingAdapter$ViewHolder_ViewBinding(ActivityRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or holds a view of
    // another type.
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNum'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPraise = Utils.findRequiredViewAsType(source, R.id.text_praise, "field 'textPraise'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityRankingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNum = null;
    target.imageNum = null;
    target.textName = null;
    target.textPraise = null;
  }
}
