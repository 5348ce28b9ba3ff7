/*
 * Connects BankCardActivity's eight view fields to the layout and sends clicks on the two card
 * panels to onViewClicked, which switches on the view id. The two clickable views are also kept in
 * their own fields, so unbind can remove their listeners after the target's fields are cleared.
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

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view7f0908ff;

  private View view7f0908b9;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Without a source view, lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // This panel is both a field and a click target, so it is looked up untyped, cast separately
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_no_card_view, "field 'rlNoCardView' and method 'onViewClicked'");
    target.rlNoCardView = Utils.castView(view, R.id.rl_no_card_view, "field 'rlNoCardView'", RelativeLayout.class);
    view7f0908ff = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    // Typed as the library's BandCardEditText; a view of another type at this id throws.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", BandCardEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_card_view, "field 'rlCardView' and method 'onViewClicked'");
    target.rlCardView = Utils.castView(view, R.id.rl_card_view, "field 'rlCardView'", RelativeLayout.class);
    view7f0908b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.title = null;
    target.tvLeft = null;
    target.rlNoCardView = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvCardNum = null;
    target.rlCardView = null;

    // The listeners are removed so these views no longer call back into the released activity.
    view7f0908ff.setOnClickListener(null);
    view7f0908ff = null;
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
  }
}
