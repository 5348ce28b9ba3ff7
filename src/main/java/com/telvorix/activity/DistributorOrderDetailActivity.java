/*
 * Shows the details of one distribution order. initView reads the order id from the launching
 * intent, shows a loading dialog the user cannot cancel, and asks DistributionPresenter for the
 * order. The presenter answers through getDetailSucceed or getDetailFailed, and both close the
 * dialog. On success the order entity is kept, so that tapping the product card can open the
 * product detail screen with the order's service card id.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.DistributionOrderDetailData;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class DistributorOrderDetailActivity extends BasePresenterActivity implements DistributionContract.IDistributionOrderDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_product_thumb)
    ImageView imgProductThumb;
    @BindView(R.id.text_name)
    TextView textName;

    @BindView(R.id.btn_status)
    TextView btnStatus;
    @BindView(R.id.text_order_no)
    TextView textOrderNo;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_wx_user_nickname)
    TextView textWxUserNickname;
    @BindView(R.id.text_price_paid)
    TextView textPricePaid;
    @BindView(R.id.text_title_comm)
    TextView textTitleComm;
    @BindView(R.id.text_worker_sale_brokerage)
    TextView textWorkerSaleBrokerage;
    @BindView(R.id.text_settle_time)
    TextView textSettleTime;
    @BindView(R.id.text_remark)
    TextView textRemark;
    /**
     * Created in onInitPresenters and returned from getPresenters. initView calls getOrderDetail
     * on it, so it must already be set by then.
     */
    private DistributionPresenter presenter;
    /**
     * Read from the "id" intent extra and passed to the presenter as is. It is null if the extra
     * was not supplied.
     */
    private String id;
    private LoadingDialog dialog;
    /**
     * Stays null until a successful response with data arrives. onViewClicked checks it, so a card
     * tap before that does nothing.
     */
    private DistributionOrderDetailData.DataEntity entity;

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_order_detail);

        id = getIntent().getStringExtra("id");

        title.setText("分销订单详情");
        // The dialog cannot be cancelled, so only the two result callbacks remove it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();

        presenter.getOrderDetail(id);
    }

    @Override
    public void getDetailSucceed(DistributionOrderDetailData data) {
        dialog.dismiss();
        // If data is null, the dialog still closes but the views keep their layout defaults and
        // entity stays null.
        if (data != null) {
            entity = data.getData();
            // 展示卡片详情
            textName.setText(entity.getName());
            textOrderNo.setText(entity.getOrder_no());
            Glide.with(DistributorOrderDetailActivity.this)
                    .load(entity.getThumb().getUrl_full())
                    .into(imgProductThumb);

            // 交易信息
            textCreateTime.setText(DateUtil.stampToDate(entity.getCreate_time(), "yyyy.MM.dd HH:mm"));
            textWxUserNickname.setText(entity.getWx_user_nickname());
            textPricePaid.setText("￥" + entity.getPrice_paid());

            textWorkerSaleBrokerage.setText("￥" + entity.getWorker_sale_brokerage());
            // An empty or "0" settle time shows "---". Any other value is formatted with the same
            // pattern as the create time.
            if (TextUtils.isEmpty(entity.getSettle_time()) || entity.getSettle_time().equals("0")) {
                textSettleTime.setText("---");
            } else {
                textSettleTime.setText(DateUtil.stampToDate(entity.getSettle_time(), "yyyy.MM.dd HH:mm"));
            }
            textRemark.setText(entity.getRemark());

            // 1待用户支付、2用户已支付、3已结算、其他交易失败
            if (entity.getStatus().equals("1")) {
                btnStatus.setText("待用户支付");
                textTitleComm.setText("预估佣金:");
            } else if (entity.getStatus().equals("2")) {
                btnStatus.setText("用户已支付");
                textTitleComm.setText("预估佣金:");
            } else if (entity.getStatus().equals("3")) {
                btnStatus.setText("已结算");
                textTitleComm.setText("到账佣金:");
            } else {
                btnStatus.setText("交易失败");
                textTitleComm.setText("到账佣金:");
            }

            // Any cancel status other than "0" overwrites the status text chosen above, whatever
            // the status was. For example, status "2" with cancel status "1" shows the closed
            // text.
            if (!entity.getCancel_status().equals("0")) {
                btnStatus.setText("交易关闭");
            }
        }
    }

    @Override
    public void getDetailFailed(int err_code, String msg) {
        // On failure the dialog is closed and the message from the presenter is shown as a toast.
        // Entity stays as it was.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @OnClick(R.id.layout_card)
    public void onViewClicked() {
        if (entity != null) {
            // Opens the product detail route and passes the order's service card id under the
            // extra key "id".
            ARouter.getInstance().build("/app/DistributorProductDetailActivity")
                    .withString("id", entity.getService_card_id())
                    .navigation();
        }
    }
}
