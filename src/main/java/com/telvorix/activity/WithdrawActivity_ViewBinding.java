// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.example.library.BandCardEditText;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WithdrawActivity's amount, card and bank fields and routes clicks on the right-hand text,
 * the "all" amount text, save and feedback to onViewClicked(View). The feedback view has no
 * activity field.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null here marks the bindings as released.
   */
  private WithdrawActivity target;

  private View view7f09088e;

  private View view7f0909cd;

  private View view7f090173;

  private View view7f0900c3;

  /**
   * Must run once the layout is in place. The four listener views are used directly, so a missing
   * one throws NullPointerException.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.right_txt);
    target.tvRightTxt = (TextView) view;
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same onViewClicked, which must tell the views apart by its
        // argument. The shared debounce drops a second quick tap on any of them.
        target.onViewClicked(p0);
      }
    });
    target.etMoney = (EditText) source.findViewById(R.id.et_money);
    target.tvMoneyLogo = (TextView) source.findViewById(R.id.tv_money_logo);
    view = source.findViewById(R.id.tv_money_all);
    target.tvMoneyAll = (TextView) view;
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBank = (TextView) source.findViewById(R.id.tv_bank);
    // The layout must use the library's BandCardEditText for the card number; otherwise the cast
    // throws ClassCastException.
    target.etCardNum = (BandCardEditText) source.findViewById(R.id.et_card_num);
    view = source.findViewById(R.id.btn_save);
    target.btnSave = (Button) view;
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is bound after the clickable views, but the order does not matter because each lookup
    // is independent.
    target.title = (TextView) source.findViewById(R.id.title);
    view = source.findViewById(R.id.btn_feedback);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Otherwise the eight activity fields are nulled and
   * the four listeners detached, so the views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightTxt = null;
    target.etMoney = null;
    target.tvMoneyLogo = null;
    target.tvMoneyAll = null;
    target.tvBank = null;
    target.etCardNum = null;
    target.btnSave = null;
    target.title = null;

    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
