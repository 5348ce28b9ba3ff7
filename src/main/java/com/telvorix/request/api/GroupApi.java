/*
 * Declares the group endpoints as a Retrofit service interface. Retrofit builds the implementation
 * and substitutes each id into its path. Reads send caller-built query maps and writes send
 * form-encoded field maps. Every method returns an RxJava Observable that performs the request
 * only when it is subscribed to. Most methods add a static version header, but getCompleteList,
 * getWorkerInfo and getCreateGroupInfo send none. The keys each endpoint needs are decided by the
 * callers that build the maps.
 */
package com.telvorix.request.api;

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
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * describe: 小组 API
 */
public interface GroupApi {


    /**
     * Retrofit URL-encodes the id before it replaces {id}. For example, getGroupDetail("12")
     * requests groups/12, while a value containing a slash is sent escaped rather than as an extra
     * path segment.
     */
    @Headers("telvorix-api-version:3.5.84")
    @GET("groups/{id}")
     Observable<GroupDetailData> getGroupDetail(@Path("id") String id);

    /**
     * Filters and paging travel in the query map. Retrofit throws at call time on a null key or
     * value in the map, so callers must leave an entry out rather than put null.
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("groups/{id}/workers")
    Observable<GroupWorkersListData> getGroupWorkersList(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * Unlike its neighbours, this statistics read carries no version header.
     */
    @GET("groups/{id}/statistics/finish_orders")
    Observable<GroupWorkersFinishListData> getCompleteList(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * The order of annotations has no effect: the header may sit before or after the HTTP method
     * annotation, and this file uses both orders.
     */
    @Headers("telvorix-api-version:3.5.37")
    @GET("groups/{id}/audit_workers")
    Observable<GroupWorkersAuditListData> getAuditList(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * Shares the groups/{id} prefix with getAuditList but reads a different resource into a
     * different response type.
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("groups/{id}/audit_info")
    Observable<GroupWorkersAuditDetailData> getAuditDetail(@Path("id") String id, @QueryMap Map<String, String> map);


    /**
     * Parameters come only from the query map, and no version header is added.
     */
    @GET("groups/{id}/worker_info")
    Observable<WorkerInfoData> getWorkerInfo(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * Here the id follows the workers segment instead of groups, so it fills a different URL shape
     * from the groups/{id}/... calls.
     */
    @GET("groups/workers/{id}")
    @Headers("telvorix-api-version:3.6.22")
    Observable<GroupWorkerData> getGroupWorkers(@Path("id") String id);


    /**
     * Each map entry becomes one form field in the POST body. The reply is parsed only as the
     * shared BaseResult, so no typed payload comes back.
     */
    @FormUrlEncoded
    @POST("groups/{id}/join")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> joinGroup(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * Same shape as joinGroup: the group id goes in the path, and which member to remove must be
     * carried in the form fields.
     */
    @FormUrlEncoded
    @POST("groups/{id}/remove")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> remove(@Path("id") String id, @FieldMap Map<String, String> map);


    /**
     * Sent as PUT rather than POST, with the audit decision carried entirely in the form fields.
     */
    @FormUrlEncoded
    @PUT("groups/{id}/audit")
    @Headers("telvorix-api-version:3.5.57")
    Observable<BaseResult> audit(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * Addresses a group_members record by its own id, not a group id. The settlement_config
     * sub-path is a separate resource from config below.
     */
    @FormUrlEncoded
    @PUT("group_members/{id}/settlement_config")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> updateMembersSet(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * Same group_members/{id} prefix as updateMembersSet but writes the config sub-path under a
     * newer version header.
     */
    @FormUrlEncoded
    @PUT("group_members/{id}/config")
    @Headers("telvorix-api-version:3.6.22")
    Observable<BaseResult> updateMenbers(@Path("id") String id, @FieldMap Map<String, String> map);


    /**
     * POST with form fields, keyed by the group id in the path.
     */
    @FormUrlEncoded
    @POST("groups/{id}/distribute_order")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> sendOrder(@Path("id") String id, @FieldMap Map<String, String> map);


    /**
     * PUT on the member record; the map carries the setting value.
     */
    @FormUrlEncoded
    @PUT("group_members/{id}/show_member_phone")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> showPhoneMember(@Path("id") String id, @FieldMap Map<String, String> map);


    /**
     * Takes no path id, because the group does not exist yet. The created group comes back as
     * GroupCreateData.
     */
    @FormUrlEncoded
    @POST("groups")
    @Headers("telvorix-api-version:3.6.00")
    Observable<GroupCreateData> createGroup(@FieldMap Map<String, String> map);

    /**
     * Parameters go in the query string; the result is typed as CheckGroupData rather than
     * BaseResult.
     */
    @GET("groups/check")
    @Headers("telvorix-api-version:3.6.11")
    Observable<CheckGroupData> checkGroup(@QueryMap Map<String, String> map);

    /**
     * Takes no arguments.
     */
    @GET("group_agreement")
    @Headers("telvorix-api-version:3.5.90")
    Observable<GroupAgreementData> groupAgreement();// 小组协议

    /** 查询工单区域 */
    @Headers("telvorix-api-version:3.5.32")
    @GET("orders/area")
    Observable< AreaScreenData> GetAreas();

    /** 搜索小组 */
    @GET("groups/check_group_no")
    @Headers("telvorix-api-version:3.5.37")
    Observable<SearchGroupData> searchGroup(@QueryMap Map<String, String> map);

    /**
     * Takes no arguments and sends no version header.
     */
    @GET("groups/recover")
    Observable<CreateGroupData> getCreateGroupInfo();// 恢复创建小组信息

    /**
     * Takes no arguments.
     */
    @GET("groups/get_worker_status")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerStatusData> getWorkerStatus();// 获取用户当前状态

    /**
     * Same worker_group/base_info path that getGroupInfo reads with GET. This PUT writes it from
     * form fields.
     */
    @FormUrlEncoded
    @PUT("worker_group/base_info")
    @Headers("telvorix-api-version:3.6.00")
    Observable<BaseResult> modifyGroupInfo(@FieldMap Map<String, String> map);//  修改小组信息

    /**
     * Sends no path id, fields or body, so nothing in this call chooses which group is left.
     */
    @POST("groups/quit")
    @Headers("telvorix-api-version:3.5.10")
    Observable<BaseResult> quitGroup();//  退出小组

    /**
     * GET counterpart of modifyGroupInfo on the same path.
     */
    @GET("worker_group/base_info")
    @Headers("telvorix-api-version:3.6.00")
    Observable<GroupInfoData> getGroupInfo();//  获取小组信息

}
