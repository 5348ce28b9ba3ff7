package com.telvorix.activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.BusinessPraiseImagesAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailAccessoryProgressAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailComplaintAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailOrderProgressAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailReminderAdapter;
import com.telvorix.entity.AccessoriesListData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.IntegerUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Worker-side order detail screen. It implements the order and advertising view contracts and
 * fills the service timeline, dispatch controls, accessories, reminders, complaints and praise
 * images from the loaded order.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView
		, MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView
		, MyOrderContract.IProjectFaultsView,
		MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
		MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView,
		MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView,
		MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView, MyOrderContract.IGetReminderRecordView,
		MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IGetCommonConfigsView,
		MyOrderContract.IGetCompanyUndertakeAgreementStatusView, MyOrderContract.IGetShowCompanyUndertakeStatusView,
		MyOrderContract.ICheckExistOrderPriceAdjustView, MyOrderContract.IGetOrderPriceAdjustListView,MyOrderContract.ICheckSignInPreStateView,
		AdvertisingContract.IOrderAdvertisingView {


	@BindView(R.id.ll_more_data)
	LinearLayout llMoreData;
	@BindView(R.id.ll_accessory_main)
	LinearLayout llAccessoryMain;
	@BindView(R.id.lv_order_progress)
	SquareListView lvOrderProgress;
	@BindView(R.id.tv_no_order_progress_data)
	TextView tvNoOrderProgressData;
	@BindView(R.id.tv_accept_time)
	TextView tvAcceptTime;
	@BindView(R.id.tv_book_time)
	TextView tvBookTime;
	@BindView(R.id.tv_sign_time)
	TextView tvSignTime;
	@BindView(R.id.tv_finish_time)
	TextView tvFinishTime;
	@BindView(R.id.ll_factory_check_order_time)
	LinearLayout llFactoryCheckOrderTime;
	@BindView(R.id.tv_worker_name)
	TextView tvWorkerName;
	@BindView(R.id.tv_client_name_title)
	TextView tvClientNameTitle;
	@BindView(R.id.tv_client_name)
	TextView tvClientName;
	@BindView(R.id.ll_business_praise_main)
	LinearLayout llBusinessPraiseMain;
	@BindView(R.id.gv_business_praise)
	SquareGridView gvBusinessPraise;
	@BindView(R.id.tv_send_order)
	TextView tvSendOrder;
	@BindView(R.id.ll_reminder_main)
	LinearLayout llReminderMain;
	@BindView(R.id.ll_complaint_main)
	LinearLayout llComplaintMain;
	@BindView(R.id.tv_time_efficiency_create_time)
	TextView tvTimeEfficiencyCreateTime;
	@BindView(R.id.time_efficiency_over_time)
	TextView tvTimeEfficiencyOverTime;
	@BindView(R.id.tv_time_efficiency_sign_time)
	TextView tvTimeEfficiencySignTime;
	@BindView(R.id.tv_factory_check_order_time)
	TextView tvFactoryCheckOrderTime;
	@BindView(R.id.tv_objection)
	TextView tvObjection;
	@BindView(R.id.tv_time_status)
	TextView tvTimeStatus;
	@BindView(R.id.tv_visit_status)
	TextView tvVisitStatus;

	WorkerOrderDetailActivity context;
	OrderDetailData.DataEntity dataEntity;
	WorkOrderDetailOrderProgressAdapter orderProgressAdapter;
	String orderId;
	WorkOrderDetailAccessoryProgressAdapter accessoryAdapter;
	CustomDialog backDialog;
	private boolean isGroupOfficer = false, orderRework = false;
	private String middleNumberCall = "";
	/**
	 * Cleared when an objection is shown and set again whenever the dispatch button is made
	 * visible.
	 */
	private boolean isDistribute = true;
	private List<ReminderRecordData.DataData> reminderDatas;
	private WorkOrderDetailReminderAdapter reminderAdapter;
	private boolean reminderIsOpen;
	private boolean isOutOfRepair;
	private boolean isGroupOwner;
	BusinessPraiseImagesAdapter praiseImagesAdapter;
	WorkOrderDetailComplaintAdapter complaintAdapter;



	/**
	 * 再次预约联系用户
	 */
	private void conventionAgain() {
		Bundle bundle = new Bundle();
		bundle.putString("order_id", orderId);
		bundle.putString("orno", dataEntity.getOrno());
		//联系电话
		OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
		// dataEntity and its user must already be loaded. Empty numbers are left out of the bundle
		// rather than passed as blanks.
		if (!TextUtils.isEmpty(user.getPhone())) {
			bundle.putString("phone", user.getPhone());
		}
		if (!TextUtils.isEmpty(user.getSpare_phone())) {
			bundle.putString("spare_phone", user.getSpare_phone());
		}
		if (!TextUtils.isEmpty(user.getMiddleTel())) {
			bundle.putString("middle_number", user.getMiddleTel());
		}
		if (!TextUtils.isEmpty(middleNumberCall)) {
			bundle.putString("middle_number_call", middleNumberCall);
		}
		bundle.putBoolean("Is_UpdateAppointment", true);
		bundle.putString("grad_type", dataEntity.getGrad_type());
		bundle.putString("service_type", dataEntity.getService_type());
		bundle.putBoolean("order_rework", orderRework);
		bundle.putBoolean("is_outOfRepair", isOutOfRepair);
		// Only the last product in the list supplies the service request and product entity.
		if (dataEntity.getProduct() != null && dataEntity.getProduct().size() != 0) {
			OrderDetailData.DataEntity.ProductEntity o = dataEntity.getProduct().get(dataEntity.getProduct().size() - 1);
			bundle.putString("service_request", o.getUser_service_request());
			bundle.putSerializable("productEntity", o);
		}
		if (dataEntity.getExt() != null) {
			bundle.putSerializable("ext_info", dataEntity.getExt());
		}
		bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
		// Sends an empty string when there is no express info, so the appointment screen always
		// gets this key.
		bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
		// Started for result with request code 100, so the result comes back to this activity.
		ARouter.getInstance().build("/app/SubmitAppointmentActivity").with(bundle).navigation(this,
				100);
	}

	private void showBackDialog(String checkBeanName, String messageContent) {
		// One dialog is reused. Each call replaces the message and both button listeners, so the
		// latest checkBeanName and message are the ones passed on.
		if (backDialog == null) {
			backDialog = new CustomDialog(context);
		}
		backDialog.setMessageHtml("请师傅根据实际情况准确选择退单原因，客服会对师傅退单进行核实，若虚假编造退单原因将触发不诚信考核。");
		backDialog.setTitle("温馨提示");
		backDialog.setLeftTextColor(this, R.color.ColorD);
		backDialog.setLeftButton("确定", (dialog, which) -> {
			// Falls back to an empty order number when the detail has not loaded.
			String orno = "";
			if (dataEntity != null && dataEntity.getOrno() != null) {
				orno = dataEntity.getOrno();
			}
			// The check-bean name goes to the return screen as auto_create_cancel_order, and the
			// message becomes its title.
			ARouter.getInstance().build("/app/ReturnOrderActivity")
					.withString("order_id", orderId)
					.withString("orno", orno)
					.withString("auto_create_cancel_order", checkBeanName)
					.withString("title", messageContent)
					.withString("resultId", "")
					.navigation();
			backDialog.dismiss();
		});
		backDialog.setRightButton("取消", (dialog, which) -> {
			backDialog.dismiss();
		});
		backDialog.show();
	}

	private void showEvaluationReport() {
		if (dataEntity.getBusiness_praise() != null &&
				dataEntity.getBusiness_praise().getBusiness_praise_imgs() != null &&
				dataEntity.getBusiness_praise().getBusiness_praise_imgs().size() > 0) {
			llBusinessPraiseMain.setVisibility(View.VISIBLE);
			List<String> business_praise_imgs = dataEntity.getBusiness_praise().getBusiness_praise_imgs();
			praiseImagesAdapter.update(business_praise_imgs);
			gvBusinessPraise.setOnItemClickListener((parent, view, position, id) -> {
				Bundle bundle1 = new Bundle();
				// The image list is read from the adapter when the image is tapped, so a later
				// update() is reflected. The cast requires the adapter to hold an ArrayList.
				bundle1.putStringArrayList("url", (ArrayList<String>) praiseImagesAdapter.getDataSource());
				bundle1.putInt("index", position);
				ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle1).navigation();
			});
		} else {
			llBusinessPraiseMain.setVisibility(View.GONE);
		}
	}
	private void showOrderProgressInfo(List<WorkOrderTrackingData.DataEntity> dataEntities) {
		if (dataEntities != null && dataEntities.size() > 0) {
			int size;
			List<WorkOrderTrackingData.DataEntity> list = new ArrayList<>();
			// At most the first three tracking entries are shown. Five entries give three rows,
			// two entries give two.
			if (dataEntities.size() > 3) {
				size = 3;
			} else {
				size = dataEntities.size();
			}
			for (int i = 0; i < size; i++) {
				list.add(dataEntities.get(i));
			}
			orderProgressAdapter.update(list);
			tvNoOrderProgressData.setVisibility(View.GONE);
			lvOrderProgress.setVisibility(View.VISIBLE);
		} else {
			tvNoOrderProgressData.setVisibility(View.VISIBLE);
			lvOrderProgress.setVisibility(View.GONE);
		}
	}
	private void showAccessoriesInfo(List<AccessoriesListData.DataEntity> dataEntities) {
		if (dataEntities != null && dataEntities.size() > 0) {
			List<WorkOrderDetailAccessoryProgressAdapter.AccessoryData> list = new ArrayList<>();
			for (AccessoriesListData.DataEntity dataEntity : dataEntities) {
				List<AccessoriesListData.AccessoryItemData> accessoryItem = dataEntity.getAccessory_item();
				WorkOrderDetailAccessoryProgressAdapter.AccessoryData data = new WorkOrderDetailAccessoryProgressAdapter.AccessoryData();
				// An entry with no items gets no name. It is still listed with its id and
				// statuses.
				if (accessoryItem != null && accessoryItem.size() > 0) {
					String name = "";
					for (AccessoriesListData.AccessoryItemData item : accessoryItem) {
						// Items are joined as name*count, each followed by "、". The last separator
						// is then cut off, so A×2 and B×1 give "A*2、B*1".
						name += item.getName() + "*" + item.getNums() + "、";
					}
					if (!TextUtils.isEmpty(name)) {
						name = name.substring(0, name.length() - 1);
					}
					data.setName(name);
				}
				data.setId(dataEntity.getId());
				data.setStatus(dataEntity.getAccessory_status());
				data.setWorker_send_back_express_status(dataEntity.getWorker_send_back_express_status());
				data.setFactory_remark(dataEntity.getFactory_remark());
				list.add(data);
			}
			llAccessoryMain.setVisibility(View.VISIBLE);
			accessoryAdapter.update(list);
		} else {
			llAccessoryMain.setVisibility(View.GONE);
		}
	}

	private void showReminderInfo(ReminderRecordData recordData) {
		// recordData must not be null. Its open flag is kept even when the record list is empty.
		reminderIsOpen = recordData.is_open();
		reminderDatas = recordData.getData();
		if (reminderDatas != null && reminderDatas.size() > 0) {
			llReminderMain.setVisibility(View.VISIBLE);
		} else {
			llReminderMain.setVisibility(View.GONE);
		}
		if (reminderDatas != null && reminderDatas.size() > 0) {
			// Only the first two reminders are listed, and the "more" row appears only when there
			// are more than two. subList is a view backed by reminderDatas, not a copy.
			if (reminderDatas.size() > 2) {
				reminderAdapter.update(reminderDatas.subList(0, 2));
				llMoreData.setVisibility(View.VISIBLE);
			} else {
				reminderAdapter.update(reminderDatas);
				llMoreData.setVisibility(View.GONE);
			}
		}
	}
	private void showComplaintInfo() {
		List<OrderDetailData.DataEntity.ComplaintEntity> dataList = dataEntity.getComplaint();
		if (dataList != null && dataList.size() > 0) {
			llComplaintMain.setVisibility(View.VISIBLE);
			complaintAdapter.update(dataList);
		} else {
			llComplaintMain.setVisibility(View.GONE);
		}
	}

	private void showServiceInfo() {
		//派单操作
		String is_open_transfer_order = AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_transfer_order();
		//如果有派单权限
		if (isGroupOwner || (isGroupOfficer && !TextUtils.isEmpty(is_open_transfer_order) && "1".equals(is_open_transfer_order))) {
			int workOrderStatus = IntegerUtil.parseInt(dataEntity.getWorker_order_status());
			// Dispatching is offered only when the parsed status is below 10 or exactly 12; any
			// other status leaves the button as the layout or an earlier call set it.
			if (workOrderStatus < 10 || workOrderStatus == 12) {
				if (TextUtils.isEmpty(dataEntity.getWorker_group_id())) {
					// INVISIBLE rather than GONE, so the button keeps its space in the row when
					// the order has no worker group.
					tvSendOrder.setVisibility(View.INVISIBLE);
				} else {
					tvSendOrder.setVisibility(View.VISIBLE);
					isDistribute = true;
					// "指派" assigns a worker when no child worker is set yet; "改派" reassigns when
					// one already is.
					if (TextUtils.isEmpty(dataEntity.getChildren_worker_id())) {
						tvSendOrder.setText("指派");
					} else {
						tvSendOrder.setText("改派");
					}
				}
			}
		}
		if (dataEntity.getMaster_worker_info() != null) {
			// The operate-type name follows an ideographic space and is drawn in grey through the
			// HTML font tag.
			tvWorkerName.setText(Html.fromHtml(dataEntity.getMaster_worker_info().getNickname() +
					"\u3000" + "<font color='#a5a8a8'>" + dataEntity.getMaster_worker_info().getWorker_distribute_operate_type_name() + "</font>"));
		}
		if (dataEntity.getChildren_worker_info() != null) {
			tvClientNameTitle.setVisibility(View.VISIBLE);
			tvClientName.setVisibility(View.VISIBLE);
			tvClientName.setText(dataEntity.getChildren_worker_info().getNickname());
		} else {
			tvClientNameTitle.setVisibility(View.GONE);
			tvClientName.setVisibility(View.GONE);
		}
		OrderDetailData.DataEntity.TimeEfficiencyServiceBean serviceBean = dataEntity.getTime_efficiency_service();
		if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_show_factory_check_order_time())) {
			if (dataEntity.getIs_show_factory_check_order_time().equalsIgnoreCase("1")) {
				llFactoryCheckOrderTime.setVisibility(View.VISIBLE);
				tvFactoryCheckOrderTime.setText(DateUtil.stampToDate(dataEntity.getFactory_check_order_time()));
			} else {
				llFactoryCheckOrderTime.setVisibility(View.GONE);
			}
		} else {
			llFactoryCheckOrderTime.setVisibility(View.GONE);
		}
		//判断异议的入口是否关闭
		OrderFunCheckBean checkBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p13");
		// With no time-efficiency data, the time fields, the objection entry and both schedule
		// statuses keep whatever they showed before.
		if (serviceBean != null) {
			// A timestamp that is empty or "0" is treated as never happened and shown as "——"
			// instead of being formatted as a date.
			if (!TextUtils.isEmpty(serviceBean.getDistribute_time()) && !"0".equals(serviceBean.getDistribute_time())) {
				tvAcceptTime.setText(DateUtil.stampToDate(serviceBean.getDistribute_time()));
			} else {
				tvAcceptTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_create_time()) && !"0".equals(serviceBean.getTime_efficiency_create_time())) {
				tvTimeEfficiencyCreateTime.setText(DateUtil.stampToDate(serviceBean.getTime_efficiency_create_time()));
			} else {
				tvTimeEfficiencyCreateTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getFirst_visit_call_time()) && !"0".equals(serviceBean.getFirst_visit_call_time())) {
			    tvBookTime.setText(DateUtil.stampToDate(serviceBean.getFirst_visit_call_time()));
            } else {
			    tvBookTime.setText("——");
            }
			if (!TextUtils.isEmpty(serviceBean.getFirst_visit_sign_in_time()) && !"0".equals(serviceBean.getFirst_visit_sign_in_time())) {
				tvSignTime.setText(DateUtil.stampToDate(serviceBean.getFirst_visit_sign_in_time()));
			} else {
				tvSignTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getWorker_repair_time()) && !"0".equals(serviceBean.getWorker_repair_time())) {
				tvFinishTime.setText(DateUtil.stampToDate(serviceBean.getWorker_repair_time()));
			} else {
				tvFinishTime.setText("——");
			}
			// The adjustment values are shown as received, not converted with stampToDate like the
			// times above.
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_sign_adjustment_value()) && !"0".equals(serviceBean.getTime_efficiency_sign_adjustment_value())) {
				tvTimeEfficiencySignTime.setText(serviceBean.getTime_efficiency_sign_adjustment_value());
			} else {
				tvTimeEfficiencySignTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_over_adjustment_value()) && !"0".equals(serviceBean.getTime_efficiency_over_adjustment_value())) {
				tvTimeEfficiencyOverTime.setText(serviceBean.getTime_efficiency_over_adjustment_value());
			} else {
				tvTimeEfficiencyOverTime.setText("——");
			}
			//异议派单...
			if (!TextUtils.isEmpty(serviceBean.getIs_show_objection()) &&
					serviceBean.getIs_show_objection().equalsIgnoreCase("1")) {
				tvSendOrder.setVisibility(View.GONE);
				isDistribute = false;
			}
			//判断异议的入口是否关闭
			if (!TextUtils.isEmpty(serviceBean.getIs_show_objection()) &&
					serviceBean.getIs_show_objection().equalsIgnoreCase("1") &&
					checkBean != null && checkBean.getIs_open().equalsIgnoreCase("1")) {
				tvObjection.setVisibility(View.VISIBLE);
			} else {
				tvObjection.setVisibility(View.GONE);
			}

			List<OrderDetailData.DataEntity.AppointScheduleBean> list1 = dataEntity.getAppointSchedule();
			// Only the first appointment and visit schedule entries are shown. Empty lists leave
			// the earlier status text in place.
			if (list1 != null && list1.size() > 0) {
				OrderDetailData.DataEntity.AppointScheduleBean bean = list1.get(0);
				tvTimeStatus.setText(bean.getStatus_txt());
			}
			List<OrderDetailData.DataEntity.VisitScheduleBean> list2 = dataEntity.getVisitSchedule();
			if (list2 != null && list2.size() > 0) {
				OrderDetailData.DataEntity.VisitScheduleBean bean = list2.get(0);
				tvVisitStatus.setText(bean.getStatusTxt());
			}
		}
	}
}
