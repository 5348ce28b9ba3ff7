/*
 * Looks up the audit list activity's views by id and stores them in its fields, and sends clicks
 * on the empty-state layout to its onClick. unbind clears those fields and the listener, and it
 * can run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GroupMemberAuditListActivity_ViewBinding implements Unbinder {
  private GroupMemberAuditListActivity target;

  private View view2131298095;

  public GroupMemberAuditListActivity_ViewBinding(GroupMemberAuditListActivity target) {
    // Uses the window's decor view as the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberAuditListActivity_ViewBinding(final GroupMemberAuditListActivity target,
                                                  View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click target, so it is also kept in view2131298095 for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    view2131298095 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.flTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'flTool'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberAuditListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lyDefault = null;
    target.imgDefault = null;
    target.tvDefault = null;
    target.listview = null;
    target.flTool = null;

    view2131298095.setOnClickListener(null);
    view2131298095 = null;
  }
}
