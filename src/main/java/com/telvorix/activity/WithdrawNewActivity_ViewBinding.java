/*
 * Connects a withdrawal screen's views to the fields of a WithdrawNewActivity and routes taps from
 * four of those views to that activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view, stores it in the activity, and attaches debouncing
 * click listeners. It keeps its own references to the clickable views so that unbind can later
 * detach their listeners. unbind then nulls every field it set and must be called at most once per
 * binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.BandCardEditText;
import com.telvorix.R;

public class WithdrawNewActivity_ViewBinding implements Unbinder {
  private WithdrawNewActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The activity's rightTxt field is cleared
   * separately.
   */
  private View rightTxtView;

  private View btnSaveView;

  private View rightBtnView;

  private View btnFeedbackView;

  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawNewActivity_ViewBinding(final WithdrawNewActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the given
    // type. The quoted description names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // This view both fills a field and receives a listener, so it is looked up once and then cast.
    // The description mentions both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener drops a tap that arrives while a previous debounced tap is still
    // being handled, which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the tapped view, so onViewClicked has to
        // tell the sources apart, for example by the view id.
        target.onViewClicked(p0);
      }
    });
    target.ivAccountLogo = Utils.findRequiredViewAsType(source, R.id.iv_account_logo, "field 'ivAccountLogo'", ImageView.class);
    target.tvCanTxAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_tx_amount, "field 'tvCanTxAmount'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    target.tvCanUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_use_money, "field 'tvCanUseMoney'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", BandCardEditText.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvMoneyLogo = Utils.findRequiredViewAsType(source, R.id.tv_money_logo, "field 'tvMoneyLogo'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvHintFreeTimes = Utils.findRequiredViewAsType(source, R.id.tv_hint_free_times, "field 'tvHintFreeTimes'", TextView.class);
    target.tvDeductionTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_deduction_total_amount, "field 'tvDeductionTotalAmount'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // right_btn and btn_feedback have no activity field. Only their listeners are bound, and the
    // views are remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawNewActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the field resets, so the binding no longer holds the activity
    // even if a later step throws.
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.ivAccountLogo = null;
    target.tvCanTxAmount = null;
    target.tvAccountName = null;
    target.tvAccountMoney = null;
    target.tvFreezeMoney = null;
    target.tvCanUseMoney = null;
    target.tvBank = null;
    target.etCardNum = null;
    target.tvCardNum = null;
    target.tvMoneyLogo = null;
    target.etMoney = null;
    target.tvFee = null;
    target.tvHintFreeTimes = null;
    target.tvDeductionTotalAmount = null;
    target.tvMessage = null;
    target.btnSave = null;
    target.tvHint = null;

    // Each anonymous listener captures the activity. Detaching the listeners stops these views
    // from keeping the activity reachable after unbinding.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
