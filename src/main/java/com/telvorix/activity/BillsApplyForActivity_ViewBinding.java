/*
 * Binds the views of the fee-application screen into fields of BillsApplyForActivity and routes
 * clicks on three of them to the activity's single onClick method. The constructor looks up each
 * view by resource id under the given root view. It fails with a message naming the field or
 * method if a view is missing or has the wrong type. It also keeps its own references to the
 * clicked views so that unbind can detach their listeners later. unbind nulls every bound field
 * and may run only once; a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class BillsApplyForActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity's fields; set to null on unbind, which also marks
   * the binding as cleared.
   */
  private BillsApplyForActivity target;

  /**
   * These three views carry click listeners and are kept so unbind can remove them; the first two
   * are the same objects as target's fields.
   */
  private View rlMsgClickView;
  private View btnSubmitClickView;
  private View lyTypeClickView;

  public BillsApplyForActivity_ViewBinding(BillsApplyForActivity target) {
    // Binds against the whole window, so each lookup searches the activity's full view tree; the
    // content view must already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillsApplyForActivity_ViewBinding(final BillsApplyForActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click target, so it is looked up once without a type and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_msg_view, "field 'rlMsgView' and method 'onClick'");
    target.rlMsgView = Utils.castView(view, R.id.rl_msg_view, "field 'rlMsgView'", RelativeLayout.class);
    rlMsgClickView = view;
    // Butter Knife's debouncing listener ignores further clicks on debounced views until the main
    // thread re-enables them, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.edtFee = Utils.findRequiredViewAsType(source, R.id.edt_fee, "field 'edtFee'", EditText.class);
    // These are bound with findRequiredView, which does no type check, so any view class satisfies
    // them.
    target.llRemark = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.tvRemarkStar = Utils.findRequiredView(source, R.id.tv_remark_star, "field 'tvRemarkStar'");
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.llUploadImages = Utils.findRequiredView(source, R.id.ll_upload_images, "field 'llUploadImages'");
    target.glVoucherImage = Utils.findRequiredViewAsType(source, R.id.gl_voucher_image, "field 'glVoucherImage'", GridLayout.class);
    target.gvOtherImage = Utils.findRequiredViewAsType(source, R.id.gv_other_image, "field 'gvOtherImage'", SquareGridView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // ly_type has no field on the activity; only its click is bound, so onClick sees it only
    // through the view it is passed.
    view = Utils.findRequiredView(source, R.id.ly_type, "method 'onClick'");
    lyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillsApplyForActivity target = this.target;
    // A second unbind call, or a call after clearing, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlMsgView = null;
    target.btnSubmit = null;
    target.tvType = null;
    target.tvRemark = null;
    target.edtFee = null;
    target.llRemark = null;
    target.tvRemarkStar = null;
    target.edtRemark = null;
    target.llUploadImages = null;
    target.glVoucherImage = null;
    target.gvOtherImage = null;
    target.tvHint = null;
    target.scrollview = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    rlMsgClickView.setOnClickListener(null);
    rlMsgClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    lyTypeClickView.setOnClickListener(null);
    lyTypeClickView = null;
  }
}
