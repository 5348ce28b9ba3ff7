/*
 * Looks up each annotated view of CheckCardActivity in a root view, stores it in the matching
 * field, and wires the back and confirm views to onViewClicked through debouncing listeners.
 * unbind reverses this: it clears every field and both listeners, and it can run only once per
 * binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CheckCardActivity_ViewBinding implements Unbinder {
  private CheckCardActivity target;

  private View tvBackView;
  private View btnSureView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView before this runs.
   */
  public CheckCardActivity_ViewBinding(CheckCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here throws if its id is absent from source; the quoted descriptions name the
   * field and method in that error.
   */
  public CheckCardActivity_ViewBinding(final CheckCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The view is kept so that unbind can detach its listener even after the activity's field has
    // been set to null.
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAreaV = Utils.findRequiredViewAsType(source, R.id.tv_area_v, "field 'tvAreaV'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectCity = Utils.findRequiredViewAsType(source, R.id.rl_select_city, "field 'rlSelectCity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckCardActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvBack = null;
    target.tvName = null;
    target.tvBank = null;
    target.tvAreaV = null;
    target.tvArea = null;
    target.tvCardNum = null;
    target.btnSure = null;
    target.rlSelectCity = null;

    // Listeners are removed through the saved views because the target's fields were cleared just
    // above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
