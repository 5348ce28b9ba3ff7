/*
 * Turns the server's user profile response into a flat UserInfo record and stores it as the single
 * saved row in LitePal. It also sets the record as the app's current user and posts it on the
 * RxBus, and keeps login credentials in shared preferences. Both wrapper-taking save overloads
 * funnel into save(UserInfo), the only method that writes the database. getUserInfo reads the
 * stored row back. One process-wide instance is created lazily through getInstance.
 */
package com.telvorix;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import org.litepal.LitePal;

public class UserInfoManager {

	/**
	 * Created on first use. getInstance reads it without a lock, and initInstance creates it under
	 * the class lock.
	 */
	private static UserInfoManager userInfoManager;

	/**
	 * Private so every caller shares the instance from getInstance.
	 */
	private UserInfoManager() {
	}

	/**
	 * Locks on the class, and the null check is repeated here, so two threads that both saw null
	 * in getInstance still create only one instance.
	 */
	private synchronized static void initInstance() {
		if (userInfoManager == null) {
			userInfoManager = new UserInfoManager();
		}
	}

	/**
	 * The unlocked null check skips the class lock once the instance exists.
	 */
	public static UserInfoManager getInstance() {
		if (userInfoManager == null) {
			initInstance();
		}

		return userInfoManager;
	}

	/**
	 * A null wrapper, or one with no data entry, is ignored: nothing is stored, set as current
	 * user or posted.
	 */
	public void save(UserInfoData userInfoData) {
		if (userInfoData != null && userInfoData.getData() != null) {
			save(userInfoData.getData());
		}
	}

