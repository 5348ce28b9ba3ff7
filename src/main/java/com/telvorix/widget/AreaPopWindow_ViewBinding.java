// Generated code from Butter Knife. Do not modify!
package com.telvorix.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the popup's views to the target's fields by id and sends clicks on nine of them to
 * target.onClick, which tells them apart by the view it gets. The nine are the four rows rl_1 to
 * rl_4, the check box, tv_right, tv_next and the single and many select texts. unbind clears the
 * fields and those listeners.
 */
public class AreaPopWindow_ViewBinding implements Unbinder {
  private AreaPopWindow target;

  /**
   * These nine fields keep each clickable view so unbind can clear its listener without another
   * lookup.
   */
  private View view7f090610;

  private View view7f090611;

  private View view7f090612;

  private View view7f090613;

  private View view7f090155;

  private View view7f090aba;

  private View view7f0909ee;

  private View view7f090acf;

  private View view7f090acc;

  @UiThread
  public AreaPopWindow_ViewBinding(final AreaPopWindow target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rl_1);
    target.rl1 = (RelativeLayout) view;
    view7f090610 = view;
    // A burst of taps on a row reaches onClick once; the same debouncing wrapper is used for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = (TextView) source.findViewById(R.id.tv_1);
    // v_1 is kept as a plain View, with no cast and no listener.
    target.v1 = source.findViewById(R.id.v_1);
    view = source.findViewById(R.id.rl_2);
    target.rl2 = (RelativeLayout) view;
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = (TextView) source.findViewById(R.id.tv_2);
    target.v2 = source.findViewById(R.id.v_2);
    view = source.findViewById(R.id.rl_3);
    target.rl3 = (RelativeLayout) view;
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = (TextView) source.findViewById(R.id.tv_3);
    target.v3 = source.findViewById(R.id.v_3);
    view = source.findViewById(R.id.rl_4);
    target.rl4 = (RelativeLayout) view;
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = (TextView) source.findViewById(R.id.tv_4);
    target.v4 = source.findViewById(R.id.v_4);
    target.lv = (ListView) source.findViewById(R.id.lv);
    // The check box gets a click listener, not a checked-change one, so onClick runs only on taps
    // and not when its state is set from code.
    view = source.findViewById(R.id.cb_select);
    target.cbSelect = (CheckBox) view;
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = (TextView) source.findViewById(R.id.tv_title);
    view = source.findViewById(R.id.tv_right);
    target.tvRight = (TextView) view;
    view7f090aba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_next);
    target.tvNext = (TextView) view;
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_select_single);
    target.tvSelectSingle = (TextView) view;
    view7f090acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_select_many);
    target.tvSelectMany = (TextView) view;
    view7f090acc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id rl_result_view is cast to RelativeLayout; if the layout gives that id
    // another view type, this cast throws ClassCastException.
    target.lLResultView = (RelativeLayout) source.findViewById(R.id.rl_result_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaPopWindow target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the target no longer holds the views once the popup's layout is
    // discarded.
    target.rl1 = null;
    target.tv1 = null;
    target.v1 = null;
    target.rl2 = null;
    target.tv2 = null;
    target.v2 = null;
    target.rl3 = null;
    target.tv3 = null;
    target.v3 = null;
    target.rl4 = null;
    target.tv4 = null;
    target.v4 = null;
    target.lv = null;
    target.cbSelect = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvNext = null;
    target.tvSelectSingle = null;
    target.tvSelectMany = null;
    target.lLResultView = null;

    // Clearing each listener also drops that listener's reference to the target, so the views
    // can't keep the target reachable.
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090aba.setOnClickListener(null);
    view7f090aba = null;
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f090acf.setOnClickListener(null);
    view7f090acf = null;
    view7f090acc.setOnClickListener(null);
    view7f090acc = null;
  }
}
