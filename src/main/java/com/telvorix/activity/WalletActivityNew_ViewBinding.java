/*
 * Wires the views of a WalletActivityNew screen into that activity's fields and routes their
 * clicks to it, then undoes all of it on request. The two-argument constructor looks up each view
 * by id inside a source view, stores it in a field on the target, and attaches a debouncing click
 * listener to the eleven clickable views, each of which forwards to target.onViewClicked. Those
 * eleven views are also kept in fields here so that unbind can later detach their listeners.
 * unbind clears every target field and listener and may run only once per binding; construction
 * must happen after the activity's layout is in place.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * As an Unbinder, an instance is meant to be kept by the owner and released through unbind, which
 * is the only way the listeners set here are removed.
 */
public class WalletActivityNew_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private WalletActivityNew target;
    /**
     * This and the following ten View fields hold exactly the eleven views that got a click
     * listener, because unbind needs them to call setOnClickListener(null); several of them (from
     * btn_setting on) have no matching field on the target at all.
     */
    private View view7f090343;
    private View view7f090507;
    private View view7f0904d8;
    private View view7f090382;
    private View view7f0904bb;
    private View view7f090373;
    private View view7f0904b9;
    private View view7f0904ca;
    private View view7f090470;
    private View view7f09046c;
    private View view7f090469;

    /**
     * Binds against the activity's window decor view, so every id below must already be attached
     * to that window, which means the activity has to have set its content view before this runs.
     */
    public WalletActivityNew_ViewBinding(WalletActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the source view separately so the lookups can be scoped to any view tree holding these
     * ids; target is final because the anonymous listeners below capture it.
     */
    public WalletActivityNew_ViewBinding(final WalletActivityNew target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, using the quoted description in
        // its message, so a layout missing any of these ids fails here instead of leaving a null
        // field.
        target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A single local is reused for every clickable view, because each one must be both stored
        // in the target (where applicable) and kept in its own field here for unbind.
        View view;
        // The description names both the field and the handler, since this view feeds a target
        // field and also gets a click listener.
        view = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint' and method 'onViewClicked'");
        target.llHint = view;
        // Stored here as well as on the target because unbind nulls the target field before it
        // detaches listeners, so it needs its own reference.
        view7f090343 = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // rapid double tap on this or any other debounced view reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every click listener in this constructor forwards to this same method, passing
                // the clicked view as its argument.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both requires the view and checks that it is a TextView, throwing
        // if the layout holds a different type under this id.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // Stored as a plain View, so the target field needs no particular widget type for this
        // button.
        view = Utils.findRequiredView(source, R.id.btn_no_zero, "field 'btnNoZero' and method 'onViewClicked'");
        target.btnNoZero = view;
        view7f090507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views like this one are only looked up and assigned; unbind just nulls
        // them, with no listener to remove.
        target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
        // Looked up untyped first because the listener below is set on the plain View, while the
        // target field needs an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
        // castView converts the already found view and throws if it is not an ImageView, so the
        // stored field and the listener field point at the same object.
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Assigned as a plain View, so the only requirement on this id is that it exists.
        target.llHead = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'");
        target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        // Another view that is both a target field and a click source, handled the same way as
        // ll_hint: store it, keep it here, and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_settle_account_total_money, "field 'llSettleAccountTotalMoney' and method 'onViewClicked'");
        target.llSettleAccountTotalMoney = view;
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSettleAccountTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_settle_account_total_money, "field 'tvSettleAccountTotalMoney'", TextView.class);
        target.ivSettleAccountTotalMoneyGo = Utils.findRequiredViewAsType(source, R.id.iv_settle_account_total_money_go, "field 'ivSettleAccountTotalMoneyGo'", ImageView.class);
        // Note that this TextView field is named without a tv prefix, while the clickable area for
        // the same amount is bound separately further down as btn_wait_order_money.
        target.waitOrderMoney = Utils.findRequiredViewAsType(source, R.id.wait_order_money, "field 'waitOrderMoney'", TextView.class);
        target.ivWaitOrderMoneyGo = Utils.findRequiredViewAsType(source, R.id.iv_wait_order_money_go, "field 'ivWaitOrderMoneyGo'", ImageView.class);
        // llCard and the other plain findRequiredView lookups give View fields; where a more
        // specific type is needed, the AsType form with its class argument is used instead.
        target.llCard = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard'");
        target.llBottomCard = Utils.findRequiredViewAsType(source, R.id.ll_bottom_card, "field 'llBottomCard'", LinearLayout.class);
        target.rvCardContent = Utils.findRequiredViewAsType(source, R.id.rv_card_content, "field 'rvCardContent'", RecyclerView.class);
        target.llListContent = Utils.findRequiredViewAsType(source, R.id.ll_list_content, "field 'llListContent'", LinearLayout.class);
        // From here through rvOrderWaitIncome, the groups of head, triangle, text, list and more
        // views are bound as fields only; none of them get a listener in this binding, so any
        // click handling for them lives outside this class.
        target.btnCanWithdrawalAmountHead = Utils.findRequiredView(source, R.id.btn_can_withdrawal_amount_head, "field 'btnCanWithdrawalAmountHead'");
        target.ivTriangleCanWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.iv_triangle_can_withdrawal_amount, "field 'ivTriangleCanWithdrawalAmount'", ImageView.class);
        target.tvCanWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_withdrawal_amount, "field 'tvCanWithdrawalAmount'", TextView.class);
        target.rvCanWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.rv_can_withdrawal_amount, "field 'rvCanWithdrawalAmount'", RecyclerView.class);
        target.btnCanWithdrawalAmountWithdrawal = Utils.findRequiredView(source, R.id.btn_can_withdrawal_amount_withdrawal, "field 'btnCanWithdrawalAmountWithdrawal'");
        target.btnFrozenMoneyHead = Utils.findRequiredView(source, R.id.btn_frozen_money_head, "field 'btnFrozenMoneyHead'");
        target.ivTriangleFrozenAmount = Utils.findRequiredViewAsType(source, R.id.iv_triangle_frozen_amount, "field 'ivTriangleFrozenAmount'", ImageView.class);
        target.btnFrozenMoneyMore = Utils.findRequiredView(source, R.id.btn_frozen_money_more, "field 'btnFrozenMoneyMore'");
        target.tvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tvFrozenAmount'", TextView.class);
        target.rvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.rv_frozen_amount, "field 'rvFrozenAmount'", RecyclerView.class);
        target.btnQualityAmountHead = Utils.findRequiredView(source, R.id.btn_quality_amount_head, "field 'btnQualityAmountHead'");
        target.ivTriangleQualityAmount = Utils.findRequiredViewAsType(source, R.id.iv_triangle_quality_amount, "field 'ivTriangleQualityAmount'", ImageView.class);
        target.btnQualityAmountMore = Utils.findRequiredView(source, R.id.btn_quality_amount_more, "field 'btnQualityAmountMore'");
        target.tvPayedQualityAmount = Utils.findRequiredViewAsType(source, R.id.tv_payed_quality_amount, "field 'tvPayedQualityAmount'", TextView.class);
        target.btnQualityContent = Utils.findRequiredView(source, R.id.btn_quality_content, "field 'btnQualityContent'");
        target.ivQualityImage = Utils.findRequiredViewAsType(source, R.id.iv_quality_image, "field 'ivQualityImage'", ImageView.class);
        target.tvQualityName = Utils.findRequiredViewAsType(source, R.id.tv_quality_name, "field 'tvQualityName'", TextView.class);
        target.tvQualityMoney = Utils.findRequiredViewAsType(source, R.id.tv_quality_money, "field 'tvQualityMoney'", TextView.class);
        target.tvQualityTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_quality_total_money, "field 'tvQualityTotalMoney'", TextView.class);
        target.lineQuality = Utils.findRequiredView(source, R.id.line_quality, "field 'lineQuality'");
        target.btnPayQuality = Utils.findRequiredView(source, R.id.btn_pay_quality, "field 'btnPayQuality'");
        target.llWithdrawalIngAmountHead = Utils.findRequiredView(source, R.id.ll_withdrawal_ing_amount_head, "field 'llWithdrawalIngAmountHead'");
        target.btnWithdrawalIngAmountMore = Utils.findRequiredView(source, R.id.btn_withdrawal_ing_amount_more, "field 'btnWithdrawalIngAmountMore'");
        target.ivTriangleWithdrawalIngAmount = Utils.findRequiredViewAsType(source, R.id.iv_triangle_withdrawal_ing_amount, "field 'ivTriangleWithdrawalIngAmount'", ImageView.class);
        target.tvWithdrawalIngAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_ing_amount, "field 'tvWithdrawalIngAmount'", TextView.class);
        target.rvWithdrawalIngAmount = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_ing_amount, "field 'rvWithdrawalIngAmount'", RecyclerView.class);
        target.llWithdrawalTotalAmountHead = Utils.findRequiredView(source, R.id.ll_withdrawal_total_amount_head, "field 'llWithdrawalTotalAmountHead'");
        target.btnWithdrawalTotalAmountMore = Utils.findRequiredView(source, R.id.btn_withdrawal_total_amount_more, "field 'btnWithdrawalTotalAmountMore'");
        target.ivTriangleWithdrawalTotalAmount = Utils.findRequiredViewAsType(source, R.id.iv_triangle_withdrawal_total_amount, "field 'ivTriangleWithdrawalTotalAmount'", ImageView.class);
        target.tvWithdrawalTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_total_amount, "field 'tvWithdrawalTotalAmount'", TextView.class);
        target.rvWithdrawalTotalAmount = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_total_amount, "field 'rvWithdrawalTotalAmount'", RecyclerView.class);
        target.btnOrderTotalIncomeHead = Utils.findRequiredView(source, R.id.btn_order_total_income_head, "field 'btnOrderTotalIncomeHead'");
        target.ivTriangleOrderTotalIncome = Utils.findRequiredViewAsType(source, R.id.iv_triangle_order_total_income, "field 'ivTriangleOrderTotalIncome'", ImageView.class);
        target.btnOrderTotalIncomeMore = Utils.findRequiredView(source, R.id.btn_order_total_income_more, "field 'btnOrderTotalIncomeMore'");
        target.tvOrderTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_total_income, "field 'tvOrderTotalIncome'", TextView.class);
        target.rvOrderTotalIncome = Utils.findRequiredViewAsType(source, R.id.rv_order_total_income, "field 'rvOrderTotalIncome'", RecyclerView.class);
        target.btnDistributionTotalIncomeHead = Utils.findRequiredView(source, R.id.btn_distribution_total_income_head, "field 'btnDistributionTotalIncomeHead'");
        target.ivTriangleDistributionTotalIncome = Utils.findRequiredViewAsType(source, R.id.iv_triangle_distribution_total_income, "field 'ivTriangleDistributionTotalIncome'", ImageView.class);
        target.btnDistributionTotalIncomeMore = Utils.findRequiredView(source, R.id.btn_distribution_total_income_more, "field 'btnDistributionTotalIncomeMore'");
        target.ivGoDistributionTotalIncome = Utils.findRequiredViewAsType(source, R.id.iv_go_distribution_total_income, "field 'ivGoDistributionTotalIncome'", ImageView.class);
        target.tvDistributionTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_distribution_total_income, "field 'tvDistributionTotalIncome'", TextView.class);
        target.rvDistributionTotalIncome = Utils.findRequiredViewAsType(source, R.id.rv_distribution_total_income, "field 'rvDistributionTotalIncome'", RecyclerView.class);
        target.btnOrderWaitIncomeHead = Utils.findRequiredView(source, R.id.btn_order_wait_income_head, "field 'btnOrderWaitIncomeHead'");
        target.ivTriangleOrderWaitIncome = Utils.findRequiredViewAsType(source, R.id.iv_triangle_order_wait_income, "field 'ivTriangleOrderWaitIncome'", ImageView.class);
        target.btnOrderWaitIncomeMore = Utils.findRequiredView(source, R.id.btn_order_wait_income_more, "field 'btnOrderWaitIncomeMore'");
        target.tvOrderWaitIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_income, "field 'tvOrderWaitIncome'", TextView.class);
        target.rvOrderWaitIncome = Utils.findRequiredViewAsType(source, R.id.rv_order_wait_income, "field 'rvOrderWaitIncome'", RecyclerView.class);
        // Clickable views from this point on have no field on the target; the description mentions
        // only the method, and the reference is kept solely in this class for unbind.
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
        view7f0904ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as btn_setting: found, kept in a local field, and given a debounced
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_eye, "method 'onViewClicked'");
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wait_order_money, "method 'onViewClicked'");
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question, "method 'onViewClicked'");
        view7f090470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_question1 and btn_help1 are separate ids from btn_question and btn_help, each with
        // its own field and listener, though all four reach the same handler.
        view = Utils.findRequiredView(source, R.id.btn_question1, "method 'onViewClicked'");
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_help1, "method 'onViewClicked'");
        view7f090469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Releases the binding: clears the activity's view fields so it no longer holds the views,
     * then removes every click listener that was set in the constructor.
     */
    @Override
    public void unbind() {
        // Read into a local before clearing, so the fields can still be nulled after this.target
        // is set to null.
        WalletActivityNew target = this.target;
        // A second call finds target already null and throws here, before touching the listener
        // fields, which would otherwise be null and fail with a NullPointerException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding itself stops referring to the activity even though the
        // steps below keep going.
        this.target = null;

        // Each field that the constructor assigned on the target is set back to null; code in the
        // activity that reads these fields after unbind will see null.
        target.rootContent = null;
        target.title = null;
        target.llHint = null;
        target.tvHint = null;
        target.btnNoZero = null;
        target.ivBox = null;
        target.btnChange = null;
        target.llHead = null;
        target.ivEye = null;
        target.llSettleAccountTotalMoney = null;
        target.tvSettleAccountTotalMoney = null;
        target.ivSettleAccountTotalMoneyGo = null;
        target.waitOrderMoney = null;
        target.ivWaitOrderMoneyGo = null;
        target.llCard = null;
        target.llBottomCard = null;
        target.rvCardContent = null;
        target.llListContent = null;
        target.btnCanWithdrawalAmountHead = null;
        target.ivTriangleCanWithdrawalAmount = null;
        target.tvCanWithdrawalAmount = null;
        target.rvCanWithdrawalAmount = null;
        target.btnCanWithdrawalAmountWithdrawal = null;
        target.btnFrozenMoneyHead = null;
        target.ivTriangleFrozenAmount = null;
        target.btnFrozenMoneyMore = null;
        target.tvFrozenAmount = null;
        target.rvFrozenAmount = null;
        target.btnQualityAmountHead = null;
        target.ivTriangleQualityAmount = null;
        target.btnQualityAmountMore = null;
        target.tvPayedQualityAmount = null;
        target.btnQualityContent = null;
        target.ivQualityImage = null;
        target.tvQualityName = null;
        target.tvQualityMoney = null;
        target.tvQualityTotalMoney = null;
        target.lineQuality = null;
        target.btnPayQuality = null;
        target.llWithdrawalIngAmountHead = null;
        target.btnWithdrawalIngAmountMore = null;
        target.ivTriangleWithdrawalIngAmount = null;
        target.tvWithdrawalIngAmount = null;
        target.rvWithdrawalIngAmount = null;
        target.llWithdrawalTotalAmountHead = null;
        target.btnWithdrawalTotalAmountMore = null;
        target.ivTriangleWithdrawalTotalAmount = null;
        target.tvWithdrawalTotalAmount = null;
        target.rvWithdrawalTotalAmount = null;
        target.btnOrderTotalIncomeHead = null;
        target.ivTriangleOrderTotalIncome = null;
        target.btnOrderTotalIncomeMore = null;
        target.tvOrderTotalIncome = null;
        target.rvOrderTotalIncome = null;
        target.btnDistributionTotalIncomeHead = null;
        target.ivTriangleDistributionTotalIncome = null;
        target.btnDistributionTotalIncomeMore = null;
        target.ivGoDistributionTotalIncome = null;
        target.tvDistributionTotalIncome = null;
        target.rvDistributionTotalIncome = null;
        target.btnOrderWaitIncomeHead = null;
        target.ivTriangleOrderWaitIncome = null;
        target.btnOrderWaitIncomeMore = null;
        target.tvOrderWaitIncome = null;
        target.rvOrderWaitIncome = null;

        // Removing the listener matters because each one captures target; leaving it in place
        // would keep the activity reachable through the view for as long as the view lives.
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090507.setOnClickListener(null);
        view7f090507 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        // This is the last of the eleven listener fields; any new clickable binding added to the
        // constructor needs a matching field and a matching pair of lines here, or its listener
        // will never be removed.
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
    }
}
