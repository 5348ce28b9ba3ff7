/*
 * Stores the score screen's title and list views in its fields. No click handlers are bound, so no
 * view reference is kept. unbind clears the fields and throws if it is called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GroupMemberScoreListActivity_ViewBinding implements Unbinder {
  private GroupMemberScoreListActivity target;

  public GroupMemberScoreListActivity_ViewBinding(GroupMemberScoreListActivity target) {
    // Uses the window's decor view as the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberScoreListActivity_ViewBinding(GroupMemberScoreListActivity target,
                                                  View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    GroupMemberScoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
  }
}
