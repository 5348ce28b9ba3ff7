/*
 * Shows the status of one worker-code request. The request id and order number come from the
 * launching intent; the order number is drawn on the watermark, and the id is used to fetch the
 * details. bindData picks the message, the detail section and the receipt button from the request
 * and express statuses. Confirming receipt in a dialog sends receiveCode, and success hides the
 * button. Other taps dial the number shown in tvCall or open a logistics query built from the
 * stored id, order number and express number.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.RecordCodeDetailData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 师傅码申领详情
 */

public class ApplyDetailActivity extends BasePresenterActivity implements WorkerContract.IRecordCodeDetailView,
        WorkerContract.IReceiveCodeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.ll_detail_view)
    LinearLayout llDetailView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_show)
    TextView tvShow;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Found by findViewById rather than bound, so it is only usable after setContentView in
     * initView.
     */
    WatermarkView mWatermark;

    private LoadingDialog dialog;
    private WorkerPresenter workerPresenter;

    private String id;
    private String orno;
    /**
     * Starts as "" and is replaced only when the detail contains express info; it is passed on to
     * the logistics query.
     */
    private String expressNumber = "";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_detail);

        mWatermark = findViewById(R.id.watermark_view);

        id = getIntent().getStringExtra("id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }

        title.setText("申领详情页");

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        // Without an id, no request is made and the page keeps its layout defaults.
        if (!TextUtils.isEmpty(id)) {
            dialog.show();
            workerPresenter.getRecordCodeDetail(id);
        }
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    private void bindData(RecordCodeDetailData.DataEntity data) {
        // The receipt button shows only for request status "2" with express status other than "3".
        // For example, "2" with express "1" shows the button while the detail section stays
        // hidden.
        if (data.getRequest_status().equals("2") && !data.getExpress_status().equals("3")) {
            llBtn.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.GONE);
        }

        // Request status "1" means pending review. Express status "0" or "1" means accepted but
        // not yet shipped. Any other combination shows the receiver and courier details.
        if (data.getRequest_status().equals("1")) {
            /* 待审核 */
            llDetailView.setVisibility(View.GONE);
            tvContent.setText("您的师傅码申领已提交，等待客服审核");
        } else if (data.getExpress_status().equals("0") || data.getExpress_status().equals("1")) {
            /* 已受理，等待发件 */
            llDetailView.setVisibility(View.GONE);
            tvContent.setText("您的师傅码申领已受理，等待发件");
        } else {
            /* 已安排快递，显示收件及物流信息 */
            llDetailView.setVisibility(View.VISIBLE);
            tvContent.setText("您的师傅码申领已受理并打印好安排快递");

            // Converts the create_time stamp into text with the pattern "yyyy.MM.dd HH:mm".
            tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy.MM.dd HH:mm"));

            tvName.setText(data.getReceiver_name());
            tvPhone.setText(data.getReceiver_tel());
            // Province, city and district names are joined with no separator.
            tvAddress.setText(data.getReceiver_province_name() + data.getReceiver_city_name() + data.getReceiver_district_name());
            tvAddressDetail.setText(data.getReceiver_address());

            // Without express info, the courier fields keep their layout text and expressNumber
            // stays "".
            if (data.getExpress() != null) {
                expressNumber = data.getExpress().getExpress_number();
                tvCompany.setText(data.getExpress().getExpress_company());
                tvId.setText(data.getExpress().getExpress_number());
            }
        }
    }

    @Override
    public void getRecordCodeDetailSucceed(RecordCodeDetailData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            bindData(data.getData());
        }
    }

    @Override
    public void getRecordCodeDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void receiveCodeSucceed(BaseResult data) {
        dialog.dismiss();
        // Hides the button once receipt is recorded, so the confirmation cannot be sent again from
        // this screen.
        llBtn.setVisibility(View.GONE);
    }

    @Override
    public void receiveCodeFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("是否确认已收货？");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                // Qualified with ApplyDetailActivity.this because the listener's own parameter
                // named dialog hides the loading-dialog field.
                ApplyDetailActivity.this.dialog.show();
                workerPresenter.receiveCode(id);
            }
        });
        customDialog.show();
    }

    private void call() {
        try {
            // ACTION_DIAL only opens the dialer with the number from tvCall filled in; the user
            // still places the call. Any exception from starting it, such as no dialer being
            // present, becomes a toast.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + tvCall.getText().toString()));
            startActivity(callIntent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    @OnClick({R.id.btn_submit, R.id.tv_call, R.id.tv_show})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                showDialog();
                break;
            case R.id.tv_call:
                call();
                break;
            case R.id.tv_show:
                // Passes type "4" with this request's id. A missing order number is sent as "",
                // and the express number is "" until bindData has found express info.
                ARouter.getInstance().build("/app/LogisticsQueryActivity")
                        .withString("type", "4")
                        .withString("data_id", id)
                        .withString("orno", TextUtils.isEmpty(orno) ? "" : orno)
                        .withString("express_number", expressNumber)
                        .navigation();
                break;
        }
    }
}
