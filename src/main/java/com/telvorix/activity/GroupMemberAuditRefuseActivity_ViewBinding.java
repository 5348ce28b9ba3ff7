/*
 * Stores the refusal screen's title and input views in its fields and sends taps on tv_submit to
 * its onClick. unbind clears them and can run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GroupMemberAuditRefuseActivity_ViewBinding implements Unbinder {
  private GroupMemberAuditRefuseActivity target;

  private View view2131300120;

  public GroupMemberAuditRefuseActivity_ViewBinding(GroupMemberAuditRefuseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberAuditRefuseActivity_ViewBinding(final GroupMemberAuditRefuseActivity target,
                                                    View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtGroupId = Utils.findRequiredViewAsType(source, R.id.edt_groupId, "field 'edtGroupId'", EditText.class);
    // The submit view has no field of its own; only view2131300120 keeps it, so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131300120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberAuditRefuseActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtGroupId = null;

    view2131300120.setOnClickListener(null);
    view2131300120 = null;
  }
}
