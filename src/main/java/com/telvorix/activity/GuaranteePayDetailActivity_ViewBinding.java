/*
 * Binds the views of a GuaranteePayDetailActivity to its fields and sends clicks on five views to
 * its onViewClicked method, then undoes all of it in unbind. The constructor finds each required
 * view under the source root, casts it and stores it on the target. Each clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind may be called only once
 * after construction, and a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteePayDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
     */
    private GuaranteePayDetailActivity target;

    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View view7f090e09;
    private View view7f0908b9;
    private View view7f090747;
    private View view7f090748;
    private View view7f09011b;

    public GuaranteePayDetailActivity_ViewBinding(GuaranteePayDetailActivity target) {
        // Searching from the window's decor view lets every id be found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public GuaranteePayDetailActivity_ViewBinding(final GuaranteePayDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
        target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
        target.tvShowQualityMoneyNeed = Utils.findRequiredViewAsType(source, R.id.tv_show_quality_money_need, "field 'tvShowQualityMoneyNeed'", TextView.class);
        target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
        target.edQualityMoneyNeed = Utils.findRequiredViewAsType(source, R.id.ed_quality_money_need, "field 'edQualityMoneyNeed'", EditText.class);
        target.ivWalletSelect = Utils.findRequiredViewAsType(source, R.id.iv_wallet_select, "field 'ivWalletSelect'", ImageView.class);
        target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
        // tv_pay_full is both a field and a click source, so it is looked up once without a type,
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_pay_full, "field 'tvPayFull' and method 'onViewClicked'");
        target.tvPayFull = Utils.castView(view, R.id.tv_pay_full, "field 'tvPayFull'", TextView.class);
        view7f090e09 = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the three after it get only a click handler, with no field; onViewClicked
        // tells them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.rl_card_view, "method 'onViewClicked'");
        view7f0908b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_pay_wallet, "method 'onViewClicked'");
        view7f090747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_pay_wx, "method 'onViewClicked'");
        view7f090748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guarantee_pay, "method 'onViewClicked'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuaranteePayDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.title = null;
        target.tvNeedNum = null;
        target.tvHadNum = null;
        target.tvShowQualityMoneyNeed = null;
        target.tvWalletBalance = null;
        target.edQualityMoneyNeed = null;
        target.ivWalletSelect = null;
        target.ivWxSelect = null;
        target.tvPayFull = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // holds the activity.
        view7f090e09.setOnClickListener(null);
        view7f090e09 = null;
        view7f0908b9.setOnClickListener(null);
        view7f0908b9 = null;
        view7f090747.setOnClickListener(null);
        view7f090747 = null;
        view7f090748.setOnClickListener(null);
        view7f090748 = null;
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
    }
}
