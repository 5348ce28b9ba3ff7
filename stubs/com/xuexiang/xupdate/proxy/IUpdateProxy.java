// Stand-in for XUpdate's IUpdateProxy: one update run, joining the checker, parser, prompter and
// download.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    Context getContext();

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    void findNewVersion(UpdateEntity updateEntity);

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
