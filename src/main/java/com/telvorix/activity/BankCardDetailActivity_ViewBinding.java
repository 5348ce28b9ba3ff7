/*
 * Connects BankCardDetailActivity's annotated fields to views found by id under a given root, and
 * routes clicks on right_txt to its onViewClicked. Construction must happen after the activity's
 * layout is set, because every lookup is required and fails if the view is missing. unbind later
 * clears the fields and the listener and may be called only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.BandCardEditText;
import com.telvorix.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * Keeps the right_txt view so unbind can detach its click listener.
   */
  private View view2131298446;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // With only the activity given, lookups search its window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_txt is looked up once and serves both the field and the click listener, so the error
    // text names both.
    View view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    view2131298446 = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread moves on, so a fast double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", BandCardEditText.class);
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.title = null;
    target.rightTxt = null;
    target.tvLeft = null;
    target.tvName = null;
    target.tvBank = null;
    target.tvAddress = null;
    target.tvCard = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
