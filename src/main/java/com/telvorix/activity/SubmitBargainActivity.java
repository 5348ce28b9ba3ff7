/*
 * Lets a service provider propose a final price for an order and handles the server's answer.
 * initView reads order_id, orno and estimated_price from the launching Intent, shows the loading
 * dialog and starts three requests: fee descriptions and the no-service price list through
 * GradPresenter, and order details through MyOrderPresenter. Their callbacks fill the faults,
 * describes and orderDetail fields. Submitting needs a typed price, a remark and a loaded
 * orderDetail, and it passes through a confirmation dialog before submitBargain is called.
 * submitBargainSucceed branches on order_offer_status to open the success screen or show an
 * account-state dialog, and some of those dialogs lead back into requestSubmitQuotation.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.BargainPriceNoServiceAdapter;
import com.telvorix.entity.BargainPriceNoServiceData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderGradBargainData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusUpDateListData;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.BargainSureDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

/**
 * 提交议价请求
 */
public class SubmitBargainActivity extends BasePresenterActivity
        implements GradContract.ISubmitBargainView,
        GradContract.IGetBargainPriceNoServiceListView,
        GradContract.IGetFeeTypeDescribeView,
        MyOrderContract.IGradOrderDetailView,
        MyOrderContract.IOrderGradAgreementStatusView,
        MyOrderContract.IProjectFaultsView {

    /**
     * Passed when opening the success screen; onActivityResult matches on it to close this screen
     * with RESULT_OK.
     */
    private static final int BARGAIN_REQUEST = 0x64;//议价请求码
    @BindView(R.id.title)
    TextView title;
    WatermarkView mWatermark;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_price)
    TextView btn_price;
    @BindView(R.id.rv_prices)
    RecyclerView rvPrices;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_remark_content)
    EditText edRemarkContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_current_price_tip)
    TextView tv_current_price_tip;
    @BindView(R.id.tv_current_price)
    TextView tv_current_price;

    /**
     * Created with null data; getBargainPriceNoServiceListSucceed hands it the faults list.
     */
    BargainPriceNoServiceAdapter adapter;//不提供服务的价格
    /**
     * One loading dialog shared by every request. The dialog helpers below declare locals also
     * named dialog that shadow this field, which is why the protocol dialog reaches it through
     * SubmitBargainActivity.this.dialog.
     */
    private LoadingDialog dialog;
    private String orderId;//订单id
    private String orno;//工单号
    private String estimated_price;//预估到手价
    /**
     * Both presenters are created in onInitPresenters, and initView already calls them, so that
     * method must have run before initView.
     */
    private GradPresenter mGradPresenter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Stays null until getGradOrderDetailSucceed stores it; requestSubmitQuotation refuses to
     * submit and projectFaultsSucceed skips its dialog while it is null.
     */
    private OrderDetailData.DataEntity orderDetail;
    /**
     * Set to "0" or "1" in the protocol dialog just before orderGradAgreementStatus is called; the
     * success callback reads it to decide whether to resubmit.
     */
    private String agreeStatus;
    @BindView(R.id.ll_dashgap)
    View llDashgap;
    //故障列表
    List<BargainPriceNoServiceData.Faults> faults;
    //费用描述列表
    List<FeeTypeDescribeData.DataEntity> describes;

    @Override
    protected void initView() {
        // Must come before the findViewById call on the next line, which looks in this layout.
        setContentView(R.layout.activity_submit_bargain);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("提交议价请求");
        tvMessage.setText("①服务商提交该工单的议价为最终价格，是该工单产品最终安装好/维修好正常使用的价格\n" +
                "②如该工单最终是“仅检测无维修”或者“已上门无需服务”，无法按最终价格结算，需按联保的检测费或者上门费结算该工单。");
        // Any of these extras may be missing; a null or empty estimated_price hides both
        // current-price views instead of showing "￥null".
        orderId = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        estimated_price = getIntent().getStringExtra("estimated_price");
        if(TextUtils.isEmpty(estimated_price)) {
            tv_current_price_tip.setVisibility(View.GONE);
            tv_current_price.setVisibility(View.GONE);
        }else {
            tv_current_price_tip.setVisibility(View.VISIBLE);
            tv_current_price_tip.setText("当前预估到手价:");
            tv_current_price.setVisibility(View.VISIBLE);
            tv_current_price.setText("￥" + estimated_price);
        }
        // The watermark keeps its default content when orno is missing or empty.
        if (!TextUtils.isEmpty(orno)) {//工单水印
            mWatermark.setWorkOrderNumber(orno);
        }
        // Starts disabled; the TextWatcher below enables it once the price field has text.
        btnSubmit.setEnabled(false);
        // Cancelable, so the user can dismiss it with back before the requests return.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        //故障品牌列表
        rvPrices.setNestedScrollingEnabled(false);//禁止滑动
        // Tells the RecyclerView that adapter changes don't alter its own size, which saves a
        // relayout.
        rvPrices.setHasFixedSize(true);
        rvPrices.setFocusable(false);//解决与recyclerView抢焦点问题
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(SubmitBargainActivity.this);
        rvPrices.setLayoutManager(mLayoutManager);
        // Starts empty because no data exists yet; the price-list callback fills it.
        adapter = new BargainPriceNoServiceAdapter(SubmitBargainActivity.this, null);
        rvPrices.setAdapter(adapter);

        // Only afterTextChanged changes state; the other two callbacks just log or do nothing. For
        // example, typing "5" enables submit, and deleting it again disables it.
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("xxx", "onTextChanged" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("xxx", "afterTextChanged" + edPrice.getText());

                if (!TextUtils.isEmpty(edPrice.getText()) &&
                        !edPrice.getText().toString().isEmpty()) {
                    btnSubmit.setEnabled(true);
                } else {
                    Log.i("xxx", "none ");

                    btnSubmit.setEnabled(false);
                }
            }
        });
        // Shown once for all three requests below, but only the price-list callbacks dismiss it.
        // It therefore closes when that list returns, whether or not the other two have.
        dialog.show();
        mGradPresenter.getFeeTypeDescribe();//请求描述列表
        mGradPresenter.getBargainPriceNoServiceList(orderId);

        // The two trailing arguments are passed as empty strings; the result lands in
        // getGradOrderDetailSucceed.
        myOrderPresenter.getGradOrderDetail(orderId, "", "");
    }

    @OnClick({R.id.btn_submit, R.id.btn_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交议价
                requestSubmitQuotation();
                break;
            case R.id.btn_price:
                // The result of this request opens the fault dialog in projectFaultsSucceed, which
                // does nothing if the order detail has not loaded yet.
                myOrderPresenter.getProjectFaults(orderId, "2" );
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. The protocol-agree and
     * "继续抢单" paths call this method again, so it always rereads the current field values and shows
     * the confirmation again.
     */
    private void requestSubmitQuotation() {
        final String expected_money = edPrice.getText().toString();
        if (TextUtils.isEmpty(expected_money)) {
            MyToast.showContent("请填写期望到手价");
            return;
        }
        final String contentRemark = edRemarkContent.getText().toString();
        if (TextUtils.isEmpty(contentRemark)) {
            MyToast.showContent("请注明议价的原因");
            return;
        }
        if (orderDetail == null) {
            MyToast.showContent("抢单详情获取失败");
            return;
        }
        // faults is still null here if the price list has not returned or came back empty.
        final BargainSureDialog bargainSureDialog = new BargainSureDialog(this);
        //加载fault_list list
        bargainSureDialog.setRecyclerView(faults);
        bargainSureDialog.setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bargainSureDialog.dismiss();
                dialog.show();
                // Sends the price and remark captured when this method ran, along with the grab
                // task id from the loaded orderDetail.
                mGradPresenter.submitBargain(orderId,orderDetail.getGrab_task_id(),expected_money,contentRemark);
            }
        });
        bargainSureDialog.show();
    }

    @Override
    public void submitBargainSucceed(OrderGradBargainData data) {
        dialog.dismiss();
        String status = data.getData().getOrder_offer_status();
        String content = data.getData().getContent();
        switch (status) {
            case "1":
                // Tells RxBus subscribers to refresh their lists before this screen moves on.
                RxBus.getDefault().post(new RxBusUpDateListData());
                // Opened with BARGAIN_REQUEST so its result returns to onActivityResult.
                ARouter.getInstance().build("/order/SubmitBargainSuccessActivity")
                        .navigation(this,BARGAIN_REQUEST);
                break;
            case "3":
                showAgreeQuotationDialog(content);
                break;
            case "4":
                showGradOrderDialog();
                break;
            case "7"://7：信息审核未通过
                showUserInfoAudioFailureDialog();
                break;
            case "11":
                showRealVerifyDialog();
                break;
            case "12"://12：售后类型未设置
                showSalesAfterDialog(content);
                break;
            case "13":
                showRealVerifyOutTimeDialog();
                break;
            case "15"://15：实人即将过期
                showRealVerifyAboutToExpireDialog(content);
                break;
            case "16"://16：实人认证中
                showRealVerifyingDialog(content);
                break;
            case "17"://17：实人认证失败
                showRealVerifyFailureDialog(content);
                break;
            default:
                if (data.getData().getContent() != null && !TextUtils.isEmpty(data.getData().getContent()))
                    MyToast.showToastLong(this, data.getData().getContent());
                break;
        }
    }

    /**
     * 实人认证失败弹窗提示 17
     *
     * @param content
     */
    private void showRealVerifyFailureDialog(String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // Server-provided content overrides the default text; null or empty content falls back to
        // the built-in message.
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证失败，请重新认证后再参与抢单" : content, true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                // Dismisses the captured local CustomDialog rather than the callback's dialog2
                // argument, and does not touch the loading dialog.
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 实人认证中弹窗提示 16
     *
     * @param content
     */
    private void showRealVerifyingDialog(String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号正在实人认证中，请稍后再参与抢单" : content, true);
        // Single-button variant: the right button is hidden and the left one takes the highlight
        // color.
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 实人即将过期弹窗提示 15
     *
     * @param content
     */
    private void showRealVerifyAboutToExpireDialog(String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证将过期，过期将不能抢单，请及时重新认证" : content, true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("继续抢单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();

                // Continuing goes back through requestSubmitQuotation, so validation and the
                // confirmation dialog run again rather than resending directly.
                requestSubmitQuotation();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 售后类型未设置 12
     *
     * @param content
     */
    private void showSalesAfterDialog(String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("售后类型设置提醒");// 您正在抢售后类型为XXXX的工单，检测到您还没有设置该售后类型
        // Falls back to a message built from insurance_type: "1" gives 保内单, "2" gives 保外单,
        // anything else an empty string. For example, type "2" with empty content reads
        // "您正在抢售后类型为保外单的工单…". orderDetail is non-null here because submitting required it.
        dialog.setMessage(TextUtils.isEmpty(content) ?
                "您正在抢售后类型为" +
                        (!TextUtils.isEmpty(orderDetail.getInsurance_type()) && "1".equals(orderDetail.getInsurance_type()) ? "保内单" :
                                (!TextUtils.isEmpty(orderDetail.getInsurance_type()) && "2".equals(orderDetail.getInsurance_type()) ? "保外单" : ""))
                        + "的工单，检测到您还没有设置该售后类型，需要设置后才能抢该售后类型工单，请问是否前往设置？" : content, true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("放弃抢单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("前往设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();

                // The settings screen receives the company id and name from the loaded order
                // detail.
                Bundle bundle = new Bundle();
                bundle.putString("warranty_alliance_company_id",
                        orderDetail.getWarranty_alliance_company_id());
                bundle.putString("warranty_alliance_company_name",
                        orderDetail.getWarranty_alliance_company_name());
                ARouter.getInstance()
                        .build("/user/WarrantyCompanyAfterSalesTypeActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        dialog.show();
    }

    /**
     * 服务商抢单协议
     *
     * @param content
     */
    private void showAgreeQuotationDialog(String content) {
        ServiceProviderGrabOrderAgreementDialog dialog = new ServiceProviderGrabOrderAgreementDialog(this);
        // Shows the server's content as the agreement text.
        dialog.setMessageText(content);
        dialog.setServiceUrl1(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Bundle b1 = new Bundle();
                b1.putString("title", "示范助手服务商抢单协议");
                // Appends the stored token as a query parameter, or an empty value if none is
                // stored.
                b1.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() +
                        "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(SubmitBargainActivity.this, WebProductTechnologyActivity.class, b1);
            }
        });
        dialog.setServiceUrl2(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Bundle b1 = new Bundle();
                b1.putString("title", "示范联盟服务商(网点)考核标准");
                b1.putString("url", "https://docs.example/assessment-standard");
                ActivityUtil.go2Activity(SubmitBargainActivity.this, WebProductTechnologyActivity.class, b1);
            }
        });
        // Declining records "0" without showing the loading dialog, so the success callback only
        // dismisses and does not resubmit.
        dialog.setLeftButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();

                // 0 不同意 1 同意
                agreeStatus = "0";
                myOrderPresenter.orderGradAgreementStatus(agreeStatus);
            }
        });
        dialog.setRightButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                // Qualified because the local dialog shadows the field; this shows the activity's
                // loading dialog while the agreement is recorded.
                SubmitBargainActivity.this.dialog.show();

                // 0 不同意 1 同意
                agreeStatus = "1";
                // When this succeeds, orderGradAgreementStatusSucceed sees "1" and runs
                // requestSubmitQuotation again.
                myOrderPresenter.orderGradAgreementStatus(agreeStatus);
            }
        });
        dialog.show();
    }

    /**
     * 未开启抢单弹窗提示 4
     */
    private void showGradOrderDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // The message is fixed because status "4" passes no server content into this helper.
        dialog.setMessage("您的账号未开启抢单，请联系客服开通", true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("找客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                // Opens the feedback screen preset to the account-settings type and the
                // grab-permission matter, with the order's id, number and company filled in from
                // orderDetail.
                ARouter.getInstance()
                        .build("/user/FeedbackNActivity")
                        .withInt("showType", 0)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyPermissionGrabOrders)
                        .withString("order_id", orderId)
                        .withString("order_number", orderDetail.getOrno())
                        .withString("order_company", orderDetail.getWarranty_alliance_company_name())
                        .withString("order_company_id", orderDetail.getWarranty_alliance_company_id())
                        .navigation();
            }
        });
        dialog.show();
    }

    /**
     * 用户信息审核失败
     */
    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // The message is fixed; the right button sends the user to complete their profile.
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再参与抢单", true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();

                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 实人未认证弹窗提示 11
     */
    private void showRealVerifyDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // Fixed text; "立即认证" routes to the same authentication screen that statuses 13 and 17 use.
        dialog.setMessage("您的账号未实人认证，请认证后再参与抢单", true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 实人认证过期弹窗提示 13
     */
    private void showRealVerifyOutTimeDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // Same layout as the status 11 dialog; only the message differs.
        dialog.setMessage("您的账号实人认证已过期，请重新认证后再参与抢单", true);
        dialog.setLeftTextColor(SubmitBargainActivity.this, R.color.c_303232);
        dialog.setRightTextColor(SubmitBargainActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog2, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void submitBargainFailed(int code, String message) {
        // Clears the loading dialog and shows the server's message; the form keeps its values, so
        // the user can retry.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getBargainPriceNoServiceListSucceed(BargainPriceNoServiceData data) {
        dialog.dismiss();
        // Only the first entry's faults are used. When the data is null or empty, the list and
        // divider are hidden and faults keeps its earlier value, which is null on first load.
        if(data.getData()!=null&&data.getData().size()>0){
            rvPrices.setVisibility(View.VISIBLE);
            llDashgap.setVisibility(View.VISIBLE);
            faults = data.getData().get(0).getFaults();
            // The same list is later handed to the confirmation dialog in requestSubmitQuotation.
            adapter.setEntity(faults);
        }else {
            rvPrices.setVisibility(View.GONE);
            llDashgap.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBargainPriceNoServiceListFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getFeeTypeDescribeSucceed(FeeTypeDescribeData data) {
        // A null response or payload leaves describes unchanged.
        if (data != null && data.getData() != null) {
            describes = data.getData();
        }
    }

    @Override
    public void getFeeTypeDescribeFailed(int code, String message) {

    }


    @Override
    public void getGradOrderDetailSucceed(OrderDetailData data) {
        // A null payload keeps orderDetail null, which later blocks submitting.
        if (data.getData() != null) {
            orderDetail = data.getData();
        }
    }

    @Override
    public void getGradOrderDetailFailed(int code, String message) {

    }

    @Override
    public void orderGradAgreementStatusSucceed(BaseResult result) {
        // Only agreement ("1") retries the submission; a decline ("0") just closes the loading
        // dialog.
        dialog.dismiss();
        if (agreeStatus.equalsIgnoreCase("1")) {
            requestSubmitQuotation();
        }
    }

    @Override
    public void orderGradAgreementStatusFailed(int code, String message) {
        // The agreement is not recorded and no resubmission happens; the user sees the server
        // message.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: only a RESULT_OK from the success screen is passed back to this
        // screen's caller before this one finishes.
        if(resultCode == RESULT_OK && requestCode == BARGAIN_REQUEST) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenters built in onInitPresenters so the base class can manage them.
        return new IPresenter[]{mGradPresenter, myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is bound to this activity, which implements all the view contracts its
        // callbacks use.
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    public void projectFaultsSucceed(ProjectFaultsData data) {
        // 抢单详情尚未返回时无法读取标签
        if (data != null && orderDetail != null) {
            // The tag arrives as a Gson-parsed LinkedTreeMap, so its nested objects are maps too.
            // For example, tag {insurance_type:{type:"2"}} gives insuranceType "2". Only the
            // string values "1" and "2" match, and anything else leaves it "".
            LinkedTreeMap tag = (LinkedTreeMap) orderDetail.getTag();
            String insuranceType = "";
            if (tag != null && tag.get("insurance_type") != null) {
                LinkedTreeMap<Object, Object> map = (LinkedTreeMap) tag.get("insurance_type");
                if ("1".equals(map.get("type"))) {// 保内
                    insuranceType = "1";
                }
                if ("2".equals(map.get("type"))) {// 保外
                    insuranceType = "2";
                }
            }
            // True only when time_efficiency_fluctuate_price.type equals the string "1"; a missing
            // tag or key keeps it false.
            boolean isFluctuate = false;
            if(tag != null && tag.get("time_efficiency_fluctuate_price") !=null) {
                LinkedTreeMap<Object, Object> fluctuate_price_map = (LinkedTreeMap) tag.get("time_efficiency_fluctuate_price");
                isFluctuate = "1".equals(fluctuate_price_map.get("type"));
            }
            // Passes the fault list, precautions, the derived insurance type and fluctuate flag,
            // and the order's bargain flag and id. The click listener does nothing, and the
            // fragment is shown under the tag "edit".
            FaultsDialogFragmentNew.newInstance(data.getData().getData_list(), data.getData().getPrecautions(), insuranceType, isFluctuate, orderDetail.getIs_can_bargain_now(), orderDetail.getId(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show(getSupportFragmentManager(), "edit");
        }
    }

    @Override
    public void ProjectFaultsFailed(int code, String message) {

    }
}
