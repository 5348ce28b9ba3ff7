/*
 * Binds and unbinds the view fields of WorkerGradCenterLocalListAdapter.ViewHolder. The
 * constructor finds each view by resource id in the row's root view and stores it in the matching
 * holder field. unbind clears those fields again. The constructor must run before unbind. After
 * one unbind, the target is gone, and any later unbind call throws.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class WorkerGradCenterLocalListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. A null value means the bindings have already been
     * cleared, and unbind relies on that to reject a second call.
     */
    private WorkerGradCenterLocalListAdapter.ViewHolder target;

    public WorkerGradCenterLocalListAdapter$ViewHolder_ViewBinding(WorkerGradCenterLocalListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the source view tree for the id and casts the result to the given
        // class. If the id is missing or the view has another type, ButterKnife throws, and the
        // message includes the quoted field description. The layout and the holder must therefore
        // declare the same ids and types.
        target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
        target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGradOrder = Utils.findRequiredViewAsType(source, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
        target.fl_address = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'fl_address'", FrameLayout.class);
        target.tvPricingName = Utils.findRequiredViewAsType(source, R.id.tv_pricing_name, "field 'tvPricingName'", TextView.class);
        target.tvPricingPrice = Utils.findRequiredViewAsType(source, R.id.tv_pricing_price, "field 'tvPricingPrice'", TextView.class);
        // viewPredict is looked up without a cast, so the layout may use any View subclass for
        // that id.
        target.viewPredict = Utils.findRequiredView(source, R.id.view_predict, "field 'viewPredict'");
        target.tvPredictPrice = Utils.findRequiredViewAsType(source, R.id.tv_predict_price, "field 'tvPredictPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
        target.tvGradOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_grad_order_num, "field 'tvGradOrderNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared.
        // A repeated unbind then fails at the null check instead of running again.
        WorkerGradCenterLocalListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.llHelpCenter = null;
        target.tvHelpCenter = null;
        target.title = null;
        target.layoutLabel = null;
        target.tvOrderNo = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.tvPrice = null;
        target.tvGradOrder = null;
        target.fl_address = null;
        target.tvPricingName = null;
        target.tvPricingPrice = null;
        target.viewPredict = null;
        target.tvPredictPrice = null;
        target.tvCount = null;
        target.tvHint = null;
        target.tvExpectTime = null;
        target.tvGradOrderNum = null;
    }
}