	/**
	 * Copies the entry field by field into a fresh UserInfo, renaming where the stored record
	 * differs, such as area id and name becoming district id and name. Nested objects are
	 * null-checked before use. Some absent groups are set to empty strings, while others are left
	 * at UserInfo's defaults.
	 */
	public void save(UserInfoData.DataEntity userInfoData) {
		if (userInfoData != null) {
			UserInfo userInfo = new UserInfo();
			userInfo.setDistribute_level(userInfoData.getDistributeLevel());
			userInfo.setWorker_id(userInfoData.getWorker_id());
			userInfo.setWorker_telephone(userInfoData.getWorker_telephone());
			userInfo.setWorker_detail_address(userInfoData.getWorker_detail_address());
			userInfo.setCard_no(userInfoData.getCard_no());
			userInfo.setCard_front(userInfoData.getCard_front());
			userInfo.setCard_back(userInfoData.getCard_back());
			userInfo.setNickname(userInfoData.getNickname());
			userInfo.setWorkerNumber(userInfoData.getWorkerNumber());
			userInfo.setProvince_id(userInfoData.getProvince_id());
			userInfo.setProvince_name(userInfoData.getProvince_name());
			userInfo.setCity_id(userInfoData.getCity_id());
			userInfo.setCity_name(userInfoData.getCity_name());
			userInfo.setDistrict_id(userInfoData.getArea_id());
			userInfo.setDistrict_name(userInfoData.getArea_name());
			userInfo.setStreet_id(userInfoData.getStreetId());
			userInfo.setStreet_name(userInfoData.getStreetName());
			userInfo.setIs_set_pay_password(userInfoData.getIs_set_pay_password());
			userInfo.setIs_set_bandcard(userInfoData.getIs_set_bandcard());
			userInfo.setThumb(userInfoData.getThumb());
			userInfo.setClient_code_lv1(userInfoData.getClient_code_lv1());
			userInfo.setClient_code_lv3(userInfoData.getClient_code_lv3());
			userInfo.setType(userInfoData.getType());
			userInfo.setGroup_id(userInfoData.getGroup_id());
			userInfo.setIs_open_app_message_sound(userInfoData.getIs_open_app_message_sound());
			userInfo.setIs_open_messenger_reminder_remind(userInfoData.getIs_open_messenger_reminder_remind());
			userInfo.setIs_open_app_grad_order_message(userInfoData.getIs_open_app_grad_order_message());
			userInfo.setIs_open_app_grad_order_sound(userInfoData.getIs_open_app_grad_order_sound());
			userInfo.setIs_show_grad_order(userInfoData.getIs_show_grad_order());
			userInfo.setIs_show_activity_statistics(userInfoData.getIs_show_activity_statistics());
			userInfo.setE_mail(userInfoData.getE_mail());
			userInfo.setMsg_interval_time(userInfoData.getMsg_interval_time());
			userInfo.setIs_can_see_app_time_efficiency_page(userInfoData.getIs_can_see_app_time_efficiency_page());
			userInfo.setStart_point_type(userInfoData.getStart_point_type());
			userInfo.setIs_can_modify_start_point_type(userInfoData.getIs_can_modify_start_point_type());
			userInfo.setExecutable_task_ids(userInfoData.getExecutable_task_ids());
			userInfo.setReason_not_receive_order(userInfoData.getReason_not_receive_order());
			userInfo.setComplete_task_ids(userInfoData.getComplete_task_ids());
			userInfo.setMoney_password_status(userInfoData.getMoneyPasswordStatus());
			userInfo.setLibraryShareUrl(userInfoData.getLibraryShareUrl());
			userInfo.setHelp_center_url(userInfoData.getHelpCenterUrl());
			userInfo.setCommon_problem_url(userInfoData.getCommon_problem_url());
			userInfo.setGrad_help_url(userInfoData.getGrad_help_url());
			// With no shopping center object, the shop URL is not set at all.
			if (userInfoData.getShopping_center() != null) {
				userInfo.setShop_center_url(userInfoData.getShopping_center().getUrl());
			}
			// With no withdraw rule, all six withdraw fields stay at UserInfo's defaults.
			if (userInfoData.getWithdraw_rule() != null) {
				userInfo.setBegin_date(userInfoData.getWithdraw_rule().getBegin_date());
				userInfo.setEnd_date(userInfoData.getWithdraw_rule().getEnd_date());
				userInfo.setFree_times(userInfoData.getWithdraw_rule().getFree_times());
				userInfo.setCommission_rate(userInfoData.getWithdraw_rule().getCommission_rate());
				userInfo.setTax_point(userInfoData.getWithdraw_rule().getTax_point());
				userInfo.setMax_withdraw_amount(userInfoData.getWithdraw_rule().getMax_withdraw_amount());
			}
			userInfo.setReceive_status(userInfoData.getReceive_status());
			// The contact list is stored as one Gson JSON string. A null or empty list stores ""
			// rather than "[]".
			if (userInfoData.getContact_info() != null && userInfoData.getContact_info().size() > 0) {
				userInfo.setContact_info((new Gson()).toJson(userInfoData.getContact_info()));
			} else {
				userInfo.setContact_info("");
			}

			//组织信息
			userInfo.setGroup_name(userInfoData.getGroup_name());
			// Group owner details come from the master worker info. When that is absent, every
			// owner field is set to "".
			if (userInfoData.getMaster_worker_info() != null) {
				userInfo.setGroup_owner_worker_id(userInfoData.getMaster_worker_info().getWorker_id());
				userInfo.setGroup_owner_nick_name(userInfoData.getMaster_worker_info().getNickname());
				userInfo.setGroup_owner_worker_number(userInfoData.getMaster_worker_info().getWorker_number());
				userInfo.setGroup_owner_worker_detail_address(userInfoData.getMaster_worker_info().getWorker_detail_address());
				userInfo.setGroup_owner_lat(userInfoData.getMaster_worker_info().getLat());
				userInfo.setGroup_owner_lng(userInfoData.getMaster_worker_info().getLng());
				userInfo.setGroup_owner_province_id(userInfoData.getMaster_worker_info().getProvince_id());
				userInfo.setGroup_owner_province_name(userInfoData.getMaster_worker_info().getProvince_name());
				userInfo.setGroup_owner_city_id(userInfoData.getMaster_worker_info().getCity_id());
				userInfo.setGroup_owner_city_name(userInfoData.getMaster_worker_info().getCity_name());
				userInfo.setGroup_owner_area_id(userInfoData.getMaster_worker_info().getArea_id());
				userInfo.setGroup_owner_area_name(userInfoData.getMaster_worker_info().getArea_name());
				userInfo.setGroup_owner_street_id(userInfoData.getMaster_worker_info().getStreet_id());
				userInfo.setGroup_owner_street_name(userInfoData.getMaster_worker_info().getStreet_name());
			} else {
				userInfo.setGroup_owner_nick_name("");
				userInfo.setGroup_owner_worker_id("");
				userInfo.setGroup_owner_worker_number("");
				userInfo.setGroup_owner_worker_detail_address("");
				userInfo.setGroup_owner_lat("");
				userInfo.setGroup_owner_lng("");
				userInfo.setGroup_owner_province_id("");
				userInfo.setGroup_owner_province_name("");
				userInfo.setGroup_owner_city_id("");
				userInfo.setGroup_owner_city_name("");
				userInfo.setGroup_owner_area_id("");
				userInfo.setGroup_owner_area_name("");
				userInfo.setGroup_owner_street_id("");
				userInfo.setGroup_owner_street_name("");
			}
			if (userInfoData.getWorker_group_member_role_types() != null && userInfoData.getWorker_group_member_role_types().size() > 0) {
				Log.i("xxx", "userInfoData.getWorker_group_member_role_types() = " + userInfoData.getWorker_group_member_role_types().toString());
				// Only the first role type is kept. For example, ["2","1"] stores "2". A null
				// first element becomes "" so the equals checks below cannot throw.
				String roleV = userInfoData.getWorker_group_member_role_types().get(0);
				if (roleV == null) {
					roleV = "";
				}
				userInfo.setWorker_group_member_role_types(roleV);
				String roleName = "";
				if (userInfoData.getWorker_group_member_role_type_names() != null && userInfoData.getWorker_group_member_role_type_names().size() > 0) {
					// The name may be null here; TextUtils.isEmpty below treats null as empty.
					roleName = userInfoData.getWorker_group_member_role_type_names().get(0);
				}
				// Fallback when no role name came in: roles "1" and "2" each get a fixed default
				// name. For example, types ["1"] with names [] stores the first default. Any other
				// role keeps the incoming name, even if it is empty.
				if (TextUtils.isEmpty(roleName) && roleV.equals("1")) {
					roleName = "工程师";
				}
				if (TextUtils.isEmpty(roleName) && roleV.equals("2")) {
					roleName = "信息员";
				}
				userInfo.setWorker_group_member_role_type_names(roleName);
			} else {
				userInfo.setWorker_group_member_role_types("");
				userInfo.setWorker_group_member_role_type_names("");
			}

			// Three permission flags. Each is set to "" when the permission object is absent.
			if (userInfoData.getWorker_group_member_permission() != null) {
				userInfo.setWorker_group_member_is_open_grab_order(userInfoData.getWorker_group_member_permission().getIs_open_grab_order());
				userInfo.setWorker_group_member_is_open_transfer_order(userInfoData.getWorker_group_member_permission().getIs_open_transfer_order());
				userInfo.setWorker_group_member_is_open_settlement(userInfoData.getWorker_group_member_permission().getIs_open_settlement());
			} else {
				userInfo.setWorker_group_member_is_open_grab_order("");
				userInfo.setWorker_group_member_is_open_transfer_order("");
				userInfo.setWorker_group_member_is_open_settlement("");
			}
			// Four notification flags are also mirrored to shared preferences. Readers must use
			// these exact keys; note that the grab-order message flag is stored under
			// "is_open_app_grad_order_news".
			SharedPreferencesUtil.putString("Is_open_app_message_sound", userInfoData.getIs_open_app_message_sound());
			SharedPreferencesUtil.putString("is_open_app_grad_order_news", userInfoData.getIs_open_app_grad_order_message());
			SharedPreferencesUtil.putString("is_open_app_grad_order_sound", userInfoData.getIs_open_app_grad_order_sound());
			SharedPreferencesUtil.putString("is_open_messenger_reminder_remind", userInfoData.getIs_open_messenger_reminder_remind());
			save(userInfo);
		}
	}

