/*
 * Connects GroupAuditFailActivity's annotated view fields and click handler to views in a given
 * layout, and undoes that wiring on unbind. The constructor looks up each id under the source
 * view, casts the view to the field's widget type and stores it on the target. Four of the views
 * also get a debouncing listener that forwards every click to the target's single onClick, which
 * must tell them apart by view id. This class keeps those four View references so unbind can
 * detach their listeners. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GroupAuditFailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private GroupAuditFailActivity target;

  /**
   * Held only so unbind can remove listeners; for the create and join views this is the only
   * reference kept anywhere.
   */
  private View rightTxtView;
  private View lyDefaultView;
  private View tvCreateGroupView;
  private View tvJoinGroupView;

  public GroupAuditFailActivity_ViewBinding(GroupAuditFailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupAuditFailActivity_ViewBinding(GroupAuditFailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the click binding; the description string is what the
    // error names if the id is missing from the layout.
    View rightTxt = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(rightTxt, R.id.right_txt, "field 'tvRight'", TextView.class);
    rightTxtView = rightTxt;
    // A debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a fast double tap reaches onClick once.
    rightTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View lyDefault = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(lyDefault, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultView = lyDefault;
    lyDefault.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'ivIcon'", ImageView.class);
    View view;
    // The activity has no field for these two ids, so only a listener is attached and the view
    // reference is kept here.
    view = Utils.findRequiredView(source, R.id.tv_createGroup, "method 'onClick'");
    tvCreateGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinGroup, "method 'onClick'");
    tvJoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupAuditFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind call fails the null check above.
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.tvTips = null;
    target.lyDefault = null;
    target.lyMain = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.tvReason = null;
    target.ivIcon = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the bound
    // views no longer keep the activity reachable.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
    tvCreateGroupView.setOnClickListener(null);
    tvCreateGroupView = null;
    tvJoinGroupView.setOnClickListener(null);
    tvJoinGroupView = null;
  }
}
