// Stand-in for XUpdate's OnFileDownloadListener: progress of the new version's download; a true
// answer from onCompleted lets the download be installed.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
