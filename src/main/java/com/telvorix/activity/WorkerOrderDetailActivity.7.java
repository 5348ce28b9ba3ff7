package com.telvorix.activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.widget.AppointmentRedRunDialog;
import com.telvorix.widget.AppointmentResultDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.utils.IntegerUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
		MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView,
		MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView,
		MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
		MyOrderContract.IExceedDistanceRecordView,
		MyOrderContract.ICheckApplyRemoteView, MyOrderContract.IGetOrderExamineRecordView,
		MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetContactsListView,
		MyOrderContract.ISubmitRealPhoneView,
		MyOrderContract.IGetReminderRecordView,MyOrderContract.IOrderModifyUserPhoneView,
		MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
		MyOrderContract.IGetShowCompanyUndertakeStatusView,MyOrderContract.ICheckExistOrderPriceAdjustView,
		MyOrderContract.IGetOrderPriceAdjustListView,MyOrderContract.ICheckSignInPreStateView,
		AdvertisingContract.IOrderAdvertisingView {

	private boolean isOutOfRepair, isCustomerSentToRepair;

	OrderDetailData.DataEntity dataEntity;
	CallPhoneListDialog callPhoneListDialog;
	CustomDialog changePriceDialog;
	CustomEditDialog customDialog;
	@BindView(R.id.tv_return_accessory)
	TextView tvReturnAccessory;
	private CountDownTimer orderGradtimer;
	@BindView(R.id.ly_phone)
	View lyPhone;
	@BindView(R.id.rl_red_packet_state)
	RelativeLayout rlRedPacketState;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.tv_task_status)
	TextView tvTaskStatus;


	@BindView(R.id.tv_unread)
	TextView tvUnread;
	boolean firstIn = true; //第一次进入提示
	private boolean doNotShowAgain = false; //true表示用户选择下次不再显示
	private List<CallPhoneData> callPhoneEntities = new ArrayList<>();

	private boolean orderRework = false;

	// 时效奖励标记弹框
	private void sheEfficiencyDialog() {
		// Orders with a cancel request pending skip both the reward dialog and the rework flag
		// check.
		if (!dataEntity.getIs_apply_cancel_order().equals("1")) {
			LinkedTreeMap tag = (LinkedTreeMap) dataEntity.getTag();
			boolean isEfficiency = false;
			if (tag.get("time_efficiency_fluctuate_price") != null) {
				LinkedTreeMap time_efficiency_fluctuate_price = (LinkedTreeMap) tag.get("time_efficiency_fluctuate_price");
				Object type = time_efficiency_fluctuate_price != null ? time_efficiency_fluctuate_price.get("type") : null;
				if (Objects.equals(type, "1")) {
					isEfficiency = true;
				} else {
					isEfficiency = false;
				}
			}
			if (tag.get("rework") != null) {
				LinkedTreeMap rework = (LinkedTreeMap) tag.get("rework");
				Object reworkType = rework != null ? rework.get("type") : null;
				if (Objects.equals(reworkType, "1")) {
					// orderRework is only ever set to true here, never back to false.
					orderRework = true;
				}
			}

			if (isEfficiency && !SharedPreferencesUtil.getBoolean("doNotShowTime",false)) {
				Log.i("xxx","显示时效奖励的dialog");
				if (changePriceDialog == null) {
					changePriceDialog = new CustomDialog(this);
				}
				changePriceDialog.setCancelable(false);
				changePriceDialog.setCanceledOnTouchOutside(false);
				// Each checkbox click flips doNotShowAgain. The value is saved only through the
				// confirm button, so cancelling leaves the stored preference as it was.
				changePriceDialog.setCheckBox(this,"平台对有“时效奖励”标记的工单，按不同上门时间给予不同结算价格，可通过“联保价格”查看具体结算金额。", (dialog, which) -> changePriceDialog.check(WorkerOrderDetailActivity.this, doNotShowAgain = !doNotShowAgain));
				changePriceDialog.setLeftButton("取消", (dialog, which) -> changePriceDialog.dismiss());
				changePriceDialog.setRightButton("确定", (dialog, which) -> {
					changePriceDialog.dismiss();
					SharedPreferencesUtil.putBoolean("doNotShowTime", doNotShowAgain);
				});
				// The dialog is shown only while firstIn is still true.
				if (firstIn) {
					changePriceDialog.show();
				}
			}
		}
	}

	private void showAppointmentDialog( ) {
		showAppointmentNewDialog();
	}

	private void showAppointmentNewDialog() {
		// All three must hold: the last phone picked was a user number, status is "1", and
		// getWorkerHadCallUser() is "1".
		if (isCallUserPhone && dataEntity.getStatus().equalsIgnoreCase("1")
				&& dataEntity.getWorkerHadCallUser().equalsIgnoreCase("1")) {
			String appoint_schedule_phone = dataEntity.getTips().getAppoint_schedule_phone();
			// 显示预约结果弹框
			AppointmentResultDialog customDialog = new AppointmentResultDialog(this);
			customDialog.setMessageText(appoint_schedule_phone);
			if (isCustomerSentToRepair) {
				customDialog.setSureListener("已和用户沟通好送修", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(true,true);
					}
				});
				customDialog.setNoSureListener("暂未确定送修，需再次联系", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(false,true);
					}
				});
			} else {
				customDialog.setSureListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(true,true);
					}
				});
				customDialog.setNoSureListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(false,true);
					}
				});
			}
			//退单：2、3=显示联系退单，其他=显示申请退单
			if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
				customDialog.setContactBackOrderVisible(View.VISIBLE);
				customDialog.setApplyBackOrderVisible(View.GONE);
				customDialog.setContactBackOrderListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						lyPhone.performClick();
					}
				});
			} else {
				customDialog.setContactBackOrderVisible(View.GONE);
				customDialog.setApplyBackOrderVisible(View.VISIBLE);
				customDialog.setApplyBackOrderListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						showBackDialog("2", "申请退单");
					}
				});
			}
			customDialog.show();
		}
		// Cleared on every call, even when no dialog is shown. The result dialog can therefore
		// only follow a fresh pick of a user number in the phone list.
		isCallUserPhone = false;
	}

	private AppointmentRedRunDialog appointmentRedRunDialog = null;

	private void showRedBagStatus() {
		if (dataEntity == null || dataEntity.getRed_bag_activity_info() == null) {
			rlRedPacketState.setVisibility(View.GONE);
			return;
		}
		OrderDetailData.DataEntity.ActivityInfoBean ERadInfoData = dataEntity.getRed_bag_activity_info();
		// An empty task status hides the red packet bar. The status values "1", "2" and "3" are
		// handled below, and any other non-empty status shows the bar with the money and changes
		// nothing else.
		if (ERadInfoData.getTask_status().length() > 0) {
			rlRedPacketState.setVisibility(View.VISIBLE);
			tvMoney.setText("¥" + ERadInfoData.getMoney());
			switch (ERadInfoData.getTask_status()) {
				case "1": //倒计时中
					// The countdown dialog and its timer start only the first time status "1" is
					// seen, so a later refresh does not stack dialogs or timers.
					if (!isShowRedBagFirst) return;
					isShowRedBagFirst = false;
					appointmentRedRunDialog = new AppointmentRedRunDialog(this);
					appointmentRedRunDialog.show();
					appointmentRedRunDialog.setDialogView(ERadInfoData.getMoney(), ERadInfoData.getOutside_name(), ERadInfoData.getRemaining_time());
					appointmentRedRunDialog.setAppointClickLister(new AppointmentRedRunDialog.AppointClickLister() {
						@Override
						public void onAppointClickLister() {
							appointmentRedRunDialog.dismiss();
							if (callPhoneListDialog != null) {
								callPhoneListDialog.show();
							}
						}
					});
					getCountDownTime(ERadInfoData.getRemaining_time());
					break;
				case "2": //已失效
					// An expired or claimed packet stops any running countdown, so it cannot
					// overwrite the status text.
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					tvTaskStatus.setText("已失效");
					break;
				case "3": //已领取
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					tvTaskStatus.setText("已领取");
					break;
			}
		} else {
			rlRedPacketState.setVisibility(View.GONE);
		}
	}

	private CountDownTimer timer;
	private boolean isShowRedBagFirst = true;
	/**
	 * "0" shows expired straight away without starting a timer. Any other value is read as whole
	 * seconds ("90" becomes 90000 ms, ticking every 1000 ms), and a non-numeric value makes
	 * Long.valueOf throw.
	 */
	private void getCountDownTime(String remai) {
		if (remai.equalsIgnoreCase("0")) {
			tvTaskStatus.setText("已失效");
		} else {
			long remaining_time = Long.valueOf(remai);
			long downTime = remaining_time * 1000;
			// This replaces the timer field, so only the latest timer can later be cancelled in
			// the "2"/"3" branches.
			timer = new CountDownTimer(downTime, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					Log.d("Timer","WorkerOrderDetailActivity=" + millisUntilFinished);
					liveDescCountTime(millisUntilFinished, tvTaskStatus);
				}

				@Override
				public void onFinish() {
					tvTaskStatus.setText("00:00:00");
				}
			}.start();
		}
	}

	private boolean isCallUserPhone = false;
	private CallPhoneListDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneListDialog.CallBackOnClickListener() {
		@Override
		public void revert(int position) {
			if (null != callPhoneEntities && callPhoneEntities.size() > 0) {
				CallPhoneData callPhoneDataEntity = callPhoneEntities.get(position);
				if (("3").equals(callPhoneDataEntity.getReceiveType())) {
					isCallUserPhone = true; //拨打的是用户电话
				} else {
					isCallUserPhone = false;
				}
			}
		}
	};

	public void customServiceControl() {
		// Cleared first so that rebuilding does not duplicate entries. The dialog below is
		// recreated around the same list each time.
		callPhoneEntities.clear();
		OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
		OrderFunCheckBean fun_n34 = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
		// p34-B orders leave the customer service and platform helper entries out of the list.
		boolean p34b = fun_n34 != null && fun_n34.getSub_order_no_rule().equalsIgnoreCase("p34-B");
		String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

		//添加用户信息
		OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
		if(user != null && user.getPhone() != null && user.getPhone().length() > 0){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(user.getReal_name());
			callPhoneData.setPhone(user.getPhone());
			callPhoneData.setCall_number(user.getCall_number());
			callPhoneData.setReceiveType("3");
			callPhoneData.setReceiceId(user.getWx_user_id());
			callPhoneData.setMiddleTel(user.getMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("1");
			if ("1".equals(user.getPhone_is_virtual())) {
				callPhoneData.setIsShowReport("1");
			}
			callPhoneData.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
			callPhoneEntities.add(callPhoneData);
		}

		if(user != null && !TextUtils.isEmpty(user.getSpare_phone())){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(user.getReal_name());
			callPhoneData.setPhone(user.getSpare_phone());
			callPhoneData.setCall_number(user.getSpare_call_number());
			callPhoneData.setReceiveType("3");
			callPhoneData.setReceive_type_children("1");
			callPhoneData.setReceiceId(user.getWx_user_id());
			callPhoneData.setMiddleTel(user.getMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			if ("1".equals(user.getSpare_phone_is_virtual())){
				callPhoneData.setIsShowReport("1");
			}
			// The spare phone is marked user type "0", while the main user phone is "1".
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}

		//添加客服信息
		OrderDetailData.DataEntity.CustomEntity custom = dataEntity.getCustom();
		if(custom != null && custom.getPhone() != null && custom.getPhone().length() > 0 && !p34b){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(custom.getName());
			callPhoneData.setPhone(custom.getPhone());
			callPhoneData.setReceiveType("2");
			callPhoneData.setReceiceId(custom.getId());
			callPhoneData.setMiddleTel("");
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			// The WeChat QR image is preferred, and the work WeChat QR code is used only when it
			// is empty.
			if(!TextUtils.isEmpty(custom.getQr_code_img())){ //微信二维码
				callPhoneData.setQr_code_img(custom.getQr_code_img());
			}else{
				callPhoneData.setQr_code_img(custom.getWork_wechat_qrcode());
			}
			callPhoneEntities.add(callPhoneData);
		}

		//下单人信息
		OrderDetailData.DataEntity.FactoryEntity factory = dataEntity.getFactory();
		if (factory != null && factory.getWorker_can_see_order_add_man() != null && factory.getWorker_can_see_order_add_man().equalsIgnoreCase("1") && factory.getAdd_order_man_phone().length() > 0) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(factory.getAdd_order_name());
			callPhoneData.setPhone(factory.getAdd_order_man_phone());
			callPhoneData.setReceiveType("6");
			callPhoneData.setReceiceId(factory.getAdd_order_man_id());
			callPhoneData.setOrder_man_type(factory.getAdd_order_man_type());
			callPhoneData.setMiddleTel(factory.getAdd_order_man_middle_tel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}


		//技术支持人员信息
		OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
		OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();

		if (platform_helper != null && platform_helper.getPlatform_helper_name() != null && platform_helper.getPlatform_helper_phone().length() > 0 && !p34b) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(platform_helper.getPlatform_helper_name());
			callPhoneData.setPhone(platform_helper.getPlatform_helper_phone());
			callPhoneData.setReceiveType("5");
			callPhoneData.setReceiceId(platform_helper.getPlatform_helper_id());
			callPhoneData.setMiddleTel("");
			// Platform helper entries always use "2" here instead of the order's isOpenMiddleTel
			// value.
			callPhoneData.setMiddleOpen("2");
			callPhoneData.setUserType("0");
			callPhoneData.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
			callPhoneData.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
			callPhoneData.setQr_code_img(platform_helper.getQr_code_img());
			callPhoneData.setQr_code_url(platform_helper.getQr_code_url());
			if (ext != null) {
				callPhoneData.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
			}

			callPhoneEntities.add(callPhoneData);
		}

		//厂家人员信息(ext)
		if (ext != null && ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(ext.getFactory_helper_name());
			callPhoneData.setPhone(ext.getFactory_helper_phone());
			callPhoneData.setReceiveType("4");
			callPhoneData.setMiddleTel(ext.getFactoryMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}
		// Entry order is user, spare user, customer service, order placer, platform helper,
		// factory helper. revert() depends on this order through the list position.
		callPhoneListDialog = new CallPhoneListDialog(WorkerOrderDetailActivity.this, callPhoneEntities, orderFunCheckBean,
				!TextUtils.isEmpty(BaseConstant.URL_AI), callBackItemOnclick);
	}

	private void analyzeData() {
		String insuranceType = dataEntity.getInsurance_type();
		Log.i(TAG, "analyzeData: insuranceType = " + insuranceType);
		if (!TextUtils.isEmpty(insuranceType)) {
			// An insurance type other than "1" or "2" leaves isOutOfRepair as it was.
			if (insuranceType.equalsIgnoreCase("1")) {
				isOutOfRepair = false;
			} else if (insuranceType.equalsIgnoreCase("2")) {
				isOutOfRepair = true;
			}
		}
		if(("109").equals(dataEntity.getService_type())) {
			isCustomerSentToRepair = true;
		} else {
			isCustomerSentToRepair = false;
		}

		// The return-accessory label is shown for any non-zero count.
		if (IntegerUtil.parseInt(dataEntity.getReturn_accessory_num()) != 0) {
			tvReturnAccessory.setVisibility(View.VISIBLE);
		}else{
			tvReturnAccessory.setVisibility(View.GONE);
		}
	}

	//工单回收倒计时
	@BindView(R.id.ll_tips)
	View llTips;
	@BindView(R.id.tv_tips)
	TextView tvTips;

	private void showGradOrderCountdown(){
		if(dataEntity.getGrad_order_appointment_countdown()!=null){
			llTips.setVisibility(View.VISIBLE);
			getGradOrderDownTime(dataEntity.getGrad_order_appointment_countdown());
		}
	}
	/**
	 * The "0" check reads the countdown from dataEntity, not from downtime. The only caller passes
	 * that same value, so both agree.
	 */
	private void getGradOrderDownTime(String downtime) {
		if (dataEntity.getGrad_order_appointment_countdown().equalsIgnoreCase("0")) {
			tvTips.setText("距离工单回收剩余 00分00秒，请尽快与用户联系预约");
		} else {
			long remaining_time = Long.valueOf(downtime);
			long downTime = remaining_time * 1000;
			orderGradtimer = new CountDownTimer(downTime, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					OrderGradDescCountTime(millisUntilFinished, tvTips);
				}

				@Override
				public void onFinish() {
					tvTips.setText("距离工单回收剩余 00分00秒，请尽快与用户联系预约");
				}
			}.start();
		}
	}

	/**
	 * Only minutes within the hour and seconds are printed; the hour and day values never reach
	 * the text. For example, 125000 ms gives 125 s, 2 min and 5 s, shown as "02分05秒". 0 shows
	 * "00分00秒".
	 */
	public static void OrderGradDescCountTime(long millisUntilFinished, TextView view) {
		long seconds = millisUntilFinished / 1000;
		long miao = seconds % 60;
		long minute = seconds / 60;
		long fen = minute % 60;
		long hour = minute / 60;
		long xiaoshi = hour % 24;
		long day = hour / 24;
		if (day > 0) {
			xiaoshi = day * 24;
		}
		if (xiaoshi > 0) {
			if (xiaoshi < 9) {
				xiaoshi = -1;
			} else {
				xiaoshi = 0;
			}
		}

		view.setText(String.format("距离工单回收剩余 %s分%s秒，请尽快与用户联系预约"
				, (fen > 9 ? "" + fen : (fen > 0 ? "0" + fen : "" + "00"))
				, (miao > 9 ? "" + miao : (miao > 0 ? "0" + miao : "" + "00"))));

	}




	private void showTitle(){
		if(!TextUtils.isEmpty(dataEntity.getMessage_unread_num()) ){
			// The unread count must be numeric here, or Integer.parseInt throws. Counts above 99
			// are shown as "99+".
			if(Integer.parseInt(dataEntity.getMessage_unread_num())>0){
				String num = dataEntity.getMessage_unread_num();
				if(Integer.parseInt(dataEntity.getMessage_unread_num())>99){
					num="99+";
				}
				tvUnread.setVisibility(View.VISIBLE);
				tvUnread.setText(num);
			}else{
				tvUnread.setVisibility(View.GONE);
			}
		}else{
			tvUnread.setVisibility(View.GONE);
		}


	}



}
