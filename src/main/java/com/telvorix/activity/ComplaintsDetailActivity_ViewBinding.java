/*
 * Looks up the views of a complaint-detail screen by resource id, stores them in the activity's
 * fields, and wires three of them to the activity's onViewClicked handler through ButterKnife.
 * Construction does all lookups and listener setup at once. unbind reverses it by clearing the
 * activity's fields and detaching the listeners. unbind may be called only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ComplaintsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ComplaintsDetailActivity target;

  /**
   * Kept separately from the activity's rightTxt field so its listener can still be removed in
   * unbind after that field has been nulled.
   */
  private View viewRightTxt;

  private View viewTextOrderNo;

  private View viewBtnSend;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's full view hierarchy.
   */
  public ComplaintsDetailActivity_ViewBinding(ComplaintsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsDetailActivity_ViewBinding(final ComplaintsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife throws if the id is absent or the view is not a TextView, so
    // a layout change surfaces here rather than as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found as a plain View first because it is used twice: cast into the field and saved in
    // viewRightTxt for the listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    viewRightTxt = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on because it
    // is all the shared onViewClicked handler gets to tell right_txt, text_order_no and btn_send
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_order_no, "field 'textOrderNo' and method 'onViewClicked'");
    target.textOrderNo = Utils.castView(view, R.id.text_order_no, "field 'textOrderNo'", TextView.class);
    viewTextOrderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textApplyComplaint = Utils.findRequiredViewAsType(source, R.id.text_apply_complaint, "field 'textApplyComplaint'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.tvComplaintContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_content, "field 'tvComplaintContent'", TextView.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'layoutReply'", LinearLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    // Same pattern as right_txt: cast into a Button field and also held in viewBtnSend so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.layoutContentReply = Utils.findRequiredViewAsType(source, R.id.layout_content_reply, "field 'layoutContentReply'", LinearLayout.class);
    target.rvPersonLiable = Utils.findRequiredViewAsType(source, R.id.rv_person_liable, "field 'rvPersonLiable'", RecyclerView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textNote = Utils.findRequiredViewAsType(source, R.id.text_note, "field 'textNote'", TextView.class);
    target.layoutEnd = Utils.findRequiredViewAsType(source, R.id.layout_end, "field 'layoutEnd'", LinearLayout.class);
    target.textPunishment = Utils.findRequiredViewAsType(source, R.id.text_punishment, "field 'textPunishment'", TextView.class);
    target.layoutPunishment = Utils.findRequiredViewAsType(source, R.id.layout_punishment, "field 'layoutPunishment'", LinearLayout.class);
    target.textEndAudit = Utils.findRequiredViewAsType(source, R.id.text_end_audit, "field 'textEndAudit'", TextView.class);
    target.layoutEndContent = Utils.findRequiredViewAsType(source, R.id.layout_end_content, "field 'layoutEndContent'", LinearLayout.class);
    target.llPenaltyData = Utils.findRequiredViewAsType(source, R.id.ll_penalty_data, "field 'llPenaltyData'", LinearLayout.class);
    target.tvPenaltyStatus = Utils.findRequiredViewAsType(source, R.id.tv_penalty_status, "field 'tvPenaltyStatus'", TextView.class);
    target.tvTrialRemark = Utils.findRequiredViewAsType(source, R.id.tv_trial_remark, "field 'tvTrialRemark'", TextView.class);
    target.tvPenaltyMoney = Utils.findRequiredViewAsType(source, R.id.tv_penalty_money, "field 'tvPenaltyMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsDetailActivity target = this.target;
    // Guards against a double unbind; without it the second call would fail later on a null target
    // anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is rejected.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that is being
    // torn down.
    target.title = null;
    target.rightTxt = null;
    target.textOrderNo = null;
    target.textStatus = null;
    target.textApplyComplaint = null;
    target.textCreateTime = null;
    target.tvComplaintContent = null;
    target.layoutReply = null;
    target.etReply = null;
    target.btnSend = null;
    target.gv = null;
    target.layoutContentReply = null;
    target.rvPersonLiable = null;
    target.textTime = null;
    target.textNote = null;
    target.layoutEnd = null;
    target.textPunishment = null;
    target.layoutPunishment = null;
    target.textEndAudit = null;
    target.layoutEndContent = null;
    target.llPenaltyData = null;
    target.tvPenaltyStatus = null;
    target.tvTrialRemark = null;
    target.tvPenaltyMoney = null;

    // The anonymous listeners capture the activity, so removing them breaks the view-to-activity
    // reference; the saved views are then released as well.
    viewRightTxt.setOnClickListener(null);
    viewRightTxt = null;
    viewTextOrderNo.setOnClickListener(null);
    viewTextOrderNo = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
