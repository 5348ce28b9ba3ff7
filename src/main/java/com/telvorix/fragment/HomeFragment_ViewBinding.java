/*
 * Binds a HomeFragment to its inflated layout in one pass. The constructor looks up every required
 * view under source, writes thirty-five of them into the fragment's fields, and gives fourteen
 * clickable views a debouncing listener that forwards the click to the fragment's single onClick.
 * Two of those clickable views are also fragment fields, and the other twelve are reachable only
 * through this binding's own view fields. unbind undoes both halves, clearing the fragment's
 * fields and then detaching and dropping each listener, and it may run only once.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.telvorix.R;
import com.telvorix.view.PersistentViewFlipper;
import com.telvorix.widget.HomeServiceRecycleView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each of these fourteen fields keeps one clickable view from the constructor so that unbind
     * can remove its listener; the fragment's own fields are not used for this, since most of
     * these views have none.
     */
    private View view7f0905c6;
    private View view7f090168;
    private View view7f090177;
    private View view7f090111;
    private View view7f090191;
    private View view7f09018f;
    private View view7f0901a2;
    private View view7f090190;
    private View view7f0901a0;
    private View view7f0900c8;
    private View view7f090159;
    private View view7f090113;
    private View view7f090131;
    private View view7f0900d3;

    /**
     * source must contain every id looked up below. A missing id or a view of the wrong class
     * makes the Utils call throw, and because the assignments run in order, the fragment then
     * keeps only the fields bound before the failing line.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Plain findRequiredView returns an untyped View, which is enough for the ll containers
        // such as llBanner, llVfMessage and llMyIncome; the AsType variant adds a checked cast to
        // the named class.
        target.llBanner = Utils.findRequiredView(source, R.id.ll_banner, "field 'llBanner'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.llVfMessage = Utils.findRequiredView(source, R.id.ll_vf_message, "field 'llVfMessage'");
        target.vfMessage = Utils.findRequiredViewAsType(source, R.id.vf_message, "field 'vfMessage'", PersistentViewFlipper.class);
        target.llMyIncome = Utils.findRequiredView(source, R.id.ll_my_income, "field 'llMyIncome'");
        target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        target.tvReceivedOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_received_order_count, "field 'tvReceivedOrderCount'", TextView.class);
        target.tvReceivedOrderAdd = Utils.findRequiredViewAsType(source, R.id.tv_received_order_add, "field 'tvReceivedOrderAdd'", TextView.class);
        target.tvFinishedOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_finished_order_count, "field 'tvFinishedOrderCount'", TextView.class);
        target.tvFinishedOrderAdd = Utils.findRequiredViewAsType(source, R.id.tv_finished_order_add, "field 'tvFinishedOrderAdd'", TextView.class);
        target.tvSettlementFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_fee_count, "field 'tvSettlementFeeCount'", TextView.class);
        target.tvSettlementFeeAdd = Utils.findRequiredViewAsType(source, R.id.tv_settlement_fee_add, "field 'tvSettlementFeeAdd'", TextView.class);
        target.tvMaterialIncomeCount = Utils.findRequiredViewAsType(source, R.id.tv_material_income_count, "field 'tvMaterialIncomeCount'", TextView.class);
        target.tvMaterialIncomeAdd = Utils.findRequiredViewAsType(source, R.id.tv_material_income_add, "field 'tvMaterialIncomeAdd'", TextView.class);
        target.tvReturnLoss = Utils.findRequiredViewAsType(source, R.id.tv_return_loss, "field 'tvReturnLoss'", TextView.class);
        target.tvOrderBackCount = Utils.findRequiredViewAsType(source, R.id.tv_order_back_count, "field 'tvOrderBackCount'", TextView.class);
        target.tvOrderBackAdd = Utils.findRequiredViewAsType(source, R.id.tv_order_back_add, "field 'tvOrderBackAdd'", TextView.class);
        target.llMyOrder = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder'");
        target.tvExceptionWaitDealCount = Utils.findRequiredViewAsType(source, R.id.tv_exception_wait_deal_count, "field 'tvExceptionWaitDealCount'", TextView.class);
        target.tvTodayWaitContractCount = Utils.findRequiredViewAsType(source, R.id.tv_today_wait_contract_count, "field 'tvTodayWaitContractCount'", TextView.class);
        target.tvTodayWaitGoCount = Utils.findRequiredViewAsType(source, R.id.tv_today_wait_go_count, "field 'tvTodayWaitGoCount'", TextView.class);
        target.tvTomorrowWaitGoCount = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_wait_go_count, "field 'tvTomorrowWaitGoCount'", TextView.class);
        target.tvWaitUploadReportCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_upload_report_count, "field 'tvWaitUploadReportCount'", TextView.class);
        target.tvWaitBackCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_back_count, "field 'tvWaitBackCount'", TextView.class);
        target.tvAllWaitDealCount = Utils.findRequiredViewAsType(source, R.id.tv_all_wait_deal_count, "field 'tvAllWaitDealCount'", TextView.class);
        // ll_grad_info is both a field and a click target, so one lookup serves both uses: the
        // same view goes to target.llGradInfo and to view7f0905c6, and the description string
        // names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_grad_info, "field 'llGradInfo' and method 'onClick'");
        target.llGradInfo = view;
        view7f0905c6 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks on debounced views until the main
        // thread has processed the previous click, so a fast double tap reaches onClick once.
        // Every listener here passes only the clicked view, so onClick can tell the buttons apart
        // only from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGradInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_grad_info_content, "field 'tvGradInfoContent'", TextView.class);
        target.tvGradCount = Utils.findRequiredViewAsType(source, R.id.tv_grad_count, "field 'tvGradCount'", TextView.class);
        // The view is fetched once untyped for the listener, then castView checks that it is a
        // TextView before it is stored in btnRequestLocal; view7f090168 keeps the untyped
        // reference.
        view = Utils.findRequiredView(source, R.id.btn_request_local, "field 'btnRequestLocal' and method 'onClick'");
        target.btnRequestLocal = Utils.castView(view, R.id.btn_request_local, "field 'btnRequestLocal'", TextView.class);
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rvService is typed as HomeServiceRecycleView, so the typed lookup throws if rv_service
        // in the layout is a view of any other class, even a plain RecyclerView.
        target.llService = Utils.findRequiredView(source, R.id.ll_service, "field 'llService'");
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", HomeServiceRecycleView.class);
        target.llBbsPost = Utils.findRequiredView(source, R.id.ll_bbs_post, "field 'llBbsPost'");
        target.rvBbsPost = Utils.findRequiredViewAsType(source, R.id.rv_bbs_post, "field 'rvBbsPost'", RecyclerView.class);
        target.llHintNumber = Utils.findRequiredView(source, R.id.ll_hint_number, "field 'llHintNumber'");
        target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullToRefreshScrollView'", PullToRefreshNestedScrollView.class);
        // From here on the clickable views have no fragment field: each is found only to attach
        // the listener, and its binding field is the only reference unbind has to detach it later.
        view = Utils.findRequiredView(source, R.id.btn_search_order, "method 'onClick'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of the following buttons is wired the same way and differs only in id and in the
        // binding field that keeps it. A new button needs a new field, a block like this one, and
        // a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.btn_exception_wait_deal, "method 'onClick'");
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tomorrow_wait_go, "method 'onClick'");
        view7f090191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_today_wait_contract, "method 'onClick'");
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wait_upload_report, "method 'onClick'");
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_today_wait_go, "method 'onClick'");
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wait_back, "method 'onClick'");
        view7f0901a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_wait_deal, "method 'onClick'");
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_return_loss, "method 'onClick'");
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_eye is found by a different id from ivEye, so the clickable area and the image bound
        // earlier are separate views.
        view = Utils.findRequiredView(source, R.id.btn_eye, "method 'onClick'");
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_income_more_data, "method 'onClick'");
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last lookup, so reaching the end of the constructor means every required
        // view was present and of the expected class.
        view = Utils.findRequiredView(source, R.id.btn_bbs_more, "method 'onClick'");
        view7f0900d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared before anything else, so a second call finds null and throws
        // IllegalStateException instead of clearing the fields twice.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to this layout's views. Any fragment
        // code that reads these fields after unbind gets null.
        target.llBanner = null;
        target.banner = null;
        target.llVfMessage = null;
        target.vfMessage = null;
        target.llMyIncome = null;
        target.ivEye = null;
        target.tvReceivedOrderCount = null;
        target.tvReceivedOrderAdd = null;
        target.tvFinishedOrderCount = null;
        target.tvFinishedOrderAdd = null;
        target.tvSettlementFeeCount = null;
        target.tvSettlementFeeAdd = null;
        target.tvMaterialIncomeCount = null;
        target.tvMaterialIncomeAdd = null;
        target.tvReturnLoss = null;
        target.tvOrderBackCount = null;
        target.tvOrderBackAdd = null;
        target.llMyOrder = null;
        target.tvExceptionWaitDealCount = null;
        target.tvTodayWaitContractCount = null;
        target.tvTodayWaitGoCount = null;
        target.tvTomorrowWaitGoCount = null;
        target.tvWaitUploadReportCount = null;
        target.tvWaitBackCount = null;
        target.tvAllWaitDealCount = null;
        target.llGradInfo = null;
        target.tvGradInfoContent = null;
        target.tvGradCount = null;
        target.btnRequestLocal = null;
        target.llService = null;
        target.rvService = null;
        target.llBbsPost = null;
        target.rvBbsPost = null;
        target.llHintNumber = null;
        target.pullToRefreshScrollView = null;

        // Listeners are removed from the held views in the same order they were attached. Removal
        // depends on these fields because twelve of the views are never stored on the fragment.
        view7f0905c6.setOnClickListener(null);
        view7f0905c6 = null;
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090191.setOnClickListener(null);
        view7f090191 = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0901a0.setOnClickListener(null);
        view7f0901a0 = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        // After this line the binding holds no views; binding a new view needs a new instance,
        // since this one now throws on unbind.
        view7f0900d3.setOnClickListener(null);
        view7f0900d3 = null;
    }
}
