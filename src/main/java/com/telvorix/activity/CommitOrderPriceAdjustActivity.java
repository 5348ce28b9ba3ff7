/*
 * Shows an order's current confirmed price and lets the worker enter a new price and an optional
 * remark, then submits a price adjustment request; a successful reply posts a refresh event and
 * closes the screen. For grad types "2" and "3", each change to the price box asks the grad
 * presenter to recalculate the fee breakdown, and the reply replaces the fee rows. From the order
 * detail the screen also builds a contact list dialog, and each row leads to one of three dial
 * paths: direct dial, a server-issued middle number through getCallNumber, or direct dial with a
 * call log. Tapping a row stores receiveType, userType, realPhone, orderManType and calledUserId
 * in fields, and the later async callbacks and checkCallPhone read those fields rather than the
 * row. The isCallUserPhone and isCallTechniquePhone flags are set before dialing and read in
 * onResume, which reloads the order and may ask the worker for the user's real number.
 */
package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CalculateEstimatedData;
import com.telvorix.entity.CallNumberData;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.VirtualPhoneNumData;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.CallPhoneDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

//确认价格调整申请页面不使用
@Deprecated
public class CommitOrderPriceAdjustActivity extends BasePresenterActivity implements GradContract.IGetFeeTypeDescribeView,
        GradContract.ICalculateQuotationView, MyOrderContract.IApplyOrderPriceAdjustView, MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetCallNumberView, MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IOrderDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_service_project)
    TextView tvServiceProject;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_predict_price)
    TextView tvPredictPrice;
    /**
     * Proposed new confirmed price. Its text controls the remark marker, triggers the fee
     * recalculation, and is checked again on submit.
     */
    @BindView(R.id.ed_price)
    EditText edPrice;
    /**
     * Visible only when the typed price is strictly greater than the current confirmed price.
     * While it is visible, submit refuses an empty remark.
     */
    @BindView(R.id.tv_start_remark)
    View tvStartRemark;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * Each of the three detail rows below (platform fee, info fee, estimate) is shown only when it
     * has a value. llPredictPrice is their container row and is hidden when all three are GONE.
     */
    @BindView(R.id.ll_platform_price_detail)
    View llPlatformPriceDetail;
    @BindView(R.id.tv_plat_price)
    TextView tvPlatPrice;
    @BindView(R.id.ll_info_price_detail)
    View llInfoPriceDetail;
    @BindView(R.id.tv_info_price)
    TextView tvInfoPrice;
    /**
     * Container row hidden whenever the platform, info and estimate detail rows are all GONE. It
     * also stays hidden for grad types other than "2" and "3".
     */
    @BindView(R.id.ll_predict_price)
    View llPredictPrice;
    @BindView(R.id.tv_suggest_price)
    TextView tvSuggestPrice;
    @BindView(R.id.ll_predict_price_detail)
    View llPredictPriceDetail;
    /**
     * Order read from the "order" intent extra and replaced by getOrderDetailSucceed after a
     * reload. Most methods dereference it without a check, starting with initDate.
     */
    private OrderDetailData.DataEntity dataEntity;
    private GradPresenter mGradPresenter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Loading indicator shown before submit, the virtual number change and the middle-number
     * request. The callbacks of those requests dismiss it.
     */
    private LoadingDialog dialog;

    private String gradType = "";
    /**
     * Fee descriptions requested once in initView. The field stays null until
     * getFeeTypeDescribeSucceed stores them, and until then a tap on a fee row shows a toast
     * instead of the description dialog.
     */
    List<FeeTypeDescribeData.DataEntity> describes;
    /**
     * Recreated on each customServiceControl call, so the contact button opens a list built from
     * the latest dataEntity.
     */
    private CallPhoneListDialog callPhoneListDialog;
    /**
     * Target number saved in the virtual-display path so getCallNumberSucceed can dial it when the
     * server answers with call type "2".
     */
    private String calledNumber;
    /**
     * These fields are copied from the tapped contact row. getCallNumberSucceed,
     * getCallNumberFailed, checkCallPhone and onResume read them later, so each new tap replaces
     * what those methods see.
     */
    String calledUserId;
    String orderManType;
    String realPhone;
    String receiveType;
    String userType;
    private String middleNumberCall = "";
    /**
     * Set before dialing a user row. onResume then reloads the order and decides whether to prompt
     * for a real number, and showAppointmentDialog clears it again.
     */
    private boolean isCallUserPhone = false; //作业中-跟用户联系的打电话状态
    /**
     * Set when calling a platform helper or technical support. onResume clears it and reloads the
     * order once when the screen returns.
     */
    private boolean isCallTechniquePhone = false; //作业中-跟技术支持联系的打电话状态
    /**
     * Rows for the contact dialog. customServiceControl clears and refills this same list
     * instance, each new CallPhoneListDialog receives it, and upDatePhoneList patches its rows in
     * place.
     */
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();

    /**
     * Returns the two presenters created in onInitPresenters. The array holds whatever the fields
     * reference at the moment of the call.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, mGradPresenter};
    }

    /**
     * Creates and attaches both presenters to this view. initView calls mGradPresenter straight
     * away, so this method must have run before initView does.
     */
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
    }

    /**
     * Sets the layout and title, reads the order, builds the loading dialog, fills the price area
     * through initDate, and then requests the fee descriptions used by the fee row taps.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_commit_order_price_adjust);
        title.setText("确认价格调整申请");
        // The order comes from the serializable "order" extra. initDate dereferences it
        // immediately, so the screen cannot start without this extra.
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("order");
        // The loader can be dismissed by the user, so a pending request may still answer after it
        // has been closed.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Runs after dataEntity and dialog are set, because both initDate and the contact list
        // callbacks use them.
        initDate();
        // The fee descriptions arrive asynchronously in getFeeTypeDescribeSucceed or
        // getFeeTypeDescribeFailed.
        mGradPresenter.getFeeTypeDescribe();

    }

    /**
     * Fills the fee breakdown from the values stored on the order. For grad type "2" or "3", each
     * detail row appears only when its value is non-empty. Example: platform fee "5", info fee
     * empty and estimate "95" show the platform and estimate rows, hide the info row, and show the
     * container row. Any other grad type hides the whole block.
     */
    private void initCost() {
        // Hidden first. The branch below turns it back on only when at least one detail row is
        // visible.
        llPredictPrice.setVisibility(View.GONE);
        //仅类型2、3显示费用明细
        if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
            if (!TextUtils.isEmpty(dataEntity.getPlatform_usage_fee())) {
                llPlatformPriceDetail.setVisibility(View.VISIBLE);
                // Both fees are shown as deductions with a leading minus and yuan sign. The
                // estimate is shown as a plain amount.
                tvPlatPrice.setText("-￥" + dataEntity.getPlatform_usage_fee());
            } else {
                llPlatformPriceDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataEntity.getInfo_brokerage_fee())) {
                llInfoPriceDetail.setVisibility(View.VISIBLE);
                tvInfoPrice.setText("-￥" + dataEntity.getInfo_brokerage_fee());
            } else {
                llInfoPriceDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                llPredictPriceDetail.setVisibility(View.VISIBLE);
                tvPredictPrice.setText("￥" + dataEntity.getEstimated_price());
            } else {
                llPredictPriceDetail.setVisibility(View.GONE);
            }

            // The container row follows its children: GONE only when all three detail rows are
            // GONE.
            if (llPlatformPriceDetail.getVisibility() == View.GONE && llInfoPriceDetail.getVisibility() == View.GONE && llPredictPriceDetail.getVisibility() == View.GONE) {
                llPredictPrice.setVisibility(View.GONE);
            } else {
                llPredictPrice.setVisibility(View.VISIBLE);
            }
        } else {
            llPredictPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Decides the remark marker. An empty box hides it. Otherwise the typed price and the current
     * confirmed price are parsed and compared, and the marker shows only when the typed price is
     * larger. Example: confirmed "100" with typed "120.5" shows it; typed "100" or "80" hides it.
     */
    private void initNeedTag() {
        String priceStr;
        if (TextUtils.isEmpty(edPrice.getText())) {
            tvStartRemark.setVisibility(View.GONE);
        } else {
            priceStr = edPrice.getText().toString();
            try {
                Float otherPrice = Float.parseFloat(priceStr);
                // The current confirmed price comes from the first non-null info block, checked in
                // the order bargain, quotation, reward. With none present it stays "0", so any
                // positive entry makes a remark necessary.
                String str = "0";
                if (dataEntity.getBargain_info() != null) {
                    str = dataEntity.getBargain_info().getConfirmed_price();
                } else if (dataEntity.getQuotation_info() != null) {
                    str = dataEntity.getQuotation_info().getConfirmed_price();
                } else if (dataEntity.getReward_info() != null) {
                    str = dataEntity.getReward_info().getConfirmed_price();
                }
                // A null or non-numeric confirmed price throws here and is caught below, which
                // hides the marker.
                Float nowPrice = Float.parseFloat(str);
                if (otherPrice > nowPrice) {
                    tvStartRemark.setVisibility(View.VISIBLE);
                } else {
                    tvStartRemark.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any parse failure hides the marker instead of stopping the screen, for example a
                // typed "." or "1.2.3".
                tvStartRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the current confirmed price, renders the stored fees and the initial remark marker,
     * attaches the price watcher, and builds the contact list. The watcher is added after the
     * first render, so that render sends no recalculation request.
     */
    private void initDate() {
        // Uses the same bargain, quotation, reward order as initNeedTag and submit, so all three
        // compare against the same figure.
        String str = "0";
        if (dataEntity.getBargain_info() != null) {
            str = dataEntity.getBargain_info().getConfirmed_price();
        } else if (dataEntity.getQuotation_info() != null) {
            str = dataEntity.getQuotation_info().getConfirmed_price();
        } else if (dataEntity.getReward_info() != null) {
            str = dataEntity.getReward_info().getConfirmed_price();
        }
        // Shown as the raw string. With no info block present it reads "0".
        tvPrice.setText(str);
        initCost();
        initNeedTag();

        // On every edit the remark marker is checked again. A non-empty box on grad type "2" or
        // "3" requests a recalculation; an empty box brings back the fees stored on the order.
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("xxx", "afterTextChanged" + edPrice.getText());
                initNeedTag();
                if (!TextUtils.isEmpty(edPrice.getText())) {
                    if (dataEntity.getGrad_type().equals("2") || dataEntity.getGrad_type().equals("3")) {
                        // Sends one request per text change. Each reply updates the fee rows in
                        // getCalculateQuotationSucceed, and that callback ignores replies that
                        // arrive after the box has been emptied.
                        mGradPresenter.calculateQuotation(dataEntity.getId(), edPrice.getText().toString());
                    }
                } else {
                    Log.i("xxx", "none ");
                    // Clearing the box brings back the stored breakdown, because no recalculation
                    // is requested for empty text.
                    initCost();
                }
            }
        });
        // First build of the contact list. getOrderDetailSucceed builds it again after each
        // reload.
        customServiceControl();
    }

    /**
     * One handler for the four bound views. The submit case returns, and the two fee rows share a
     * single case.
     */
    @OnClick({R.id.btn_submit, R.id.ll_platform_price_detail, R.id.ll_info_price_detail, R.id.btn_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contact:
                // The field is null only before customServiceControl has run, and initDate runs it
                // during initView.
                if (callPhoneListDialog != null) {
                    callPhoneListDialog.show();
                }
                break;
            case R.id.btn_submit:
                // Submit continues only when ClickUtil.isFastClick() returns true; a false result
                // drops the tap.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Checks run in this order: the price must be non-empty, then a visible remark
                // marker requires a remark, then the price must parse, then it must differ from
                // the current price.
                if (TextUtils.isEmpty(edPrice.getText())) {
                    MyToast.showContent("请输入申请后确认价格");
                    return;
                } else if (tvStartRemark.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edRemark.getText())) {
                    MyToast.showContent("请输入申请后确认价格");
                    return;
                } else {
                    // Same current-price lookup as initDate, kept in step with it so the equality
                    // check matches what the screen shows.
                    String str = "0";
                    if (dataEntity.getBargain_info() != null) {
                        str = dataEntity.getBargain_info().getConfirmed_price();
                    } else if (dataEntity.getQuotation_info() != null) {
                        str = dataEntity.getQuotation_info().getConfirmed_price();
                    } else if (dataEntity.getReward_info() != null) {
                        str = dataEntity.getReward_info().getConfirmed_price();
                    }
                    // Input that Float cannot parse stops the submit here with a toast.
                    float newPrice;
                    try {
                        newPrice = Float.parseFloat(edPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        MyToast.showContent("请输入申请后确认价格");
                        return;
                    }
                    // A new price equal to the current one is refused; for example, current "100"
                    // and typed "100.0" both parse to 100.0. If the current price cannot be
                    // parsed, the exception is only logged and the submit goes ahead.
                    try {
                        Float vule = Float.parseFloat(str);
                        if (newPrice == vule) {
                            MyToast.showContent("确认价格没有变化，无需申请");
                            return;
                        }
                    } catch (Exception e) {
                        Log.e("xxx", "" + e);
                    }
                    // Shown before the request. applyOrderPriceAdjustSucceed and
                    // applyOrderPriceAdjustFailed both dismiss it.
                    dialog.show();
                    submit();
                    return;
                }
            // Both fee rows fall through to the same lookup. The tapped view id decides which
            // description id to match.
            case R.id.ll_platform_price_detail:
            case R.id.ll_info_price_detail:
                // Walks every description and keeps the last entry whose id is "28" for the
                // platform row, or "29" for the other row.
                FeeTypeDescribeData.DataEntity feeTypeData = null;
                if (describes != null) {
                    for (FeeTypeDescribeData.DataEntity describe : describes) {
                        if (view.getId() == R.id.ll_platform_price_detail) {
                            if ("28".equals(describe.getId())) {
                                feeTypeData = describe;
                            }
                        } else {
                            if ("29".equals(describe.getId())) {
                                feeTypeData = describe;
                            }
                        }
                    }
                }
                // When descriptions have not arrived or nothing matches, a short toast naming the
                // fee is shown instead of the dialog.
                if (feeTypeData != null) {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("说明");
                    customDialog.setMessageText(feeTypeData.getScene());
                    customDialog.setRightTextColor(this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.hideLeftButton();
                    customDialog.show();
                } else {
                    if (view.getId() == R.id.ll_platform_price_detail) {
                        MyToast.showContent("平台使用费");
                    } else {
                        MyToast.showContent("信息佣金");
                    }
                }
                break;

        }
    }

    /**
     * 初始化客服等信息
     */
    public void customServiceControl() {
        //客服
        callPhoneEntities.clear();
        // Looks up the order's function-check entries for "p16" and "p34". The first is passed to
        // the contact dialog; the second only feeds isEmPloyee.
        OrderFunCheckBean taiOrderType = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        OrderFunCheckBean marsOrderType = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
        // True only when a "p34" entry exists and its sub rule equals "p34-B" ignoring case. When
        // true, the custom contact row and the platform helper row are left out below.
        boolean isEmPloyee = marsOrderType == null ? false : marsOrderType.getSub_order_no_rule().equalsIgnoreCase("p34-B");
        //中间号是否开启
        String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

        // Rows are appended in a fixed order: user primary, user spare, custom contact, order
        // adder, platform helper, technical support. callPhoneEntities keeps that order.
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        // The primary user row has receive type "3" and user type "1". It is the only row that
        // carries the flag for showing the virtual number change.
        if (user != null && user.getPhone() != null && user.getPhone().length() > 0) {
            CallPhoneData callPhoneData = new CallPhoneData();
            callPhoneData.setName(user.getReal_name());
            callPhoneData.setPhone(user.getPhone());
            callPhoneData.setCall_number(user.getCall_number());
            callPhoneData.setReceiveType("3"); //用户类型
            callPhoneData.setReceiceId(user.getWx_user_id());
            callPhoneData.setMiddleTel(user.getMiddleTel());
            callPhoneData.setMiddleOpen(isOpenMiddleTel);
            callPhoneData.setUserType("1");
            callPhoneData.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
            callPhoneEntities.add(callPhoneData);
        }

        // The spare user row has the same receive type "3" but user type "0" and a children marker
        // of "1". upDatePhoneList tells the two user rows apart by user type.
        if (user != null && !TextUtils.isEmpty(user.getSpare_phone())) {
            CallPhoneData callPhoneData = new CallPhoneData();
            callPhoneData.setName(user.getReal_name());
            callPhoneData.setPhone(user.getSpare_phone());
            callPhoneData.setCall_number(user.getSpare_call_number());
            callPhoneData.setReceiveType("3"); //用户类型
            callPhoneData.setReceive_type_children("1");
            callPhoneData.setReceiceId(user.getWx_user_id());
            callPhoneData.setMiddleTel(user.getMiddleTel());
            callPhoneData.setMiddleOpen(isOpenMiddleTel);
            callPhoneData.setUserType("0");
            callPhoneEntities.add(callPhoneData);
        }

        OrderDetailData.DataEntity.CustomEntity custom = dataEntity.getCustom();
        if (custom != null) {
            // The custom contact row uses receive type "2" and has no middle number. Its QR image
            // falls back to the work wechat QR code when qr_code_img is empty.
            if (custom.getPhone() != null && custom.getPhone().length() > 0 && !isEmPloyee) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(custom.getName());
                callPhoneData.setPhone(custom.getPhone());
                callPhoneData.setReceiveType("2"); //对接人类型
                callPhoneData.setReceiceId(custom.getId());
                callPhoneData.setMiddleTel("");
                callPhoneData.setMiddleOpen(isOpenMiddleTel);
                callPhoneData.setUserType("0");
                if (!TextUtils.isEmpty(custom.getQr_code_img())) {
                    callPhoneData.setQr_code_img(custom.getQr_code_img());
                } else {
                    callPhoneData.setQr_code_img(custom.getWork_wechat_qrcode());
                }

                callPhoneEntities.add(callPhoneData);
            }

        }

        OrderDetailData.DataEntity.FactoryEntity factory = dataEntity.getFactory();
        // The order adder row appears only when the factory flag is "1". Its phone is then read
        // without a null check, so it must be non-null whenever that flag is set.
        if (factory != null && factory.getWorker_can_see_order_add_man() != null && factory.getWorker_can_see_order_add_man().equalsIgnoreCase("1")) {
            if (factory.getAdd_order_man_phone().length() > 0) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(factory.getAdd_order_name());
                callPhoneData.setPhone(factory.getAdd_order_man_phone());
                // Receive type "6" carries order_man_type, which later picks the type values sent
                // with the call ("2" when it is "1", otherwise "3").
                callPhoneData.setReceiveType("6"); //派单人
                callPhoneData.setReceiceId(factory.getAdd_order_man_id());
                callPhoneData.setOrder_man_type(factory.getAdd_order_man_type());
                callPhoneData.setMiddleTel(factory.getAdd_order_man_middle_tel());
                callPhoneData.setMiddleOpen(isOpenMiddleTel);
                callPhoneData.setUserType("0");
                callPhoneEntities.add(callPhoneData);
            }
        }

        OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
        OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();
        // The platform helper row needs a non-null name and a non-empty phone, and is skipped when
        // isEmPloyee is true. Its middle-open value is fixed at "2", but a tap on receive type "5"
        // dials directly in any case.
        if (platform_helper != null && platform_helper.getPlatform_helper_name() != null) {
            if (platform_helper.getPlatform_helper_phone().length() > 0 && !isEmPloyee) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(platform_helper.getPlatform_helper_name());
                callPhoneData.setPhone(platform_helper.getPlatform_helper_phone());
                callPhoneData.setReceiveType("5"); //平台协助人
                callPhoneData.setReceiceId(platform_helper.getPlatform_helper_id());
                callPhoneData.setMiddleTel("");
                callPhoneData.setMiddleOpen("2");
                callPhoneData.setUserType("0");
                callPhoneData.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
                callPhoneData.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
                callPhoneData.setQr_code_img(platform_helper.getQr_code_img());
                callPhoneData.setQr_code_url(platform_helper.getQr_code_url());
                // The tech support mode is copied only when ext exists. Without ext that field of
                // the row stays unset.
                if (ext != null) {
                    callPhoneData.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
                }
                callPhoneEntities.add(callPhoneData);
            }
        }

        // The technical support row uses receive type "4" and sets no receive id, so a tap on it
        // turns calledUserId into "0".
        if (ext != null && ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
            CallPhoneData callPhoneData = new CallPhoneData();
            callPhoneData.setName(ext.getFactory_helper_name());
            callPhoneData.setPhone(ext.getFactory_helper_phone());
            callPhoneData.setReceiveType("4"); //技术支持
            callPhoneData.setMiddleTel(ext.getFactoryMiddleTel());
            callPhoneData.setMiddleOpen(isOpenMiddleTel);
            callPhoneData.setUserType("0");
            callPhoneEntities.add(callPhoneData);
        }


        // A new dialog is created and replaces the field on every call. The AI entry flag is true
        // only when BaseConstant.URL_AI is non-empty.
        callPhoneListDialog = new CallPhoneListDialog(CommitOrderPriceAdjustActivity.this, callPhoneEntities,
                taiOrderType, !TextUtils.isEmpty(BaseConstant.URL_AI), new CallPhoneListDialog.CallBackOnClickListener() {

            @Override
            public void onCallBackClick(CallPhoneData date, int position) {
                // The row is copied into activity fields before any branching, because the async
                // callbacks and checkCallPhone read these fields, not the row.
                receiveType = date.getReceiveType();
                userType = date.getUserType();
                String receiceId = date.getReceiceId();
                realPhone = date.getPhone();
                String middleOpen = date.getMiddleOpen();
                orderManType = date.getOrder_man_type();
                calledUserId = date.getReceiceId();

                // These defaults are used only in the direct-dial branch for receive types "2" and
                // "5".
                String called_user_type = "1";
                String wx_call_role = "0";
                // Rows without a receive id, such as technical support, are logged with a called
                // id of "0".
                if (TextUtils.isEmpty(calledUserId))
                    calledUserId = "0";

                //中间号，虚拟外显，不外显
                if (receiveType.equalsIgnoreCase("2") || receiveType.equalsIgnoreCase("5")) {
                    //调用接口后直接拨打电话
                    if (receiveType.equalsIgnoreCase("2")) {
                        // The custom contact ("2") is logged with role "1". The platform helper
                        // ("5") is logged with role "2" and sets the tech flag, so onResume
                        // reloads the order afterwards.
                        wx_call_role = "1";
                    } else {
                        isCallTechniquePhone = true;
                        wx_call_role = "2";

                    }
                    // warrantyFlag is "2" together with the company id only when that id is
                    // non-empty and neither "0" nor "-1"; otherwise it is "1" with an empty id.
                    // Example: id "37" gives ("2","37"), and id "-1" gives ("1","").
                    String warrantyFlag;
                    String warranty_alliance_company_id = "";
                    if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id())
                            && !"0".equals(dataEntity.getWarranty_alliance_company_id())
                            && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                        warrantyFlag = "2";
                        warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
                    } else {
                        warrantyFlag = "1";
                    }
                    // Both requests are fired and the dialer opens straight afterwards, without
                    // waiting for either reply.
                    myOrderPresenter.getCallBack(dataEntity.getId(), receiveType, receiceId, realPhone);
                    // Positional arguments: call type "2", empty bind and middle ids, realPhone as
                    // the call number, the worker's contact number as caller, caller type "4", the
                    // worker id (or "0"), then the called number, type "1", id and role.
                    myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(),
                            "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, called_user_type, calledUserId, wx_call_role,
                            warrantyFlag, warranty_alliance_company_id);
                    try {

                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. NEW_TASK is set on the intent.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + realPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        CommitOrderPriceAdjustActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", "" + e);
                    }
                    callPhoneListDialog.dismiss();
                } else {

                    // Other rows follow the order's middle-number mode. "1" goes through a
                    // server-issued number and "2" dials directly after logging. Any other value
                    // does nothing and leaves the list open.
                    switch (middleOpen) {
                        case "1"://虚拟外显
                            if (dataEntity == null) {
                                return;
                            } else if (TextUtils.isEmpty(dataEntity.getContactNumber())) {
                                callPhoneListDialog.dismiss();
                                CustomDialog customDialog = new CustomDialog(CommitOrderPriceAdjustActivity.this);
                                customDialog.setMessageText("您尚未填写联系号码，请前往资料个人中心>个人信息 > 基本资料中完善“派单联系电话”后拨打");
                                customDialog.setLeftButton("马上完善", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                                        customDialog.dismiss();
                                    }
                                });
                                customDialog.setRightTextColor(CommitOrderPriceAdjustActivity.this, R.color.ColorD);
                                customDialog.setRightButton("下次再说", (dialog, which) -> {
                                    customDialog.dismiss();
                                });
                                customDialog.show();

                            } else if (!TextUtils.isEmpty(dataEntity.getContactNumber())) {
                                callPhoneListDialog.dismiss();

                                // The dialog shows the caller number. Its callback passes the
                                // chosen caller phone on to getCallNumber.
                                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(CommitOrderPriceAdjustActivity.this);
                                callPhoneDialog.setCallerNumber(dataEntity.getContactNumber());
                                callPhoneDialog.setUpdateNumber(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ARouter.getInstance().build("/app/PhoneNumberActivity").navigation();
                                    }
                                });
                                callPhoneDialog.setCallPhone(new CallPhoneDialog.CallBackOnClickListener() {
                                    @Override
                                    public void onContactPhoneNumber(String callerPhone) {
                                        callPhoneDialog.dismiss();
                                        // This is the loading field, and getCallNumberSucceed or
                                        // getCallNumberFailed dismisses it.
                                        dialog.show();
                                        // Saved for the reply: with call type "2" the target is
                                        // dialed as it is.
                                        calledNumber = realPhone;
                                        String wxCallType = "0";
                                        String wxCallType1 = "";
                                        String user_id = "";
                                        // Mapping: user "3" gives type1 "5" and type "0" and sets
                                        // the user flag. Tech "4" gives type1 "2" and sets the
                                        // tech flag. Adder "6" sends its id with type "3", and
                                        // type1 "3" unless order_man_type is "1", which gives "2".
                                        // Example: adder with order_man_type "1" sends ("2","3").
                                        if (receiveType.equalsIgnoreCase("3")) //用户
                                        {
                                            isCallUserPhone = true;
                                            wxCallType1 = "5";
                                            user_id = "";
                                            wxCallType = "0";
                                        } else if (receiveType.equalsIgnoreCase("4")) //技术支持
                                        {
                                            user_id = "";
                                            isCallTechniquePhone = true;
                                            wxCallType = "0";
                                            wxCallType1 = "2";
                                        } else if (receiveType.equalsIgnoreCase("6")) //派单人
                                        {
                                            user_id = receiceId;
                                            if (orderManType != null) {
                                                if (!orderManType.equalsIgnoreCase("1"))
                                                    wxCallType1 = "3";
                                                else
                                                    wxCallType1 = "2";
                                            } else {
                                                wxCallType1 = "3";
                                            }
                                            wxCallType = "3";
                                        }
                                        // The reply goes to getCallNumberSucceed, or to
                                        // getCallNumberFailed, which dials the real phone instead.
                                        myOrderPresenter.getCallNumber(dataEntity.getId(), callerPhone, wxCallType1, calledNumber, user_id, wxCallType);

                                    }
                                });
                                callPhoneDialog.show();
                            }

                            break;
                        // The hidden-display path logs the call and dials at once, with no
                        // server-issued number.
                        case "2": //不外显
                            String wxCallType = "0";
                            String wxCallType1 = "5";
                            // getCalledTime fires for either user row, primary or spare, but only
                            // while the order status is "1".
                            if ((userType.equalsIgnoreCase("1") || (receiveType.equalsIgnoreCase("3") && userType.equalsIgnoreCase("0"))) && dataEntity.getStatus().equalsIgnoreCase("1")) {
                                myOrderPresenter.getCalledTime(dataEntity.getId());
                            }
                            // User and tech rows reset calledUserId to "0"; the adder keeps its id
                            // and uses the same order_man_type rule as above. Any other receive
                            // type, such as "2" or "5", cannot reach this branch; if one did,
                            // type1 would be "".
                            if (receiveType.equalsIgnoreCase("3")) {
                                isCallUserPhone = true;
                                calledUserId = "0";
                            } else if (receiveType.equalsIgnoreCase("4")) {
                                calledUserId = "0";
                                isCallTechniquePhone = true;
                                wxCallType1 = "2";
                            } else if (receiveType.equalsIgnoreCase("6")) {//派单人
                                if (orderManType != null) {
                                    if (!orderManType.equalsIgnoreCase("1"))
                                        wxCallType1 = "3";
                                    else
                                        wxCallType1 = "2";
                                } else {
                                    wxCallType1 = "3";
                                }
                                wxCallType = "3";
                            } else {
                                wxCallType1 = "";
                            }
                            String warrantyFlag;
                            String warranty_alliance_company_id = "";
                            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id())
                                    && !"0".equals(dataEntity.getWarranty_alliance_company_id())
                                    && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                                warrantyFlag = "2";
                                warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
                            } else {
                                warrantyFlag = "1";
                            }
                            // Same positional layout as the direct branch, except that the called
                            // type and role come from wxCallType1 and wxCallType.
                            myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(),
                                    "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, wxCallType1,
                                    calledUserId, wxCallType, warrantyFlag, warranty_alliance_company_id);
                            //用户号码走虚拟号拨打
                            String callNumber = receiveType.equalsIgnoreCase("3") ? date.getCall_number() : realPhone;
                            // User rows dial the row's call_number and other rows dial the real
                            // phone. checkCallPhone still receives the real phone to decide
                            // whether to show the warning.
                            checkCallPhone(callNumber, realPhone);
                            callPhoneListDialog.dismiss();
                            break;
                    }
                }
            }

            @Override
            public void onCopyPhoneBack(CallPhoneData date, int position) {
                // An empty phone is ignored silently, with no toast.
                if (!TextUtils.isEmpty(date.getPhone())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        // The clip label is null; only the phone text is placed on the clipboard.
                        cmb.setPrimaryClip(ClipData.newPlainText(null, new StringBuffer().append(date.getPhone())));
                        MyToast.showCenter("号码已复制");
                    } else {
                        MyToast.showCenter("复制失败");
                    }
                }
            }

            @Override
            public void UpdateVirtualPhone(CallPhoneData date, int position) {
                // The reply goes to changeVirtualPhoneNumSucceed or changeVirtualPhoneNumFailed,
                // and both dismiss the loader.
                dialog.show();
                myOrderPresenter.changeVirtualPhoneNum(dataEntity.getId());
            }

            @Override
            public void onReportVirtualNumber(CallPhoneData date, int position) {
            }

            @Override
            public void onContactService() {
                callPhoneListDialog.dismiss();
                // Chat opens only when the order has an order number; otherwise the tap just
                // closes the list.
                if (dataEntity != null) {
                    if (dataEntity.getOrno() != null) {
                        ARouter.getInstance()
                                .build("/app/ChatActivity")
                                .withString("id", dataEntity.getId())
                                .withString("order_number", dataEntity.getOrno())
                                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                                .navigation();
                    }
                }
            }

            @Override
            public void onContactAI() {
                callPhoneListDialog.dismiss();
                // An empty BaseConstant.URL_AI shows a toast instead of opening the web page.
                if (TextUtils.isEmpty(BaseConstant.URL_AI)) {
                    MyToast.showContent("已停用小帮AI");
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title", "小帮AI");
                    mBundle.putString("url", BaseConstant.URL_AI);
                    ActivityUtil.go2Activity(CommitOrderPriceAdjustActivity.this, WebProductTechnologyActivity.class, mBundle);
                }
            }
        });
    }

    @Override
    public void changeVirtualPhoneNumSucceed(VirtualPhoneNumData data) {
        // Dismissed first, so the loader closes even when the reply has no data.
        dialog.dismiss();
        // The message is shown and the rows are patched only when the reply carries data.
        if (data.getData() != null) {
            MyToast.showContent(data.getData().getMessage());
            upDatePhoneList(data);
        }

    }

    @Override
    public void changeVirtualPhoneNumFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * This updates the shared CallPhoneData objects in place and then pushes the list to the
     * dialog. The primary user row takes the new phone and call number; the spare row takes
     * spare_phone. A row changes only when its returned number is non-empty.
     */
    private void upDatePhoneList(VirtualPhoneNumData data) {
        String phone = data.getData().getPhone();
        String spare_phone = data.getData().getSpare_phone();
        String call_number = data.getData().getCall_number();
        if (callPhoneListDialog != null) {
            // Rows whose receive type is not "3" are left unchanged. The primary row takes phone
            // and call_number together, so call_number is overwritten even when it is empty as
            // long as phone is not. The spare row's call_number is never changed.
            for (int i = 0; i < callPhoneEntities.size(); i++) {
                CallPhoneData callPhoneData = callPhoneEntities.get(i);
                if (callPhoneData.getReceiveType().equalsIgnoreCase("3")) {
                    if (callPhoneData.getUserType().equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(phone)) {
                            callPhoneEntities.get(i).setPhone(phone);
                            callPhoneEntities.get(i).setCall_number(call_number);
                        }
                    } else if (callPhoneData.getUserType().equalsIgnoreCase("0")) {
                        if (!TextUtils.isEmpty(spare_phone)) {
                            callPhoneEntities.get(i).setPhone(spare_phone);
                        }
                    }
                }
            }
            // Pushes the same list instance back into the open dialog.
            callPhoneListDialog.upDateCallPhoneList(callPhoneEntities);
        }
    }

    /**
     * Last step of the middle-number and hidden-number paths. The spare user row dials at once.
     * The primary user row dials at once when realPhoneNumber passes StringUtil.isPhone; otherwise
     * a notice appears and the dialer opens after its button is pressed. Other rows get the same
     * notice only under the rule below.
     */
    private void checkCallPhone(String callPhone, String realPhoneNumber) {
        if (receiveType.equalsIgnoreCase("3")) {
            if (userType.equalsIgnoreCase("0")) {
                callPhone(callPhone);
                return;
            } else if (userType.equalsIgnoreCase("1")) {
                if (StringUtil.isPhone(realPhoneNumber)) {
                    callPhone(callPhone);
                } else {
                    CustomDialog customDialog = new CustomDialog(CommitOrderPriceAdjustActivity.this);
                    customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.hideLeftButton();
                    customDialog.hideTitle();
                    customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            callPhone(callPhone);
                        }
                    });
                    customDialog.show();
                }
                return;
            }
        }
        // For rows other than user rows, hasSubmitRealPhone is true while isCallUserPhone is
        // false. The notice therefore appears only when that flag is still set, the order has no
        // submitted real number, and the number fails isPhone.
        if (!hasSubmitRealPhone() && !StringUtil.isPhone(realPhoneNumber)) {
            CustomDialog customDialog = new CustomDialog(CommitOrderPriceAdjustActivity.this);
            customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
            customDialog.setMessageGravityLeft();
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callPhone(callPhone);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            callPhone(callPhone);
        }

    }

    /**
     * True when no user call is pending, or when the order reports have_submit_real_phone_number
     * as "1".
     */
    public boolean hasSubmitRealPhone() {
        return !isCallUserPhone || (dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1"));
    }

    /**
     * Opens the dialer with the given number. A failure such as a missing dialer app becomes a
     * toast and a log entry.
     */
    public void callPhone(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommitOrderPriceAdjustActivity.this.startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", "" + e);
        }
    }

    /**
     * callLogAdd receives the values positionally in getter order: call type, bind id, middle tel
     * id, call number, caller number, caller type and id, called number, called type, id and role.
     */
    @Override
    public void getCallNumberSucceed(CallNumberData date) {
        // Dismissed before anything else, so the loader closes even when the reply has no data.
        dialog.dismiss();
        if (date.getData() != null) {
            CallNumberData.DataBean data = date.getData();
            String call_type = data.getCall_type();
            String bind_id = data.getBind_id();
            String middle_tel_id = data.getMiddle_tel_id();
            String call_number = data.getCall_number();
            String caller_number = data.getCaller_number();
            String caller_user_type = data.getCaller_user_type();
            String caller_user_id = data.getCaller_user_id();
            String called_number = data.getCalled_number();
            String called_user_type = data.getCalled_user_type();
            String called_user_id = data.getCalled_user_id();
            String called_user_role = data.getCalled_user_role();

            // getCalledTime fires only for the primary user row (user type "1") while the order
            // status is "1". The hidden-number path also includes the spare row.
            if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
                myOrderPresenter.getCalledTime(dataEntity.getId());
            }
            // Same warranty rule as in the direct-dial branch: flag "2" with the id only when the
            // id is non-empty and neither "0" nor "-1".
            String warrantyFlag;
            String warranty_alliance_company_id = "";
            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id())
                    && !"0".equals(dataEntity.getWarranty_alliance_company_id())
                    && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                warrantyFlag = "2";
                warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
            } else {
                warrantyFlag = "1";
            }
            myOrderPresenter.callLogAdd(dataEntity.getId(), call_type, bind_id, middle_tel_id, call_number,
                    caller_number, caller_user_type, caller_user_id, called_number, called_user_type, called_user_id, called_user_role
                    , warrantyFlag, warranty_alliance_company_id);

            // Call type "1" dials the server's call number and also stores it in middleNumberCall.
            // Type "2" dials the original target saved in calledNumber. Any other type passes an
            // empty number to checkCallPhone.
            String callNumber = "";
            if (data.getCall_type().equalsIgnoreCase("1")) {
                callNumber = data.getCall_number();
                middleNumberCall = data.getCall_number();
            } else if (data.getCall_type().equalsIgnoreCase("2")) {
                callNumber = calledNumber;
            }
            // realPhone, not the dialed number, decides whether the real-number notice appears.
            checkCallPhone(callNumber, realPhone);
        }

    }

    @Override
    public void getCallNumberFailed(int code, String message) {
        // On failure the screen falls back to dialing the real phone directly. It uses the same
        // type mapping as the hidden-number path, so a failed lookup still leads to a call with a
        // log entry.
        dialog.dismiss();
        String wxCallType = "0";
        String wxCallType1 = "";

        // The user flag is not set here, because the virtual-display branch already set it before
        // the request. The tech flag is set again for receive type "4".
        if (receiveType.equalsIgnoreCase("3")) {
            calledUserId = "0";
            wxCallType1 = "5";
        } else if (receiveType.equalsIgnoreCase("4")) {
            calledUserId = "0";
            isCallTechniquePhone = true;
            wxCallType1 = "2";
        } else if (receiveType.equalsIgnoreCase("6")) {  //派单人
            if (orderManType != null) {
                if (!orderManType.equalsIgnoreCase("1"))
                    wxCallType1 = "3";
                else
                    wxCallType1 = "2";
            } else {
                wxCallType1 = "3";
            }
            wxCallType = "3";
        }

        // As in the success callback, only the primary user row while the order status is "1".
        if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
            myOrderPresenter.getCalledTime(dataEntity.getId());
        }
        String warrantyFlag;
        String warranty_alliance_company_id = "";
        if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id())
                && !"0".equals(dataEntity.getWarranty_alliance_company_id())
                && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
            warrantyFlag = "2";
            warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
        } else {
            warrantyFlag = "1";
        }
        // Logged as a direct call of type "2", with realPhone in both number positions.
        myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(),
                "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, wxCallType1,
                calledUserId, wxCallType, warrantyFlag, warranty_alliance_company_id);

        // realPhone is both the number dialed and the number checked for the notice.
        checkCallPhone(realPhone, realPhone);
    }

    /**
     * Clears isCallUserPhone, ending the post-call handling that onResume starts.
     */
    private void showAppointmentDialog() {
        if (isCallUserPhone && dataEntity.getStatus().equalsIgnoreCase("1")) {
            if (dataEntity.getWorkerHadCallUser().equalsIgnoreCase("1")) {
            }
        }
        isCallUserPhone = false;
    }

    /**
     * Runs when the screen returns, for example from the dialer. After a user call it reloads the
     * order and then checks the dataEntity already held, since the reload answers later. A
     * real-looking phone, an already updated phone ("2") or a submitted real number ("1") only
     * clears the flag; otherwise it prompts for the real number.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCallUserPhone) {
            getOrderById();
            if (StringUtil.isPhone(realPhone)) {
                showAppointmentDialog();
            } else {
                if (dataEntity != null && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    showAppointmentDialog();
                    return;
                }
                if (dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                    showAppointmentDialog();
                    return;
                }
                showNotRealNumberDialog();
            }
        }
        //联系技术支持后返回时刷新工单
        if (isCallTechniquePhone && dataEntity != null) {
            // Cleared before the reload so that returning again does not reload a second time.
            isCallTechniquePhone = false;
            getOrderById();
        }

    }

    /**
     * The reply goes to getOrderDetailSucceed. getOrderDetailFailed ignores failures and keeps the
     * old order.
     */
    private void getOrderById() {
        myOrderPresenter.getOrderDetail(dataEntity.getId(), null, null);
    }

    /**
     * Dialog for entering the real number, kept as a field so modifySucceed can close it. Local
     * variables with the same name elsewhere in this class hide this field inside their blocks.
     */
    CustomEditDialog customDialog;

    @Override
    public void getOrderDetailSucceed(OrderDetailData date) {

        // Only the contact list is rebuilt from the fresh order. The price and fee views keep what
        // initDate showed.
        this.dataEntity = date.getData();
        customServiceControl();
    }

    @Override
    public void getOrderDetailFailed(int code, String message) {

    }

    /**
     * Asks for the user's real number. The left button closes the dialog and clears the user flag;
     * the right button checks the input and sends the change.
     */
    private void showNotRealNumberDialog() {
        customDialog = new CustomEditDialog(this);
        customDialog.setMessageText("此用户号码非真实号码，若已索取真实号码，请填写提交进行修改");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setLeftButton("未索取", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String v) {
                if (customDialog != null) {
                    if (customDialog.isShowing())
                        customDialog.dismiss();
                }
                showAppointmentDialog();
            }
        });
        customDialog.setRightButton("提交", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String v) {
                // Checks in order: input not empty, a phone after removing spaces, worker order
                // status below 10, phone not already updated ("2"), then the fast-click gate. Only
                // after all of them is the number sent, with its spaces removed.
                if (TextUtils.isEmpty(v)) {
                    MyToast.showContent("请输入用户真实号码");
                    return;
                }
                if (!StringUtil.isPhone(v.replace(" ", ""))) {
                    MyToast.showContent("非标准手机号码，请重新输入");
                    return;
                }
                int workerOrder = 0;
                if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                    workerOrder = Integer.valueOf(dataEntity.getWorker_order_status());
                }
                // A worker order status of 10 or more blocks the change. A missing status counts
                // as 0.
                if (workerOrder >= 10) {
                    MyToast.showContent("工单已完工，不允许修改用户号码");
                    return;
                }
                if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    MyToast.showContent("号码已被修改过，请勿重复修改");
                    return;
                }
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                String phone = v.replace(" ", "");
                // The reply goes to modifySucceed or modifyFailed. On failure the dialog stays
                // open so the input can be corrected.
                myOrderPresenter.modifyUserPhone(dataEntity.getId(), phone);
            }
        });

        customDialog.show();
    }

    @Override
    public void modifySucceed(BaseResult date) {
        // Marks the order as updated ("2") on the local copy. A second submit is refused and
        // onResume skips the prompt, without waiting for a reload.
        dataEntity.setIs_update_user_phone("2");
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
                // Set to null only when the dialog was showing.
                customDialog = null;
            }
        }
        showAppointmentDialog();
    }

    @Override
    public void modifyFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void getFeeTypeDescribeSucceed(FeeTypeDescribeData date) {
        // Stores the descriptions only when both the result and its data are non-null; otherwise
        // describes keeps its earlier value.
        if (date != null) {
            if (date.getData() != null) {
                describes = date.getData();
            }
        }
    }

    @Override
    public void getFeeTypeDescribeFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void getCalculateQuotationSucceed(CalculateEstimatedData date) {
        dialog.dismiss();
        if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
            // A reply that arrives after the box was emptied is ignored, so it cannot overwrite
            // the stored fees that initCost brought back.
            if (TextUtils.isEmpty(edPrice.getText())) {
                return;
            }
            if (!TextUtils.isEmpty(date.getData().getEstimated_price())) {
                llPredictPriceDetail.setVisibility(View.VISIBLE);
                tvPredictPrice.setText("￥" + date.getData().getEstimated_price());
                // The recalculated estimate is shown in the highlight color and both fees in
                // black.
                tvPredictPrice.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else {
                llPredictPriceDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(date.getData().getInfo_brokerage_fee())) {
                llInfoPriceDetail.setVisibility(View.VISIBLE);
                tvInfoPrice.setText("-￥" + date.getData().getInfo_brokerage_fee());
                tvInfoPrice.setTextColor(getResources().getColor(R.color.black));
            } else {
                llInfoPriceDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(date.getData().getPlatform_usage_fee())) {
                llPlatformPriceDetail.setVisibility(View.VISIBLE);
                tvPlatPrice.setText("-￥" + date.getData().getPlatform_usage_fee());
                tvPlatPrice.setTextColor(getResources().getColor(R.color.black));
            } else {
                llPlatformPriceDetail.setVisibility(View.GONE);
            }
            // Same container rule as initCost: hidden only when all three detail rows are GONE.
            if (llPlatformPriceDetail.getVisibility() == View.GONE && llInfoPriceDetail.getVisibility() == View.GONE && llPredictPriceDetail.getVisibility() == View.GONE) {
                llPredictPrice.setVisibility(View.GONE);
            } else {
                llPredictPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getCalculateQuotationFailed(int code, String message) {
        // Shows the server message; the fee rows keep their previous values.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Sends the order id, the raw price text and the remark, with an empty string when the remark
     * is blank. The fourth argument is always null here.
     */
    public void submit() {
        String remark = TextUtils.isEmpty(edRemark.getText()) ? "" : edRemark.getText().toString();
        myOrderPresenter.applyOrderPriceAdjust(dataEntity.getId(), edPrice.getText().toString(), remark, null);
    }

    @Override
    public void applyOrderPriceAdjustSucceed(BaseResult date) {
        dialog.dismiss();
        // Posts BusRefreshOrderDetail on RxBus so subscribers can refresh the order, then shows a
        // toast and closes the screen.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        MyToast.showContent("提交成功");
        finish();
    }

    @Override
    public void applyOrderPriceAdjustFailed(int code, String message) {
        dialog.dismiss();
        // The screen stays open, so the worker can change the input and submit again.
        MyToast.showContent(message);
    }
}
