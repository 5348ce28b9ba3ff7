/*
 * Binds DistributorOrderDetailActivity's twelve view fields by id from a root view. It also
 * connects clicks on layout_card to the activity's no-argument onViewClicked. Only that one
 * clickable view is kept in a private field, so unbind() can remove its listener after nulling
 * target and the activity's fields. Calling unbind() twice throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class DistributorOrderDetailActivity_ViewBinding implements Unbinder {

    private DistributorOrderDetailActivity target;

    /**
     * The only clickable view bound here, layout_card. It is kept solely so unbind() can remove
     * its listener.
     */
    private View view7f0904a2;

    public DistributorOrderDetailActivity_ViewBinding(DistributorOrderDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DistributorOrderDetailActivity_ViewBinding(final DistributorOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each of these lookups throws if its id is missing or the view is not the stated type,
        // naming the field in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgProductThumb = Utils.findRequiredViewAsType(source, R.id.img_product_thumb, "field 'imgProductThumb'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", TextView.class);
        target.textOrderNo = Utils.findRequiredViewAsType(source, R.id.text_order_no, "field 'textOrderNo'", TextView.class);
        target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
        target.textWxUserNickname = Utils.findRequiredViewAsType(source, R.id.text_wx_user_nickname, "field 'textWxUserNickname'", TextView.class);
        target.textPricePaid = Utils.findRequiredViewAsType(source, R.id.text_price_paid, "field 'textPricePaid'", TextView.class);
        target.textTitleComm = Utils.findRequiredViewAsType(source, R.id.text_title_comm, "field 'textTitleComm'", TextView.class);
        target.textWorkerSaleBrokerage = Utils.findRequiredViewAsType(source, R.id.text_worker_sale_brokerage, "field 'textWorkerSaleBrokerage'", TextView.class);
        target.textSettleTime = Utils.findRequiredViewAsType(source, R.id.text_settle_time, "field 'textSettleTime'", TextView.class);
        target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_card, "method 'onViewClicked'");
        view7f0904a2 = view;
        // The debouncing listener drops repeat taps that come before it re-enables itself, so one
        // quick double tap opens the product screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DistributorOrderDetailActivity target = this.target;
        // A repeated unbind throws here, since target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imgProductThumb = null;
        target.textName = null;
        target.btnStatus = null;
        target.textOrderNo = null;
        target.textCreateTime = null;
        target.textWxUserNickname = null;
        target.textPricePaid = null;
        target.textTitleComm = null;
        target.textWorkerSaleBrokerage = null;
        target.textSettleTime = null;
        target.textRemark = null;

        // Removing the listener drops the view's path back to the activity through the anonymous
        // listener.
        view7f0904a2.setOnClickListener(null);
        view7f0904a2 = null;
    }
}
