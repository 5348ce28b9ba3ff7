// Stand-in for the XUpdate library: an update run fetches the update URL through the app's own
// HTTP client (ApiService's OkHttp with its interceptor), hands the JSON to the given parser and a
// found version to the given prompter, and downloads the APK into the cache when the prompter
// asks, then opens the installer.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.telvorix.request.rest.ApiService;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XUpdate {

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static Call.Factory callFactory() {
        return ApiService.getInstance().getRetrofit().callFactory();
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder implements IUpdateProxy {
        private final Context context;
        private String updateUrl;
        private DefaultUpdateChecker updateChecker = new DefaultUpdateChecker();
        private IUpdateParser updateParser;
        /**
         * No default parser or prompter is set here, so update() needs both to be given; XUpdate
         * falls back to its own default parser and prompter when none is set.
         */
        private IUpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public void update() {
            updateChecker.checkVersion(updateUrl, this);
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
            if (updateParser.isAsyncParser()) {
                updateParser.parseJson(json, callback);
            } else {
                callback.onParseResult(updateParser.parseJson(json));
            }
        }

        @Override
        public void findNewVersion(UpdateEntity updateEntity) {
            // An empty PromptEntity is passed, not the prompt styling that XUpdate's builder lets
            // the caller set.
            updatePrompter.showPrompt(updateEntity, this, new PromptEntity());
        }

        @Override
        public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener listener) {
            // The APK is fetched inside this process and isShowNotification is not read, unlike
            // XUpdate, which downloads through its own service and can show a notification.
            listener.onStart();
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            final File apk = new File(dir, "update_" + updateEntity.getVersionName() + ".apk");
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("download answered HTTP " + response.code());
                        }
                        save(body, apk, listener);
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(apk)) {
                                install(apk);
                            }
                        }
                    });
                }
            };
            try {
                callFactory().newCall(new Request.Builder().url(updateEntity.getDownloadUrl()).build()).enqueue(callback);
            } catch (RuntimeException e) {
                callback.onFailure(null, new IOException(e));
            }
        }

        private void save(ResponseBody body, File apk, final OnFileDownloadListener listener) throws IOException {
            final long total = body.contentLength();
            long done = 0;
            int reported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : reported;
                    if (percent != reported) {
                        reported = percent;
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent / 100f, total);
                            }
                        });
                    }
                }
            }
        }

        private void install(File apk) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                                "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (RuntimeException e) {
                Log.e("XUpdate", "installer not opened", e);
            }
        }
    }
}
