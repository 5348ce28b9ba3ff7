/*
 * Shows one wallet transaction, loaded by the "trade_id" extra through
 * WalletPresenter.getTradeDetail. The result arrives in getTradeDetailSucceed or
 * getTradeDetailFailed. The success callback fills the labels, writes the order number onto the
 * watermark, and stores the linked work order id. The order row is visible only when that id is
 * non-empty, and tapping the row opens the work order detail page with the id.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.TradeDetailData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

public class TradeDetailActivity extends BasePresenterActivity implements WalletContract.ITradeDetailView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_number_value)
    TextView tvNumberValue;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;

    /**
     * Found with findViewById in initView rather than bound, so it is null until initView has run.
     */
    WatermarkView mWatermark;

    private String trade_id;
    private String order_id;
    private WalletPresenter walletPresenter;
    /**
     * Request type sent with the detail query. It defaults to "2" when the extra is missing or
     * empty.
     */
    private String type;

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trade_detail);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("交易记录");

        trade_id = getIntent().getStringExtra("trade_id");

        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type))
            type = "2";

        // Without a trade_id no request is made, and every label keeps its layout text.
        if (!TextUtils.isEmpty(trade_id)) walletPresenter.getTradeDetail(type, trade_id);
    }

    @Override
    public void getTradeDetailSucceed(TradeDetailData tradeDetailData) {
        // A null response or a null payload changes nothing on screen and leaves order_id unset.
        if (null != tradeDetailData && tradeDetailData.getData() != null) {
            order_id = tradeDetailData.getData().getWorker_order_id();
            tvNumberValue.setText(tradeDetailData.getData().getOrder_number());
            tvMoney.setText(tradeDetailData.getData().getMoney());
            tvOrderId.setText(tradeDetailData.getData().getOrno());
            mWatermark.setWorkOrderNumber(tradeDetailData.getData().getOrno());
            tvName.setText(tradeDetailData.getData().getCp_admin_name());
            tvTime.setText(DateUtil.stampToDate(tradeDetailData.getData().getCreate_time(), "yyyy年MM月dd日 HH:mm"));

            if (TextUtils.isEmpty(tradeDetailData.getData().getRemarks())) {
                tvRemark.setText("——");
            } else {
                tvRemark.setText(tradeDetailData.getData().getRemarks());
            }

            // The row is hidden when the trade has no linked work order id. After a successful
            // load, its tap therefore cannot forward an empty id.
            if (TextUtils.isEmpty(order_id)) {
                rlOrder.setVisibility(View.GONE);
            } else {
                rlOrder.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(tradeDetailData.getData().getReason_name())) {
                tvReason.setText("——");
            } else {
                tvReason.setText(tradeDetailData.getData().getReason_name());
            }
        }
    }

    @Override
    public void getTradeDetailFailed(int tag, String msg) {
        // A failure only shows the message; the labels keep whatever they already held.
        MyToast.showContent(msg);
    }

    @OnClick(R.id.rl_order)
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/app/WorkerOrderDetailActivity")
                .withString("order_id", order_id)
                .navigation();
    }
}
