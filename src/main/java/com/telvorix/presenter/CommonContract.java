/*
 * Declares the view and presenter pairs for shared services: file, video and report uploads, the
 * express company query, setJpushId and two info-setting calls. Some presenters offer two forms of
 * one action. One form takes a caller's CallBack and hands results straight back to it; the other
 * reports through the paired view.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.VideoData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.io.File;

public interface CommonContract {

    public interface IUploadFileView extends IView {
        public void onUploadSucceed(FileData fileData);

        public void onUploadFailed(int code, String msg);
    }

    /**
     * The CallBack form gives results to the caller, while the File-only form reports through
     * IUploadFileView in CommonPresenter.
     */
    public interface IUploadFilePresenter extends IPresenter<IView> {
        public void uploadFile(File file, CallBack<FileData> callBack);

        void uploadFile(File file);
    }

    /**
     * The int type is echoed back in both callbacks, so one view can tell apart several uploads in
     * flight.
     */
    public interface IUploadFileCommonView extends IView {
        public void onUploadSucceed(int type, FileData fileData);

        public void onUploadFailed(int type, int code, String msg);
    }

    public interface IUploadFileCommonPresenter extends IPresenter<IView> {
        public void uploadFile(int type, File file);

    }

    /**
     * keyType does the same job for videos, and progress updates carry it too.
     */
    public interface IUploadVideoView extends IView {
        public void onUploadVideoSucceed(VideoData videoData, String keyType);


        public void onUploadVideoFailed(int code, String msg, String keyType);


        public void onUploadVideoProgress(String keyType, int progress);

    }

    public interface IUploadVideoPresenter extends IPresenter<IView> {

        public void uploadVideo(File file, CallBack<VideoData> callBack);

        public void uploadVideo(File file, String keyType);
    }


    public interface IExpressCompaniesView extends IView {
        public void getExpressCompaniesSucceed(ExpressCompaniesData expressCompaniesData);

        public void getExpressCompaniesFailed(int code, String msg);
    }

    public interface IExpressCompaniesPresenter extends IPresenter<IView> {
        public void getExpressCompanies(String input, String salesType, int account_fk, int workOrder_fk);
    }

    public interface IJpushView extends IView {
        public void setJpushIdSucceed(BaseResult baseResult);

        public void setJpushIdFailed(int code, String msg);
    }

    public interface IJpushPresenter extends IPresenter<IView> {
        public void setJpushId(String jpushId);

    }


    /**
     * These two presenters have no paired view interface, so this contract gives them no way to
     * hand results to a view.
     */
    public interface ISetContactsPowerInfoPresenter extends IPresenter<IView> {
        public void setContactsPowerInfo(String mobile);
    }

    public interface IEmpowerInfoPresenter extends IPresenter<IView> {
        public void setEmpowerInfo(String tintuan_fk);

    }

    public interface IUploadReportFileView extends IView {
        public void onUploadReportSucceed(FileReportData fileData);

        public void onUploadReportFailed(int code, String msg);
    }

    public interface IUploadReportFilePresenter extends IPresenter<IView> {
        public void uploadReportFile(File file, String customer_fk, String types, String sessionId, CallBack<FileReportData> callBack);

    }
}
