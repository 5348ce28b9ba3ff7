/*
 * Turns the update-check JSON into an XUpdate UpdateEntity by comparing the hard-coded version
 * "5.3.10" with the server's versions. Both parseJson overloads return the same result from
 * getParseResult, and the callback form calls back immediately on the caller's thread.
 */
package com.telvorix.update.custom;

import com.galmelor.lib_common.bean.UpdateData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * @描述 高自定义的UpdateEntity解析
 * 处理方式就是，利用接口：IUpdateParser 自行解析返回json，输出成UpdateEntity就好了。
 */
public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        UpdateData updateJson = JsonUtil.fromJson(json, UpdateData.class);
        // JSON that does not parse, or that has no data object, means there is no update.
        if (updateJson == null || updateJson.getData() == null) {
            return new UpdateEntity().setHasUpdate(false);
        }
        UpdateData.DataBean dataBean = updateJson.getData();
        String updateTips = dataBean.getUpdate_tips();
        // A negative result means the server's version is newer, e.g. "5.3.10" against "5.4.0".
        int newestVersion = UpdateUtils.compareVersionName("5.3.10", dataBean.getNewest_version());
        // With no min_version this stays 0, so in compatible mode no update is offered and the
        // prompt stays closable.
        int minVersion = 0;
        if (dataBean.getMin_version() != null) {
            minVersion = UpdateUtils.compareVersionName("5.3.10", dataBean.getMin_version());
        }
        // A stored flag picks which comparison decides hasUpdate: against min_version when set,
        // against newest_version otherwise.
        boolean isBackcompatible = SharedPreferencesUtil.getBoolean("is_compatible_update", false);
        return new UpdateEntity()
                .setHasUpdate(isBackcompatible ? minVersion < 0 : newestVersion < 0)// 判断是否有新版本升级
                .setIsIgnorable(minVersion >= 0)// 设置显示关闭按钮
                .setVersionName(dataBean.getNewest_version())
                .setShowNotification(false)
                .setUpdateContent(updateTips)
                .setDownloadUrl(dataBean.getApk_url());
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
