/*
 * Collects the group calls a worker makes: reading the group agreement; creating, searching,
 * joining and quitting a group; reading and editing its info; managing members, audits and order
 * records; and changing per-member settings and loading areas. Each method takes the group API
 * from the shared ApiService and puts its values into a string map, mostly only when
 * TextUtils.isEmpty says they are non-empty. Where the API takes a group id, it is passed as a
 * separate argument beside the map. The call and the CallBack then go to the inherited build,
 * which returns the Subscription. No state is kept here between calls, so their order is set by
 * the caller alone.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.AreaScreenData;
import com.telvorix.entity.CheckGroupData;
import com.telvorix.entity.CreateGroupData;
import com.telvorix.entity.GroupAgreementData;
import com.telvorix.entity.GroupCreateData;
import com.telvorix.entity.GroupDetailData;
import com.telvorix.entity.GroupInfoData;
import com.telvorix.entity.GroupWorkerData;
import com.telvorix.entity.GroupWorkersAuditDetailData;
import com.telvorix.entity.GroupWorkersAuditListData;
import com.telvorix.entity.GroupWorkersFinishListData;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.entity.SearchGroupData;
import com.telvorix.entity.WorkerInfoData;
import com.telvorix.entity.WorkerStatusData;
import com.telvorix.request.api.GroupApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class GroupRequest extends BaseRequest {

    public static Subscription getGroupAgreement(CallBack<GroupAgreementData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        // Needs no input. The wrapper's name differs from the API method it calls, groupAgreement.
        return build(api.groupAgreement(), callBack);
    }

    public static Subscription createGroup(String groupName, String createReason, String businessLicense, String storeImages, CallBack<GroupCreateData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Name and reason are always sent. This overload adds business_license and store_images
        // when present, so with both empty only the first two keys go out. The three-argument
        // overload below sends group_member_team_photo instead. Both call the same createGroup API
        // method.
        map.put("group_name", groupName);
        map.put("create_reason", createReason);
        if (!TextUtils.isEmpty(businessLicense))
            map.put("business_license", businessLicense);
        if (!TextUtils.isEmpty(storeImages))
            map.put("store_images", storeImages);
        return build(api.createGroup(map), callBack);
    }

    public static Subscription createGroup(String groupName, String createReason, String groupMemberTeamPhoto, CallBack<GroupCreateData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        map.put("group_name", groupName);
        map.put("create_reason", createReason);
        if (!TextUtils.isEmpty(groupMemberTeamPhoto))
            map.put("group_member_team_photo", groupMemberTeamPhoto);
        return build(api.createGroup(map), callBack);
    }

    public static Subscription joinGroup(String groupId, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        // The map stays empty; only groupId identifies the group to join.
        Map<String, String> map = new HashMap<>();
        return build(api.joinGroup(groupId, map), callBack);
    }

    public static Subscription checkGroup(String type, CallBack<CheckGroupData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // type is sent as given, with no emptiness check.
        map.put("type", type);
        return build(api.checkGroup(map), callBack);
    }

    public static Subscription getGroupDetail(String groupId, CallBack<GroupDetailData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        // groupId is passed straight to the API method with no map built, as in getGroupWorkers
        // further down.
        return build(api.getGroupDetail(groupId), callBack);
    }

    /**
     * 获取 锦盟信息
     */
    public static Subscription getGroupInfo(CallBack<GroupInfoData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();

        return build(api.getGroupInfo(), callBack);
    }

    /**
     * 锦盟信息修改
     */
    public static Subscription modifyGroupInfo(String group_name, String groupMemberTeamPhoto, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Both values are put unconditionally, so an empty or null photo is still sent under
        // group_member_team_photo rather than dropped as in createGroup.
        map.put("group_name", group_name);
        map.put("group_member_team_photo", groupMemberTeamPhoto);

        return build(api.modifyGroupInfo(map), callBack);
    }

    /**
     * 成员管理
     */
    public static Subscription getGroupWorkersList(String groupId, String isReturnOwner, String isInDistribute, String keyword, int pageNo, int pageSize, CallBack<GroupWorkersListData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Each of the three filters is sent only when non-empty, so all of them can be omitted.
        // Paging is always sent, for example pageNo 2 and pageSize 20 as "2" and "20", and groupId
        // goes as its own argument.
        if (!TextUtils.isEmpty(isReturnOwner))
            map.put("is_return_owner", isReturnOwner);
        if (!TextUtils.isEmpty(isInDistribute))
            map.put("is_in_distribute", isInDistribute);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");
        return build(api.getGroupWorkersList(groupId, map), callBack);
    }

    /**
     * 审核入群申请
     */
    public static Subscription audit(String groupId, String workerId, String is_pass, String auditRemark, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // worker_id and is_pass are always sent as given, with no check of their values.
        // audit_remark is added only when non-empty.
        map.put("worker_id", workerId);
        map.put("is_pass", is_pass);
        if (!TextUtils.isEmpty(auditRemark))
            map.put("audit_remark", auditRemark);
        return build(api.audit(groupId, map), callBack);
    }

    /**
     * 获取审核
     */
    public static Subscription getAuditDetail(String groupId, String worker_id, CallBack<GroupWorkersAuditDetailData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // getAuditDetail and remove below both send only worker_id in the map, always, with the
        // group id passed separately.
        map.put("worker_id", worker_id);
        return build(api.getAuditDetail(groupId, map), callBack);
    }

    /**
     * 移除成员
     */
    public static Subscription remove(String groupId, String worker_id, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        map.put("worker_id", worker_id);
        return build(api.remove(groupId, map), callBack);
    }

    /**
     * 锦盟订单记录
     */
    public static Subscription getCompleteList(String groupId, String keyword, String start_time, String end_time, CallBack<GroupWorkersFinishListData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // All three filters are optional, and no page_no or page_size is sent, so this list is not
        // paged from here. start_time and end_time go as the strings given, with no format check.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(start_time))
            map.put("start_time", start_time);
        if (!TextUtils.isEmpty(end_time))
            map.put("end_time", end_time);
        return build(api.getCompleteList(groupId, map), callBack);
    }

    /**
     * 审核列表
     */
    public static Subscription getAuditList(String groupId, int pageNo, int pageSize, CallBack<GroupWorkersAuditListData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Only paging goes in the map; groupId is passed separately.
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");
        return build(api.getAuditList(groupId, map), callBack);
    }

    public static Subscription sendOrder(String groupId, String orderId, String workerId, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Both order_id and worker_id are always put, even when empty, and are sent for the given
        // groupId.
        map.put("order_id", orderId);
        map.put("worker_id", workerId);
        return build(api.sendOrder(groupId, map), callBack);
    }

    /**
     * 获取工作人员状态信息
     */
    public static Subscription getWorkerStatus(CallBack<WorkerStatusData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        return build(api.getWorkerStatus(), callBack);
    }

    /**
     * 搜索锦盟
     */
    public static Subscription searchGroup(String searchValue, int searchType, CallBack<SearchGroupData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // searchType picks the key: 1 puts the value under group_no and 2 under
        // owner_worker_telephone. Any other number leaves the map empty, so the search then goes
        // out with no criteria at all.
        if (searchType == 1)
            map.put("group_no", searchValue);
        else if (searchType == 2)
            map.put("owner_worker_telephone", searchValue);
        return build(api.searchGroup(map), callBack);
    }

    /**
     * 获取会员信息
     */
    public static Subscription getWorkerInfo(String groupId, String worker_id, CallBack<WorkerInfoData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Without worker_id the map is empty and only groupId reaches the API.
        if (!TextUtils.isEmpty(worker_id))
            map.put("worker_id", worker_id);
        return build(api.getWorkerInfo(groupId, map), callBack);
    }

    public static Subscription getCreateGroupInfo(String groupId, CallBack<CreateGroupData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        return build(api.getCreateGroupInfo(), callBack);
    }

    public static Subscription getGroupWorkers(String groupId, CallBack<GroupWorkerData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        return build(api.getGroupWorkers(groupId), callBack);
    }

    public static Subscription updateMenbers(String groupId, String isInDistribute, String isAutoSettlement, String workerOrderTypes, String baseFeeProportion, String timeFeeProportion, String businessFeeProportion, String remark, String isEngineer, String isInformationOfficer, String isOpenTransferOrder, String isOpenGrabOrder, String isOpenSettlement, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // Only the non-empty arguments enter the map. A call with just isEngineer set to "1" sends
        // the single entry is_engineer=1 and leaves every other key out. Flags and proportions go
        // as the strings given, with no range or format check.
        if (!TextUtils.isEmpty(isInDistribute))
            map.put("is_in_distribute", isInDistribute);
        if (!TextUtils.isEmpty(isAutoSettlement))
            map.put("is_auto_settlement", isAutoSettlement);
        if (!TextUtils.isEmpty(workerOrderTypes))
            map.put("worker_order_types", workerOrderTypes);
        if (!TextUtils.isEmpty(baseFeeProportion))
            map.put("base_fee_proportion", baseFeeProportion);
        if (!TextUtils.isEmpty(timeFeeProportion))
            map.put("time_fee_proportion", timeFeeProportion);
        if (!TextUtils.isEmpty(businessFeeProportion))
            map.put("business_fee_proportion", businessFeeProportion);
        if (!TextUtils.isEmpty(remark))
            map.put("remark", remark);
        if (!TextUtils.isEmpty(isEngineer))
            map.put("is_engineer", isEngineer);
        if (!TextUtils.isEmpty(isInformationOfficer))
            map.put("is_information_officer", isInformationOfficer);
        if (!TextUtils.isEmpty(isOpenTransferOrder))
            map.put("is_open_transfer_order", isOpenTransferOrder);
        if (!TextUtils.isEmpty(isOpenGrabOrder))
            map.put("is_open_grab_order", isOpenGrabOrder);
        if (!TextUtils.isEmpty(isOpenSettlement))
            map.put("is_open_settlement", isOpenSettlement);
        return build(api.updateMenbers(groupId, map), callBack);
    }

    public static Subscription updateMembersSet(String groupId, String setting_type, String standard_proportion, String extra_proportion, String accessories_proportion, String advance_proportion, String platform_fee_deduction_proportion, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // The setting_type argument is sent under the key settlement_type, not setting_type. Like
        // the proportions, it is put only when non-empty, so with all arguments empty the map goes
        // out empty.
        if (!TextUtils.isEmpty(setting_type))
            map.put("settlement_type", setting_type);
        if (!TextUtils.isEmpty(standard_proportion))
            map.put("standard_proportion", standard_proportion);
        if (!TextUtils.isEmpty(extra_proportion))
            map.put("extra_proportion", extra_proportion);
        if (!TextUtils.isEmpty(accessories_proportion))
            map.put("accessories_proportion", accessories_proportion);
        if (!TextUtils.isEmpty(advance_proportion))
            map.put("advance_proportion", advance_proportion);
        if (!TextUtils.isEmpty(platform_fee_deduction_proportion))
            map.put("platform_fee_deduction_proportion", platform_fee_deduction_proportion);
        return build(api.updateMembersSet(groupId, map), callBack);
    }

    public static Subscription quitGroup(CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        // quitGroup takes no group id and no map; the API method is called with no arguments.
        return build(api.quitGroup(), callBack);
    }


    public static Subscription showPhoneMember(String groupId, String isShowMemberPhone, CallBack<BaseResult> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        Map<String, String> map = new HashMap<>();
        // When isShowMemberPhone is empty the map is empty and the call carries only groupId.
        if (!TextUtils.isEmpty(isShowMemberPhone))
            map.put("is_show_member_phone", isShowMemberPhone);
        return build(api.showPhoneMember(groupId, map), callBack);
    }

    public static Subscription GetAreas(CallBack<AreaScreenData> callBack) {
        GroupApi api = ApiService.getInstance().getGroupApi();
        // No parameters are sent; the result reaches the callback as AreaScreenData.
        return build(api.GetAreas(), callBack);
    }
}
