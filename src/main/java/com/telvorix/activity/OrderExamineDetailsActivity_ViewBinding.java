/*
 * Binds views from the activity's window into the activity's fields by resource id, and routes
 * clicks on the right_txt and ll_order_number views to the activity's single onClick(View) through
 * Butter Knife's debouncing listener. The constructor does all lookups and listener wiring at
 * once, while unbind undoes both: it nulls every bound field and detaches the two listeners.
 * unbind may run only once per binding; a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderExamineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so null here means the bindings
     * were already released.
     */
    private OrderExamineDetailsActivity target;
    /**
     * The two views that got click listeners are kept here so unbind can detach those listeners
     * even after the activity's own fields are nulled.
     */
    private View view7f09088e;
    private View view7f090629;

    public OrderExamineDetailsActivity_ViewBinding(OrderExamineDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so this form works only after the
        // activity has set its content view; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public OrderExamineDetailsActivity_ViewBinding(final OrderExamineDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A single lookup serves both the field and the click listener, so both refer to the same
        // view instance.
        view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
        target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
        view7f09088e = view;
        // The debouncing listener ignores further clicks until its re-enable is posted back on the
        // main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners forward to the same target.onClick; the activity tells them apart
                // by the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_number, "field 'llOrderNumber' and method 'onClick'");
        target.llOrderNumber = Utils.castView(view, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
        view7f090629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound as fields only and get no listeners.
        target.llDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_view, "field 'llDetailView'", LinearLayout.class);
        target.tvOrno = Utils.findRequiredViewAsType(source, R.id.tv_orno, "field 'tvOrno'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvExamineItemName = Utils.findRequiredViewAsType(source, R.id.tv_examine_item_name, "field 'tvExamineItemName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvReviewRemarks = Utils.findRequiredViewAsType(source, R.id.tv_review_remarks, "field 'tvReviewRemarks'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        target.tvPenaltyStandard = Utils.findRequiredViewAsType(source, R.id.tv_penalty_standard, "field 'tvPenaltyStandard'", TextView.class);
        target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
        target.tvAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_audit_remark, "field 'tvAuditRemark'", TextView.class);
        target.tvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punish_money, "field 'tvPunishMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderExamineDetailsActivity target = this.target;
        // Guards against a double unbind, which would otherwise null fields that may already
        // belong to a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvRightTxt = null;
        target.llOrderNumber = null;
        target.llDetailView = null;
        target.tvOrno = null;
        target.tvStatus = null;
        target.tvNumber = null;
        target.tvExamineItemName = null;
        target.tvRemark = null;
        target.tvReviewRemarks = null;
        target.tvTime = null;
        target.llFeeInfo = null;
        target.tvPenaltyStandard = null;
        target.tvAuditStatus = null;
        target.tvAuditRemark = null;
        target.tvPunishMoney = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view7f09088e.setOnClickListener(null);
        view7f09088e = null;
        view7f090629.setOnClickListener(null);
        view7f090629 = null;
    }
}
