/*
 * Connects the activity's view fields and click handler to the inflated layout, and undoes that
 * link on unbind. The constructor looks up each id under a root view, casts it to the field's type
 * and stores it on the target; the three payment rows and the submit button also get listeners
 * that forward to target.onClick. unbind nulls every field and detaches those four listeners, and
 * can succeed only once per instance.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UpdateCostNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then marks the bindings as cleared.
     */
    private UpdateCostNewActivity target;

    /**
     * These references are kept only so unbind can remove their click listeners.
     */
    private View viewLyLeft;
    private View viewLyRight;
    private View viewLyQr;
    private View viewBtnSubmit;

    public UpdateCostNewActivity_ViewBinding(UpdateCostNewActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateCostNewActivity_ViewBinding(final UpdateCostNewActivity target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException naming the described field when the id is
        // missing; the AsType form also rejects a view of the wrong type.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llPayType = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
        // Views that serve as both a field and a click target are found once, cast for the field,
        // kept for unbind, and given a listener.
        View viewlyLeft = Utils.findRequiredView(source, R.id.ly_left, "field 'lyLeft' and method 'onClick'");
        target.lyLeft = Utils.castView(viewlyLeft, R.id.ly_left, "field 'lyLeft'", RelativeLayout.class);
        viewLyLeft = viewlyLeft;
        // The debouncing listener suppresses rapid repeat clicks, then passes the view to
        // target.onClick, whose id switch picks the action.
        viewlyLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTextLeft = Utils.findRequiredViewAsType(source, R.id.tv_text_left, "field 'tvTextLeft'", TextView.class);
        target.imgLogolLeft = Utils.findRequiredViewAsType(source, R.id.img_logol_left, "field 'imgLogolLeft'", ImageView.class);
        View viewlyRight = Utils.findRequiredView(source, R.id.ly_right, "field 'lyRight' and method 'onClick'");
        target.lyRight = Utils.castView(viewlyRight, R.id.ly_right, "field 'lyRight'", RelativeLayout.class);
        viewLyRight = viewlyRight;
        viewlyRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTextRight = Utils.findRequiredViewAsType(source, R.id.tv_text_right, "field 'tvTextRight'", TextView.class);
        target.imgLogolRight = Utils.findRequiredViewAsType(source, R.id.img_logol_right, "field 'imgLogolRight'", ImageView.class);
        View viewlyQr = Utils.findRequiredView(source, R.id.ly_qr, "field 'lyQr' and method 'onClick'");
        target.lyQr = Utils.castView(viewlyQr, R.id.ly_qr, "field 'lyQr'", RelativeLayout.class);
        viewLyQr = viewlyQr;
        viewlyQr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTextQr = Utils.findRequiredViewAsType(source, R.id.tv_text_qr, "field 'tvTextQr'", TextView.class);
        target.imgLogolQr = Utils.findRequiredViewAsType(source, R.id.img_logol_qr, "field 'imgLogolQr'", ImageView.class);
        target.edtWorkerRepairFee = Utils.findRequiredViewAsType(source, R.id.edt_worker_repair_fee, "field 'edtWorkerRepairFee'", EditText.class);
        target.edtAccessoryFee = Utils.findRequiredViewAsType(source, R.id.edt_accessory_fee, "field 'edtAccessoryFee'", EditText.class);
        target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvTotalPricesIcon = Utils.findRequiredViewAsType(source, R.id.tv_total_prices_icon, "field 'tvTotalPricesIcon'", TextView.class);
        target.tvAccessoryFeeIcon = Utils.findRequiredViewAsType(source, R.id.tv_accessory_fee_icon, "field 'tvAccessoryFeeIcon'", TextView.class);
        target.tvWorkerRepairFeeIcon = Utils.findRequiredViewAsType(source, R.id.tv_worker_repair_fee_icon, "field 'tvWorkerRepairFeeIcon'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.viewUpdateCostMain = Utils.findRequiredViewAsType(source, R.id.view_update_cost_main, "field 'viewUpdateCostMain'", LinearLayout.class);
        target.llGuidancePrice = Utils.findRequiredView(source, R.id.ll_guidance_price, "field 'llGuidancePrice'");
        target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        // The submit button has no field on the target; only its listener and the reference kept
        // for unbind exist.
        View viewbtnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewBtnSubmit = viewbtnSubmit;
        viewbtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateCostNewActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so later calls detect the cleared state.
        this.target = null;

        target.tvLeft = null;
        target.title = null;
        target.llPayType = null;
        target.lyLeft = null;
        target.tvTextLeft = null;
        target.imgLogolLeft = null;
        target.lyRight = null;
        target.tvTextRight = null;
        target.imgLogolRight = null;
        target.lyQr = null;
        target.tvTextQr = null;
        target.imgLogolQr = null;
        target.edtWorkerRepairFee = null;
        target.edtAccessoryFee = null;
        target.tvTotalPrices = null;
        target.tvFee = null;
        target.tvTotalPricesIcon = null;
        target.tvAccessoryFeeIcon = null;
        target.tvWorkerRepairFeeIcon = null;
        target.tvServiceType = null;
        target.viewUpdateCostMain = null;
        target.llGuidancePrice = null;
        target.scrollView = null;

        // Removing the listeners stops the views from holding the activity through their anonymous
        // listeners.
        viewLyLeft.setOnClickListener(null);
        viewLyLeft = null;
        viewLyRight.setOnClickListener(null);
        viewLyRight = null;
        viewLyQr.setOnClickListener(null);
        viewLyQr = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
