/*
 * Binds the text views, the description heading and the refund button of the guarantee overview
 * screen into its activity. It points clicks on the refund button, the card row and the pay button
 * at the activity's single onViewClicked handler, which tells them apart by view id. unbind clears
 * the fields and all three listeners, and it can run only once; a second call throws
 * IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeNewActivity_ViewBinding implements Unbinder {
    private GuaranteeNewActivity target;
    /**
     * These three saved views let unbind detach their listeners. The card row and the pay button
     * have no target field, so these are the only references to them.
     */
    private View view7f0900c9;
    private View view7f0908b9;
    private View view7f09011b;

    public GuaranteeNewActivity_ViewBinding(GuaranteeNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuaranteeNewActivity_ViewBinding(final GuaranteeNewActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvWalletAccount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_account, "field 'tvWalletAccount'", TextView.class);
        target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
        target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
        // Bound as a plain View with no type check, which matches the View type of the field.
        target.tvMsgTitle = Utils.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
        target.tvGuaranteeDescription = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_description, "field 'tvGuaranteeDescription'", TextView.class);
        // One lookup serves both the btnApply field and its click handler, so the error message
        // names both.
        View view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = view;
        this.view7f0900c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is bound here; the view is looked up only to attach the shared click handler.
        View view2 = Utils.findRequiredView(source, R.id.rl_card_view, "method 'onViewClicked'");
        this.view7f0908b9 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_guarantee_pay, "method 'onViewClicked'");
        this.view7f09011b = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuaranteeNewActivity target = this.target;
        // A null target marks an earlier unbind, and nulling it first makes a repeat call throw.
        if (target != null) {
            this.target = null;
            target.title = null;
            target.tvWalletAccount = null;
            target.tvNeedNum = null;
            target.tvHadNum = null;
            target.tvMsgTitle = null;
            target.tvGuaranteeDescription = null;
            target.btnApply = null;
            this.view7f0900c9.setOnClickListener(null);
            this.view7f0900c9 = null;
            this.view7f0908b9.setOnClickListener(null);
            this.view7f0908b9 = null;
            this.view7f09011b.setOnClickListener(null);
            this.view7f09011b = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
