// Stand-in for XUpdate's DefaultUpdateChecker: asks the update URL through the app's HTTP client
// and hands the answer to the update run's parser; a version found goes to its prompter.
package com.xuexiang.xupdate.proxy.impl;

import android.util.Log;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultUpdateChecker {
    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }

    public void checkVersion(String url, final IUpdateProxy updateProxy) {
        onBeforeCheck();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                XUpdate.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onAfterCheck();
                        Log.e("XUpdate", "version check failed", e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body = response.body() == null ? "" : response.body().string();
                XUpdate.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        onAfterCheck();
                        if (ok) {
                            processCheckResult(body, updateProxy);
                        } else {
                            Log.e("XUpdate", "version check answered " + body);
                        }
                    }
                });
            }
        };
        try {
            XUpdate.callFactory().newCall(new Request.Builder().url(url).build()).enqueue(callback);
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new IOException(e));
        }
    }

    public void processCheckResult(String result, final IUpdateProxy updateProxy) {
        try {
            updateProxy.parseJson(result, new IUpdateParseCallback() {
                @Override
                public void onParseResult(UpdateEntity updateEntity) {
                    // Ignored versions are not skipped here, unlike XUpdate's checker, which
                    // passes over a version the user chose to ignore.
                    if (updateEntity != null && updateEntity.isHasUpdate()) {
                        updateProxy.findNewVersion(updateEntity);
                    } else {
                        noNewVersion(null);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("XUpdate", "version answer not parsed", e);
        }
    }

    public void noNewVersion(Throwable throwable) {
        Log.i("XUpdate", "no new version");
    }
}
