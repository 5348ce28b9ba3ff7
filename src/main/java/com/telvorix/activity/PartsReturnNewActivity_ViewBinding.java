/*
 * Connects the PartsReturnNewActivity layout to that activity's view fields and its click
 * handling. The two-argument constructor looks up each view by resource id under the given root,
 * casts it to the field's declared type and stores it on the target. For thirteen of these views
 * it also installs a listener that forwards the tap to the target's single onClick(View). unbind
 * reverses this by clearing the target fields, detaching every listener and dropping its own
 * references. The views must already be inflated under the root before construction, and unbind
 * may run only once per instance.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

/**
 * Keeps the target plus one reference per clickable view. These saved views let unbind detach
 * listeners after the target fields are nulled, and they are the only handle on the five views
 * that have no activity field.
 */
public class PartsReturnNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PartsReturnNewActivity target;

  private View rightTxtClickView;
  private View workerContactClickView;
  private View pickupClickView;
  private View leftClickView;
  private View rightClickView;
  private View sendClickView;
  private View submitClickView;
  private View pickUpTimeClickView;
  private View deliveryInformationClickView;
  private View companyClickView;
  private View factoryCopyClickView;
  private View reduceClickView;
  private View addClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content. The
   * content view must therefore be set before this runs, or the required lookups fail.
   */
  public PartsReturnNewActivity_ViewBinding(PartsReturnNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners capture it directly. That way they do not depend on
   * this.target, which unbind sets to null.
   */
  public PartsReturnNewActivity_ViewBinding(final PartsReturnNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result so the same instance can be
    // cast into the field, saved for unbind and given its listener.
    View view;
    // Throws when the id is missing from source or the view is not a TextView. The quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and onClick, so an error for a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClickView = view;
    // The debouncing listener drops a quick repeat tap rather than running onClick again for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onClick, so the activity must tell taps apart by
        // the view passed in, for instance by its id.
        target.onClick(p0);
      }
    });
    target.tvAccessoryRequest = Utils.findRequiredViewAsType(source, R.id.tv_accessory_request, "field 'tvAccessoryRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_contact, "field 'llWorkerContact' and method 'onClick'");
    target.llWorkerContact = Utils.castView(view, R.id.ll_worker_contact, "field 'llWorkerContact'", LinearLayout.class);
    workerContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.tvWorkerPhone = Utils.findRequiredViewAsType(source, R.id.tv_worker_phone, "field 'tvWorkerPhone'", TextView.class);
    target.tvWorkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_worker_address, "field 'tvWorkerAddress'", TextView.class);
    target.tvWorkerTips = Utils.findRequiredViewAsType(source, R.id.tv_worker_tips, "field 'tvWorkerTips'", TextView.class);
    target.tvSendTips = Utils.findRequiredViewAsType(source, R.id.tv_send_tips, "field 'tvSendTips'", TextView.class);
    target.llFactoryContact = Utils.findRequiredViewAsType(source, R.id.ll_factory_contact, "field 'llFactoryContact'", LinearLayout.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvFactoryPhone = Utils.findRequiredViewAsType(source, R.id.tv_factory_phone, "field 'tvFactoryPhone'", TextView.class);
    target.tvFactoryAddress = Utils.findRequiredViewAsType(source, R.id.tv_factory_address, "field 'tvFactoryAddress'", TextView.class);
    target.tvMadeTips = Utils.findRequiredViewAsType(source, R.id.tv_made_tips, "field 'tvMadeTips'", TextView.class);
    target.rvAccessoryList = Utils.findRequiredViewAsType(source, R.id.rv_accessory_list, "field 'rvAccessoryList'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvWeightNum = Utils.findRequiredViewAsType(source, R.id.tv_weight_num, "field 'tvWeightNum'", TextView.class);
    // ly_pickup is bound as a RelativeLayout, unlike the LinearLayout neighbours. If the layout
    // tag's type changes without a matching change to the field, castView throws.
    view = Utils.findRequiredView(source, R.id.ly_pickup, "field 'lyPickup' and method 'onClick'");
    target.lyPickup = Utils.castView(view, R.id.ly_pickup, "field 'lyPickup'", RelativeLayout.class);
    pickupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextPickup = Utils.findRequiredViewAsType(source, R.id.tv_text_pickup, "field 'tvTextPickup'", TextView.class);
    target.ivLogolPickup = Utils.findRequiredViewAsType(source, R.id.img_logol_pickup, "field 'ivLogolPickup'", ImageView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_left, "field 'lyLeft' and method 'onClick'");
    target.lyLeft = Utils.castView(view, R.id.ly_left, "field 'lyLeft'", LinearLayout.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_text_left, "field 'tvTextLeft'", TextView.class);
    target.ivLogolLeft = Utils.findRequiredViewAsType(source, R.id.img_logol_left, "field 'ivLogolLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right, "field 'lyRight' and method 'onClick'");
    target.lyRight = Utils.castView(view, R.id.ly_right, "field 'lyRight'", LinearLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_text_right, "field 'tvTextRight'", TextView.class);
    target.ivLogolRight = Utils.findRequiredViewAsType(source, R.id.img_logol_right, "field 'ivLogolRight'", ImageView.class);
    target.lyPhoto = Utils.findRequiredViewAsType(source, R.id.ly_photo, "field 'lyPhoto'", LinearLayout.class);
    // gvPhoto uses the app's own SquareGridView, so gv_photo in the layout must be that class or a
    // subclass of it.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", SquareGridView.class);
    target.lyCost = Utils.findRequiredViewAsType(source, R.id.ly_cost, "field 'lyCost'", LinearLayout.class);
    target.edtCost = Utils.findRequiredViewAsType(source, R.id.edt_cost, "field 'edtCost'", EditText.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_send, "field 'lySend' and method 'onClick'");
    target.lySend = Utils.castView(view, R.id.ly_send, "field 'lySend'", RelativeLayout.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextSend = Utils.findRequiredViewAsType(source, R.id.tv_text_send, "field 'tvTextSend'", TextView.class);
    target.ivLogolSend = Utils.findRequiredViewAsType(source, R.id.img_logol_send, "field 'ivLogolSend'", ImageView.class);
    // btnSubmit is declared as a TextView, so btn_submit may be a TextView or any subclass of it,
    // such as Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pick_up_time, "field 'llPickUpTime' and method 'onClick'");
    target.llPickUpTime = Utils.castView(view, R.id.ll_pick_up_time, "field 'llPickUpTime'", LinearLayout.class);
    pickUpTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'", TextView.class);
    target.lyFactoryRemark = Utils.findRequiredViewAsType(source, R.id.ly_factory_remark, "field 'lyFactoryRemark'", LinearLayout.class);
    target.tvFactoryRemark = Utils.findRequiredViewAsType(source, R.id.tv_factory_remark, "field 'tvFactoryRemark'", TextView.class);
    target.llVoucherOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_voucher_order_container, "field 'llVoucherOrderContainer'", LinearLayout.class);
    // These fields use underscore names, and the description strings repeat them. Renaming a field
    // therefore needs matching changes here and in unbind.
    target.ll_order_parts_text = Utils.findRequiredViewAsType(source, R.id.ll_order_parts_text, "field 'll_order_parts_text'", LinearLayout.class);
    target.ll_order_parts_bar_code = Utils.findRequiredViewAsType(source, R.id.ll_order_parts_bar_code, "field 'll_order_parts_bar_code'", LinearLayout.class);
    target.ll_order_parts_times = Utils.findRequiredViewAsType(source, R.id.ll_order_parts_times, "field 'll_order_parts_times'", LinearLayout.class);
    target.ll_order_parts_image = Utils.findRequiredViewAsType(source, R.id.ll_order_parts_image, "field 'll_order_parts_image'", LinearLayout.class);
    target.gl_order_parts_image = Utils.findRequiredViewAsType(source, R.id.gl_order_parts_image, "field 'gl_order_parts_image'", GridLayout.class);
    target.gv_order_parts_image = Utils.findRequiredViewAsType(source, R.id.gv_order_parts_image, "field 'gv_order_parts_image'", SquareGridView.class);
    target.ll_order_parts_video = Utils.findRequiredViewAsType(source, R.id.ll_order_parts_video, "field 'll_order_parts_video'", LinearLayout.class);
    target.gl_order_parts_video = Utils.findRequiredViewAsType(source, R.id.gl_order_parts_video, "field 'gl_order_parts_video'", GridLayout.class);
    target.gv_order_parts_video = Utils.findRequiredViewAsType(source, R.id.gv_order_parts_video, "field 'gv_order_parts_video'", SquareGridView.class);
    target.rvVoucherAccessoryContainer = Utils.findRequiredViewAsType(source, R.id.rv_voucher_accessory_container, "field 'rvVoucherAccessoryContainer'", RecyclerView.class);
    // From here on, views get a listener but no activity field. The activity can reach them only
    // through onClick's argument, and only the saved click view lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.ly_delivery_information, "method 'onClick'");
    deliveryInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_company, "method 'onClick'");
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory_copy_data, "method 'onClick'");
    factoryCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_reduce, "method 'onClick'");
    reduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_add, "method 'onClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the local is still used to null
    // the fields.
    PartsReturnNewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the instance reads as unbound from this point on.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views. Any activity code that reads
    // these fields after unbind will see null.
    target.title = null;
    target.rightTxt = null;
    target.tvAccessoryRequest = null;
    target.llWorkerContact = null;
    target.tvWorkerName = null;
    target.tvWorkerPhone = null;
    target.tvWorkerAddress = null;
    target.tvWorkerTips = null;
    target.tvSendTips = null;
    target.llFactoryContact = null;
    target.tvFactoryName = null;
    target.tvFactoryPhone = null;
    target.tvFactoryAddress = null;
    target.tvMadeTips = null;
    target.rvAccessoryList = null;
    target.llSend = null;
    target.llWeight = null;
    target.tvWeightNum = null;
    target.lyPickup = null;
    target.tvTextPickup = null;
    target.ivLogolPickup = null;
    target.llPayment = null;
    target.lyLeft = null;
    target.tvTextLeft = null;
    target.ivLogolLeft = null;
    target.lyRight = null;
    target.tvTextRight = null;
    target.ivLogolRight = null;
    target.lyPhoto = null;
    target.gvPhoto = null;
    target.lyCost = null;
    target.edtCost = null;
    target.edtNum = null;
    target.tvCompany = null;
    target.lySend = null;
    target.tvTextSend = null;
    target.ivLogolSend = null;
    target.btnSubmit = null;
    target.llPickUpTime = null;
    target.tvPickUpTime = null;
    target.lyFactoryRemark = null;
    target.tvFactoryRemark = null;
    target.llVoucherOrderContainer = null;
    target.ll_order_parts_text = null;
    target.ll_order_parts_bar_code = null;
    target.ll_order_parts_times = null;
    target.ll_order_parts_image = null;
    target.gl_order_parts_image = null;
    target.gv_order_parts_image = null;
    target.ll_order_parts_video = null;
    target.gl_order_parts_video = null;
    target.gv_order_parts_video = null;
    target.rvVoucherAccessoryContainer = null;

    // Listener removal goes through the saved click views, not the target fields. Those fields are
    // already null here and do not exist at all for the five views that only have a listener.
    rightTxtClickView.setOnClickListener(null);
    rightTxtClickView = null;
    workerContactClickView.setOnClickListener(null);
    workerContactClickView = null;
    pickupClickView.setOnClickListener(null);
    pickupClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    pickUpTimeClickView.setOnClickListener(null);
    pickUpTimeClickView = null;
    deliveryInformationClickView.setOnClickListener(null);
    deliveryInformationClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
    factoryCopyClickView.setOnClickListener(null);
    factoryCopyClickView = null;
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
