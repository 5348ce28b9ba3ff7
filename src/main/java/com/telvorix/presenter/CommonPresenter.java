/*
 * Performs the shared services through CommonRequest and sends their results either to a caller's
 * CallBack or to a view bound by init. uploadFile(File) and uploadVideo(File, String) each build a
 * CallBack and delegate to their CallBack overloads, so both forms share one request path.
 * uploadFile(int, File) calls uploadFileWithScene directly. setJpushId, setEmpowerInfo and
 * setContactsPowerInfo report to no view; they only log or defer to the base CallBack.
 */
package com.telvorix.presenter;

import com.orhanobut.logger.Logger;
import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.VideoData;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.io.File;

public class CommonPresenter extends BasePresenter implements CommonContract.IUploadFilePresenter, CommonContract.IUploadFileCommonPresenter,
        CommonContract.IUploadVideoPresenter, CommonContract.IExpressCompaniesPresenter, CommonContract.IJpushPresenter, CommonContract.IUploadReportFilePresenter,
        CommonContract.IEmpowerInfoPresenter, CommonContract.ISetContactsPowerInfoPresenter {
    private CommonContract.IUploadFileView uploadFileView;
    private CommonContract.IUploadFileCommonView uploadFileCommonView;
    private CommonContract.IUploadVideoView uploadVideoView;
    private CommonContract.IExpressCompaniesView expressCompaniesView;
    private CommonContract.IJpushView jpushView;
    private CommonContract.IUploadReportFileView uploadReportFileView;

    /**
     * A view that implements several of these contracts fills each matching slot. A later call
     * replaces only the slots its view matches, and slots with no match stay null.
     */
    @Override
    public void init(IView iView) {
        if (iView instanceof CommonContract.IUploadFileView) {
            uploadFileView = (CommonContract.IUploadFileView) iView;
        }
        if (iView instanceof CommonContract.IUploadFileCommonView) {
            uploadFileCommonView = (CommonContract.IUploadFileCommonView) iView;
        }

        if (iView instanceof CommonContract.IExpressCompaniesView) {
            expressCompaniesView = (CommonContract.IExpressCompaniesView) iView;
        }
        if (iView instanceof CommonContract.IUploadVideoView) {
            uploadVideoView = (CommonContract.IUploadVideoView) iView;
        }

        if (iView instanceof CommonContract.IUploadReportFileView) {
            uploadReportFileView = (CommonContract.IUploadReportFileView) iView;
        }
    }

    /**
     * Both callbacks call uploadFileView without a null check, so init must have bound an
     * IUploadFileView before the upload finishes.
     */
    @Override
    public void uploadFile(File file) {
        uploadFile(file, new CallBack<FileData>() {
            @Override
            public void success(FileData fileData) {
                super.success(fileData);
                uploadFileView.onUploadSucceed(fileData);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                uploadFileView.onUploadFailed(code, msg);
            }
        });
    }

    /**
     * Pure pass-through with no checks on file, so a null or missing file is left to
     * CommonRequest.uploadFile.
     */
    @Override
    public void uploadFile(File file, CallBack<FileData> callBack) {
        CommonRequest.uploadFile(file, callBack);
    }

    /**
     * keyType is captured by the anonymous CallBack and attached to every success, failure and
     * progress report, so the view can match each report to its upload. Each report is skipped
     * when no IUploadVideoView is bound.
     */
    @Override
    public void uploadVideo(File file, String keyType) {
        uploadVideo(file, new CallBack<VideoData>() {
            @Override
            public void thread(VideoData t) {
                super.thread(t);
            }

            @Override
            public void success(VideoData videoData) {
                super.success(videoData);
                if (uploadVideoView != null)
                    uploadVideoView.onUploadVideoSucceed(videoData, keyType);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (uploadVideoView != null)
                    uploadVideoView.onUploadVideoFailed(code, msg, keyType);
            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                if (uploadVideoView != null)
                    uploadVideoView.onUploadVideoProgress(keyType, progress);
            }
        });
    }

    /**
     * A null or missing file never reaches CommonRequest. The supplied CallBack gets failure with
     * code -1 and a fixed message, on the calling thread, before this method returns. callBack is
     * called directly on that branch, so it must not be null.
     */
    @Override
    public void uploadVideo(File file, CallBack<VideoData> callBack) {
        if (file != null && file.exists()) {
            CommonRequest.uploadVideo(file, callBack);
        } else {
            callBack.failure(-1, "视频文件不存在");
        }
    }

    /**
     * All four values go to CommonRequest.getExpressCompanies by position. expressCompaniesView is
     * used without a null check, so init must have bound it before either callback runs.
     */
    @Override
    public void getExpressCompanies(String accessToken, String time, int account_fk, int workOrder_fk) {
        CommonRequest.getExpressCompanies(accessToken, time, account_fk, workOrder_fk, new CallBack<ExpressCompaniesData>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(ExpressCompaniesData t) {
                super.thread(t);

            }

            @Override
            public void success(ExpressCompaniesData expressCompaniesData) {
                super.success(expressCompaniesData);
                expressCompaniesView.getExpressCompaniesSucceed(expressCompaniesData);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                expressCompaniesView.getExpressCompaniesFailed(code, msg);

            }

            @Override
            public void end() {
                super.end();

            }
        });

    }

    /**
     * The outcome is only logged with Logger.i, using one fixed message for success and another
     * for failure. No view is told, and the failure code and message are not logged.
     */
    @Override
    public void setJpushId(String jpushId) {
        CommonRequest.setJpushId(jpushId, new CallBack<BaseResult>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(BaseResult t) {
                super.thread(t);

            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                Logger.i("上传极光id成功");
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                Logger.i("上传极光id失败");

            }

            @Override
            public void end() {
                super.end();

            }
        });


    }

    /**
     * Like setJpushId, this reports only through Logger.i, using the same two messages.
     */
    @Override
    public void setEmpowerInfo(String tintuan_fk) {
        CommonRequest.setEmpowerInfo(tintuan_fk, new CallBack<BaseResult>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(BaseResult t) {
                super.thread(t);

            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                Logger.i("上传极光id成功");
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                Logger.i("上传极光id失败");

            }

            @Override
            public void end() {
                super.end();

            }
        });
    }

    /**
     * Pure pass-through: the caller's CallBack receives the FileReportData directly, and no view
     * is involved.
     */
    @Override
    public void uploadReportFile(File file, String customer_fk, String types, String sessionId, CallBack<FileReportData> callBack) {
        CommonRequest.uploadReportFile(file, customer_fk, types, sessionId, callBack);
    }

    /**
     * Both overrides only call super, so the result is handled only by the base CallBack and
     * reaches no view and no log.
     */
    @Override
    public void setContactsPowerInfo(String mobile) {
        CommonRequest.setContactsPowerInfo(mobile, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    /**
     * type is captured by the anonymous CallBack and echoed to uploadFileCommonView. That view is
     * used without a null check, so init must have bound an IUploadFileCommonView first. file goes
     * to uploadFileWithScene with no existence check.
     */
    @Override
    public void uploadFile(final int type, File file) {
        CommonRequest.uploadFileWithScene(file, new CallBack<FileData>() {
            @Override
            public void success(FileData fileData) {
                super.success(fileData);
                uploadFileCommonView.onUploadSucceed(type, fileData);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                uploadFileCommonView.onUploadFailed(type, code, msg);
            }
        });
    }
}
