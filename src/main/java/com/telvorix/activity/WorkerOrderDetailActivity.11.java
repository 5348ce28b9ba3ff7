package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.QRCodeDialog;
import com.telvorix.widget.ServiceAreaGuideTipDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import java.io.Serializable;
import java.util.List;

/**
 * 工单详情
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
        MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView, MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView, MyOrderContract.IExceedDistanceRecordView,
        MyOrderContract.ICheckApplyRemoteView, MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetContactsListView,
        MyOrderContract.ISubmitRealPhoneView, MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView, MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView, MyOrderContract.ICheckSignInPreStateView, AdvertisingContract.IOrderAdvertisingView {

    /**
     * The text of this button is read in the finish flow to detect an unsigned visit plan.
     */
    @BindView(R.id.tv_bottom_sign_in)
    TextView tvBottomSignIn;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.ll_order_detail_bottom_apply_adjust_price)
    LinearLayout llOrderDetailBottomApplyAdjustPrice;
    MyOrderPresenter myOrderPresenter;
    private AdvertisingPresenter advertisingPresenter;
    OrderDetailData.DataEntity dataEntity;
    String orderId;
    /**
     * Coordinates are kept as strings and start at "0" until a location is obtained.
     */
    String lon = "0";
    String lat = "0";
    UserInfo currentUserInfo;
    /**
     * Opening the full tracking record requires this to be non-null and non-empty.
     */
    private List<WorkOrderTrackingData.DataEntity> trackingOrderDataData;
    private boolean orderRework = false;//是否是复单
    private String memoContent = "";
    private String workerMsgOpen = "";
    /**
     * The latest announcement list fetched for a button. dealAnnouncePoll works through it.
     */
    List<AnnouncementData.DataEntity> announcements;

    /**
     * This is reset to -1 each time a new announcement list is stored, before dealAnnouncePoll
     * runs. The ly_phone path stores a list without resetting it.
     */
    int index = -1;

    /**
     * Before the phone dialog opens, it first checks whether to offer adding the order's service
     * category, then the service area. A failed request at either step moves on to the next one,
     * so network errors never block the phone dialog.
     */
    private void checkCommit() {
        // The same endpoint is called again with "2" from the "临时处理" button in
        // showServiceCategoryGuideDialog.
        myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0",
                new CallBack<MerchantAddCatGuideData>() {
                    @Override
                    public void success(MerchantAddCatGuideData data) {
                        super.success(data);
                        // A null response or an empty list counts as "nothing to add" and moves on
                        // to the service-area check.
                        if (data != null && data.getData() != null
                                && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            showServiceCategoryGuideDialog(data.getData().getList());
                        } else {
                            checkServiceAreaGuide();
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        checkServiceAreaGuide();
                    }
                });
    }

    /**
     * This is the second step of the checkCommit chain. It ends in showPhoneDialog unless an area
     * guide is shown.
     */
    private void checkServiceAreaGuide() {
        myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0",
                new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData data) {
                        super.success(data);
                        if (data != null && data.getData() != null
                                && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            // Only the first returned entry is shown, even when the list holds
                            // several.
                            showServiceAreaGuideDialog(data.getData().getList().get(0));
                        } else {
                            showPhoneDialog();
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        showPhoneDialog();
                    }
                });
    }

    /**
     * Shows the categories the order needs but the worker does not yet serve for this company,
     * with three choices: add them, handle this time only, or return the order.
     */
    private void showServiceCategoryGuideDialog(List<MerchantAddCatGuideData.ListEntity> catList) {
        ServiceAreaGuideTipDialog dialog = new ServiceAreaGuideTipDialog(this);
        // The dialog cannot be closed by back or by touching outside, so one of the three buttons
        // must be chosen.
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        // The text is built as HTML. With one entry it becomes "当前工单品类：<br><font
        // color=\"#2C66CE\">label - category</font><br>", followed by the company tip.
        StringBuilder builder = new StringBuilder("当前工单品类：<br>");
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            builder.append("<font color=\"#2C66CE\">");
            builder.append(entity.getLabel_name());
            builder.append(" - ");
            builder.append(entity.getCategory_name());
            builder.append("</font><br>");
        }
        String tip = "<br>还不是您在" + dataEntity.getWarranty_alliance_company_name()
                + "的服务品类，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(builder.toString() + tip));
        dialog.setMessageGravityLeft();
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                goToServiceSkillForAutoSelect(catList);
            }
        });
        dialog.setMiddleListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                // The dialog stays open while this request runs. It is dismissed on success and on
                // failure, and failure also shows the server message.
                myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(),
                        dataEntity.getId(), "2", new CallBack<MerchantAddCatGuideData>() {
                            @Override
                            public void success(MerchantAddCatGuideData data) {
                                super.success(data);
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                dialog.dismiss();
                                MyToast.showContent(message);
                            }
                        });
            }
        });
        dialog.setNoSureListener("不是我的服务品类，我要退单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                // Opens the return-order screen with the order id and fixed extras.
                ARouter.getInstance().build("/app/ReturnOrderActivity")
                        .withString("order_id", orderId)
                        .withString("auto_create_cancel_order", "2")
                        .withString("title", "申请退单")
                        .withString("resultId", "27")
                        .navigation();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.ll_address, R.id.ll_photo, R.id.tv_report, R.id.ll_more_record, R.id.tv_return_accessory,
            R.id.tv_upload_materials_out, R.id.ll_more_data, R.id.tv_material_standard_new, R.id.tv_system_price_new,
            R.id.tv_fast, R.id.tv_logistics, R.id.tv_objection, R.id.tv_add_record, R.id.tv_product_num,
            R.id.ll_ai, R.id.rl_msg_view, R.id.rl_red_packet_state, R.id.ll_watch_cost_detail_new, R.id.ll_copy_data,
            R.id.tv_bottom_cost_detail, R.id.tv_bottom_billing_detail, R.id.tv_open_inform, R.id.tv_service_confirm_code,
            R.id.tv_bottom_change_book, R.id.tv_bottom_upload_finish,
            R.id.tv_bottom_upload_book, R.id.tv_bottom_upload_evaluation,
            R.id.tv_user_evaluate, R.id.tv_time_status, R.id.tv_visit_status,
            R.id.tv_bottom_money, R.id.tv_bottom_sign_in, R.id.ly_default, R.id.ly_phone,
            R.id.convention_again_out, R.id.btn_can_grad, R.id.tv_send_order,
            R.id.btn_order_remark_modify, R.id.rl_order_detail_bottom_apply_adjust_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_order:
                // Announcements of type "4" are fetched without an order id. If the list is empty,
                // it goes straight to choosing a worker. On failure it only shows a toast and does
                // not continue.
                advertisingPresenter.getAnnouncementList(null,
                        "4", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    go2ChooseWorkerActivity();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });

                break;
            case R.id.btn_can_grad:
                // This assumes the order's user is non-null, because its area, street and address
                // are read directly.
                OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
                UpdateGradOrderLocationData updateData = new UpdateGradOrderLocationData();
                updateData.orderId = orderId;
                // Every digit in the address is masked. For example, "A-B 12号3室" becomes "A-B
                // **号*室".
                updateData.address = String.format("%s-%s %s", user.getArea_name(), user.getStreet_name(), user.getAddress()).replaceAll("[0-9]", "*");
                updateData.lat = user.getLat();
                updateData.lon = user.getLon();

                try {
                    // An empty or non-numeric nearby count becomes 0, so a bad value never stops
                    // the post.
                    updateData.nearByCount = TextUtils.isEmpty(dataEntity.getNearby_order_num()) ? 0 : Integer.parseInt(dataEntity.getNearby_order_num());
                } catch (Exception e) {
                    updateData.nearByCount = 0;
                }
                Log.i("xxx", "orderId=" + orderId);

                // A subscriber receives the order's masked location and nearby count. This screen
                // then closes.
                RxBus.getDefault().post(updateData);
                finish();
                break;
            case R.id.convention_again_out:
                conventionAgain();
                break;
            case R.id.btn_order_remark_modify:
                ARouter.getInstance().build("/order/AddWorkerOrderMemoActivity")
                        .withString("memo", memoContent)
                        .withString("order_id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .withString("worker_msg_open", workerMsgOpen)
                        .navigation(this, 333);
                break;
            case R.id.tv_bottom_sign_in:
                // It continues only when ClickUtil.isFastClick() returns true. Otherwise the tap
                // is dropped before any request is sent.
                if (!ClickUtil.isFastClick())
                    return;

                advertisingPresenter.getAnnouncementList(orderId,
                        "5", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                // If there are announcements, dealAnnouncePoll handles them and
                                // sign-in does not start here.
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    // A rework order goes through isReworkOrder instead of the
                                    // example dialog followed by signIn.
                                    if (orderRework) {
                                        isReworkOrder();
                                    } else {
                                        // This assumes the order has at least one product, because
                                        // get(0) is read without a size check.
                                        showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), () -> signIn());
                                    }
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });

                break;
            case R.id.ly_default:
                initData();
                break;
            case R.id.ly_phone:
                advertisingPresenter.getAnnouncementList(orderId,
                        "1", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    dealAnnouncePoll();
                                } else {
                                    checkCommit();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                // Unlike the other announcement fetches, a failure here still
                                // continues to checkCommit, so calling the customer is never
                                // blocked.
                                checkCommit();
                            }
                        });

                break;
            case R.id.tv_bottom_upload_finish:

                advertisingPresenter.getAnnouncementList(orderId,
                        "6", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    // The bottom button reads "再次签到" while a visit plan is still
                                    // unsigned. In that case the worker must confirm before
                                    // finishing without a visit.
                                    if (tvBottomSignIn != null) {
                                        if (tvBottomSignIn.getVisibility() == View.VISIBLE && tvBottomSignIn.getText().toString().equals("再次签到")) {
                                            CustomDialog finishCustomDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                                            finishCustomDialog.setTitle("温馨提示");
                                            finishCustomDialog.setMessageText("当前工单存在未签到的上门计划，请确认是否无需上门直接完工?");
                                            finishCustomDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                                            finishCustomDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorB);
                                            finishCustomDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finishCustomDialog.dismiss();
                                                }
                                            });
                                            finishCustomDialog.setRightButton("确认完工", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finishCustomDialog.dismiss();

                                                    uploadFinishReport();
                                                }
                                            });
                                            finishCustomDialog.show();
                                            // This return keeps uploadFinishReport below from
                                            // running. The report is uploaded only from the
                                            // confirm button.
                                            return;
                                        }
                                    }

                                    uploadFinishReport();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });
                break;
            case R.id.tv_bottom_upload_book:
                // Like sign-in, this assumes at least one product, because the example dialog is
                // built from the first product.
                showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), () -> uploadBookingResults());
                break;
            case R.id.ll_photo:
                // getBaiduAddress runs about 500 ms later on this thread's looper, not inside the
                // click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBaiduAddress();
                    }
                }, 500);

                break;
            case R.id.tv_bottom_upload_evaluation:
                go2GoodCommentsRewardActivity();
                break;

            case R.id.tv_bottom_change_book:
                changeConvention();
                break;

            case R.id.tv_user_evaluate:
                if (dataEntity != null) {
                    // The QR dialog opens only when the order carries user-evaluation info.
                    // Otherwise the tap does nothing.
                    if (dataEntity.getWorker_order_user_evaluation_info() != null) {
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(this);
                        qrCodeDialog.setImageDescription(dataEntity.getWorker_order_user_evaluation_info().getUser_page_qr_code(),
                                dataEntity.getWorker_order_user_evaluation_info().getDescription(),
                                dataEntity.getWorker_order_user_evaluation_info().getRemark(), dataEntity.getWorker_order_user_evaluation_info().getPosterUrl());
                        qrCodeDialog.show();
                    }

                }
                break;
            case R.id.ll_more_record:
                // An empty or not-yet-loaded tracking list makes the tap do nothing.
                if (trackingOrderDataData != null && trackingOrderDataData.size() > 0)
                    go2WorkOrderRecordActivity();

                break;

            case R.id.tv_bottom_cost_detail:
                gotoWorkOrderCostDetail();
                break;

            case R.id.tv_bottom_billing_detail:
                go2OrderSettlementDetailSonActivity();
                break;

            case R.id.tv_bottom_money:
                go2UpdateCostActivity();
                break;

            case R.id.tv_report:
            case R.id.rl_msg_view:
                // The unread badge is hidden even when the chat does not open because the order
                // number is null.
                tvUnread.setVisibility(View.GONE);
                if (dataEntity != null && dataEntity.getOrno() != null)
                    ARouter.getInstance().build("/app/ChatActivity")
                            .withString("id", orderId)
                            .withString("order_number", dataEntity.getOrno())
                            .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                            .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                            .navigation();
                break;
            case R.id.tv_add_record:
                go2AddRecordActivity();
                break;
            case R.id.tv_return_accessory:
                go2AccessoriesListReturnActivity();
                break;
            case R.id.tv_fast:
                showFastPopupWindow();
                break;
            case R.id.tv_logistics:
                watchLogistics();
                break;
            case R.id.tv_material_standard_new:
                goMaterialsStandard();
                break;
            case R.id.tv_system_price_new:
                showSystemPrice();
                break;
            case R.id.tv_upload_materials_out:
                uploadMaterials();
                break;
            case R.id.tv_objection:
                ARouter.getInstance().build("/order/ObjectionFeedbackActivity")
                        .withString("order_id", orderId)
                        .navigation();
                break;
            case R.id.tv_product_num:
                // With no products, or on a dropped tap, nothing opens.
                if (dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0)
                    return;
                if (!ClickUtil.isFastClick())
                    return;
                ARouter.getInstance().build("/app/WorkerOrderProductListActivity")
                        .withSerializable("dataEntity", dataEntity)
                        .navigation();
                break;
            case R.id.tv_time_status:
                // The plan detail opens only when at least one appointment schedule exists. The
                // whole order is passed under "appoint_schedule".
                if (dataEntity.getAppointSchedule() != null && dataEntity.getAppointSchedule().size() > 0)
                    ARouter.getInstance().build("/app/AppointmentPlanDetailActivity")
                            .withSerializable("appoint_schedule", dataEntity)
                            .navigation();
                break;
            case R.id.tv_visit_status:
                // The visit list is passed as Serializable, so its runtime list type must be
                // serializable.
                if (dataEntity.getVisitSchedule() != null && dataEntity.getVisitSchedule().size() > 0)
                    ARouter.getInstance().build("/app/VisitDetailListActivity")
                            .withString("orno", dataEntity.getOrno())
                            .withSerializable("visit_schedule", (Serializable) dataEntity.getVisitSchedule())
                            .navigation();
                break;
            case R.id.ll_address:
                go2LocationActivity();
                break;
            case R.id.ll_ai:
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(this, WebViewActivity.class, bundle);
                break;
            case R.id.ll_more_data:
                showReminderMoreInfo();
                break;
            case R.id.tv_open_inform:
                JPushInterface.goToAppNotificationSettings(this);
                break;
            case R.id.tv_service_confirm_code:
                ARouter.getInstance().build("/order/ServiceConfirmCodeActivity")
                        .withString("id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .navigation();
                break;
            case R.id.rl_red_packet_state:
                upRedPacketState();
                break;
            case R.id.ll_watch_cost_detail_new:
                // Users of type "3" see the settlement detail. All others see the cost detail.
                if ("3".equals(currentUserInfo.getType())) {
                    go2OrderSettlementDetailSon();
                } else {
                    gotoWorkOrderCostDetail();
                }
                break;
            case R.id.ll_copy_data:
                copyOrderInfo();
                break;
            case R.id.rl_order_detail_bottom_apply_adjust_price:
                // The tag on the adjust-price layout holds the price-adjust id. If no tag is set,
                // the tap does nothing.
                String tag = (String) llOrderDetailBottomApplyAdjustPrice.getTag();
                if (tag != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderPriceAdjustId", tag);
                    ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity")
                            .with(bundle1)
                            .navigation();
                }

                break;
        }
    }


}
