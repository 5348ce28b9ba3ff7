/*
 * Shows the details of one remote-distance application form. initView reads the form id from the
 * launching intent, shows a loading dialog and asks the presenter for the details. The presenter
 * answers through one of two callbacks; both close the dialog, failure shows the message as a
 * toast, and success passes the data to refreshData, which fills the views. The cancel status
 * decides which of two blocks is visible, the voided block or the review block. The voucher image
 * URL is kept in a field so that a tap on the image can open it in a zoom screen through ARouter.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.RemoteDetailsData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 远程申请单详情页
 */
public class ApplyRemoteDetailsActivity extends BasePresenterActivity implements MyOrderContract.IGetRemoteDetailsView {

    @BindView(R.id.title)
    TextView title;        // 标题
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_examine_fee)
    TextView tvExamineFee;
    @BindView(R.id.tv_examine_remark)
    TextView tvExamineRemark;
    @BindView(R.id.iv_apply_voucher)
    ImageView ivApplyVoucher;
    @BindView(R.id.tv_start_point_address)
    TextView tvStartPointAddress;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_drive_distance)
    TextView tvDriveDistance;
    @BindView(R.id.tv_base_distance)
    TextView tvBaseDistance;
    @BindView(R.id.tv_exceed_cost)
    TextView tvExceedCost;
    @BindView(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @BindView(R.id.tv_apply_remark)
    TextView tvApplyRemark;
    @BindView(R.id.tv_examine_time)
    TextView tvExamineTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_cancel_status)
    TextView tvCancelStatus;
    @BindView(R.id.tv_cancel_remark)
    TextView tvCancelRemark;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    /**
     * Looked up by hand in initView rather than bound; refreshData stamps the order number on it
     * once the details arrive.
     */
    WatermarkView mWatermark;

    /**
     * Created in onInitPresenters with this activity as its view, and returned by getPresenters.
     */
    private MyOrderPresenter myOrderPresenter;      // 发送网络请求

    /**
     * Kept as a field because initView shows it and whichever callback answers dismisses it.
     */
    private LoadingDialog dialog;

    /**
     * Voucher image URL saved by refreshData; it stays null until the details load, so a tap
     * before then passes a null "url" to the zoom screen.
     */
    private String imgUrl;


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        // This activity implements MyOrderContract.IGetRemoteDetailsView, so
        // getRemoteDetailsSucceed and getRemoteDetailsFailed below are where the presenter's
        // answer lands.
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout must be set before the watermark lookup, because findViewById searches the
        // content view.
        setContentView(R.layout.activity_apply_remote_details);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("远程申请单详情");

        // Built with no message and cancelable set to false; it stays up until one of the two
        // callbacks dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // 获取申请单ID
        String id = getIntent().getStringExtra("exceed_distance_id");
        // 发送网路请求，获取申请单详情
        dialog.show();
        // The id from the "exceed_distance_id" extra is passed on as it is, null if the extra is
        // absent.
        myOrderPresenter.getRemoteDetails(id);
    }



    /**
     * Only the voucher image is listed, so the id check always matches here; it sends the saved
     * imgUrl under "url" to the zoom-image route.
     */
    @OnClick({R.id.iv_apply_voucher})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_apply_voucher) {
            Bundle bundle = new Bundle();
            bundle.putString("url",imgUrl);
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }
    }

    @Override
    public void getRemoteDetailsSucceed(RemoteDetailsData data) {
        dialog.dismiss();
        refreshData(data);
    }

    @Override
    public void getRemoteDetailsFailed(int state, String msg) {
        // The state code is not used; only msg is shown.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Fills every view from one response; the fields below the if/else are set in both cases,
     * while each branch fills only its own block.
     */
    private void refreshData(RemoteDetailsData data) {
        RemoteDetailsData.DataData dataData = data.getData();
        // Stored for the click handler; the same URL is loaded into the voucher image at the end.
        imgUrl = dataData.getApply_voucher_img().getUrl();
        // The watermark is set only when the order exists and its number is non-empty; otherwise
        // it keeps what it had.
        if (data.getData().getOrder()!=null&&!TextUtils.isEmpty(dataData.getOrder().getOrno())){
            mWatermark.setWorkOrderNumber(dataData.getOrder().getOrno());
        }
        // Shown for empty times and remarks in either block.
        String cancel = "——";   // 数据为空时的显示样式
        // Cancel status "1" selects the voided block; any other value, such as "0", selects the
        // review block, so exactly one of llApply and llCancel is visible afterwards.
        if (dataData.getCancel_status().equalsIgnoreCase("1")) {
            // 作废时，隐藏审核状态整体布局，显示作废整体布局
            llApply.setVisibility(View.GONE);
            // Next, an empty cancel time shows the placeholder instead of being formatted as
            // yyyy-MM-dd HH:mm.
            llCancel.setVisibility(View.VISIBLE);
            // 作废时间
            tvCancelTime.setText(TextUtils.isEmpty(dataData.getCancel_time()) ? cancel :
                    DateUtil.stampToDate(dataData.getCancel_time(), "yyyy-MM-dd HH:mm"));
            // The voided label is fixed text, not taken from the data.
            tvCancelStatus.setText("已作废");
            tvCancelRemark.setText(!TextUtils.isEmpty(dataData.getCancel_remark()) ?
                    dataData.getCancel_remark() : cancel);
        } else {
            llApply.setVisibility(View.VISIBLE);
            llCancel.setVisibility(View.GONE);
            // 审核状态
            tvExamineTime.setText(TextUtils.isEmpty(dataData.getExamine_time()) ? cancel :
                    DateUtil.stampToDate(dataData.getExamine_time(), "yyyy-MM-dd HH:mm"));
            // Only the exact status text 审核不通过 turns the status red (ColorR); every other status
            // uses ColorB.
            if (dataData.getStatus_text().equalsIgnoreCase("审核不通过")){
                tvStatus.setTextColor(getResources().getColor(R.color.ColorR));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.ColorB));
            }
            tvStatus.setText(dataData.getStatus_text());
            // The unit is appended by concatenation: a fee of 50 shows as "50元".
            tvExamineFee.setText(dataData.getExamine_fee() +"元");
            tvExamineRemark.setText(!TextUtils.isEmpty(dataData.getExamine_remark()) ?
                    dataData.getExamine_remark() : cancel);
        }
        tvApplyMoney.setText(dataData.getApply_money() +"元");
        // Unlike the review and cancel remarks, the apply remark has no placeholder fallback.
        tvApplyRemark.setText(dataData.getApply_remark());
        tvNumber.setText(dataData.getNumber());

        // 申请时间
        tvCreateTime.setText(DateUtil.stampToDate(dataData.getCreate_time(), "yyyy-MM-dd HH:mm"));
        tvStartPointAddress.setText(dataData.getStart_point_area_text());
        tvUserAddress.setText(dataData.getEnd_point_area_text());
        // For example, distance 35, base 30 and rate 2 show as "35公里", "30公里" and "2元 / 公里".
        tvDriveDistance.setText(dataData.getDistance() +"公里");
        tvBaseDistance.setText(dataData.getBase_distance() +"公里");
        tvExceedCost.setText(dataData.getExceed_cost() +"元 / 公里");

        // 加载申请单凭证照
        Glide.with(this).load(dataData.getApply_voucher_img().getUrl())
                .into(ivApplyVoucher);
    }
}
