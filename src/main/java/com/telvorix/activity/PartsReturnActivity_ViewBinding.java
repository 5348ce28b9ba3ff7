/*
 * Looks up the activity's views from a root view, stores most of them in the activity's fields,
 * and sends taps on thirteen of them to the activity's single onClick method. The constructor does
 * all the binding in one pass. unbind reverses it: it nulls every field the constructor set, then
 * detaches each click listener. The target reference is the shared state between the two. It is
 * non-null only between construction and the first unbind.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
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
 * Holds the activity so that unbind can clear it later. It also holds each clickable view so that
 * unbind can detach the listener it was given.
 */
public class PartsReturnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it is null, a second unbind call fails.
   */
  private PartsReturnActivity target;

  /**
   * Each click view is kept here only to be released in unbind. For the five views bound with
   * "method 'onClick'" alone, these fields are the only references this class keeps.
   */
  private View rightTxtClickView;
  private View llWorkerContactClickView;
  private View lyPickupClickView;
  private View lyLeftClickView;
  private View lyRightClickView;
  private View lySendClickView;
  private View btnSubmitClickView;
  private View llPickUpTimeClickView;
  private View lyDeliveryInformationClickView;
  private View lyCompanyClickView;
  private View tvFactoryCopyDataClickView;
  private View lyReduceClickView;
  private View lyAddClickView;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be set
   * when this runs; otherwise the required lookups fail.
   */
  public PartsReturnActivity_ViewBinding(PartsReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below. A missing id stops the
   * constructor with an exception whose message includes the quoted description, for example
   * "field 'title'".
   */
  public PartsReturnActivity_ViewBinding(final PartsReturnActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a click listener, or a
    // listener alone.
    View view;
    // Finds the view and checks its class in one call. A missing view or a different class throws
    // instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The lookup and the cast are done in two steps here. The same untyped view is needed
    // afterwards for the click view field and the listener, not just the typed field.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClickView = view;
    // Every listener in this constructor forwards to the same target.onClick. That method must
    // therefore tell the sources apart by v, for example by comparing v.getId() with
    // R.id.right_txt. The debouncing base class filters rapid repeated taps before doClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAccessoryRequest = Utils.findRequiredViewAsType(source, R.id.tv_accessory_request, "field 'tvAccessoryRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_contact, "field 'llWorkerContact' and method 'onClick'");
    target.llWorkerContact = Utils.castView(view, R.id.ll_worker_contact, "field 'llWorkerContact'", LinearLayout.class);
    llWorkerContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // Only the view is bound here. Nothing in this class sets an adapter or a layout manager on
    // it.
    target.rvAccessoryList = Utils.findRequiredViewAsType(source, R.id.rv_accessory_list, "field 'rvAccessoryList'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvWeightNum = Utils.findRequiredViewAsType(source, R.id.tv_weight_num, "field 'tvWeightNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_pickup, "field 'lyPickup' and method 'onClick'");
    target.lyPickup = Utils.castView(view, R.id.ly_pickup, "field 'lyPickup'", RelativeLayout.class);
    lyPickupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTextPickup = Utils.findRequiredViewAsType(source, R.id.tv_text_pickup, "field 'tvTextPickup'", TextView.class);
    // The field name and the resource id differ (ivLogolPickup and img_logol_pickup). The
    // description string uses the field name, so an error message names the field, not the id.
    target.ivLogolPickup = Utils.findRequiredViewAsType(source, R.id.img_logol_pickup, "field 'ivLogolPickup'", ImageView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_left, "field 'lyLeft' and method 'onClick'");
    target.lyLeft = Utils.castView(view, R.id.ly_left, "field 'lyLeft'", LinearLayout.class);
    lyLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_text_left, "field 'tvTextLeft'", TextView.class);
    target.ivLogolLeft = Utils.findRequiredViewAsType(source, R.id.img_logol_left, "field 'ivLogolLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right, "field 'lyRight' and method 'onClick'");
    target.lyRight = Utils.castView(view, R.id.ly_right, "field 'lyRight'", LinearLayout.class);
    lyRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_text_right, "field 'tvTextRight'", TextView.class);
    target.ivLogolRight = Utils.findRequiredViewAsType(source, R.id.img_logol_right, "field 'ivLogolRight'", ImageView.class);
    target.lyPhoto = Utils.findRequiredViewAsType(source, R.id.ly_photo, "field 'lyPhoto'", LinearLayout.class);
    // The class check is against the custom SquareGridView type. A plain GridView with this id in
    // the layout would fail the cast.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", SquareGridView.class);
    target.lyCost = Utils.findRequiredViewAsType(source, R.id.ly_cost, "field 'lyCost'", LinearLayout.class);
    // Both EditText fields are only bound. Reading or validating what the user types happens in
    // the activity.
    target.edtCost = Utils.findRequiredViewAsType(source, R.id.edt_cost, "field 'edtCost'", EditText.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_send, "field 'lySend' and method 'onClick'");
    target.lySend = Utils.castView(view, R.id.ly_send, "field 'lySend'", RelativeLayout.class);
    lySendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTextSend = Utils.findRequiredViewAsType(source, R.id.tv_text_send, "field 'tvTextSend'", TextView.class);
    target.ivLogolSend = Utils.findRequiredViewAsType(source, R.id.img_logol_send, "field 'ivLogolSend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // The submit control is bound as a TextView, so any view in the layout that extends TextView
    // passes the class check.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pick_up_time, "field 'llPickUpTime' and method 'onClick'");
    target.llPickUpTime = Utils.castView(view, R.id.ll_pick_up_time, "field 'llPickUpTime'", LinearLayout.class);
    llPickUpTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'", TextView.class);
    target.lyFactoryRemark = Utils.findRequiredViewAsType(source, R.id.ly_factory_remark, "field 'lyFactoryRemark'", LinearLayout.class);
    target.tvFactoryRemark = Utils.findRequiredViewAsType(source, R.id.tv_factory_remark, "field 'tvFactoryRemark'", TextView.class);
    // This view gets a listener but no field on the activity, so the activity can only reach it
    // through the v passed to onClick. The same holds for the four lookups after it.
    view = Utils.findRequiredView(source, R.id.ly_delivery_information, "method 'onClick'");
    lyDeliveryInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_company, "method 'onClick'");
    lyCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory_copy_data, "method 'onClick'");
    tvFactoryCopyDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap here reaches target.onClick(v) with v.getId() equal to R.id.ly_reduce, and a tap on
    // ly_add below gives R.id.ly_add. Any change to a count must be done by onClick, since no
    // binding code touches edtNum.
    view = Utils.findRequiredView(source, R.id.ly_reduce, "method 'onClick'");
    lyReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_add, "method 'onClick'");
    lyAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's view fields are null. Code in the
   * activity that runs later has to expect null views.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity's fields.
    PartsReturnActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the activity, even while the rest of the
    // method runs.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps a reference to that view.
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

    // Removing each listener drops the anonymous class that captured the final target parameter. A
    // view that outlives this binding then no longer holds the activity through its listener.
    rightTxtClickView.setOnClickListener(null);
    // Nulled after the listener is removed. Clearing it first would make the next call a
    // NullPointerException.
    rightTxtClickView = null;
    llWorkerContactClickView.setOnClickListener(null);
    llWorkerContactClickView = null;
    lyPickupClickView.setOnClickListener(null);
    lyPickupClickView = null;
    lyLeftClickView.setOnClickListener(null);
    lyLeftClickView = null;
    lyRightClickView.setOnClickListener(null);
    lyRightClickView = null;
    lySendClickView.setOnClickListener(null);
    lySendClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    llPickUpTimeClickView.setOnClickListener(null);
    llPickUpTimeClickView = null;
    // These five views exist here only as click views. Skipping their lines would leave listeners
    // that still call target.onClick after unbind.
    lyDeliveryInformationClickView.setOnClickListener(null);
    lyDeliveryInformationClickView = null;
    lyCompanyClickView.setOnClickListener(null);
    lyCompanyClickView = null;
    tvFactoryCopyDataClickView.setOnClickListener(null);
    tvFactoryCopyDataClickView = null;
    lyReduceClickView.setOnClickListener(null);
    lyReduceClickView = null;
    // The last click view, released the same way as the others. A new clickable view added to the
    // constructor needs its own field and its own pair of lines here.
    lyAddClickView.setOnClickListener(null);
    lyAddClickView = null;
  }
}
