/*
 * Binds ExamineOrderSetActivity's fields to views found by id, and sends clicks on nine views to
 * its onClick. A view with both a typed field and a listener is found once with findRequiredView
 * and then cast with castView, so that one lookup fills the field and also receives the listener.
 * tv_service_area gets only a listener and no field. Every view that has a listener is stored
 * privately so unbind can detach it. unbind then nulls every bound field of the target, and a
 * second call throws IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExamineOrderSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private ExamineOrderSetActivity target;

  /**
   * Each of these nine fields holds a view that was given a click listener, kept only so that
   * unbind can remove it.
   */
  private View view2131298018;

  private View view2131296528;

  private View view2131297143;

  private View view2131297126;

  private View view2131296587;

  private View view2131297623;

  private View view2131297770;

  private View view2131297787;

  private View view2131297784;

  /**
   * Uses the activity window's decor view as the root, so every id looked up below must be in the
   * activity's layout.
   */
  public ExamineOrderSetActivity_ViewBinding(ExamineOrderSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in a fixed order, and the first missing or wrongly typed view throws, leaving
   * any later fields unassigned.
   */
  public ExamineOrderSetActivity_ViewBinding(final ExamineOrderSetActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // castView throws when the found view is not the requested class, here a TextView; the quoted
    // string only labels that error.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    view2131298018 = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the switch go through the same onClick as the other views, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.sb_switch_order, "field 'sbSwitchOrder' and method 'onClick'");
    target.sbSwitchOrder = Utils.castView(view, R.id.sb_switch_order, "field 'sbSwitchOrder'", SwitchButton.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flArea, flProduct, rvAreaList, sbRanks and the text fields are bound without listeners, so
    // any interaction with them is handled inside the activity.
    target.flArea = Utils.findRequiredViewAsType(source, R.id.fl_area, "field 'flArea'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_area_view, "field 'llAreaView' and method 'onClick'");
    target.llAreaView = Utils.castView(view, R.id.ll_area_view, "field 'llAreaView'", LinearLayout.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProductHint = Utils.findRequiredViewAsType(source, R.id.tv_product_hint, "field 'tvProductHint'", TextView.class);
    target.flProduct = Utils.findRequiredViewAsType(source, R.id.fl_product, "field 'flProduct'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_product_view, "field 'llProductView' and method 'onClick'");
    target.llProductView = Utils.castView(view, R.id.ll_product_view, "field 'llProductView'", LinearLayout.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.layout_reason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layout_reason'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rvAreaList = Utils.findRequiredViewAsType(source, R.id.rv_area_list, "field 'rvAreaList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_view, "field 'rlAddView' and method 'onClick'");
    target.rlAddView = Utils.castView(view, R.id.rl_add_view, "field 'rlAddView'", RelativeLayout.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike sbSwitchOrder, this switch gets no click listener here.
    target.sbRanks = Utils.findRequiredViewAsType(source, R.id.sb_ranks, "field 'sbRanks'", SwitchButton.class);
    target.etStopOrderRemakes = Utils.findRequiredViewAsType(source, R.id.et_stop_order_remakes, "field 'etStopOrderRemakes'", EditText.class);
    // The service-area view has no field in the activity, only a listener, so its stored view is
    // the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_service_area, "method 'onClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read and cleared first, so a repeated call finds it null and throws before
   * touching any view.
   */
  @Override
  public void unbind() {
    ExamineOrderSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRightTxt = null;
    target.sbSwitchOrder = null;
    target.flArea = null;
    target.llAreaView = null;
    target.tvProductHint = null;
    target.flProduct = null;
    target.llProductView = null;
    target.btnSave = null;
    target.imgAdd = null;
    target.layout_reason = null;
    target.etReason = null;
    target.rvAreaList = null;
    target.rlAddView = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.sbRanks = null;
    target.etStopOrderRemakes = null;

    // Each stored view has its listener removed and is then dropped, so the anonymous listeners no
    // longer hold the activity.
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
