/*
 * Rewrites every outgoing OkHttp request and, in debug builds, logs the request and its response.
 * intercept reads a base URL stored under "change_base_url" in SharedPreferences and moves the
 * request onto that scheme, host and port, except for the environment lookup call. It copies form
 * bodies field by field and adds the token and device headers. With AppConfig.IS_DEBUG set, it
 * reads the whole response, strips a leading "235" before a JSON object, logs it, and returns a
 * response with a rebuilt body; otherwise it just proceeds.
 */
package com.telvorix.request.rest;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.JsonUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * @描述 用来做OKHttp网络请求log以及token统一添加的拦截器
 */
public class HttpInterceptor implements Interceptor {

    private static final String apiVersion = "3.5.8";

    /**
     * Renders a request body for logging by writing it into an okio Buffer and decoding it as
     * UTF-8. Marker strings stand in for a null body, a zero-length body, or anything thrown while
     * writing.
     */
    private String bodyToString(final Request request) {
        try {
            if (request.body() == null) return "(no body)";
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            String bodyData = buffer.readUtf8();
            if (bodyData != null && bodyData.length() == 0) {
                return "(empty body)";
            }
            return bodyData;
        } catch (final Throwable e) {
            return "(body not printable)";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request newRequest;
        okhttp3.HttpUrl oldHttpUrl = originalRequest.url();

        //重新设置 baseurl
        String baseUrl = SharedPreferencesUtil.getString("change_base_url", "");

        Log.e("change_base_url", "获取baseUrl: " + baseUrl);

        //获取老的url
        Log.e("change_base_url", "oldHttpUrl: " + oldHttpUrl);
        //获取环境信息接口，不允许修改baseUrl地址
        if (!oldHttpUrl.toString().contains("get_api_environment_by_version") && !TextUtils.isEmpty(baseUrl)) {
            oldHttpUrl = okhttp3.HttpUrl.parse(baseUrl);
        }
        Log.e("change_base_url", "newBaseUrl: " + oldHttpUrl);

        okhttp3.HttpUrl.Builder authorizedUrlBuilder = originalRequest.url()
                .newBuilder()
                .scheme(oldHttpUrl.scheme())
                .host(oldHttpUrl.host())
                .port(oldHttpUrl.port());

        Log.e("change_base_url", "authorizedUrlBuilder: " + authorizedUrlBuilder);
        Log.e("change_base_url", "newBaseUrl.scheme(): " + oldHttpUrl.scheme());
        Log.e("change_base_url", "newBaseUrl.host(): " + oldHttpUrl.host());
        Log.e("change_base_url", "newBaseUrl.port(): " + oldHttpUrl.port());

        RequestBody rBody = originalRequest.body();
        boolean isFormPost = false;
        //POST请求并且RequestBody不为空
        if (originalRequest.method().equals("POST")) {
            if (rBody != null && rBody instanceof FormBody) {
                isFormPost = true;
            } else {
                new IllegalAccessException("POST 请求非Form表单提交");
            }
        }
        RequestBody body = rBody;
        if (isFormPost) {
            // Each decoded name/value pair is re-added in order, so repeated names stay as
            // separate entries.
            FormBody.Builder builder = new FormBody.Builder();
            FormBody fb = (FormBody) rBody;
            for (int i = 0; i < fb.size(); i++) {
                builder.add(fb.name(i), fb.value(i));
            }

            body = builder.build();
        }
        Log.i("my", "token present = " + !TextUtils.isEmpty(SharedPreferencesUtil.getString("token", "")));

        // addHeader appends, so a header already on the request ends up with two values. The
        // request time is whole seconds: 12345 ms becomes "12".
        newRequest = originalRequest.newBuilder()
                .addHeader("Token", SharedPreferencesUtil.getString("token", ""))//获取当前的token
                .addHeader("Device-Type", "2")
                .addHeader("System-Type", "1")
                .addHeader("App-Version", "5.3.10")
                .addHeader("System-Version", DeviceUtil.getPhoneRelease())
                .addHeader("Model", DeviceUtil.getPhoneModel())
                .addHeader("telvorix-request-time", "" + System.currentTimeMillis() / 1000)
                .method(originalRequest.method(), body)
                .url(authorizedUrlBuilder.build())
                .build();

        // Only debug builds buffer and log; release builds take the plain proceed at the end.
        if (AppConfig.IS_DEBUG) {
            //打印请求地址和请求参数
            Logger.i(String.format(" %s \n %s", newRequest.toString(), bodyToString(newRequest)));

            //打印返回参数
            long t1 = System.nanoTime();
            Response origin;
            try {
                origin = chain.proceed(newRequest);
            } catch (IOException e) {
                throw e;
            }

            long t2 = System.nanoTime();
            String respBody = null;
            String responseStr = null;
            //为ResponseBody创建新的类型，并将数据放入其中
             /*
               响应返回的可能是json、图片、文件等
              */
            okhttp3.MediaType type = null;
            byte[] respBytes = null;
            if (origin.body() != null) {
                type = origin.body().contentType();
                // bytes() reads the whole body and closes it, so the response must be rebuilt with
                // a new body before it is returned.
                respBytes = origin.body().bytes();
                // Decodes with the charset from Content-Type, falling back to UTF-8 when there is
                // no type or no charset.
                respBody = new String(respBytes, type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
                // Example: "235{\"a\":1}" becomes "{\"a\":1}", since substring(3) drops the three
                // leading characters.
                if (respBody.startsWith("235{")) {// respBody 是string类型 。取出响应乱码码 返回理想数据
                    responseStr = respBody.substring(3, respBody.length());
                } else {
                    responseStr = respBody;
                }
            }
            String formattedStr;
            if (TextUtils.isEmpty(responseStr)) {
                formattedStr = "Body Empty";
            } else {
                formattedStr = JsonUtil.jsonFormat(responseStr);
            }
            // Elapsed time is nanoseconds divided by 1e6, so 2,340,000 ns prints as "2.3ms".
            Logger.i(String.format("%s \n %s \n %s \n %s \n %.1fms%n %s \n %s \n %s"
                    , origin.request().headers(), origin.request().url(), newRequest.toString(), bodyToString(newRequest), ((double) (t2 - t1)) / 1e6D, "Response Code:" + origin.code(), formattedStr
                    , responseStr));
            if (origin.body() != null) {
                // A stripped body is re-encoded from the trimmed string; any other body reuses the
                // original bytes unchanged, with the original content type.
                ResponseBody respBodyNew = respBody.startsWith("235{") ? ResponseBody.create(type, responseStr) : ResponseBody.create(type, respBytes);
                return origin.newBuilder().body(respBodyNew).build();
            }
            return origin;
        }
        // Non-debug path: the rewritten request goes out and the response comes back untouched.
        return chain.proceed(newRequest);
    }

}
