/*
 * Binds a CommitOrderPriceAdjustActivity to its layout. The constructor resolves fourteen view
 * fields on the activity by resource id and routes clicks on four views to the activity's
 * onClick(View) handler through debounced listeners. Those four clickable views are also kept
 * here, so unbind() can detach their listeners after clearing the activity's fields; unbind() may
 * run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CommitOrderPriceAdjustActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which relies on null here to reject a repeated
   * call.
   */
  private CommitOrderPriceAdjustActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the submit and contact buttons have no
   * activity field, so these references are the only handle on them.
   */
  private View platformPriceDetailView;

  private View infoPriceDetailView;

  private View submitView;

  private View contactView;

  public CommitOrderPriceAdjustActivity_ViewBinding(CommitOrderPriceAdjustActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CommitOrderPriceAdjustActivity_ViewBinding(final CommitOrderPriceAdjustActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'tvServiceProject'", TextView.class);
    target.tvSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tvSuggestPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    // Containers such as this one are bound with findRequiredView and no cast, so the activity
    // field has type View and any view type in the layout satisfies it.
    target.llPredictPrice = Utils.findRequiredView(source, R.id.ll_predict_price, "field 'llPredictPrice'");
    view = Utils.findRequiredView(source, R.id.ll_platform_price_detail, "field 'llPlatformPriceDetail' and method 'onClick'");
    // For the two detail rows, the untyped view goes straight into the activity field and also
    // into the local reference used by unbind().
    target.llPlatformPriceDetail = view;
    platformPriceDetailView = view;
    // This listener shares one enable flag with every other debounced listener, so taps on several
    // of these views before the main thread re-enables it call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlatPrice = Utils.findRequiredViewAsType(source, R.id.tv_plat_price, "field 'tvPlatPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_price_detail, "field 'llInfoPriceDetail' and method 'onClick'");
    target.llInfoPriceDetail = view;
    infoPriceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
    target.llPredictPriceDetail = Utils.findRequiredView(source, R.id.ll_predict_price_detail, "field 'llPredictPriceDetail'");
    target.tvPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_predict_price, "field 'tvPredictPrice'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // Bound untyped as well, so the activity field receiving it has type View.
    target.tvStartRemark = Utils.findRequiredView(source, R.id.tv_start_remark, "field 'tvStartRemark'");
    // The description names only a method because these buttons are wired for clicks but not
    // stored on the activity; the text appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderPriceAdjustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind() fails at the null check rather than
    // running again.
    this.target = null;

    target.title = null;
    target.tvServiceProject = null;
    target.tvSuggestPrice = null;
    target.tvPrice = null;
    target.edPrice = null;
    target.llPredictPrice = null;
    target.llPlatformPriceDetail = null;
    target.tvPlatPrice = null;
    target.llInfoPriceDetail = null;
    target.tvInfoPrice = null;
    target.llPredictPriceDetail = null;
    target.tvPredictPrice = null;
    target.edRemark = null;
    target.tvStartRemark = null;

    // All four listener views were assigned in the constructor, which throws on any missing id, so
    // none is null here on the first unbind().
    platformPriceDetailView.setOnClickListener(null);
    platformPriceDetailView = null;
    infoPriceDetailView.setOnClickListener(null);
    infoPriceDetailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
