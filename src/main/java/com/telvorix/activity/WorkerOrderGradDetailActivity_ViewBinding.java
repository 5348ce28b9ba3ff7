/*
 * Binds the detail screen's views into the fields of a WorkerOrderGradDetailActivity and sends
 * clicks on thirteen of them to the activity's single onViewClicked method. The constructor does
 * every lookup and listener hookup in one pass, searching a root view by resource id. Each view
 * that gets a listener is also kept in one of this object's own view fields. unbind later uses
 * those fields to detach the listeners, after it has nulled every activity field the constructor
 * filled. unbind must run once, after the constructor: it drops the reference to the activity, so
 * a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.SquareListView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and
 * release the bindings without knowing this concrete type.
 */
public class WorkerOrderGradDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is non-null from construction until the first
     * unbind, and unbind reads null here as the sign that the bindings were already cleared.
     */
    private WorkerOrderGradDetailActivity target;
    /**
     * The thirteen fields from here on each hold one view that received a click listener. unbind
     * needs them because five of those views have no activity field at all, and because it nulls
     * the activity's fields before it removes the listeners.
     */
    private View view7f090523;
    private View view7f090b5e;
    private View view7f090e39;
    private View view7f090bc3;
    private View view7f090ce4;
    private View view7f090f2e;
    private View view7f09055c;
    private View view7f09074c;
    private View view7f09057f;
    private View view7f090d77;
    private View view7f09018e;
    private View view7f0902cc;
    private View view7f0900dd;

    /**
     * Searches the activity's whole window, using the decor view as root. The activity's content
     * must already be set, because each required lookup in the two-argument constructor throws
     * when its id is not found.
     */
    public WorkerOrderGradDetailActivity_ViewBinding(WorkerOrderGradDetailActivity target) {
        // Hands off to the main constructor, so both entry points bind exactly the same set of
        // views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, top to bottom. If a lookup throws partway, the fields bound before
     * it stay set, later ones stay null, and no Unbinder is returned to clear them. The quoted
     * description in each call names the field or method and appears in the exception message when
     * the view is missing or of the wrong type.
     */
    public WorkerOrderGradDetailActivity_ViewBinding(final WorkerOrderGradDetailActivity target, View source) {
        this.target = target;
        // findRequiredView returns a plain View, and llAi is assigned without a cast, so the
        // activity can use only View methods on it unless it casts.
        View view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
        target.llAi = view;
        this.view7f090523 = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners.
        // After a handled click, further clicks on any of these views are dropped until a
        // re-enable task posted to the view runs, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, so onViewClicked can tell the thirteen sources
                // apart by id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType both finds and casts, and it throws when the found view is not an
        // ImageView, so a layout type change fails here at binding time rather than later in use.
        target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
        target.rlMsgView = Utils.findRequiredViewAsType(source, R.id.rl_msg_view, "field 'rlMsgView'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // llTips is bound untyped, like the other ll containers below, so the activity can toggle
        // visibility without depending on the container's layout class.
        target.llTips = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // A view that needs both a typed field and a listener takes two steps: findRequiredView
        // gets the untyped view for the listener, then castView checks it as a TextView for the
        // field. Both references point to the same object.
        View view2 = Utils.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail' and method 'onViewClicked'");
        target.tvAddressDetail = Utils.castView(view2, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        // Keeping the untyped reference here lets unbind reach this view after
        // target.tvAddressDetail has been set to null.
        this.view7f090b5e = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_distance, "field 'tvAddressDetailDistance'", TextView.class);
        target.tvAppointStartTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_start_time, "field 'tvAppointStartTime'", TextView.class);
        // tvProductNum follows the same find, cast, store and listen sequence as tvAddressDetail,
        // and its clicks go to the same onViewClicked.
        View view3 = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum' and method 'onViewClicked'");
        target.tvProductNum = Utils.castView(view3, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        this.view7f090e39 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvProductNumLine is bound only as a View, so only View methods such as visibility are
        // available on it without a cast.
        target.tvProductNumLine = Utils.findRequiredView(source, R.id.tv_product_num_line, "field 'tvProductNumLine'");
        target.tvProductNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_num_title, "field 'tvProductNumTitle'", TextView.class);
        // The RecyclerView fields are only found and typed here. No layout manager or adapter is
        // attached in this class.
        target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", RecyclerView.class);
        target.lyDefault = Utils.findRequiredViewAsType(source, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llQuotationInfo = Utils.findRequiredViewAsType(source, R.id.ll_quotation_info, "field 'llQuotationInfo'", LinearLayout.class);
        target.tvMyQuotationInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation_info, "field 'tvMyQuotationInfo'", TextView.class);
        target.tvQuotationStatus = Utils.findRequiredViewAsType(source, R.id.tv_quotation_status, "field 'tvQuotationStatus'", TextView.class);
        target.llQuotationRemarks = Utils.findRequiredViewAsType(source, R.id.ll_quotation_remarks, "field 'llQuotationRemarks'", LinearLayout.class);
        target.tvQuotationRemarks = Utils.findRequiredViewAsType(source, R.id.tv_quotation_remarks, "field 'tvQuotationRemarks'", TextView.class);
        target.tvQuotationTime = Utils.findRequiredViewAsType(source, R.id.tv_quotation_time, "field 'tvQuotationTime'", TextView.class);
        target.tvBottomGradPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_bottom_grad_price_txt, "field 'tvBottomGradPriceTxt'", TextView.class);
        target.tvBottomGradPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_grad_price, "field 'tvBottomGradPrice'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // tvBottomPrice, tvGradOrder and tvSystemPriceNew below repeat the pattern of a typed
        // field plus a debounced click that all lead into onViewClicked.
        View view4 = Utils.findRequiredView(source, R.id.tv_bottom_price, "field 'tvBottomPrice' and method 'onViewClicked'");
        target.tvBottomPrice = Utils.castView(view4, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        this.view7f090bc3 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyDetailMain = Utils.findRequiredViewAsType(source, R.id.ly_detail_main, "field 'lyDetailMain'", LinearLayout.class);
        target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_grad_order, "field 'tvGradOrder' and method 'onViewClicked'");
        target.tvGradOrder = Utils.castView(view5, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
        this.view7f090ce4 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field names such as view_predict are used exactly as declared, and the description
        // string repeats the name so an error message points at the right field.
        target.view_predict = Utils.findRequiredView(source, R.id.view_predict, "field 'view_predict'");
        target.tvBottomGradPredictPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_bottom_grad_predict_price_txt, "field 'tvBottomGradPredictPriceTxt'", TextView.class);
        target.tvBottomGradPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_grad_predict_price, "field 'tvBottomGradPredictPrice'", TextView.class);
        // llCanGrad and the other untyped containers in this method get no listener, so tapping
        // them does not reach onViewClicked through this binding.
        target.llCanGrad = Utils.findRequiredView(source, R.id.ll_can_grad, "field 'llCanGrad'");
        target.tvCanGradNum = Utils.findRequiredViewAsType(source, R.id.tv_can_grad_num, "field 'tvCanGradNum'", TextView.class);
        target.llCostAdjustMain = Utils.findRequiredView(source, R.id.ll_cost_adjust_main, "field 'llCostAdjustMain'");
        // The cast checks for the project's SquareListView class, so the layout must declare that
        // widget and not a plain ListView at this id.
        target.lv_order_detail_cost_adjust = Utils.findRequiredViewAsType(source, R.id.lv_order_detail_cost_adjust, "field 'lv_order_detail_cost_adjust'", SquareListView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_system_price_new, "field 'tvSystemPriceNew' and method 'onViewClicked'");
        target.tvSystemPriceNew = Utils.castView(view6, R.id.tv_system_price_new, "field 'tvSystemPriceNew'", TextView.class);
        this.view7f090f2e = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the fields come in groups: an untyped row container with the TextViews for its
        // title, status, content or warning. Each lookup is required, so every one of these ids
        // must be present in the layout, even if the row is hidden.
        target.llNumberVisitsNew = Utils.findRequiredView(source, R.id.ll_number_visits_new, "field 'llNumberVisitsNew'");
        target.tvVisitTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_title_new, "field 'tvVisitTitleNew'", TextView.class);
        target.tvVisitStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_status_new, "field 'tvVisitStatusNew'", TextView.class);
        target.tvVisitContentNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_content_new, "field 'tvVisitContentNew'", TextView.class);
        target.llUrgentRewardNew = Utils.findRequiredView(source, R.id.ll_urgent_reward_new, "field 'llUrgentRewardNew'");
        target.tvUrgentRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_status_new, "field 'tvUrgentRewardStatusNew'", TextView.class);
        target.tvUrgentRewardContentNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_content_new, "field 'tvUrgentRewardContentNew'", TextView.class);
        target.tvUrgentRewardWarningNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_warning_new, "field 'tvUrgentRewardWarningNew'", TextView.class);
        target.llPeakRewardNew = Utils.findRequiredView(source, R.id.ll_peak_reward_new, "field 'llPeakRewardNew'");
        target.tvPeakRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_status_new, "field 'tvPeakRewardStatusNew'", TextView.class);
        target.tvPeakRewardContentNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_content_new, "field 'tvPeakRewardContentNew'", TextView.class);
        target.tvPeakRewardWarningNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_warning_new, "field 'tvPeakRewardWarningNew'", TextView.class);
        target.llTimelinessRewardNew = Utils.findRequiredView(source, R.id.ll_timeliness_reward_new, "field 'llTimelinessRewardNew'");
        // llTimelinessRewardOnclick is bound as a field only. No click listener is attached to it
        // here, so any click handling for it has to be set by the activity itself.
        target.llTimelinessRewardOnclick = Utils.findRequiredView(source, R.id.ll_timeliness_reward_onclick, "field 'llTimelinessRewardOnclick'");
        target.tvTimelinessContentNew = Utils.findRequiredViewAsType(source, R.id.tv_timeliness_content_new, "field 'tvTimelinessContentNew'", TextView.class);
        target.llEcommerceRewardNew = Utils.findRequiredView(source, R.id.ll_ecommerce_reward_new, "field 'llEcommerceRewardNew'");
        target.tvEcommerceRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_ecommerce_reward_status_new, "field 'tvEcommerceRewardStatusNew'", TextView.class);
        target.tvEcommerceContentNew = Utils.findRequiredViewAsType(source, R.id.tv_ecommerce_content_new, "field 'tvEcommerceContentNew'", TextView.class);
        target.llUtilityBillNew = Utils.findRequiredView(source, R.id.ll_utility_bill_new, "field 'llUtilityBillNew'");
        target.rvUtilityBill = Utils.findRequiredViewAsType(source, R.id.rv_utility_bill, "field 'rvUtilityBill'", RecyclerView.class);
        target.llRemoteBillNew = Utils.findRequiredView(source, R.id.ll_remote_bill_new, "field 'llRemoteBillNew'");
        target.rvRemoteBillNew = Utils.findRequiredViewAsType(source, R.id.rv_remote_bill_new, "field 'rvRemoteBillNew'", RecyclerView.class);
        target.llSubsidyBillNew = Utils.findRequiredView(source, R.id.ll_subsidy_bill_new, "field 'llSubsidyBillNew'");
        target.rvSubsidyBillNew = Utils.findRequiredViewAsType(source, R.id.rv_subsidy_bill_new, "field 'rvSubsidyBillNew'", RecyclerView.class);
        target.llAllOrderCostNew = Utils.findRequiredView(source, R.id.ll_all_order_cost_new, "field 'llAllOrderCostNew'");
        // The price rows each bind a container plus name and value TextViews, which the activity
        // fills independently.
        target.llIntentionPriceNew = Utils.findRequiredView(source, R.id.ll_intention_price_new, "field 'llIntentionPriceNew'");
        target.tvIntentionPriceName = Utils.findRequiredViewAsType(source, R.id.tv_intention_price_name, "field 'tvIntentionPriceName'", TextView.class);
        target.tvIntentionPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_intention_price_new, "field 'tvIntentionPriceNew'", TextView.class);
        target.llRewardPriceNew = Utils.findRequiredView(source, R.id.ll_reward_price_new, "field 'llRewardPriceNew'");
        target.tvRewardPriceName = Utils.findRequiredViewAsType(source, R.id.tv_reward_price_name, "field 'tvRewardPriceName'", TextView.class);
        target.tvRewardPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_reward_price_new, "field 'tvRewardPriceNew'", TextView.class);
        target.llMyQuotationPriceNew = Utils.findRequiredView(source, R.id.ll_my_quotation_price_new, "field 'llMyQuotationPriceNew'");
        target.tvMyQuotationPriceName = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation_price_name, "field 'tvMyQuotationPriceName'", TextView.class);
        target.tvMyQuotationPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation_price_new, "field 'tvMyQuotationPriceNew'", TextView.class);
        target.llMyBargainPriceNew = Utils.findRequiredView(source, R.id.ll_my_bargain_price_new, "field 'llMyBargainPriceNew'");
        target.tvMyBargainPriceName = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_name, "field 'tvMyBargainPriceName'", TextView.class);
        target.tvMyBargainPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_new, "field 'tvMyBargainPriceNew'", TextView.class);
        target.llMyBargainPriceStatusNew = Utils.findRequiredView(source, R.id.ll_my_bargain_price_status_new, "field 'llMyBargainPriceStatusNew'");
        target.tvMyBargainPriceStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_status_new, "field 'tvMyBargainPriceStatusNew'", TextView.class);
        target.tvMyBargainPriceStatusValueNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_status_value_new, "field 'tvMyBargainPriceStatusValueNew'", TextView.class);
        target.llMyBargainPriceRemarkNew = Utils.findRequiredView(source, R.id.ll_my_bargain_price_remark_new, "field 'llMyBargainPriceRemarkNew'");
        target.tvMyBargainPriceRemarkNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_remark_new, "field 'tvMyBargainPriceRemarkNew'", TextView.class);
        target.tvMyBargainPriceRemarkValueNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_remark_value_new, "field 'tvMyBargainPriceRemarkValueNew'", TextView.class);
        // llWatchCostDetailNew is stored without a listener, unlike llBtnToQuotationNew right
        // after it.
        target.llWatchCostDetailNew = Utils.findRequiredView(source, R.id.ll_watch_cost_detail_new, "field 'llWatchCostDetailNew'");
        // This is bound untyped, like llAi, and still gets a debounced listener, so its field and
        // the kept reference below are the same View.
        View view7 = Utils.findRequiredView(source, R.id.ll_btn_to_quotation_new, "field 'llBtnToQuotationNew' and method 'onViewClicked'");
        target.llBtnToQuotationNew = view7;
        this.view7f09055c = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToQuotationNew = Utils.findRequiredViewAsType(source, R.id.tv_to_quotation_new, "field 'tvToQuotationNew'", TextView.class);
        target.ly_supplement_require_detail_new = Utils.findRequiredView(source, R.id.ly_supplement_require_detail_new, "field 'ly_supplement_require_detail_new'");
        target.tv_supplement_require = Utils.findRequiredViewAsType(source, R.id.tv_supplement_require, "field 'tv_supplement_require'", TextView.class);
        // lyPhone also gets both an untyped field and a listener, so a tap on it reaches
        // onViewClicked like every other clickable view here.
        View view8 = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onViewClicked'");
        target.lyPhone = view8;
        this.view7f09074c = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // flGradDetailAd is found as a FrameLayout. Nothing is added to it in this class.
        target.flGradDetailAd = Utils.findRequiredViewAsType(source, R.id.fl_grad_detail_ad, "field 'flGradDetailAd'", FrameLayout.class);
        // The last five lookups name only the method. The activity gets no field for these views,
        // so the binding's own field is the sole reference that unbind can use to detach the
        // listener.
        View view9 = Utils.findRequiredView(source, R.id.ll_copy_data, "method 'onViewClicked'");
        this.view7f09057f = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvMaterialStandardNew-style listener-only binding: a missing view throws just like a
        // field lookup, because the listener cannot be attached without it.
        View view10 = Utils.findRequiredView(source, R.id.tv_material_standard_new, "method 'onViewClicked'");
        this.view7f090d77 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_tip, fl_address and btn_can_grad below are wired the same way: a required lookup, a
        // kept reference and a debounced call into onViewClicked.
        View view11 = Utils.findRequiredView(source, R.id.btn_tip, "method 'onViewClicked'");
        this.view7f09018e = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
        this.view7f0902cc = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.btn_can_grad, "method 'onViewClicked'");
        this.view7f0900dd = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings so that views and listeners no longer link back to the activity. It
     * clears the activity's fields first, then detaches the thirteen listeners, and on a second
     * call it throws instead of repeating the work.
     */
    @Override
    public void unbind() {
        // Copies the field to a local so the work below still has the activity after the field is
        // set to null.
        WorkerOrderGradDetailActivity target = this.target;
        if (target != null) {
            // Clearing the field before the rest of the work means any later call sees null and
            // reaches the exception, even though the views themselves are untouched.
            this.target = null;
            // Nulls exactly the activity fields the constructor assigned. Listener-only views have
            // no activity field, so they appear only in the listener block further down.
            target.llAi = null;
            target.ivAi = null;
            target.rlMsgView = null;
            target.title = null;
            target.llTips = null;
            target.tvTips = null;
            target.tvCompanyName = null;
            target.tvOrderNo = null;
            target.layoutLabel = null;
            target.tvUserName = null;
            target.tvUserPhone = null;
            target.tvAddress = null;
            target.tvAddressDetail = null;
            target.tvAddressDetailDistance = null;
            target.tvAppointStartTime = null;
            target.tvProductNum = null;
            target.tvProductNumLine = null;
            target.tvProductNumTitle = null;
            target.lvProduct = null;
            target.lyDefault = null;
            target.imgDefault = null;
            target.tvDefault = null;
            target.llQuotationInfo = null;
            target.tvMyQuotationInfo = null;
            target.tvQuotationStatus = null;
            target.llQuotationRemarks = null;
            target.tvQuotationRemarks = null;
            target.tvQuotationTime = null;
            target.tvBottomGradPriceTxt = null;
            target.tvBottomGradPrice = null;
            target.tvHint = null;
            target.tvStatus = null;
            target.tvBottomPrice = null;
            target.lyDetailMain = null;
            target.rlBottomView = null;
            target.tvGradOrder = null;
            target.view_predict = null;
            target.tvBottomGradPredictPriceTxt = null;
            target.tvBottomGradPredictPrice = null;
            target.llCanGrad = null;
            target.tvCanGradNum = null;
            target.llCostAdjustMain = null;
            target.lv_order_detail_cost_adjust = null;
            target.tvSystemPriceNew = null;
            target.llNumberVisitsNew = null;
            target.tvVisitTitleNew = null;
            target.tvVisitStatusNew = null;
            target.tvVisitContentNew = null;
            target.llUrgentRewardNew = null;
            target.tvUrgentRewardStatusNew = null;
            target.tvUrgentRewardContentNew = null;
            target.tvUrgentRewardWarningNew = null;
            target.llPeakRewardNew = null;
            target.tvPeakRewardStatusNew = null;
            target.tvPeakRewardContentNew = null;
            target.tvPeakRewardWarningNew = null;
            target.llTimelinessRewardNew = null;
            target.llTimelinessRewardOnclick = null;
            target.tvTimelinessContentNew = null;
            target.llEcommerceRewardNew = null;
            target.tvEcommerceRewardStatusNew = null;
            target.tvEcommerceContentNew = null;
            target.llUtilityBillNew = null;
            target.rvUtilityBill = null;
            target.llRemoteBillNew = null;
            target.rvRemoteBillNew = null;
            target.llSubsidyBillNew = null;
            target.rvSubsidyBillNew = null;
            target.llAllOrderCostNew = null;
            target.llIntentionPriceNew = null;
            target.tvIntentionPriceName = null;
            target.tvIntentionPriceNew = null;
            target.llRewardPriceNew = null;
            target.tvRewardPriceName = null;
            target.tvRewardPriceNew = null;
            target.llMyQuotationPriceNew = null;
            target.tvMyQuotationPriceName = null;
            target.tvMyQuotationPriceNew = null;
            target.llMyBargainPriceNew = null;
            target.tvMyBargainPriceName = null;
            target.tvMyBargainPriceNew = null;
            target.llMyBargainPriceStatusNew = null;
            target.tvMyBargainPriceStatusNew = null;
            target.tvMyBargainPriceStatusValueNew = null;
            target.llMyBargainPriceRemarkNew = null;
            target.tvMyBargainPriceRemarkNew = null;
            target.tvMyBargainPriceRemarkValueNew = null;
            target.llWatchCostDetailNew = null;
            target.llBtnToQuotationNew = null;
            target.tvToQuotationNew = null;
            target.ly_supplement_require_detail_new = null;
            target.tv_supplement_require = null;
            target.lyPhone = null;
            target.flGradDetailAd = null;
            // Each anonymous listener captures target, so a view that outlives the activity would
            // keep the activity reachable through its listener. Setting the listener to null
            // breaks that link, and nulling the field drops this object's own reference to the
            // view.
            this.view7f090523.setOnClickListener(null);
            this.view7f090523 = null;
            this.view7f090b5e.setOnClickListener(null);
            this.view7f090b5e = null;
            this.view7f090e39.setOnClickListener(null);
            this.view7f090e39 = null;
            this.view7f090bc3.setOnClickListener(null);
            this.view7f090bc3 = null;
            this.view7f090ce4.setOnClickListener(null);
            this.view7f090ce4 = null;
            this.view7f090f2e.setOnClickListener(null);
            this.view7f090f2e = null;
            this.view7f09055c.setOnClickListener(null);
            this.view7f09055c = null;
            this.view7f09074c.setOnClickListener(null);
            this.view7f09074c = null;
            this.view7f09057f.setOnClickListener(null);
            this.view7f09057f = null;
            this.view7f090d77.setOnClickListener(null);
            this.view7f090d77 = null;
            this.view7f09018e.setOnClickListener(null);
            this.view7f09018e = null;
            this.view7f0902cc.setOnClickListener(null);
            this.view7f0902cc = null;
            this.view7f0900dd.setOnClickListener(null);
            this.view7f0900dd = null;
            return;
        }
        // Reached only when target is already null, which means a second unbind call on the same
        // object, because the constructor always sets target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
