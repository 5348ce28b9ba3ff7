/*
 * Binds views from an AccessoriesSelectActivity layout into the activity's fields and sends clicks
 * on three other views to its onViewClicked method. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. A required lookup throws
 * if the id is missing or has the wrong type, so the layout must contain every listed view. unbind
 * undoes all of this and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccessoriesSelectActivity_ViewBinding implements Unbinder {
  private AccessoriesSelectActivity target;

  /**
   * These views keep their click listeners only until unbind, which needs them here to detach
   * those listeners.
   */
  private View view7f090694;
  private View view7f090db2;
  private View view7f090515;

  /**
   * Lookups run at once, so the activity's content view must already be set.
   */
  public AccessoriesSelectActivity_ViewBinding(AccessoriesSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessoriesSelectActivity_ViewBinding(final AccessoriesSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'",
        ImageView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'",
        TextView.class);
    target.rvAccessoryLeft = Utils.findRequiredViewAsType(source, R.id.rv_accessory_left, "field 'rvAccessoryLeft'",
        RecyclerView.class);
    target.rvAccessoryRight = Utils.findRequiredViewAsType(source, R.id.rv_accessory_right, "field 'rvAccessoryRight'",
        RecyclerView.class);
    target.rlSelectView = Utils.findRequiredViewAsType(source, R.id.rl_select_view, "field 'rlSelectView'",
        RelativeLayout.class);
    target.llDefaultSelect = Utils.findRequiredViewAsType(source, R.id.ll_default_select, "field 'llDefaultSelect'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    view7f090694 = view;
    // The listener captures the final target, so the activity stays reachable until unbind removes
    // it. All three listeners pass the clicked view, and the activity tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f090db2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_search, "method 'onViewClicked'");
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccessoriesSelectActivity target = this.target;
    // Calling unbind a second time throws here instead of failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivScreen = null;
    target.tvSelectNum = null;
    target.rvAccessoryLeft = null;
    target.rvAccessoryRight = null;
    target.rlSelectView = null;
    target.llDefaultSelect = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
    view7f090db2.setOnClickListener(null);
    view7f090db2 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
  }
}
