/*
 * Declares shared Retrofit endpoints for multipart file and video upload, push-id binding,
 * permission reporting, express-company lookup and report-file upload. Each call returns an RxJava
 * Observable.
 */
package com.telvorix.request.api;

import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.VideoData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The three image-upload methods post to the same upload/image path and differ only in their
 * parts: a single file, a file plus a text part named scene, or a list of files. Parts typed
 * MultipartBody.Part carry their own form-data name, so the caller sets the field name when
 * building the part. uploadReportFile combines an order id in the path, one file part and a
 * PartMap of extra text parts. The upload calls and setJpushId send no version header, while the
 * others each pin one. The push-id, authorisation and contacts-permission calls are form-encoded
 * PUTs built from a FieldMap.
 */
public interface CommonApi {

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload/image")
    Observable<FileData> uploadFile(
            @Part MultipartBody.Part file);

    /**
     * 上传文件(带场景值)
     */
    @Multipart
    @POST("upload/image")
    Observable<FileData> uploadFileWithScene(
            @Part MultipartBody.Part file,
            @Part("scene") RequestBody scene);

    /**
     * 上传多个文件
     */
    @Multipart
    @POST("upload/image")
    Observable<FileData> uploadFiles(
            @Part List<MultipartBody.Part> files);

    /**
     * 上传视频
     */
    @Multipart
    @POST("upload/video")
    Observable<VideoData> uploadVideo(
            @Part MultipartBody.Part file);

    /**
     * 更新绑定极光推送id
     */
    @FormUrlEncoded
    @PUT("jpush/edit")
    Observable<BaseResult> setJpushId(@FieldMap Map<String, String> map);

    /**
     * 设置授权信息
     */
    @Headers("telvorix-api-version:3.5.34")
    @FormUrlEncoded
    @PUT("set_empower_info")
    Observable<BaseResult> setEmpowerInfo(@FieldMap Map<String, String> map);

    /**
     * 获取快递公司列表
     */
    @Headers("telvorix-api-version:3.5.37")
    @GET("express_companies")
    Observable<ExpressCompaniesData> getExpressCompanies(@QueryMap Map<String, String> map);

    /**
     * 设置联系人权限信息
     */
    @Headers("telvorix-api-version:3.5.82")
    @FormUrlEncoded
    @PUT("set_contacts_power_info")
    Observable<BaseResult> setContactsPowerInfo(@FieldMap Map<String, String> map);

    /**
     * 上传报表相关文件
     */
    @Headers("telvorix-api-version:3.5.35")
    @Multipart
    @POST("worker_orders/{id}/product_server_report/upload_file")
    Observable<FileReportData> uploadReportFile(@Path("id") String orderId, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> options);
}
