/*
 * Binds a ComplaintDetailActivity to its layout. The constructor assigns each of the activity's
 * fourteen @BindView fields from the given root. It routes clicks on the order-detail row, the
 * send text and the phone text to the activity's OnClick(View). Those three clickable views are
 * also held here, so unbind() can detach their listeners after clearing the activity's fields;
 * unbind() may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means unbind() already ran, which makes any later call throw.
   */
  private ComplaintDetailActivity target;

  /**
   * These three fields hold the same objects as the activity's rlOrderDetail, textSent and
   * textPhone fields. They are kept separately so the listeners can still be removed after those
   * fields are nulled.
   */
  private View rlOrderDetailView;

  private View textSentView;

  private View textPhoneView;

  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // Uses the decor view as root, so it covers the content view. The views must exist when this
    // runs, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The description names both the field and the OnClick method. It is quoted in the exception
    // if the id is missing or, in castView, if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_order_detail, "field 'rlOrderDetail' and method 'OnClick'");
    target.rlOrderDetail = Utils.castView(view, R.id.rl_order_detail, "field 'rlOrderDetail'", RelativeLayout.class);
    rlOrderDetailView = view;
    // The debounce flag is shared with all other DebouncingOnClickListener instances. A double tap
    // on the send text therefore triggers one OnClick, and so one reply request, until the main
    // thread runs the re-enable step posted by the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
    // No listener is attached here; the activity reads this text in OnClick when the send view is
    // tapped.
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_sent, "field 'textSent' and method 'OnClick'");
    target.textSent = Utils.castView(view, R.id.text_sent, "field 'textSent'", TextView.class);
    textSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutEdmessage = Utils.findRequiredViewAsType(source, R.id.layout_edmessage, "field 'layoutEdmessage'", LinearLayout.class);
    target.textResponseUser = Utils.findRequiredViewAsType(source, R.id.text_response_user, "field 'textResponseUser'", TextView.class);
    target.textVerifyRemark = Utils.findRequiredViewAsType(source, R.id.text_verify_remark, "field 'textVerifyRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_phone, "field 'textPhone' and method 'OnClick'");
    target.textPhone = Utils.castView(view, R.id.text_phone, "field 'textPhone'", TextView.class);
    textPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutResponse = Utils.findRequiredViewAsType(source, R.id.layout_response, "field 'layoutResponse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first makes any second call throw at
    // the check below.
    ComplaintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvDetail = null;
    target.rlOrderDetail = null;
    target.layoutMessage = null;
    target.editMessage = null;
    target.textSent = null;
    target.layoutEdmessage = null;
    target.textResponseUser = null;
    target.textVerifyRemark = null;
    target.textPhone = null;
    target.layoutPhone = null;
    target.layoutResponse = null;

    // Removing the listeners stops later taps from calling OnClick on an activity whose view
    // fields are now null.
    rlOrderDetailView.setOnClickListener(null);
    rlOrderDetailView = null;
    textSentView.setOnClickListener(null);
    textSentView = null;
    textPhoneView.setOnClickListener(null);
    textPhoneView = null;
  }
}
