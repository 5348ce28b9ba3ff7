/*
 * Connects JoinGroupDetailActivity's eleven view fields and its submit click to the layout. The
 * constructor looks each view up under a root, checks its type and assigns it. The submit button
 * is wired to the activity's onClick through a debouncing listener. unbind nulls every field and
 * detaches that listener, and a second call throws.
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
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.widget.RoundImageView;

public class JoinGroupDetailActivity_ViewBinding implements Unbinder {
  private JoinGroupDetailActivity target;

  private View viewTvSubmit;

  public JoinGroupDetailActivity_ViewBinding(JoinGroupDetailActivity target) {
    // With no root supplied, the search runs over the window's decor view, which requires the
    // content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public JoinGroupDetailActivity_ViewBinding(final JoinGroupDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'",
        LinearLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'",
        LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'",
        ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'",
        TextView.class);
    // The type check applies to the custom image classes as well. A layout declaring a different
    // view class for this id fails here.
    target.ivBg =
        Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'ivBg'", RoundCornerImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'",
        TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'",
        TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'",
        TextView.class);
    target.ivHead =
        Utils.findRequiredViewAsType(source, R.id.img_head, "field 'ivHead'", RoundImageView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area,
        "field 'tvServiceArea'", TextView.class);
    // Submit is looked up only for its click handler. The activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    JoinGroupDetailActivity target = this.target;
    // Clearing target first turns a repeated unbind into an exception instead of a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lyDefault = null;
    target.lyMain = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.ivBg = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.tvOwnerName = null;
    target.ivHead = null;
    target.tvServiceArea = null;

    // The saved view is the only remaining reference to the button, so its listener is removed
    // here.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
