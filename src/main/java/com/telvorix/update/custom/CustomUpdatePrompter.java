/*
 * Shows XUpdate's update prompt as an AppUpdateDialog and runs the download from it. showPrompt
 * passes straight to showUpdatePrompt, which fills in the title, text and close button from the
 * UpdateEntity. Tapping the dialog starts the download through the proxy, with a horizontal
 * progress dialog that is updated as it runs and cancelled on completion or error.
 */
package com.telvorix.update.custom;

import android.view.View;

import com.telvorix.utils.HProgressDialogUtils;
import com.telvorix.widget.AppUpdateDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * @描述 自定义版本更新弹窗
 */
public class CustomUpdatePrompter implements IUpdatePrompter {
    private void showUpdatePrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(updateProxy.getContext(), updateEntity);
        AppUpdateDialog dialog = new AppUpdateDialog(updateProxy.getContext());
        dialog.setUpdateTitle("V" + updateEntity.getVersionName());
        dialog.setContent(updateInfo);
        // Forced updates hide the close button, so the user cannot dismiss the dialog that way.
        dialog.setCloseVisibility(updateEntity.isIgnorable() ? View.VISIBLE : View.GONE);
        dialog.show();

        // The listener is set after show(); taps before this line have no handler.
        dialog.setListener(new AppUpdateDialog.AdvertisingOnClickListener() {
            @Override
            public void onClick(View view) {

                updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(updateProxy.getContext(), "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // The progress fraction becomes a whole percentage: 0.456 gives 46.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        HProgressDialogUtils.cancel();
                        // Returning true after closing the progress dialog leaves XUpdate to carry
                        // on with the downloaded file.
                        return true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HProgressDialogUtils.cancel();
                    }
                });

                // For a forced update the dialog stays open during and after the download, so the
                // app cannot be used without updating.
                if (updateEntity.isIgnorable()) {
                    dialog.dismiss();
                }
            }

            // Closing does nothing extra here; the dialog handles its own dismissal.
            @Override
            public void onClose() {

            }
        });
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        showUpdatePrompt(updateEntity, updateProxy);
    }
}
