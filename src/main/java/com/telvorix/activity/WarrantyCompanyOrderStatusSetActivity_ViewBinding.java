/*
 * Connects the views of WarrantyCompanyOrderStatusSetActivity's layout to that activity's fields,
 * routes clicks on eight of them to its single onClick method, and undoes both on request. The
 * constructor looks up each id under a root view, casts it to the declared widget type and writes
 * it into the target's field. Views that also take clicks are kept in this object's own fields.
 * unbind is meant to run once, after binding: it clears the target's view fields, detaches every
 * listener it installed and drops its own references.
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

public class WarrantyCompanyOrderStatusSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value is what marks the binding
   * as already released.
   */
  private WarrantyCompanyOrderStatusSetActivity target;

  /**
   * Views that received a click listener are kept here so unbind can remove it. For btn_save and
   * btn_plat_order_status these are the only references, because the target has no field for them.
   */
  private View rightTxtClickView;
  private View sbSwitchOrderClickView;
  private View sbSwitchAutoReceiveClickView;
  private View rbZanReceiveClickView;
  private View tvTimeStartClickView;
  private View tvTimeEndClickView;
  private View btnSaveClickView;
  private View btnPlatOrderStatusClickView;

  public WarrantyCompanyOrderStatusSetActivity_ViewBinding(WarrantyCompanyOrderStatusSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyCompanyOrderStatusSetActivity_ViewBinding(final WarrantyCompanyOrderStatusSetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, if the
    // id is not found under source or the view is not a RelativeLayout; the same holds for every
    // required lookup here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick with the clicked view, so onClick must tell
        // them apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_switch_order, "field 'sbSwitchOrder' and method 'onClick'");
    target.sbSwitchOrder = Utils.castView(view, R.id.sb_switch_order, "field 'sbSwitchOrder'", ImageView.class);
    sbSwitchOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layoutReason'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.llReceivingOrderZan = Utils.findRequiredViewAsType(source, R.id.ll_receiving_order_zan, "field 'llReceivingOrderZan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_switch_auto_receive, "field 'sbSwitchAutoReceive' and method 'onClick'");
    target.sbSwitchAutoReceive = Utils.castView(view, R.id.sb_switch_auto_receive, "field 'sbSwitchAutoReceive'", ImageView.class);
    sbSwitchAutoReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zan_receive, "field 'rbZanReceive' and method 'onClick'");
    target.rbZanReceive = Utils.castView(view, R.id.rb_zan_receive, "field 'rbZanReceive'", ImageView.class);
    rbZanReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no cast check applies and any widget type with this id is
    // accepted.
    target.llZanReceiveOrder = Utils.findRequiredView(source, R.id.ll_zan_receive_order, "field 'llZanReceiveOrder'");
    target.viewDividerReceive = Utils.findRequiredView(source, R.id.view_divider_receive, "field 'viewDividerReceive'");
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etStopOrderRemakes = Utils.findRequiredViewAsType(source, R.id.et_stop_order_remakes, "field 'etStopOrderRemakes'", EditText.class);
    target.llAllPlatOrderControl = Utils.findRequiredViewAsType(source, R.id.ll_all_plat_order_control, "field 'llAllPlatOrderControl'", LinearLayout.class);
    target.llBrandOrderControl = Utils.findRequiredViewAsType(source, R.id.ll_brand_order_control, "field 'llBrandOrderControl'", LinearLayout.class);
    target.tvBrandNotReceiveReason = Utils.findRequiredViewAsType(source, R.id.tv_brand_not_receive_reason, "field 'tvBrandNotReceiveReason'", TextView.class);
    target.llMyWarrantyCompanyReceiveSet = Utils.findRequiredView(source, R.id.ll_my_warranty_company_receive_set, "field 'llMyWarrantyCompanyReceiveSet'");
    target.tvAllPlatReceiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_all_plat_receive_status, "field 'tvAllPlatReceiveStatus'", TextView.class);
    // The description names only the method, because the target keeps no field for this button;
    // the listener is its sole binding.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plat_order_status, "method 'onClick'");
    btnPlatOrderStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyCompanyOrderStatusSetActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again or touching listeners that
    // were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity outlive its view hierarchy without holding on to
    // it.
    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.sbSwitchOrder = null;
    target.layoutReason = null;
    target.etReason = null;
    target.llReceivingOrderZan = null;
    target.sbSwitchAutoReceive = null;
    target.rbZanReceive = null;
    target.llZanReceiveOrder = null;
    target.viewDividerReceive = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etStopOrderRemakes = null;
    target.llAllPlatOrderControl = null;
    target.llBrandOrderControl = null;
    target.tvBrandNotReceiveReason = null;
    target.llMyWarrantyCompanyReceiveSet = null;
    target.tvAllPlatReceiveStatus = null;

    // Each anonymous listener captures target, so detaching it breaks the path from a still-live
    // view back to the activity.
    rightTxtClickView.setOnClickListener(null);
    rightTxtClickView = null;
    sbSwitchOrderClickView.setOnClickListener(null);
    sbSwitchOrderClickView = null;
    sbSwitchAutoReceiveClickView.setOnClickListener(null);
    sbSwitchAutoReceiveClickView = null;
    rbZanReceiveClickView.setOnClickListener(null);
    rbZanReceiveClickView = null;
    tvTimeStartClickView.setOnClickListener(null);
    tvTimeStartClickView = null;
    tvTimeEndClickView.setOnClickListener(null);
    tvTimeEndClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    btnPlatOrderStatusClickView.setOnClickListener(null);
    btnPlatOrderStatusClickView = null;
  }
}
