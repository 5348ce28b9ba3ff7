/*
 * Uploads images, videos and report attachments as multipart requests, and sends a few small
 * settings to the common API. The upload methods turn a File into a MultipartBody.Part through the
 * converter helpers and pass the API call to the inherited build helper. The video converter also
 * relays upload progress from an UploadFileRequestBody observer to the caller's CallBack. The
 * other methods build plain string maps for express company lookup, the push id and the permission
 * reports.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.VideoData;
import com.telvorix.request.api.CommonApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.net.base.FileUploadObserver;
import com.galmelor.lib_common.net.base.UploadFileRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscription;

public class CommonRequest extends BaseRequest {


    public static Subscription uploadFile(File file, CallBack<FileData> callBack) {
        return build(ApiService.getInstance().getFileApi().uploadFile(fileToMultipartBodyPart(file)), callBack);
    }

    public static Subscription uploadFileWithScene(File file, CallBack<FileData> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        // The scene is a fixed plain-text part, so every call through this method tags the upload
        // with the same value.
        String typeVal = "person_verify";
        RequestBody scene = RequestBody.create(MediaType.parse("text/plain"), typeVal);

        return build(api.uploadFileWithScene(fileToMultipartBodyPart(file), scene), callBack);
    }

    public static Subscription uploadReportFile(File file, String annexId, String lon, String lat, CallBack<FileReportData> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        HashMap<String, RequestBody> params = new HashMap<>();
        // The coordinates go as text/plain parts keyed baidu_lon and baidu_lat beside the file
        // part, and annexId is passed as its own API argument.
        params.put("baidu_lon", toRequestBody(lon));
        params.put("baidu_lat", toRequestBody(lat));
        return build(api.uploadReportFile(annexId, fileToMultipartBodyPart(file), params), callBack);
    }

    /**
     * 根据value的值来生成RequestBody对象
     */
    public static RequestBody toRequestBody(String value) {
        // OkHttp's RequestBody.create reads the string to build the body, so value must not be
        // null.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);

        return body;
    }


    public static Subscription uploadVideo(File file, CallBack<VideoData> callBack) {
        return build(ApiService.getInstance().getFileApi().uploadVideo(videoToMultipartBodyPart(file, callBack)), callBack);
    }

    public static Subscription uploadFiles(List<File> files, CallBack<FileData> callBack) {
        return build(ApiService.getInstance().getFileApi().uploadFiles(filesToMultipartBodyParts(files)), callBack);
    }

    /**
     * Every file is labelled image/png under the form field image, whatever its real type. The
     * part's file name comes from File.getName.
     */
    public static MultipartBody.Part fileToMultipartBodyPart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        return body;
    }

    /**
     * Progress reported by the request body is relayed to callBack.onProgress. The same CallBack
     * is also handed to build in uploadVideo.
     */
    public static MultipartBody.Part videoToMultipartBodyPart(File file, CallBack<VideoData> callBack) {

        FileUploadObserver<ResponseBody> responseBodyFileUploadObserver = new FileUploadObserver<ResponseBody>() {
            @Override
            public void onProgress(int progress) {
                callBack.onProgress(progress);
            }

            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {

            }

            @Override
            public void onUpLoadFail(Throwable e) {

            }
        };

        // The file is wrapped with media type video/mp4 and attached under the form field video.
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, "video/mp4", responseBodyFileUploadObserver);

        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), fileRequestBody);
        return body;
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // The list is presized to the input, and an empty list yields no parts. Each file goes
        // through fileToMultipartBodyPart, so all parts share the field name image.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            MultipartBody.Part part = fileToMultipartBodyPart(file);
            parts.add(part);
        }
        return parts;
    }


    public static Subscription getExpressCompanies(String key, String name, int page, int pagesize, CallBack<ExpressCompaniesData> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            params.put("express_num", key);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // Page values become strings by concatenation, so page 2 and pagesize 20 send page_no=2
        // and page_size=20. key and name are added only when non-empty.
        params.put("page_no", "" + page);
        params.put("page_size", "" + pagesize);
        return build(api.getExpressCompanies(params), callBack);
    }

    public static Subscription setJpushId(String jpushId, CallBack<BaseResult> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        Map<String, String> params = new HashMap<>();
        // The push id is always put, even when null or empty.
        params.put("jpush_id", jpushId);
        return build(api.setJpushId(params), callBack);
    }


    //推送权限上报
    public static Subscription setEmpowerInfo(String val, CallBack<BaseResult> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        Map<String, String> params = new HashMap<>();
        // val is sent as given under is_auth_open_app_notification. The contacts report below
        // follows the same pattern under is_auth_open_contacts.
        params.put("is_auth_open_app_notification", val);
        return build(api.setEmpowerInfo(params), callBack);
    }

    //通信录权限上报
    public static Subscription setContactsPowerInfo(String val, CallBack<BaseResult> callBack) {
        CommonApi api = ApiService.getInstance().getFileApi();
        Map<String, String> params = new HashMap<>();
        params.put("is_auth_open_contacts", val);
        return build(api.setContactsPowerInfo(params), callBack);
    }


}
