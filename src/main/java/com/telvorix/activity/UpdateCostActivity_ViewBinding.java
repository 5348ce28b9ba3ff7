/*
 * Connects UpdateCostActivity's fields and click handling to its layout. The constructor finds
 * each required view by id under the source view, casts it to the field's type and assigns it. For
 * the two option rows and the submit button, it also installs a listener that forwards clicks to
 * the activity's onClick. unbind reverses all of this by nulling every field and removing the
 * three listeners, and it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UpdateCostActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against a second call.
   */
  private UpdateCostActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View lyLeftClickView;

  private View lyRightClickView;

  private View btnSubmitClickView;

  public UpdateCostActivity_ViewBinding(UpdateCostActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateCostActivity_ViewBinding(final UpdateCostActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fails if the id is absent, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ly_left, "field 'lyLeft' and method 'onClick'");
    target.lyLeft = Utils.castView(view, R.id.ly_left, "field 'lyLeft'", RelativeLayout.class);
    lyLeftClickView = view;
    // Debouncing drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogolLeft = Utils.findRequiredViewAsType(source, R.id.img_logol_left, "field 'imgLogolLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right, "field 'lyRight' and method 'onClick'");
    target.lyRight = Utils.castView(view, R.id.ly_right, "field 'lyRight'", RelativeLayout.class);
    lyRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogolRight = Utils.findRequiredViewAsType(source, R.id.img_logol_right, "field 'imgLogolRight'", ImageView.class);
    target.edtWorkerRepairFee = Utils.findRequiredViewAsType(source, R.id.edt_worker_repair_fee, "field 'edtWorkerRepairFee'", EditText.class);
    target.edtAccessoryFee = Utils.findRequiredViewAsType(source, R.id.edt_accessory_fee, "field 'edtAccessoryFee'", EditText.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvTotalPricesIcon = Utils.findRequiredViewAsType(source, R.id.tv_total_prices_icon, "field 'tvTotalPricesIcon'", TextView.class);
    target.tvAccessoryFeeIcon = Utils.findRequiredViewAsType(source, R.id.tv_accessory_fee_icon, "field 'tvAccessoryFeeIcon'", TextView.class);
    target.tvWorkerRepairFeeIcon = Utils.findRequiredViewAsType(source, R.id.tv_worker_repair_fee_icon, "field 'tvWorkerRepairFeeIcon'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.viewUpdateCostMain = Utils.findRequiredViewAsType(source, R.id.view_update_cost_main, "field 'viewUpdateCostMain'", LinearLayout.class);
    // The submit button has no field; only its click listener is kept.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCostActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lyLeft = null;
    target.imgLogolLeft = null;
    target.lyRight = null;
    target.imgLogolRight = null;
    target.edtWorkerRepairFee = null;
    target.edtAccessoryFee = null;
    target.tvTotalPrices = null;
    target.tvFee = null;
    target.tvTotalPricesIcon = null;
    target.tvAccessoryFeeIcon = null;
    target.tvWorkerRepairFeeIcon = null;
    target.tvServiceType = null;
    target.viewUpdateCostMain = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    lyLeftClickView.setOnClickListener(null);
    lyLeftClickView = null;
    lyRightClickView.setOnClickListener(null);
    lyRightClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
