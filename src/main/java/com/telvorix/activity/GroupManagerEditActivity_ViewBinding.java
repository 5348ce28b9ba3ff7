/*
 * Binds the views of GroupManagerEditActivity's layout to its fields and sends their clicks to
 * onViewClicked, then undoes both in unbind. The constructor looks up each view by id under a root
 * view and fails if a required one is missing. It also keeps its own reference to every clickable
 * view, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GroupManagerEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private GroupManagerEditActivity target;

  /**
   * Clickable views are kept here so their listeners can be removed in unbind; btn_save has no
   * field in the activity, so this is its only reference.
   */
  private View rightTxtView;
  private View llGroupNameView;
  private View tvGroupNameHintView;
  private View btnSaveView;

  public GroupManagerEditActivity_ViewBinding(GroupManagerEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagerEditActivity_ViewBinding(final GroupManagerEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onViewClicked'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'llGroupName' and method 'onViewClicked'");
    target.llGroupName = view;
    llGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupNameValue = Utils.findRequiredViewAsType(source, R.id.et_group_name_value, "field 'tvGroupNameValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_group_name_hint, "field 'tvGroupNameHint' and method 'onViewClicked'");
    target.tvGroupNameHint = Utils.castView(view, R.id.tv_group_name_hint, "field 'tvGroupNameHint'", TextView.class);
    tvGroupNameHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
    target.tvGroupTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_group_time_value, "field 'tvGroupTimeValue'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", GridView.class);
    // btn_save is bound for its click only; the activity tells it apart by view id in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagerEditActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRightTxt = null;
    target.llGroupName = null;
    target.tvGroupNameValue = null;
    target.tvGroupNameHint = null;
    target.tvGroupStatus = null;
    target.tvGroupTimeValue = null;
    target.gvPic = null;

    // Listeners are removed so the views no longer call into the released activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    llGroupNameView.setOnClickListener(null);
    llGroupNameView = null;
    tvGroupNameHintView.setOnClickListener(null);
    tvGroupNameHintView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
