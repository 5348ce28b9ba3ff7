/*
 * Connects a GroupMemberScoreListAdapter.ViewHolder to the six views of one score row. The
 * constructor looks each view up by id under source and stores it in the holder. unbind clears
 * those fields once and throws on a second call.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class GroupMemberScoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberScoreListAdapter.ViewHolder target;

  public GroupMemberScoreListAdapter$ViewHolder_ViewBinding(GroupMemberScoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at once, with an error naming the quoted field, if the row layout lacks
    // this id or the view has another type.
    target.textSort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'textSort'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textQualityScore = Utils.findRequiredViewAsType(source, R.id.text_quality_score, "field 'textQualityScore'", TextView.class);
    target.imgEnter = Utils.findRequiredViewAsType(source, R.id.img_enter, "field 'imgEnter'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupMemberScoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later unbind.
    this.target = null;

    target.textSort = null;
    target.imgSort = null;
    target.imgHead = null;
    target.textName = null;
    target.textQualityScore = null;
    target.imgEnter = null;
  }
}
