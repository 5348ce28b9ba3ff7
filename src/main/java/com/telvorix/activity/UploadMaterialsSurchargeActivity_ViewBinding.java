// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import com.telvorix.view.VerificationCodeInputView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up UploadMaterialsSurchargeActivity's views by id under one root view and stores them in
 * the activity's fields. Clicks on twelve of those views all go to the activity's single
 * onClick(View), and unbind undoes both the field assignments and the listeners. An instance holds
 * the activity only from construction until unbind.
 */
public class UploadMaterialsSurchargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is what makes a second
   * unbind throw.
   */
  private UploadMaterialsSurchargeActivity target;

  /**
   * Each view that got a listener is also kept in a field like this one, so unbind can detach its
   * listener. That includes the three clickable views that have no field in the activity.
   */
  private View view7f09020d;

  private View view7f09020c;

  private View view7f0909cf;

  private View view7f09021e;

  private View view7f09020e;

  private View view7f090211;

  private View view7f090122;

  private View view7f090131;

  private View view7f0900b4;

  private View view7f09039d;

  private View view7f0909f6;

  private View view7f0900d5;

  /**
   * Searches the window's decor view, so the activity's layout must already be set. A listener
   * view that is not found comes back as null, and the setOnClickListener call on it throws
   * NullPointerException.
   */
  @UiThread
  public UploadMaterialsSurchargeActivity_ViewBinding(UploadMaterialsSurchargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A plain lookup may return null without failing, because casting null succeeds; only the twelve
   * views that get listeners must exist under source. A view found with an unexpected class makes
   * its cast throw ClassCastException.
   */
  @UiThread
  public UploadMaterialsSurchargeActivity_ViewBinding(final UploadMaterialsSurchargeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup can both be stored in a field and be given
    // a listener.
    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    target.tvLeft = (TextView) source.findViewById(R.id.tv_left);
    target.llIsCharge = (LinearLayout) source.findViewById(R.id.ll_is_charge);
    target.tvIsChargeSelect = (TextView) source.findViewById(R.id.tv_is_charge_select);
    target.ivIsChargeSelect = (ImageView) source.findViewById(R.id.iv_is_charge_select);
    view = source.findViewById(R.id.fl_is_charge_select);
    target.flIsChargeSelect = (FrameLayout) view;
    view7f09020d = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the reset it
    // posts after the previous click. That state is shared by all such listeners, so two quick
    // taps, even on different views here, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which has to tell the views apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.tvIsChargeNoSelect = (TextView) source.findViewById(R.id.tv_is_charge_no_select);
    target.ivIsChargeNoSelect = (ImageView) source.findViewById(R.id.iv_is_charge_no_select);
    view = source.findViewById(R.id.fl_is_charge_no_select);
    target.flIsChargeNoSelect = (FrameLayout) view;
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_cost_item = (RecyclerView) source.findViewById(R.id.rv_cost_item);
    // Assigned without a cast, so ll_cost_total is declared as View or a supertype. The same holds
    // for ll_proof, llProofEmpty, ll_select_user_sign, btnDeleteUserSign, llSelectConfirmCode and
    // llSelectImages.
    target.ll_cost_total = source.findViewById(R.id.ll_cost_total);
    target.tv_cost_total = (TextView) source.findViewById(R.id.tv_cost_total);
    // tv_money_hint is both kept in an activity field and clickable, so taps on this text also
    // arrive at onClick.
    view = source.findViewById(R.id.tv_money_hint);
    target.tv_money_hint = (TextView) view;
    view7f0909cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edMoney = (EditText) source.findViewById(R.id.ed_money);
    view = source.findViewById(R.id.fl_sign_select);
    target.flSignSelect = (FrameLayout) view;
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIsSignSelect = (ImageView) source.findViewById(R.id.iv_is_sign_select);
    target.tvIsSignSelect = (TextView) source.findViewById(R.id.tv_is_sign_select);
    view = source.findViewById(R.id.fl_is_confirm_code_select);
    target.flIsConfirmCodeSelect = (FrameLayout) view;
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIsConfirmCodeSelect = (ImageView) source.findViewById(R.id.iv_is_confirm_code_select);
    target.tvIsConfirmCodeSelect = (TextView) source.findViewById(R.id.tv_is_confirm_code_select);
    view = source.findViewById(R.id.fl_is_images_select);
    target.flIsImagesSelect = (FrameLayout) view;
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIsImagesSelect = (ImageView) source.findViewById(R.id.iv_is_images_select);
    target.tvIsImagesSelect = (TextView) source.findViewById(R.id.tv_is_images_select);
    target.rvReportImageItem = (RecyclerView) source.findViewById(R.id.rv_report_image_item);
    target.edRemarkContent = (EditText) source.findViewById(R.id.ed_remark_content);
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (Button) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_proof = source.findViewById(R.id.ll_proof);
    target.llProofEmpty = source.findViewById(R.id.ll_proof_empty);
    target.ll_select_user_sign = source.findViewById(R.id.ll_select_user_sign);
    // The view is cast to TextView, so the layout may use a TextView or a subclass such as Button
    // for this id.
    view = source.findViewById(R.id.btn_user_sign);
    target.btnGoUserSign = (TextView) view;
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_delete_user_sign);
    target.btnDeleteUserSign = view;
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUserSignImage = (ImageView) source.findViewById(R.id.iv_user_sign);
    target.llSelectConfirmCode = source.findViewById(R.id.ll_select_confirm_code);
    // The layout must declare this id with the app's VerificationCodeInputView class; otherwise
    // the cast throws ClassCastException.
    target.edVerificationCode = (VerificationCodeInputView) source.findViewById(R.id.ed_Verification_code);
    target.llSelectImages = source.findViewById(R.id.ll_select_images);
    target.tvDescription = (TextView) source.findViewById(R.id.tv_description);
    target.scrollView = (NestedScrollView) source.findViewById(R.id.scrollView);
    // From here on the clickable views get no activity field. The binding's own field is their
    // only stored reference, and onClick sees them only through its argument.
    view = source.findViewById(R.id.ll_add_cost_view);
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_no_find_confirm_code);
    view7f0909f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_materials_standard);
    view7f0900d5 = view;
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
    // Copies target and clears the field before anything else. A repeat call therefore hits the
    // guard and throws IllegalStateException instead of clearing twice.
    UploadMaterialsSurchargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of them in
    // the activity sees null.
    target.title = null;
    target.tvLeft = null;
    target.llIsCharge = null;
    target.tvIsChargeSelect = null;
    target.ivIsChargeSelect = null;
    target.flIsChargeSelect = null;
    target.tvIsChargeNoSelect = null;
    target.ivIsChargeNoSelect = null;
    target.flIsChargeNoSelect = null;
    target.rv_cost_item = null;
    target.ll_cost_total = null;
    target.tv_cost_total = null;
    target.tv_money_hint = null;
    target.edMoney = null;
    target.flSignSelect = null;
    target.ivIsSignSelect = null;
    target.tvIsSignSelect = null;
    target.flIsConfirmCodeSelect = null;
    target.ivIsConfirmCodeSelect = null;
    target.tvIsConfirmCodeSelect = null;
    target.flIsImagesSelect = null;
    target.ivIsImagesSelect = null;
    target.tvIsImagesSelect = null;
    target.rvReportImageItem = null;
    target.edRemarkContent = null;
    target.btnSubmit = null;
    target.ll_proof = null;
    target.llProofEmpty = null;
    target.ll_select_user_sign = null;
    target.btnGoUserSign = null;
    target.btnDeleteUserSign = null;
    target.ivUserSignImage = null;
    target.llSelectConfirmCode = null;
    target.edVerificationCode = null;
    target.llSelectImages = null;
    target.tvDescription = null;
    target.scrollView = null;

    // Each listener holds the activity through the captured target. Removing the listener stops a
    // view that outlives the activity from calling into it, and the binding's own reference is
    // dropped right after.
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f0909cf.setOnClickListener(null);
    view7f0909cf = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
