/*
 * Binds the evaluation activity's view fields and routes clicks on its two buttons to
 * onViewClicked. Both buttons get a debouncing click listener, so a quick second tap is dropped
 * before it can route twice. unbind clears the fields, removes both listeners and throws if called
 * a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderUserEvaluationActivity_ViewBinding implements Unbinder {
  private OrderUserEvaluationActivity target;

  private View btnSubmitView;

  /**
   * The no-submit button has no field on the activity, so this reference is the only way to remove
   * its listener in unbind.
   */
  private View btnNoSubmitView;

  public OrderUserEvaluationActivity_ViewBinding(OrderUserEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderUserEvaluationActivity_ViewBinding(final OrderUserEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvQrDescription = Utils.findRequiredViewAsType(source, R.id.tv_qr_description, "field 'tvQrDescription'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    target.ivPosterUrl = Utils.findRequiredViewAsType(source, R.id.iv_poster_url, "field 'ivPosterUrl'", ImageView.class);
    // The submit button is looked up once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_submit, "method 'onViewClicked'");
    btnNoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderUserEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.tvQrDescription = null;
    target.tvRemark = null;
    target.ivQrCode = null;
    target.llQrCode = null;
    target.ivPosterUrl = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnNoSubmitView.setOnClickListener(null);
    btnNoSubmitView = null;
  }
}
