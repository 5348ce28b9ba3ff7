// Stand-in for XUpdate's UpdateEntity: what a parsed version answer tells about the new version.
package com.xuexiang.xupdate.entity;

/**
 * Keeps only these six fields; XUpdate's UpdateEntity carries more, such as a version code and a
 * force-update flag.
 */
public class UpdateEntity {
    private boolean mHasUpdate;
    private boolean mIsIgnorable;
    private String mVersionName;
    private boolean mShowNotification;
    private String mUpdateContent;
    private String mDownloadUrl;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isIgnorable() {
        return mIsIgnorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        mIsIgnorable = isIgnorable;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public boolean isShowNotification() {
        return mShowNotification;
    }

    public UpdateEntity setShowNotification(boolean showNotification) {
        mShowNotification = showNotification;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }
}
