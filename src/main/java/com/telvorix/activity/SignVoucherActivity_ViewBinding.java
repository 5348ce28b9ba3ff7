// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of SignVoucherActivity's layout into its fields and routes four clicks to its
 * onViewClicked; unbind clears every field and listener.
 */
public class SignVoucherActivity_ViewBinding implements Unbinder {
  private SignVoucherActivity target;

  private View view7f09020b;

  private View view7f090212;

  private View view7f090b1b;

  private View view7f0900be;

  @UiThread
  public SignVoucherActivity_ViewBinding(SignVoucherActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run already or every
    // lookup returns null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignVoucherActivity_ViewBinding(final SignVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    target.tvEndAddress = (TextView) source.findViewById(R.id.tv_end_address);
    target.tvCurrentAddress = (TextView) source.findViewById(R.id.tv_current_address);
    target.tvDistance = (TextView) source.findViewById(R.id.tv_distance);
    target.glSignPhotoReportImage = (GridLayout) source.findViewById(R.id.gl_sign_photo_report_image);
    // Fields assigned without a cast receive a plain View.
    target.llPhotoSign = source.findViewById(R.id.ll_photo_sign);
    target.llPhotoSignReportImage = source.findViewById(R.id.ll_photo_sign_report_image);
    target.tvIsInnerSelect = (TextView) source.findViewById(R.id.tv_is_inner_select);
    target.ivIsInnerSelect = source.findViewById(R.id.iv_is_inner_select);
    view = source.findViewById(R.id.fl_inner_select);
    target.flInnerSelect = view;
    // The view is stored both in the activity field and here, so unbind can still reach it after
    // nulling the field.
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // fl_inner_select, fl_is_outer_select, tv_submit and btn_error_distance all land in
        // onViewClicked, which tells them apart by the view argument.
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.fl_is_outer_select);
    target.flIsOuterSelect = view;
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsOuterSelect = (TextView) source.findViewById(R.id.tv_is_outer_select);
    target.ivIsOuterSelect = source.findViewById(R.id.iv_is_outer_select);
    target.llResultInsideOrOutside = source.findViewById(R.id.ll_result_inside_or_outside);
    target.ll_sign_outside_or_inside_report_image = source.findViewById(R.id.ll_sign_outside_or_inside_report_image);
    target.glSignOutsideOrInsideReportImage = (GridLayout) source.findViewById(R.id.gl_sign_outside_or_inside_report_image);
    target.llSignInsideOrOutside = source.findViewById(R.id.ll_sign_inside_or_outside);
    target.etRemark = (EditText) source.findViewById(R.id.et_remark);
    target.llContent = source.findViewById(R.id.ll_content);
    view = source.findViewById(R.id.tv_submit);
    target.tvSubmit = (TextView) view;
    view7f090b1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = (NestedScrollView) source.findViewById(R.id.scrollview);
    target.llSignPre = source.findViewById(R.id.ll_sign_pre);
    target.llItemProductPreSignContent = (LinearLayout) source.findViewById(R.id.ll_product_pre_sign_content);
    // btn_error_distance has no activity field; only view7f0900be keeps it, for unbind.
    view = source.findViewById(R.id.btn_error_distance);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // If the layout lacks any of the four clickable ids, findViewById returns null and
        // setOnClickListener throws a NullPointerException in this constructor.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignVoucherActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the references
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.title = null;
    target.tvEndAddress = null;
    target.tvCurrentAddress = null;
    target.tvDistance = null;
    target.glSignPhotoReportImage = null;
    target.llPhotoSign = null;
    target.llPhotoSignReportImage = null;
    target.tvIsInnerSelect = null;
    target.ivIsInnerSelect = null;
    target.flInnerSelect = null;
    target.flIsOuterSelect = null;
    target.tvIsOuterSelect = null;
    target.ivIsOuterSelect = null;
    target.llResultInsideOrOutside = null;
    target.ll_sign_outside_or_inside_report_image = null;
    target.glSignOutsideOrInsideReportImage = null;
    target.llSignInsideOrOutside = null;
    target.etRemark = null;
    target.llContent = null;
    target.tvSubmit = null;
    target.scrollview = null;
    target.llSignPre = null;
    target.llItemProductPreSignContent = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to
    // target.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f090b1b.setOnClickListener(null);
    view7f090b1b = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
