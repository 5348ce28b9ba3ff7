/*
 * Lets a service provider enter a price and a remark for a grab-order task and send them as a
 * quotation through the grad presenter. The status in the server's reply decides what happens
 * next: either the success screen opens, or a dialog explains why the quote was not taken and
 * links to where the user can resolve it. Each presenter is created and bound in onInitPresenters
 * and reports back through the view interfaces this activity implements. One loading dialog is
 * shared by all requests: it is shown before a request and dismissed in that request's callbacks.
 * Agreeing in the agreement dialog records status "1" and then sends the same price and remark
 * again. A cropped avatar is compressed on a background AsyncTask, uploaded, and then saved to the
 * user profile.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderGradQuotationData;
import com.telvorix.entity.RxBusUpDateListData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.util.List;

/**
 * The six view contracts let four presenters call back into this single instance, and nearly every
 * callback dismisses the shared loading dialog field.
 */
public class SubmitQuotationActivity extends BasePresenterActivity implements GradContract.ISubmitQuotationView, MyOrderContract.IOrderGradAgreementStatusView, GradContract.IGetFeeTypeDescribeView, LoginContract.ISetUserAvatarView, CommonContract.IUploadFileView, LoginContract.IGetUserInfoView {
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_current_price_tip)
    TextView tvCurrentPriceTip;
    @BindView(R.id.ed_remark_content)
    EditText edRemarkContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Request code for the success screen. When that screen returns RESULT_OK, onActivityResult
     * passes RESULT_OK back to this activity's caller and finishes.
     */
    private static final int QUOTATION_QUEST = 100;
    private GradPresenter mGradPresenter;
    private MyOrderPresenter myOrderPresenter;
    private LoginPresenter loginPresenter;
    OrderDetailData.DataEntity dataEntity;
    /**
     * Shared loading dialog. The dialog helper methods declare locals also named dialog, which
     * hide this field, so the agreement dialog reaches it as SubmitQuotationActivity.this.dialog.
     */
    private LoadingDialog dialog;

    private String orderId;//订单id
    private String grabTaskId;//抢单任务id
    private String intentionPrice;
    /**
     * Read from the "grad_type" extra. initView compares it with "3", "2" and "1" to pick the
     * price hint; for any other value the hint views keep their layout defaults.
     */
    private String gradType;
    /**
     * Set just before orderGradAgreementStatus is called, and read in its success callback to
     * decide whether to resubmit.
     */
    private String agreeStatus;//协议状态0-不同意 1-同意
    /**
     * Filled only when the fee-type response has data; otherwise it keeps its earlier value.
     */
    List<FeeTypeDescribeData.DataEntity> describes;
    String order_number;
    /**
     * Forwarded unchanged to the after-sales settings screen and the feedback screen.
     */
    String warranty_alliance_company_id;
    String warranty_alliance_company_name;
    /**
     * Only "1" and "2" change the wording of the after-sales dialog; any other value leaves the
     * type blank in the sentence.
     */
    String instance_type;
    WatermarkView mWatermark;
    private CommonPresenter commonPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // Builds the array from the current field values. If this runs before onInitPresenters
        // assigns them, the entries are null.
        return new IPresenter[]{myOrderPresenter,mGradPresenter,loginPresenter,commonPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is bound to this activity with init(this) so its results reach the
        // matching view callbacks.
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout has to be set before findViewById, or the watermark lookup finds nothing.
        setContentView(R.layout.activity_submit_quotation);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("提交报价");
        // fromHtml turns <br> into line breaks and the font tags into colored spans, so items two
        // and three appear highlighted.
        tvMessage.setText(Html.fromHtml("①合理报价，可提高中选率，获得更多工单<br>②<font color=#FF5722>报价包含向厂商收取的所有费用</font> (如:远程费）<br>③<font color=#FF5722>报价不包含向用户收取的辅材与附加服务费用</font> (如高空费、打孔费等)<br>④报价提交后不可修改，不可中途加价及拒绝服务<br>⑤如该工单最终是“仅检测无维修”或者“已上门无需服务”，无法按最终价格结算，需重新与厂商协商费用。"));
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("dataEntity");
        orderId = getIntent().getStringExtra("order_id");
        grabTaskId = getIntent().getStringExtra("grab_task_id");
        gradType = getIntent().getStringExtra("grad_type");
        intentionPrice = getIntent().getStringExtra("intention_price");
        order_number = getIntent().getStringExtra("order_number");
        // The watermark gets the order number only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(order_number)) {
            mWatermark.setWorkOrderNumber(order_number);
        }
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        instance_type = getIntent().getStringExtra("instance_type");

        // Submit starts disabled, and the TextWatcher below enables it once the price field has
        // text, so the button cannot send an empty price.
        btnSubmit.setEnabled(false);

        // Cancelable, so the back key can close the loading dialog while a request is running. The
        // callbacks still call dismiss on it later.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)//是否显示文字
                .setCancelable(true)//是否返回取消
                .create();
        // Example: mode "3" with intention_price "120" hides the info icon, labels the hint as the
        // manufacturer's intended price and shows "￥120". With no price it shows the info icon and
        // the "reasonable quote" tip instead.
        if (gradType.equals(("3"))) {
            if (TextUtils.isEmpty(intentionPrice)) {
                ivInfo.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setText("合理报价更易中选");
                tvCurrentPrice.setVisibility(View.GONE);
            } else {
                ivInfo.setVisibility(View.GONE);
                tvCurrentPriceTip.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setText("厂商意向到手价");
                tvCurrentPrice.setVisibility(View.VISIBLE);
                tvCurrentPrice.setText("￥" + intentionPrice);
            }
        } else if (gradType.equals("2")) {
            if (TextUtils.isEmpty(intentionPrice)) {
                ivInfo.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setText("合理报价更易中选");
                tvCurrentPrice.setVisibility(View.GONE);
            } else {
                ivInfo.setVisibility(View.GONE);
                tvCurrentPriceTip.setVisibility(View.VISIBLE);
                tvCurrentPriceTip.setText("到手价");
                tvCurrentPrice.setVisibility(View.VISIBLE);
                tvCurrentPrice.setText("￥" + intentionPrice);
            }
        } else if (gradType.equals("1")) {
            ivInfo.setVisibility(View.VISIBLE);
            tvCurrentPriceTip.setVisibility(View.VISIBLE);
            tvCurrentPriceTip.setText("合理报价更易中选");
            tvCurrentPrice.setVisibility(View.GONE);
        }
        //报价为空，提交不可用
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("xxx", "onTextChanged" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("xxx", "afterTextChanged" + edPrice.getText());
                // Both checks test for an empty field. Any character, including a single space,
                // enables submit.
                if (TextUtils.isEmpty(edPrice.getText()) || edPrice.getText().toString().isEmpty()) {
                    Log.i("xxx","none ");
                    btnSubmit.setEnabled(false);
                }else {
                    btnSubmit.setEnabled(true);
                }
            }
        });
        // Both startup requests run without showing the loading dialog, yet the fee-type callbacks
        // still call dismiss.
        mGradPresenter.getFeeTypeDescribe();
        loginPresenter.getUserInfo();
    }

    @OnClick({R.id.btn_submit,R.id.btn_avatar,R.id.btn_qualifications})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                requestSubmitQuotation();
                break;
            case R.id.btn_avatar:
                // 跳转大图
                Bundle bundle = new Bundle();
                // If user info has not loaded yet, the bundle has no "url" entry.
                if (userInfo != null) {
                    bundle.putString("url", userInfo.getThumb());
                }
                // Opened with the updateUser request code; when it returns OK, onActivityResult
                // reloads user info so the avatar data is current.
                ActivityUtil.go2ActivityForResult(this, BigImageActivity.class, bundle, updateUser);
                break;
            case R.id.btn_qualifications:
                // Opens the insurance screen with type "2". No result is awaited.
                ARouter.getInstance()
                        .build("/user/UserInsuranceActivity")
                        .withString("type", "2")
                        .navigation(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Each request code is checked on its own rather
        // than as else-if.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CROP) {
                // The crop result carries the image path in "headPath", which starts the compress,
                // upload and save chain.
                uploadImages(data.getStringExtra("headPath"));
            }

            if (requestCode == updateUser) {
                loginPresenter.getUserInfo();
            }

            // 提交报价成功
            if (requestCode == QUOTATION_QUEST){
                setResult(Activity.RESULT_OK);
                finish();
            }

        }
    }

    // 上传头像
    private  static final int CROP = 8473;
    /**
     * CROP and updateUser are request codes that onActivityResult matches.
     */
    private  static final int updateUser = 8474;
    /**
     * Runs off the main thread because compressing and writing the file can take time.
     * onPostExecute then runs on the main thread and starts the network upload.
     */
    private void uploadImages(String uri) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String fileName;
                try {
                    // 上传准备  压缩
                    String original = ImageUtils.compressImageByPixel(uri,720f, 150);
                    // 存储地址（将byte数组写入文件）
                    String address = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
                    // 解码base64文件，返回本地地址
                    fileName = FileLocalUtils.decoderBase64File(original, address);

                } catch (Exception e) {
                    // Any failure while compressing or writing returns null. onPostExecute then
                    // shows the compression-failure toast and never shows the loading dialog.
                    fileName = null;
                    e.printStackTrace();
                }
                return fileName;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    // The loading dialog stays visible through both the upload and the avatar
                    // save, and is dismissed in onUploadFailed or in either avatar callback.
                    dialog.show();
                    commonPresenter.uploadFile(new File(s));
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    @Override
    public void onUploadSucceed(FileData data) {
        // Updates the cached user info with the display URL and the submit path, then saves the
        // submit path as the avatar in a second request.
        userInfo.setThumb(data.getData().getImage_url());
        userInfo.setThumb_submit(data.getData().getSubmit_path());
        loginPresenter.SetUserAvatar(data.getData().getSubmit_path());
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onSetUserAvatarSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
    }

    @Override
    public void onSetUserAvatarFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Reads both fields at call time. The retry paths (the "about to expire" dialog and agreeing
     * to the agreement) call this again, so they send whatever the fields hold then.
     */
    private void requestSubmitQuotation() {
        String price = edPrice.getText().toString();
        String remark = edRemarkContent.getText().toString();
        dialog.show();
        mGradPresenter.submitQuotation(orderId, grabTaskId, price, remark);
    }

    @Override
    public void getSubmitQuotationSucceed(OrderGradQuotationData orderGradQuotationData) {
        dialog.dismiss();
        // The status arrives as a string and is matched exactly. Codes not listed fall to default.
        final String order_offer_status = orderGradQuotationData.getData().getOrder_offer_status();
        final String content = orderGradQuotationData.getData().getContent();
        switch (order_offer_status) {
            case "1":
                // The event tells list subscribers to refresh. The success screen opens for a
                // result, with the order number as "" when absent.
                RxBus.getDefault().post(new RxBusUpDateListData());
                ARouter.getInstance()
                        .build("/order/SubmitQuotationSuccessActivity")
                        .withString("order_number", TextUtils.isEmpty(order_number) ? "" : order_number)
                        .navigation(this, QUOTATION_QUEST);
                break;
            // Status "3" shows the agreement dialog with the server's content as its text.
            case "3":
                showAgreeQuotationDialog(content);
                break;
            case "4":// 未开启抢单
                showGradOrderDialog();
                break;
            case "7":
                //账号信息审核未通过
                showUserInfoAudioFailureDialog();
                break;
            case "11":// 未实人认证
                showRealVerifyDialog();
                break;
            case "12":// 未设置售后类型
                showSalesAfterDialog(content);
                break;
            case "13":// 实人认证过期
                showRealVerifyOutTimeDialog();
                break;
            // This is the only status dialog that offers to carry on: its left button submits the
            // quotation again.
            case "15":// 实人认证即将过期
                showRealVerifyAboutToExpireDialog(content);
                break;
            case "16":// 实人认证中
                showRealVerifyingDialog(content);
                break;
            case "17":// 实人认证失败
                showRealVerifyFailureDialog(content);
                break;
            default:
                // The server's content is shown as a long toast only when it is non-null and
                // non-empty; otherwise nothing is shown.
                if (orderGradQuotationData.getData().getContent() != null && !TextUtils.isEmpty(orderGradQuotationData.getData().getContent())) {
                    MyToast.showToastLong(SubmitQuotationActivity.this, orderGradQuotationData.getData().getContent());
                }
                break;
        }
    }

    private void showRealVerifyFailureDialog(String content) {
        // final so the button listeners can dismiss this local dialog. It hides the loading dialog
        // field with the same name.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        // Server content, when non-empty, replaces the default message. The same rule applies in
        // the other dialogs that take content.
        dialog.setMessage(TextUtils.isEmpty(content)?"您的账号实人认证失败，请重新认证后再参与抢单":content, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    private void showRealVerifyingDialog(String content) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content)?"您的账号正在实人认证中，请稍后再参与抢单":content, true);
        // With the right button hidden, "好的" is the only action.
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRealVerifyAboutToExpireDialog(String content) {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content)?"您的账号实人认证将过期，过期将不能抢单，请及时重新认证":content, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("继续抢单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                // Sends the current price and remark again. Nothing checks whether they changed.
                requestSubmitQuotation();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    private void showRealVerifyOutTimeDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号实人认证已过期，请重新认证后再参与抢单", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    private void showSalesAfterDialog(String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("售后类型设置提醒");
        // Example: with empty content and instance_type "1" the message names in-warranty orders,
        // and with "2" out-of-warranty orders. Non-empty content replaces the whole message.
        dialog.setMessage(TextUtils.isEmpty(content)?"您正在抢售后类型为"+(!TextUtils.isEmpty(instance_type)&&"1".equals(instance_type)?"保内单":(!TextUtils.isEmpty(instance_type)&&"2".equals(instance_type)?"保外单":""))+"的工单，检测到您还没有设置该售后类型，需要设置后才能抢该售后类型工单，请问是否前往设置？":content, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("前往设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The company id and name go to the settings screen so it opens for this order's
                // company.
                bundle.putString("warranty_alliance_company_id",warranty_alliance_company_id);
                bundle.putString("warranty_alliance_company_name",warranty_alliance_company_name);
                ARouter.getInstance().build("/user/WarrantyCompanyAfterSalesTypeActivity").with(bundle).navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void getSubmitQuotationFailed(int code, String result) {
        dialog.dismiss();
        // Failure codes lead to the same dialogs as the success statuses: -3000005 opens the
        // agreement dialog with the failure message. Any other code shows the message as a toast.
        if (code == -3000005) {
            showAgreeQuotationDialog(result);
        } else if (code == -1000042) {// 未实人认证
            showRealVerifyDialog();
        } else if (code == -1000047) {// 实人认证已过期
            showRealVerifyOutTimeDialog();
        } else if (code == -1000043) {// 需要抢单权限
            showGradOrderDialog();
        } else {
            MyToast.showContent(result);
        }
    }

    private void showGradOrderDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未开启抢单，请联系客服开通", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("找客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                // The feedback screen is prefilled with the grab-permission topic and this order's
                // id, number and company.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 0)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyPermissionGrabOrders)//申请抢单权限
                        .withString("order_id", orderId)
                        .withString("order_number",order_number)
                        .withString("order_company",warranty_alliance_company_name)
                        .withString("order_company_id",warranty_alliance_company_id)
                        .navigation();

            }
        });
        dialog.show();
    }

    private void showRealVerifyDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未实人认证，请认证后再参与抢单", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再参与抢单", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 查看协议弹框
     */
    private void showAgreeQuotationDialog(String content) {
        // The two link handlers open web pages and leave the dialog open. The left and right
        // buttons record disagree and agree with the server.
        final ServiceProviderGrabOrderAgreementDialog dialog = new ServiceProviderGrabOrderAgreementDialog(this);
        dialog.setMessageText(content);
        dialog.setServiceUrl1(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "云修服务商抢单协议");
                // The stored token is appended as a query parameter; getString falls back to ""
                // when none is saved.
                bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(SubmitQuotationActivity.this, WebProductTechnologyActivity.class, bundle);
            }
        });
        dialog.setServiceUrl2(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "云修保服务商(网点)考核标准");
                bundle.putString("url", "https://docs.example/service-provider-standards");
                ActivityUtil.go2Activity(SubmitQuotationActivity.this, WebProductTechnologyActivity.class, bundle);
            }
        });
        dialog.setLeftButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                // Shows the activity's loading dialog, not this agreement dialog, until the
                // agreement status callback dismisses it.
                SubmitQuotationActivity.this.dialog.show();
                //0-不同意 1-同意
                agreeStatus = "0";
                myOrderPresenter.orderGradAgreementStatus(agreeStatus);
            }
        });
        dialog.setRightButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                SubmitQuotationActivity.this.dialog.show();
                //0-不同意 1-同意
                agreeStatus = "1";
                myOrderPresenter.orderGradAgreementStatus(agreeStatus);
            }
        });
        dialog.show();
    }

    @Override
    public void orderGradAgreementStatusSucceed(BaseResult baseResult) {
        dialog.dismiss();
        // Only "1" resubmits. equalsIgnoreCase behaves like equals here because the value is
        // always a digit.
        if (agreeStatus.equalsIgnoreCase("1")) {
            requestSubmitQuotation();
        }
    }

    @Override
    public void orderGradAgreementStatusFailed(int code, String msg) {
        // A failed agreement update closes the loading dialog and shows the message. The
        // quotation is not resubmitted and the user has to tap submit again.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getFeeTypeDescribeSucceed(FeeTypeDescribeData feeTypeDescribeData) {
        // Called even though this request never showed the loading dialog.
        dialog.dismiss();
        if (feeTypeDescribeData != null && feeTypeDescribeData.getData() != null) {
            // A null response or null data leaves describes unchanged.
            describes = feeTypeDescribeData.getData();
        }
    }

    @Override
    public void getFeeTypeDescribeFailed(int code, String msg) {
        dialog.dismiss();
    }

    private UserInfoData.DataEntity userInfo;
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // Cached for the avatar button and the upload callback, which writes the new thumb into
        // this object.
        userInfo = data.getData();
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {

    }
}
