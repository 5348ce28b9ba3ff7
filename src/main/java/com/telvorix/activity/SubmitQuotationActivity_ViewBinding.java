// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of SubmitQuotationActivity's layout into its fields and routes three clicks to its
 * onClick; unbind clears the fields and listeners.
 */
public class SubmitQuotationActivity_ViewBinding implements Unbinder {
  private SubmitQuotationActivity target;

  private View view7f090122;

  private View view7f09008b;

  private View view7f0900f5;

  @UiThread
  public SubmitQuotationActivity_ViewBinding(SubmitQuotationActivity target) {
    // Resolves views from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitQuotationActivity_ViewBinding(final SubmitQuotationActivity target, View source) {
    this.target = target;

    View view;
    target.ivInfo = (ImageView) source.findViewById(R.id.iv_info);
    target.title = (TextView) source.findViewById(R.id.title);
    target.tvMessage = (TextView) source.findViewById(R.id.tv_message);
    target.edPrice = (EditText) source.findViewById(R.id.ed_price);
    target.tvCurrentPrice = (TextView) source.findViewById(R.id.tv_current_price);
    target.tvCurrentPriceTip = (TextView) source.findViewById(R.id.tv_current_price_tip);
    target.edRemarkContent = (EditText) source.findViewById(R.id.ed_remark_content);
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (TextView) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view; all three listeners share it.
        target.onClick(p0);
      }
    });
    // btn_avatar and btn_qualifications get listeners but no activity field, so only these stored
    // references remain for unbind.
    view = source.findViewById(R.id.btn_avatar);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing btn_qualifications id yields null here, and the setOnClickListener call below
    // throws.
    view = source.findViewById(R.id.btn_qualifications);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitQuotationActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfo = null;
    target.title = null;
    target.tvMessage = null;
    target.edPrice = null;
    target.tvCurrentPrice = null;
    target.tvCurrentPriceTip = null;
    target.edRemarkContent = null;
    target.btnSubmit = null;

    // Listeners are removed from the stored views, because the activity holds no field for two of
    // them.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
