/*
 * Binds the popup's views the way Butter Knife does: each id is looked up in the inflated source
 * view, cast to its field's type and stored on the target. tvRight and the three tab rows also get
 * click listeners that forward to target.onClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and may run only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AreaThreePopWindow_ViewBinding implements Unbinder {

  private AreaThreePopWindow target;

  /**
   * Kept apart from the target's fields so that unbind can still reach these views to detach their
   * listeners.
   */
  private View tvRightView ;
  private View rl1View ;
  private View rl2View ;
  private View rl3View ;

  /**
   * Butter Knife's findRequiredView throws IllegalStateException naming the quoted field when an
   * id is missing, and castView throws when the view has another type. A layout mismatch therefore
   * fails here at bind time rather than later.
   */
  public AreaThreePopWindow_ViewBinding(final AreaThreePopWindow target, View source) {
    this.target = target;

    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View tvRight  = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils
        .castView(tvRight, R.id.tv_right, "field 'tvRight'",
            TextView.class);
    tvRightView = tvRight ;
    // DebouncingOnClickListener drops clicks that arrive again within the same frame, so a fast
    // double tap reaches onClick once.
    tvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lLResultView = Utils
        .findRequiredViewAsType(source, R.id.rl_result_view, "field 'lLResultView'",
            RelativeLayout.class);
    target.lv = Utils
        .findRequiredViewAsType(source, R.id.lv, "field 'lv'",
            ListView.class);
    target.tv1 = Utils
        .findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'",
            TextView.class);
    target.v1 = Utils
        .findRequiredView(source, R.id.v_1, "field 'v1'");
    View rl1  =Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils
        .castView(rl1, R.id.rl_1, "field 'rl1'",
            RelativeLayout.class);
    rl1View = rl1 ;
    rl1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils
        .findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'",
            TextView.class);
    target.v2 = Utils
        .findRequiredView(source, R.id.v_2, "field 'v2'");
    View rl2  =Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(rl2, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2View = rl2 ;
    rl2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });;
    target.tv3 = Utils
        .findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'",
            TextView.class);
    target.v3 = Utils
        .findRequiredView(source, R.id.v_3, "field 'v3'");
    View rl3 = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onClick'");
    target.rl3 = Utils
        .castView(rl3, R.id.rl_3, "field 'rl3'",
            RelativeLayout.class);
    rl3View = rl3 ;
    rl3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectSingle = Utils
        .findRequiredViewAsType(source, R.id.tv_select_single, "field 'tvSelectSingle'",
            TextView.class);
  }

  /**
   * Clearing target first makes a second call throw instead of running twice.
   */
  @Override
  public void unbind() {
    AreaThreePopWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.lLResultView = null;
    target.lv = null;
    target.tv1 = null;
    target.v1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.v2 = null;
    target.rl2 = null;
    target.tv3 = null;
    target.v3 = null;
    target.rl3 = null;
    target.tvSelectSingle=null;

    // Listeners are removed so the views no longer hold the target through the forwarding
    // callbacks.
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;

  }
}
