/*
 * Shows the details of one subsidy order, whose id arrives as the "id" intent extra. initView sets
 * the layout, shows a blocking loading dialog and asks MyOrderPresenter for the detail. The
 * presenter answers through one of the two view callbacks, each of which dismisses the dialog. On
 * success the returned entity is kept in data, the base, audit and cancel sections are filled and
 * their visibility set, and tapping the order number then opens the worker order detail screen for
 * that order.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderSubsidyDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class SubsidyOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderSubsidyDetailView {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_subsidy_no)
    TextView tvSubsidyNo;
    @BindView(R.id.tv_subsidy_type)
    TextView tvSubsidyType;
    @BindView(R.id.tv_subsidy_describe)
    TextView tvSubsidyDescribe;
    /**
     * Not annotated, so it is looked up by hand in initView after the layout is set and stays null
     * until then.
     */
    WatermarkView mWatermark;

    @BindView(R.id.ll_examine)
    View llExamine;
    @BindView(R.id.tv_examine_time)
    TextView tvExamineTime;
    @BindView(R.id.tv_examine_status)
    TextView tvExamineStatus;
    @BindView(R.id.tv_examine_price)
    TextView tvExaminePrice;

    @BindView(R.id.ll_cancel)
    View llCancel;
    @BindView(R.id.ll_base_info)
    View llBaseInfo;
    @BindView(R.id.tv_cancel_result_type)
    TextView tvCancelResultType;

    /**
     * Created in onInitPresenters; getPresenters returns whatever this field holds at call time,
     * so it yields a null entry if called before initialization.
     */
    MyOrderPresenter myOrderPresenter;
    /**
     * Stays null until a successful response carries a non-null entity, and onClick checks it for
     * that reason.
     */
    OrderSubsidyDetailData.DataEntity data;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    /**
     * initManager must run before dialog.show(), since the dialog is created there; a missing "id"
     * extra is passed to the presenter as null.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_subsidy_order_detail);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("补贴单详情");
        String id = getIntent().getStringExtra("id");
        initManager();
        dialog.show();
        myOrderPresenter.getOrderSubsidyDetail(id);
    }

    private void initManager() {
        // Built with no message and not cancelable, so it stays up until one of the presenter
        // callbacks dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    /**
     * Does nothing until data is loaded; otherwise opens the worker order screen by route, passing
     * this order's worker_order_id and launch flags that clear any activities above an existing
     * instance.
     */
    @OnClick({R.id.tv_order_no})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_no:
                if (data != null)
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withString("order_id", data.getWorker_order_id())
                            .navigation();
                break;
        }
    }

    /**
     * The dialog is dismissed before the null check, so an empty response still closes it but
     * leaves every section as the layout set it.
     */
    @Override
    public void getOrderSubsidyDetailSucceed(OrderSubsidyDetailData data) {
        dialog.dismiss();
        this.data = data.getData();
        if (this.data == null) return;
        llBaseInfo.setVisibility(View.VISIBLE);
        tvOrderNo.setText(this.data.getOrno());
        mWatermark.setWorkOrderNumber(this.data.getOrno());
        tvSubsidyNo.setText(this.data.getNumber());
        tvSubsidyType.setText(this.data.getType_name());
        // An empty apply remark shows the same dash placeholder used for the audit time and fee.
        tvSubsidyDescribe.setText(TextUtils.isEmpty(this.data.getApply_remark()) ? "——" : this.data.getApply_remark());
        if (this.data.getAudit_info() != null) {
            llExamine.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(this.data.getAudit_info().getTime())) {
                tvExamineTime.setText("——");
            } else {
                // The audit time is a timestamp string formatted as year-month-day hour:minute by
                // DateUtil.
                String dateToString = DateUtil.stampToDate(this.data.getAudit_info().getTime(),"yyyy-MM-dd HH:mm");
                tvExamineTime.setText(dateToString);
            }
            if (TextUtils.isEmpty(this.data.getAudit_info().getFee())) {
                tvExaminePrice.setText("——");
            } else {
                // The fee is wrapped in a font tag and rendered through Html.fromHtml so only the
                // amount is colored while the currency suffix keeps the default color.
                String s = "<font color='#ff5722'>" + this.data.getAudit_info().getFee() + "</font>元";
                // The two-argument fromHtml with flags exists only from API 24; older devices fall
                // back to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvExaminePrice.setText(Html.fromHtml(s, Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_MODE_COMPACT));
                }else {
                    tvExaminePrice.setText(Html.fromHtml(s));
                }
            }
            // When the repeal status is "1", the audit status is shown with a red marker appended;
            // any other status shows the plain status name.
            if (this.data.getRepeal_info()!=null && this.data.getRepeal_info().getRepeal_status().equals("1")){
                String s = this.data.getAudit_info().getStatus_name()+"<font color='#FF0000'>(已作废)</font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvExamineStatus.setText(Html.fromHtml(s, Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_MODE_COMPACT));
                }else {
                    tvExamineStatus.setText(Html.fromHtml(s));
                }
            }else{
                tvExamineStatus.setText(this.data.getAudit_info().getStatus_name());
            }
        } else
            llExamine.setVisibility(View.GONE);

        // The cancel section depends only on repeal info, so it is shown or hidden even when audit
        // info is absent.
        if (this.data.getRepeal_info() != null && this.data.getRepeal_info().getRepeal_status().equals("1")) {
            llCancel.setVisibility(View.VISIBLE);
            tvCancelResultType.setText(this.data.getRepeal_info().getRepeal_reason_name());
        } else {
            llCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server message as a toast; the detail sections are not touched, so they keep their
     * layout state.
     */
    @Override
    public void getOrderSubsidyDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
