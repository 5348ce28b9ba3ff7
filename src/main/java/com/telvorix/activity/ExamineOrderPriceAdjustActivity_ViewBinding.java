/*
 * Connects ExamineOrderPriceAdjustActivity's fields to views looked up by id in a source view, and
 * routes clicks on five of those views to the activity's onClick. The one-argument constructor
 * uses the activity window's decor view as the source, while the two-argument constructor does the
 * lookups, failing when a required view is missing or has the wrong type. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind clears the target's
 * fields, and a second call throws IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ExamineOrderPriceAdjustActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private ExamineOrderPriceAdjustActivity target;

  /**
   * Each of these five fields holds a view that was given a click listener, kept only so that
   * unbind can remove it.
   */
  private View view2131297869;

  private View view2131297761;

  private View view2131296964;

  private View view2131296983;

  private View view2131296974;

  /**
   * Binds against the whole window content, so every required id must be somewhere in the
   * activity's layout.
   */
  public ExamineOrderPriceAdjustActivity_ViewBinding(ExamineOrderPriceAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has the
   * wrong type. The quoted string names the field or method, for the error message.
   */
  public ExamineOrderPriceAdjustActivity_ViewBinding(final ExamineOrderPriceAdjustActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPredictPrice = Utils.findRequiredView(source, R.id.ll_predict_price, "field 'llPredictPrice'");
    // The same lookup result fills the field, is stored for unbind, and receives the listener, so
    // the row needs only one lookup.
    view = Utils.findRequiredView(source, R.id.ll_platform_price_detail, "field 'llPlatformPriceDetail' and method 'onClick'");
    target.llPlatformPriceDetail = view;
    view2131297869 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlatPrice = Utils.findRequiredViewAsType(source, R.id.tv_plat_price, "field 'tvPlatPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_price_detail, "field 'llInfoPriceDetail' and method 'onClick'");
    target.llInfoPriceDetail = view;
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
    target.llPredictPriceDetail = Utils.findRequiredView(source, R.id.ll_predict_price_detail, "field 'llPredictPriceDetail'");
    target.tvPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_predict_price, "field 'tvPredictPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_agree_select, "field 'flAgreeSelect' and method 'onClick'");
    target.flAgreeSelect = view;
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsAgreeSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_agree_select, "field 'tvIsAgreeSelect'", TextView.class);
    target.ivIsAgreeSelect = Utils.findRequiredView(source, R.id.iv_is_agree_select, "field 'ivIsAgreeSelect'");
    view = Utils.findRequiredView(source, R.id.fl_is_disagree_select, "field 'flDisagreeSelect' and method 'onClick'");
    target.flDisagreeSelect = view;
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsDisagreeSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_disagree_select, "field 'tvIsDisagreeSelect'", TextView.class);
    target.ivIsDisagreeSelect = Utils.findRequiredView(source, R.id.iv_is_disagree_select, "field 'ivIsDisagreeSelect'");
    target.llExamineRemark = Utils.findRequiredView(source, R.id.ll_examine_remark, "field 'llExamineRemark'");
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvHintAgree = Utils.findRequiredView(source, R.id.tv_hint_agree, "field 'tvHintAgree'");
    // The submit button has no field in the activity; it is only given a listener, and it is
    // stored here so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read and cleared first, so any later call finds it null and throws.
   */
  @Override
  public void unbind() {
    ExamineOrderPriceAdjustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPrice = null;
    target.llPredictPrice = null;
    target.llPlatformPriceDetail = null;
    target.tvPlatPrice = null;
    target.llInfoPriceDetail = null;
    target.tvInfoPrice = null;
    target.llPredictPriceDetail = null;
    target.tvPredictPrice = null;
    target.flAgreeSelect = null;
    target.tvIsAgreeSelect = null;
    target.ivIsAgreeSelect = null;
    target.flDisagreeSelect = null;
    target.tvIsDisagreeSelect = null;
    target.ivIsDisagreeSelect = null;
    target.llExamineRemark = null;
    target.edRemark = null;
    target.tvHintAgree = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
  }
}
