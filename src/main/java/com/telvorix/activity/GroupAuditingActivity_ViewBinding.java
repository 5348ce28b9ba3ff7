/*
 * Connects GroupAuditingActivity's annotated view fields to views in a given layout and routes
 * clicks on two of them to the activity's onClick. The constructor finds each id under the source
 * view and casts it to the field's widget type. The contact button and the default panel get
 * debouncing listeners, whose View references are kept for unbind. unbind clears every field and
 * listener, and a second call throws.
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

public class GroupAuditingActivity_ViewBinding implements Unbinder {
  private GroupAuditingActivity target;

  private View rightTxtView;
  private View lyDefaultView;

  public GroupAuditingActivity_ViewBinding(GroupAuditingActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupAuditingActivity_ViewBinding(GroupAuditingActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup feeds both the tvRight field and the click binding; the description string
    // appears in the error if the id is missing.
    View rightTxt = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(rightTxt, R.id.right_txt, "field 'tvRight'", TextView.class);
    rightTxtView = rightTxt;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching.
    rightTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // The tips view is bound only as a field and gets no click listener.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupAuditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind call fails the null check above.
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.lyDefault = null;
    target.lyMain = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.tvTips = null;

    // Removing the listeners drops their references to the activity once the bindings are cleared.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    lyDefaultView.setOnClickListener(null);
    lyDefaultView = null;
  }
}
