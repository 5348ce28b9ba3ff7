package com.telvorix.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderGradData;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.List;

/**
 * Detail screen for grabbing an order. It implements one view callback per presenter request, and
 * each result either shows a blocking dialog or moves the grab flow on to its next step.
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IGradOrderDetailView,
        MyOrderContract.IProjectFaultsView,
        MyOrderContract.IGetGradOrderInfoView,
        MyOrderContract.ICheckOrderIsUndertakeView,
        MyOrderContract.IGetOrderGradView,
        MyOrderContract.IOrderGradAgreementStatusView,
        MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IBillsView,
        MyOrderContract.IExceedDistanceRecordView,
        AdvertisingContract.IGradAdvertisingView {

    private AdvertisingPresenter advertisingPresenter;
    private OrderDetailData.DataEntity dataEntity;
    private LoadingDialog dialog;
    private String orderId;

    private FaultsDialogFragmentNew faultsDialogFragment;

    private String agreeStatus;
    private MyOrderPresenter myOrderPresenter;

    /**
     * Builds and shows the price dialog for the order. The loading dialog is closed first, so it
     * also goes away when data is null and nothing is shown.
     */
    @Override
    public void projectFaultsSucceed(ProjectFaultsData data) {
        dialog.dismiss();
        if (data != null) {
            // tag arrives as an untyped Gson object, so nested JSON objects are LinkedTreeMap and
            // their values are compared as strings.
            LinkedTreeMap tag = (LinkedTreeMap) dataEntity.getTag();
            // inCheap stays "" unless insurance_type.type is exactly "1" or "2". Any other type,
            // or no insurance_type, passes "".
            String inCheap = "";
            if (tag.get("insurance_type") != null) {
                LinkedTreeMap insurance_type = (LinkedTreeMap) tag.get("insurance_type");
                if (insurance_type.get("type").equals("1")) {
                    inCheap = "1";
                }
                if (insurance_type.get("type").equals("2")) {
                    inCheap = "2";
                }
            }
            // The bonus flag below is true only when reward visibility is "1" and
            // time_efficiency_fluctuate_price.type is "1". A missing ext_fee_visiable or a missing
            // fluctuate entry gives false.
            Log.d("xxx", "showDialog");
            //赏金浮动
            boolean jingjBonusIsOpen = dataEntity.getExt_fee_visiable() != null
                    && !TextUtils.isEmpty(dataEntity.getExt_fee_visiable().getReward())
                    && "1".equals(dataEntity.getExt_fee_visiable().getReward())
                    && tag.get("time_efficiency_fluctuate_price") != null &&
                    ((LinkedTreeMap) tag.get("time_efficiency_fluctuate_price")).get("type").equals("1");

            //检测公告
            faultsDialogFragment = FaultsDialogFragmentNew.newInstance(
                    data.getData().getData_list(),
                    data.getData().getPrecautions(),
                    inCheap,
                    jingjBonusIsOpen,
                    dataEntity.getIs_can_bargain_now(),
                    dataEntity.getId(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Announcements are fetched when the dialog's confirm is clicked. A
                            // non-empty list starts the announcement poll. An empty list, a null
                            // list or a failed request all skip straight to
                            // companyUndertakeAndProtocolConfirmation(3), so a failed fetch never
                            // blocks the grab.
                            advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>() {
                                @Override
                                public void success(AnnouncementData data) {
                                    super.success(data);
                                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                                        announcements = data.getData();
                                        // Reset before each new list, so a position left from an
                                        // earlier round does not carry into this one.
                                        index = -1;
                                        dealAnnouncePoll();
                                    } else {
                                        companyUndertakeAndProtocolConfirmation(3);
                                    }
                                }

                                @Override
                                public void failure(int code, String message) {
                                    super.failure(code, message);
                                    companyUndertakeAndProtocolConfirmation(3);
                                }
                            });
                        }
                    });

            faultsDialogFragment.show(getSupportFragmentManager(), "grad_price");
        }
    }

    @Override
    public void ProjectFaultsFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showCenter("获取联保价格失败");
    }

    //--------------------抢单权限设置--------


    private GradOrderInfoData.DataData grabOrderInfo;

    @Override
    public void getGradOrderInfoSucceed(GradOrderInfoData data) {
        // A response without data keeps whatever grabOrderInfo held before.
        if (data.getData() != null) {
            grabOrderInfo = data.getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled child screen leaves this one open and
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // After a successful child flow for 100 or 103, the OK result is passed to this screen's
        // caller and the screen closes.
        if (requestCode == 100 || requestCode == 103) {
            setResult(RESULT_OK);
            finish();
        }

        // For 101, the source extra picks the next step: "1" opens quotation, "3" opens
        // bargaining, and anything else, including a missing extra, continues as a grab.
        if (requestCode == 101) {
            String source = data.getStringExtra("source");
            if ("1".equals(source)) {
                //报价
                goSubmitQuotationActivity();
            } else if ("3".equals(source)) {
                //议价
                goSubmitBargainActivity();
            } else {
                //抢单
                int i = -1;
                // grad_type "1" and "2" start the grab and "3" opens quotation. Any other
                // grad_type does nothing.
                switch (dataEntity.getGrad_type()) {
                    case "1":
                        i = 0;
                        break;
                    case "2":
                        i = 1;
                        break;
                    case "3":
                        i = 2;
                        break;
                }
                switch (i) {
                    case 0:
                    case 1:
                        startGradOrder();
                        break;
                    case 2:
                        goSubmitQuotationActivity();
                        break;
                }
            }
        }
    }

    @Override
    public void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data) {
        dialog.dismiss();
        // When no alliance-company info is returned, the loading dialog closes and the flow stops
        // silently.
        if (data.getData() != null && data.getData().getWarranty_alliance_companies() != null) {
            // is_undertake "0" (case-insensitive) asks the user to confirm grabbing an order from
            // that company. Any other value requests the grab directly.
            if (data.getData().getWarranty_alliance_companies().getIs_undertake().equalsIgnoreCase("0")) {
                showOrderIsUndertakeDialog(data.getData().getWarranty_alliance_companies().getName());
            } else {
                gradOrderRequest();
            }
        }
    }


    @Override
    public void checkOrderIsUndertakeFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    private void showGrapOrderDialog() {
        // This local CustomDialog shadows the LoadingDialog field, so dialog.dismiss() in the
        // listeners closes this prompt, not the loading dialog. The same shadowing applies in the
        // other dialog builders that name their local dialog.
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未开启抢单，请联系客服开通", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("找客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                // Opens feedback with the order's id, number and alliance company prefilled, so
                // the permission request is tied to this order.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 0)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyPermissionGrabOrders)
                        .withString("order_id", dataEntity.getId())
                        .withString("order_number", dataEntity.getOrno())
                        .withString("order_company", dataEntity.getWarranty_alliance_company_name())
                        .withString("order_company_id", dataEntity.getWarranty_alliance_company_id())
                        .navigation();
            }
        });

        dialog.show();
    }

    private void showRealVerifyDialog() {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未实人认证，请认证后再参与抢单", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });

        dialog.show();
    }

    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再参与抢单", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            }
        });

        dialog.show();
    }

    private void showOrderIsUndertakeDialog(String company) {
        CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        customDialog.setMessageText(String.format("这是一张来自%s的工单，请仔细阅读服务价格与服务标准，是否继续抢单？", company));
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only closes the prompt, and no grab request is sent.
                customDialog.dismiss();
            }
        });

        customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                gradOrderRequest();
            }
        });
        customDialog.show();
    }

    private void gradOrderRequest() {
        // The loading dialog shown here is dismissed when getOrderGradSucceed runs.
        dialog.show();
        //请求抢单接口
        myOrderPresenter.getOrderGrad(orderId, dataEntity.getGrab_task_id());
    }

    /**
     * Maps order_grad_status to one handler: "3" agreement, "6" guarantee, "7" info review failed,
     * "11" not verified, "13" verification expired, "15" about to expire, "16" verifying, "17"
     * verification failed, "12" after-sales. Note that "12" maps to 8, out of sequence. Every
     * other status, including an unknown one, counts as a finished grab.
     */
    @Override
    public void getOrderGradSucceed(OrderGradData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            String status = data.getData().getOrder_grad_status();
            String content = data.getData().getContent();
            int i = -1;
            switch (status) {
                case "3":
                    i = 0;
                    break;
                case "6":
                    i = 1;
                    break;
                case "7":
                    i = 2;
                    break;
                case "11":
                    i = 3;
                    break;
                case "12":
                    i = 8;
                    break;
                case "13":
                    i = 4;
                    break;
                case "15":
                    i = 5;
                    break;
                case "16":
                    i = 6;
                    break;
                case "17":
                    i = 7;
                    break;
            }
            switch (i) {
                case 0:
                    // Both buttons report the user's choice to the server: left sends "0" and
                    // right sends "1". agreeStatus keeps the last choice on this screen, and the
                    // loading dialog is shown before each request.
                    ServiceProviderGrabOrderAgreementDialog customDialog = new ServiceProviderGrabOrderAgreementDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.setMessageText(data.getData().getContent());
                    customDialog.setServiceUrl1(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", "示例平台服务商抢单协议");
                            // The saved login token is appended to the protocol page URL, or an
                            // empty token if none is stored.
                            bundle2.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewActivity.class, bundle2);
                        }
                    });
                    customDialog.setServiceUrl2(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", "样例联盟服务商(网点)考核标准");
                            bundle2.putString("url", "https://docs.example/service-standard");
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewActivity.class, bundle2);
                        }
                    });
                    customDialog.setLeftButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            customDialog.dismiss();
                            dialog.show();
                            agreeStatus = "0";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });
                    customDialog.setRightButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            customDialog.dismiss();
                            dialog.show();
                            agreeStatus = "1";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });

                    customDialog.show();
                    break;
                case 1:
                    CustomDialog guaranteeDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    guaranteeDialog.setTitle("温馨提示");
                    guaranteeDialog.setMessageText(data.getData().getContent());
                    guaranteeDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorD);
                    guaranteeDialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorD);
                    guaranteeDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            guaranteeDialog.dismiss();
                        }
                    });

                    guaranteeDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            guaranteeDialog.dismiss();
                            // The guarantee screen opened depends on
                            // RetentionAccountControlCache.isNew().
                            if (RetentionAccountControlCache.isNew()) {
                                ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, GuaranteeNewActivity.class);
                            } else {
                                ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, GuaranteeActivity.class);
                            }
                        }
                    });
                    guaranteeDialog.show();
                    break;
                case 2:
                    //用户信息审核失败
                    showUserInfoAudioFailureDialog();
                    break;
                case 3:
                    showRealVerifyDialog();
                    break;
                case 4:
                    showRealVerifyOutDialog();
                    break;
                case 5:
                    showRealVerifyAboutToExpireDialog(data.getData().getContent());
                    break;
                case 6:
                    showRealVerifyingDialog(data.getData().getContent());
                    break;
                case 7:
                    showRealVerifyFailureDialog(data.getData().getContent());
                    break;
                case 8:
                    showSalesAfterDialog(content);
                    break;
                default:
                    // Broadcasts the grab result with this order's id, type and task id, so
                    // listening screens can update. This screen then closes.
                    RxBusOrderGradData busOrderGradData = new RxBusOrderGradData();
                    busOrderGradData.setOrder_grad_id(orderId);
                    busOrderGradData.setGrad_type(dataEntity.getGrad_type());
                    busOrderGradData.setGrab_task_id(dataEntity.getGrab_task_id());
                    busOrderGradData.setContent(data.getData().getContent());
                    busOrderGradData.setAppointment_performance_end_time(data.getData().getAppointment_performance_end_time());
                    busOrderGradData.setOrder_grad_status(data.getData().getOrder_grad_status());
                    RxBus.getDefault().post(busOrderGradData);
                    finish();
                    break;
            }
        }
    }

    //实人认证即将过期
    private void showRealVerifyAboutToExpireDialog(String content) {
        CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        customDialog.setTitle("提示");
        // The server's content is shown when it is non-empty, and the fixed text otherwise. The
        // failure and verifying prompts follow the same rule.
        customDialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证将要过期，请尽快认证" : content, true);
        customDialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        customDialog.setLeftButton("继续抢单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customDialog.dismiss();
                // Here dialog is the loading-dialog field, because the local prompt is named
                // customDialog.
                dialog.show();
                //请求抢单接口
                myOrderPresenter.getOrderGrad(orderId, dataEntity.getGrab_task_id());
            }
        });

        customDialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customDialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        customDialog.show();
    }


    //实人认证失败
    private void showRealVerifyFailureDialog(String content) {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证失败，请重新认证后再参与抢单" : content, true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });

        dialog.show();

    }

    //实人认证中
    private void showRealVerifyingDialog(String content) {
        // Single-button notice: the right button is hidden, and the only action is to close it.
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号正在实人认证中，请稍后再参与抢单" : content, true);
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Announcement poll state. It is replaced together with the list each time announcements load,
     * and -1 means no announcement has been handled yet for that list.
     */
    int index = -1;
    List<AnnouncementData.DataEntity> announcements;

}
