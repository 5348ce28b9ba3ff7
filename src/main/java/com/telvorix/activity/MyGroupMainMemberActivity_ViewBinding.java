/*
 * Connects MyGroupMainMemberActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's matching field. It also attaches a click listener to eight views,
 * and every listener forwards to the activity's single onClick(View). This object keeps its own
 * references to those eight views so that unbind can later detach their listeners. unbind reverses
 * the constructor: it clears every activity field set here and removes the listeners, and it may
 * run only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.widget.RoundImageView;

public class MyGroupMainMemberActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind nulls it; unbind then treats
     * that null as its sign that the bindings are already cleared.
     */
    private MyGroupMainMemberActivity target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners. Five of
     * them, from llWaitDealView to lyGroupProtocolView, have no matching activity field.
     */
    private View llDealOrderView;
    private View lyOrderUnsettledView;
    private View btnCancelGroupView;
    private View llWaitDealView;
    private View llWaitBackView;
    private View llWaitSplitView;
    private View llAlreadySplitView;
    private View lyGroupProtocolView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public MyGroupMainMemberActivity_ViewBinding(MyGroupMainMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Each lookup is required, so a layout that lacks an
     * id or holds a view of the wrong class fails with an error built from that lookup's
     * description string.
     */
    public MyGroupMainMemberActivity_ViewBinding(final MyGroupMainMemberActivity target, View source) {
        this.target = target;

        // A reused scratch reference for views that need both a field assignment and a listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.rcIvBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'rcIvBg'", RoundCornerImageView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'ivHead'", RoundImageView.class);
        target.tvUserAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_user_audit_time, "field 'tvUserAuditTime'", TextView.class);
        // A plain findRequiredView with no type check, which is why this activity field is only a
        // View.
        target.llMyOrderInfo = Utils.findRequiredView(source, R.id.ll_my_order_info, "field 'llMyOrderInfo'");
        target.tvWaitDealOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_deal_order_number, "field 'tvWaitDealOrderNumber'", TextView.class);
        target.tvWaitReturnOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_order_number, "field 'tvWaitReturnOrderNumber'", TextView.class);
        target.tvWaitSeparateAccountOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_separate_account_order_number, "field 'tvWaitSeparateAccountOrderNumber'", TextView.class);
        target.tvMonthSeparateAccountOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_separate_account_order_number, "field 'tvMonthSeparateAccountOrderNumber'", TextView.class);

        // The description names both the field and the method because this view serves as both;
        // that text appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_deal_order, "field 'llDealOrder' and method 'onClick'");
        target.llDealOrder = view;
        llDealOrderView = view;
        // The debouncing listener ignores further clicks until the first click's re-enable task
        // runs on the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener forwards to the same onClick, so the activity must tell the
                // sources apart by the clicked view's id.
                target.onClick(view);
            }
        });
        target.tvAllEnding = Utils.findRequiredViewAsType(source, R.id.tv_all_ending, "field 'tvAllEnding'", TextView.class);
        target.tvWorkerOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_number, "field 'tvWorkerOrderNumber'", TextView.class);
        target.tvOvertimeOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_overtime_order_number, "field 'tvOvertimeOrderNumber'", TextView.class);
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        target.tvReminderOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_reminder_order_number, "field 'tvReminderOrderNumber'", TextView.class);
        target.tvComplaintOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_complaint_order_number, "field 'tvComplaintOrderNumber'", TextView.class);
        target.tvWaitAppointOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_appoint_order_number, "field 'tvWaitAppointOrderNumber'", TextView.class);
        target.tvWaitServiceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_service_order_number, "field 'tvWaitServiceOrderNumber'", TextView.class);
        target.tvWaitReturnOrderNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_wait_return_order_number_all, "field 'tvWaitReturnOrderNumberAll'", TextView.class);
        target.tvWaitingOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_waiting_order_number, "field 'tvWaitingOrderNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ly_order_unsettled, "field 'lyOrderUnsettled' and method 'onClick'");
        target.lyOrderUnsettled = view;
        lyOrderUnsettledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvUnsettledNumber = Utils.findRequiredViewAsType(source, R.id.tv_unsettled_number, "field 'tvUnsettledNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_cancel_group, "field 'btnCancelGroup' and method 'onClick'");
        // The view is fetched untyped so the listener can be attached to it. castView then checks
        // that it is a Button before storing it in the typed field.
        target.btnCancelGroup = Utils.castView(view, R.id.btn_cancel_group, "field 'btnCancelGroup'", Button.class);
        btnCancelGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // A click-only binding: the view is wired to onClick but is not exposed to the activity,
        // so the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.ll_wait_deal, "method 'onClick'");
        llWaitDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_wait_back, "method 'onClick'");
        llWaitBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_wait_split, "method 'onClick'");
        llWaitSplitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_already_split, "method 'onClick'");
        llAlreadySplitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_group_protocol, "method 'onClick'");
        lyGroupProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MyGroupMainMemberActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, which is what makes the guard above trip on any later call.
        this.target = null;

        // Nulling the activity's view fields leaves the activity holding no references to the
        // views of this layout.
        target.title = null;
        target.lyDefault = null;
        target.lyMain = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.rcIvBg = null;
        target.tvGroupName = null;
        target.tvGroupNum = null;
        target.tvOwnerName = null;
        target.ivHead = null;
        target.tvUserAuditTime = null;
        target.llMyOrderInfo = null;
        target.tvWaitDealOrderNumber = null;
        target.tvWaitReturnOrderNumber = null;
        target.tvWaitSeparateAccountOrderNumber = null;
        target.tvMonthSeparateAccountOrderNumber = null;
        target.llDealOrder = null;
        target.tvAllEnding = null;
        target.tvWorkerOrderNumber = null;
        target.tvOvertimeOrderNumber = null;
        target.tvShowAll = null;
        target.tvReminderOrderNumber = null;
        target.tvComplaintOrderNumber = null;
        target.tvWaitAppointOrderNumber = null;
        target.tvWaitServiceOrderNumber = null;
        target.tvWaitReturnOrderNumberAll = null;
        target.tvWaitingOrderNumber = null;
        target.lyOrderUnsettled = null;
        target.tvUnsettledNumber = null;
        target.btnCancelGroup = null;

        // Listeners are removed through this object's own references, because the activity's
        // fields were nulled above and five of these views never had one.
        llDealOrderView.setOnClickListener(null);
        llDealOrderView = null;
        lyOrderUnsettledView.setOnClickListener(null);
        lyOrderUnsettledView = null;
        btnCancelGroupView.setOnClickListener(null);
        btnCancelGroupView = null;
        llWaitDealView.setOnClickListener(null);
        llWaitDealView = null;
        llWaitBackView.setOnClickListener(null);
        llWaitBackView = null;
        llWaitSplitView.setOnClickListener(null);
        llWaitSplitView = null;
        llAlreadySplitView.setOnClickListener(null);
        llAlreadySplitView = null;
        lyGroupProtocolView.setOnClickListener(null);
        lyGroupProtocolView = null;
    }
}