	/**
	 * Order matters here. The in-memory current user is set first. Then every stored UserInfo row
	 * is deleted so only one remains. The object is then saved and posted on the RxBus, so
	 * subscribers receive the same instance that was stored.
	 */
	public void save(UserInfo userInfo) {
		if (userInfo != null) {
			Log.i("xxx", "保持并分发后端的用户信息 ");
			AppApplication.setCurrentUserInfo(userInfo);
			LitePal.deleteAll(UserInfo.class);
			// Marks the object as unsaved so save() inserts a new row after the delete. An object
			// loaded earlier would otherwise carry the id of a row that no longer exists.
			userInfo.assignBaseObjId(0);
			userInfo.save();
			RxBus.getDefault().post(userInfo);
		}
	}

	/**
	 * Returns the first stored row, or null when none exists. Because save deletes all rows before
	 * inserting, at most one row is normally present.
	 */
	public UserInfo getUserInfo() {
		UserInfo userInfo = LitePal.findFirst(UserInfo.class);
		if (userInfo != null) {
			return userInfo;
		}
		return null;
	}

	public void saveNameAndPassword(String phone, String password) {
		// A null or empty value skips the write, so any phone or password stored earlier is kept.
		if (!TextUtils.isEmpty(phone)) {
			SharedPreferencesUtil.putString("login_phone", phone);
		}
		if (!TextUtils.isEmpty(password)) {
			// The password is Base64-encoded with Base64.DEFAULT, which adds a trailing line
			// break. For example, "abc" is stored as "YWJj\n". getLoginPassWord reverses this.
			SharedPreferencesUtil.putString("login_password", new String(Base64.encode(password.getBytes(), Base64.DEFAULT)));
		}
	}

	/**
	 * Decodes the value written by saveNameAndPassword. When nothing was stored, the default ""
	 * decodes to an empty string.
	 */
	public String getLoginPassWord() {
		String pwd = SharedPreferencesUtil.getString("login_password", "");
		return new String(Base64.decode(pwd.getBytes(), Base64.DEFAULT));
	}
}
