/*
 * Links the annotated fields of MaterialsSurchargeDetailsActivity to views under a given root. It
 * also routes clicks on the signature image to the activity's onClick. unbind reverses this by
 * clearing every field and the listener. The binding holds the target until unbind runs, and it
 * may be unbound only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MaterialsSurchargeDetailsActivity_ViewBinding implements Unbinder {
  private MaterialsSurchargeDetailsActivity target;

  private View ivUserSignView;

  public MaterialsSurchargeDetailsActivity_ViewBinding(MaterialsSurchargeDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsSurchargeDetailsActivity_ViewBinding(final MaterialsSurchargeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvIsCharge = Utils.findRequiredViewAsType(source, R.id.tv_is_charge, "field 'tvIsCharge'", TextView.class);
    target.llIsCharge = Utils.findRequiredViewAsType(source, R.id.ll_is_charge, "field 'llIsCharge'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    target.ll_cost_detail_none = Utils.findRequiredView(source, R.id.ll_cost_detail_none, "field 'll_cost_detail_none'");
    target.rv_cost_item = Utils.findRequiredViewAsType(source, R.id.rv_cost_item, "field 'rv_cost_item'", RecyclerView.class);
    target.llUserSign = Utils.findRequiredView(source, R.id.ll_user_sign, "field 'llUserSign'");
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_user_sign, "field 'ivUserSign' and method 'onClick'");
    target.ivUserSign = Utils.castView(view, R.id.iv_user_sign, "field 'ivUserSign'", ImageView.class);
    // Kept so that unbind can detach the listener after the field has been cleared.
    ivUserSignView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llUserVerifyCode = Utils.findRequiredView(source, R.id.ll_user_verify_code, "field 'llUserVerifyCode'");
    target.llUserSignImages = Utils.findRequiredView(source, R.id.ll_user_sign_images, "field 'llUserSignImages'");
    target.rvReportItem = Utils.findRequiredViewAsType(source, R.id.rv_report_item, "field 'rvReportItem'", RecyclerView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvOrderSurchargeNo = Utils.findRequiredViewAsType(source, R.id.tv_order_surcharge_no, "field 'tvOrderSurchargeNo'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsSurchargeDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer counts as active.
    this.target = null;

    target.title = null;
    target.tvIsCharge = null;
    target.llIsCharge = null;
    target.tvMoney = null;
    target.tvRemarkContent = null;
    target.ll_cost_detail_none = null;
    target.rv_cost_item = null;
    target.llUserSign = null;
    target.ivUserSign = null;
    target.llUserVerifyCode = null;
    target.llUserSignImages = null;
    target.rvReportItem = null;
    target.tvCommentTime = null;
    target.tvOrderSurchargeNo = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    ivUserSignView.setOnClickListener(null);
    ivUserSignView = null;
  }
}
