/*
 * Distribution dashboard that shows commission figures for a chosen period. Tapping today,
 * yesterday, seven or thirty recomputes a time range in seconds and asks DistributionPresenter for
 * the figures. getData shows a loading dialog that cannot be cancelled, and both result callbacks
 * dismiss it, so every request has to end in one of them. Other taps open orders, trade history,
 * service cards or help, or dial customer service from the tip text. Each call to finish also
 * routes to "/app/MainTabActivity".
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.DistributionData;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.telvorix.utils.TabShowUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

public class DistributorOpenActivity extends BasePresenterActivity implements DistributionContract.IDistributionView {


    /**
     * Created with the activity; initView attaches it to llShowView before getData calls
     * showSelect on it.
     */
    private TabShowUtil tabShowUtil = new TabShowUtil();
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.ll_show_view)
    LinearLayout llShowView;
    @BindView(R.id.text_yesterday)
    TextView textYesterday;
    @BindView(R.id.text_today)
    TextView textToday;
    @BindView(R.id.text_seven)
    TextView textSeven;
    @BindView(R.id.tv_thirty)
    TextView tvThirty;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_click_num)
    TextView textClickNum;
    @BindView(R.id.text_fee_expect)
    TextView textFeeExpect;
    @BindView(R.id.text_is_pay_num)
    TextView textIsPayNum;
    @BindView(R.id.img_01)
    ImageView img01;
    @BindView(R.id.text_01)
    TextView text01;
    @BindView(R.id.text_invalid_order_num)
    TextView textInvalidOrderNum;
    @BindView(R.id.line_my)
    View lineMy;
    @BindView(R.id.line_gm)
    View lineGm;
    @BindView(R.id.line_arrival)
    View lineArrival;
    /**
     * Built in initView without a message and without cancel, so the user cannot dismiss it while
     * a request is running.
     */
    private LoadingDialog dialog;
    private DistributionPresenter presenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_open);
        title.setText("我的分销");
        rightBtn.setVisibility(View.VISIBLE);
        // Shows the help icon on the right button; tapping it opens DistributorHelpActivity.
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico16_question));
        tabShowUtil.initView_date(this, llShowView);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Loads today's figures on first display.
        getData(0);
    }

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
    }

    /**
     * Turns a tab index into a start and an end time in Unix seconds and sends both to the
     * presenter as strings.
     */
    private void getData(int checkIndex) {
        Calendar calendar = Calendar.getInstance();
        // Moves the calendar to 00:00:00 today. Calendar.set leaves the milliseconds as they were,
        // and the later division by 1000 drops them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),
                0, 0, 0);
        Date after7_date = calendar.getTime();
        // Any index other than 0 to 3 leaves both values at 0, and the request is still sent.
        long star_time = 0;
        long end_time = 0;
        switch (checkIndex) {
            case 0:
                // Today runs from 00:00:00 to 23:59:59. For example, a midnight at second T gives
                // the range T to T + 86399.
                star_time = after7_date.getTime() / 1000;
                Calendar cale = Calendar.getInstance();
                // Only the date fields come from cale; they are written back into calendar, whose
                // time becomes 23:59:59.
                calendar.set(cale.get(Calendar.YEAR), cale.get(Calendar.MONTH), cale.get(Calendar.DATE),
                        23, 59, 59);
                after7_date = calendar.getTime();
                end_time = after7_date.getTime() / 1000;
                break;
            case 1:
                end_time = after7_date.getTime() / 1000;
                // Yesterday is one full day of 86400 seconds that ends at today's midnight.
                star_time = end_time - 86400;
                break;
            case 2:
                end_time = after7_date.getTime() / 1000;
                // 518400 is 6 × 86400, so this range ends at today's midnight and starts six days
                // earlier; today itself is not included.
                star_time = end_time - 518400;
                break;
            case 3:
                end_time = after7_date.getTime() / 1000;
                // 2505600 is 29 × 86400, so this range covers the 29 days before today's midnight.
                star_time = end_time - 2505600;
                break;
        }
        tabShowUtil.showSelect(1, checkIndex);
        dialog.show();
        // The response arrives in getDistributionSucceed or getDistributionFailed, and both of
        // them close the dialog.
        presenter.getDistribution("" + star_time, "" + end_time);
    }

    @OnClick({R.id.btn_order, R.id.layout_01, R.id.layout_product,
            R.id.text_today, R.id.text_yesterday, R.id.text_seven, R.id.tv_thirty, R.id.text_tip, R.id.right_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The tip text can be tapped to open the dialer with the customer service number.
            case R.id.text_tip:
                callCustomer();
                break;
            case R.id.text_today:
                getData(0);
                break;
            case R.id.text_yesterday:
                getData(1);
                break;
            case R.id.text_seven:
                getData(2);
                break;
            case R.id.tv_thirty:
                getData(3);
                break;
            case R.id.btn_order:
                ActivityUtil.go2Activity(this, DistributorOrderActivity.class);
                break;
            case R.id.layout_01:
                // Both branches pass the same extras, tab 2 and type "5"; only the history screen
                // changes, chosen by WalletControlCache.isNew().
                if (WalletControlCache.isNew()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "5");
                    ActivityUtil.go2Activity(this, TradeHistoryNewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "5");
                    ActivityUtil.go2Activity(this, TradeHistoryOldActivity.class, bundle);
                }
                break;
            case R.id.layout_product:
                ARouter.getInstance().build("/app/DistributorServiceCardActivity").navigation();
                break;
            case R.id.right_btn:
                ActivityUtil.go2Activity(this, DistributorHelpActivity.class);
                break;

        }
    }

    @Override
    public void getDistributionSucceed(DistributionData data) {
        // The dialog is dismissed before the data is read, so it closes even when the fields below
        // stay unchanged.
        dialog.dismiss();
        DistributionData.DataBean dataBean = data.getData();
        // A null data bean leaves the previous figures on screen.
        if (dataBean != null) {
            textPrice.setText(dataBean.getAll_settle_fee());
            textClickNum.setText("点击次数:" + dataBean.getClick_num());
            textFeeExpect.setText("预估佣金：￥" + dataBean.getFee_expect());
            textIsPayNum.setText("付款订单数:" + dataBean.getIs_pay_num());
            textInvalidOrderNum.setText("无效订单数:" + dataBean.getInvalid_order_num());
            // Only when both the status and the cancel type equal "2" is the tip shown with the
            // cancel remark, and the price and icon turned grey.
            if (dataBean.getService_card_commission_status().equals("2") && dataBean.getService_card_commission_cancel_type().equals("2")) {
                textTip.setVisibility(View.VISIBLE);
                textTip.setText("服务卡分销资格已被运营经理关闭:" + dataBean.getService_card_commission_cancel_remark() + "如有疑问，请联系客服专员:000-00000000");
                textPrice.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                img01.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_money_grey));
            }

        }
    }

    @Override
    public void getDistributionFailed(int code, String msg) {
        // Failure only closes the dialog; the figures from the last successful load stay on
        // screen.
        dialog.dismiss();
    }

    private void callCustomer() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "000-00000000");
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    @Override
    public void finish() {
        // Runs on every finish, including the default back handling, so leaving this screen always
        // opens the main tab screen.
        super.finish();
        ARouter.getInstance().build("/app/MainTabActivity").navigation();
    }
}
