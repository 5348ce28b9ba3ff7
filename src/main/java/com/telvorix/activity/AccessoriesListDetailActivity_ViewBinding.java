/*
 * Connects an AccessoriesListDetailActivity to the views of its layout and sends taps on six of
 * those views to the activity's onClick. The constructor looks up each required view by resource
 * id, casts it to the type of the matching field and assigns it on the target. For clickable views
 * it also keeps the View in one of this class's own fields, so that unbind can later remove the
 * listener. unbind undoes all of this: it nulls every field it set and detaches every listener,
 * and it can succeed only once per binding. Build the binding only after the activity's layout is
 * in place, because every lookup here is required.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.ArrowProgressBar;

/**
 * Holds the target while bound; the six View fields hold only the clickable views, kept so their
 * listeners can be detached in unbind.
 */
public class AccessoriesListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the binding as
     * released.
     */
    private AccessoriesListDetailActivity target;
    private View view2131230768;
    private View view2131230771;
    private View view2131231067;
    private View view2131231121;
    private View view2131231120;
    private View view2131231018;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity window;
     * call it after the content view is set or the required lookups throw.
     */
    public AccessoriesListDetailActivity_ViewBinding(AccessoriesListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns every field before returning, so the activity can use its views as soon as this
     * constructor completes; a missing id or a view of the wrong type throws IllegalStateException
     * instead of leaving a field null.
     */
    public AccessoriesListDetailActivity_ViewBinding(final AccessoriesListDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view is looked up untyped and then cast in a separate step because the same View is
        // also stored for its listener; the description string names both the field and the method
        // and only appears in the exception message if the id is absent.
        View view = Utils.findRequiredView(source, R.id.rl_msg_view, "field 'rlMsgView' and method 'onClick'");
        target.rlMsgView = Utils.castView(view, R.id.rl_msg_view, "field 'rlMsgView'", RelativeLayout.class);
        view2131231067 = view;
        // The debouncing listener drops a tap that arrives before the previous tap's re-enable
        // step has run on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here forwards to the same onClick, which must tell the
                // views apart by the clicked view's id.
                target.onClick(p0);
            }
        });
        // Same pattern as above: the view is both assigned to lyDefault and wired to onClick.
        View view1 = Utils.findRequiredView(source,R.id.ly_default,"field 'lyDefault' and method 'onClick'");
        target.lyDefault = Utils.castView(view1, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        view2131231018 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.lyDetailMain = Utils.findRequiredViewAsType(source, R.id.ly_detail_main, "field 'lyDetailMain'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.lySubmit = Utils.findRequiredViewAsType(source,R.id.ly_submit,"field 'lySubmit'",LinearLayout.class);
        target.tvAccessoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_accessory_number, "field 'tvAccessoryNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAccessoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_accessory_status, "field 'tvAccessoryStatus'", TextView.class);
        target.tvFactoryEstimateTime = Utils.findRequiredViewAsType(source,R.id.tv_factory_estimate_time,"field 'tvFactoryEstimateTime'",TextView.class);
        target.tvAdminCheckRemarkTitle = Utils.findRequiredViewAsType(source,R.id.tv_admin_check_remark_title,"field 'tvAdminCheckRemarkTitle'",TextView.class);
        target.tvAdminCheckRemark = Utils.findRequiredViewAsType(source,R.id.tv_admin_check_remark,"field 'tvAdminCheckRemark'",TextView.class);

        target.tvAddresseeName = Utils.findRequiredViewAsType(source, R.id.tv_addressee_name, "field 'tvAddresseeName'", TextView.class);
        target.tvAddresseePhone = Utils.findRequiredViewAsType(source, R.id.tv_addressee_phone, "field 'tvAddresseePhone'", TextView.class);
        target.tvAddresseeAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressee_address, "field 'tvAddresseeAddress'", TextView.class);
        // btn_submit is both a field and a click source; its View is stored separately so unbind
        // can detach the listener.
        View view2 = Utils.findRequiredView(source,R.id.btn_submit,"field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view2, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131230768 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lyFactoryEstimateTime = Utils.findRequiredViewAsType(source,R.id.ly_factory_estimate_time,"field 'lyFactoryEstimateTime'",TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.imgLogistics = Utils.findRequiredViewAsType(source,R.id.img_logistics,"field 'imgLogistics'",ImageView.class);
        // castView checks the found view against ArrowProgressBar, so the layout must declare that
        // exact view class (or a subclass) under this id.
        target.arrowProgressBarId = Utils.findRequiredViewAsType(source,R.id.arrowProgressBarId,"field 'arrowProgressBarId'", ArrowProgressBar.class);
        target.lyStatus = Utils.findRequiredViewAsType(source, R.id.ly_status, "field 'lyStatus'", LinearLayout.class);

        // The five status labels are bound one by one; each must exist in the layout even if the
        // activity hides some of them.
        target.tvStatusOne = Utils.findRequiredViewAsType(source,R.id.tv_status_one,"field 'tvStatusOne'",TextView.class);
        target.tvStatusTwo = Utils.findRequiredViewAsType(source,R.id.tv_status_two,"field 'tvStatusTwo'",TextView.class);
        target.tvStatusThree = Utils.findRequiredViewAsType(source,R.id.tv_status_three,"field 'tvStatusThree'",TextView.class);
        target.tvStatusFour = Utils.findRequiredViewAsType(source,R.id.tv_status_four,"field 'tvStatusFour'",TextView.class);
        target.tvStatusFive = Utils.findRequiredViewAsType(source,R.id.tv_status_five,"field 'tvStatusFive'",TextView.class);

        target.rvProductVoucher = Utils.findRequiredViewAsType(source, R.id.rv_product_voucher, "field 'rvProductVoucher'", RecyclerView.class);
        target.tvProductVoucher = Utils.findRequiredViewAsType(source, R.id.tv_product_voucher, "field 'tvProductVoucher'", TextView.class);
        target.rvVoucherText = Utils.findRequiredViewAsType(source, R.id.rv_voucher_text, "field 'rvVoucherText'", RecyclerView.class);
        target.lyApplyReason = Utils.findRequiredViewAsType(source, R.id.ly_apply_reason, "field 'lyApplyReason'", LinearLayout.class);
        target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
        target.lyFactoryCheckRemark = Utils.findRequiredViewAsType(source, R.id.ly_factory_check_remark, "field 'lyFactoryCheckRemark'", LinearLayout.class);
        target.tvFactoryCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_factory_check_remark, "field 'tvFactoryCheckRemark'", TextView.class);
        target.lyFactoryRemark = Utils.findRequiredViewAsType(source, R.id.ly_factory_remark, "field 'lyFactoryRemark'", LinearLayout.class);
        target.tvFactoryRemark = Utils.findRequiredViewAsType(source, R.id.tv_factory_remark, "field 'tvFactoryRemark'", TextView.class);
        target.tvFactoryInfo = Utils.findRequiredViewAsType(source, R.id.tv_factory_info, "field 'tvFactoryInfo'", TextView.class);
        // Like the other clickable views, this one is both assigned to a field and stored in a
        // listener-holding field.
        View view3 = Utils.findRequiredView(source,R.id.layout_express_factory_send,"field 'layoutExpressFactorySend' and method 'onClick'");
        target.layoutExpressFactorySend = Utils.castView(view3,R.id.layout_express_factory_send,"field 'layoutExpressFactorySend'",LinearLayout.class);
        view2131231121 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llExpressStatus = Utils.findRequiredViewAsType(source, R.id.ll_express_status, "field 'llExpressStatus'", LinearLayout.class);
        target.tvAccessoryExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_accessory_express_status, "field 'tvAccessoryExpressStatus'", TextView.class);
        target.rvReportItem = Utils.findRequiredViewAsType(source, R.id.rv_report_item, "field 'rvReportItem'", RecyclerView.class);
        target.tvReportItem = Utils.findRequiredViewAsType(source, R.id.tv_report_item, "field 'tvReportItem'", TextView.class);

        //申请退单
        target.lyReturnVoucher = Utils.findRequiredViewAsType(source,R.id.ly_return_voucher,"field 'lyReturnVoucher'",LinearLayout.class);
        target.rvReturnVoucherText = Utils.findRequiredViewAsType(source, R.id.rv_return_voucher_text, "field 'rvReturnVoucherText'", RecyclerView.class);
        target.rvReturnVoucherImage = Utils.findRequiredViewAsType(source, R.id.rv_return_voucher_image, "field 'rvReturnVoucherImage'", RecyclerView.class);
        target.tvReturnVoucherEmpty = Utils.findRequiredViewAsType(source, R.id.tv_return_voucher_empty, "field 'tvReturnVoucherEmpty'", TextView.class);

        target.tvWorkerinfo = Utils.findRequiredViewAsType(source, R.id.tv_workerinfo, "field 'tvWorkerinfo'", TextView.class);
        // Bound as both a field and a click source, in the same way as layout_express_factory_send
        // above.
        View view4= Utils.findRequiredView(source,R.id.layout_express_worker_send_back,"field 'layoutExpressWorkerSendBack' and method 'onClick'");
        target.layoutExpressWorkerSendBack = Utils.castView(view4,R.id.layout_express_worker_send_back,"field 'layoutExpressWorkerSendBack'",LinearLayout.class);
        view2131231120 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.layoutExpress = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'layoutExpress'", LinearLayout.class);

        target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);

        // ly_photo is bound only for its click: no field on the target receives it, so this stored
        // reference is the only handle unbind has on it.
        View view5 = Utils.findRequiredView(source, R.id.ly_photo, "method 'onClick'");
        view2131230771 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field lets the rest of unbind keep
        // working on the activity.
        AccessoriesListDetailActivity target = this.target;
        // A second unbind call finds target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail instead of nulling fields
        // again.
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the view tree once
        // unbound.
        target.title = null;
        target.rlMsgView = null;
        target.lyDefault = null;
        target.lyDetailMain = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.lySubmit = null;
        target.tvAccessoryNumber = null;
        target.tvCreateTime = null;
        target.tvAccessoryStatus = null;
        target.tvFactoryEstimateTime = null;
        target.tvAdminCheckRemarkTitle = null;
        target.tvAdminCheckRemark = null;
        target.tvAddresseeName = null;
        target.tvAddresseePhone = null;
        target.tvAddresseeAddress = null;
        target.btnSubmit = null;
        target.lyFactoryEstimateTime = null;
        target.tvLogistics = null;
        target.imgLogistics = null;
        target.arrowProgressBarId = null;
        target.lyStatus = null;
        target.tvStatusOne = null;
        target.tvStatusTwo = null;
        target.tvStatusThree = null;
        target.tvStatusFour = null;
        target.tvStatusFive = null;
        target.rvProductVoucher = null;
        target.tvProductVoucher = null;
        target.rvVoucherText = null;
        target.lyApplyReason = null;
        target.tvApplyReason = null;
        target.lyFactoryCheckRemark = null;
        target.tvFactoryCheckRemark = null;
        target.lyFactoryRemark = null;
        target.tvFactoryRemark = null;
        target.tvFactoryInfo = null;
        target.layoutExpressFactorySend = null;
        target.llExpressStatus = null;
        target.tvAccessoryExpressStatus = null;
        target.rvReportItem = null;
        target.tvReportItem = null;
        target.lyReturnVoucher = null;
        target.rvReturnVoucherText = null;
        target.rvReturnVoucherImage = null;
        target.tvReturnVoucherEmpty = null;
        target.tvWorkerinfo = null;
        target.layoutExpressWorkerSendBack = null;
        target.layoutExpress = null;
        target.tvUnread = null;
        // The anonymous listeners capture the target, so each one is removed before its View
        // reference is dropped; otherwise the views would keep the activity reachable through
        // their listeners.
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
        view2131230768.setOnClickListener(null);
        view2131230768 = null;
        view2131231121.setOnClickListener(null);
        view2131231121 = null;
        view2131231120.setOnClickListener(null);
        view2131231120  = null;
        view2131230771.setOnClickListener(null);
        view2131230771  = null;
    }
}
