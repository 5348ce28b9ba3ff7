/*
 * Declares view and presenter contracts for advertising, popups, slides and announcements, where a
 * presenter method starts a request and its paired view gets the typed data or a state code and
 * message. Some presenter methods have overloads that also take a CallBack, so the caller can pass
 * its own handler for the result. Marking a notice as read has a view contract but no presenter of
 * its own; its request methods sit on the worker advertising presenter.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.NoticeData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.ProtocolAnnouncementListData;
import com.telvorix.entity.ProtocolAnnouncementMessageListData;
import com.telvorix.entity.SlidesAdvertisingData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public interface AdvertisingContract {
    interface IWorkerAdvertisingView extends IView{
        void getIndexPopupsSuccess(IndexPopupsData data);
        void getIndexPopupsFailed(int state, String message);
    }
    /**
     * The getIndexPopups overloads add an isPop flag and then a proan string in turn; the
     * no-argument form passes neither.
     */
    interface IWorkerAdvertisingPresenter extends IPresenter<IView> {
        void getIndexPopups();
        void getIndexPopups(boolean isPop);
        void getIndexPopups(boolean isPop, String proan);
        /**
         * Takes type then noanid, the reverse of the order getProtocolAnnouncementMessageList uses
         * for the same two values.
         */
        void postIndexPopupsRead(String type, String noanid);
        /*设置公告已读*/
        void setReadNotices(String type, String trouble_id, String repair_no ,String slave_id, String appt_id);
        /**
         * Same five strings as the overload above, plus a CallBack for a BaseResult, the type
         * ISetReadNoticesView gets on success.
         */
        void setReadNotices(String type, String trouble_id, String repair_no , String slave_id, String appt_id, CallBack<BaseResult> callBack);
    }

    /**
     * The open, order and grade advertising views all receive OpenAdvertisingData, each requested
     * by a different string: sign, pid or bid.
     */
    interface IOpenAdvertisingView extends IView{
        void getOpenAdvertisingSucceed(OpenAdvertisingData data);
        void getOpenAdvertisingFailed(int state, String message);
    }

    interface IOpenAdvertisingPresenter extends IPresenter<IView> {
        void getOpenAdvertising(String sign);
    }

    interface IOrderAdvertisingView extends IView{
        void getOrderAdvertisingSucceed(OpenAdvertisingData data);
        void getOrderAdvertisingFailed(int state, String message);
    }

    interface IOrderAdvertisingPresenter extends IPresenter<IView> {
        void getOrderAdvertising(String pid);
    }

    interface IGradAdvertisingView extends IView{
        void getGradAdvertisingSucceed(OpenAdvertisingData data);
        void getGradAdvertisingFailed(int state, String message);
    }

    interface IGradAdvertisingPresenter extends IPresenter<IView> {
        void getGradAdvertising(String bid);
    }

    interface ISlidesAdvertisingView extends IView{
        void getSlidesAdvertisingSucceed(SlidesAdvertisingData data);
        void getSlidesAdvertisingFailed(int state, String message);
    }

    interface ISlidesAdvertisingPresenter extends IPresenter<IView> {
        void getSlidesAdvertising(String userid);
    }

    /**
     * The slidesUp outcome arrives as a plain BaseResult, with no typed payload.
     */
    interface ISlidesUpView extends IView{
        void slidesUpSucceed(BaseResult data);
        void slidesUpFailed(int state, String message);
    }

    interface ISlidesUpPresenter extends IPresenter<IView> {
        void slidesUp(String adv_id);
    }

    /**
     * 获取协议公告明细接口
     */
    interface IGetProtocolAnnouncementMessageListView extends IView {

        void getProtocolAnnouncementMessageListSuccess(ProtocolAnnouncementMessageListData announcementData);

        void getProtocolAnnouncementMessageListFailed(int state, String message);
    }

    /**
     * Arguments go noanid first, then type, the reverse of postIndexPopupsRead.
     */
    interface IGProtocolAnnouncementMessageListPresenter extends IPresenter<IView> {
        void getProtocolAnnouncementMessageList(String noanid, String type);
    }



    /**
     * 获取协议公告列表接口
     */
    interface IGetProtocolAnnouncementListView extends IView {

        void getProtocolAnnouncementListSuccess(ProtocolAnnouncementListData announcementData);

        void getProtocolAnnouncementListFailed(int state, String message);
    }

    interface IGetProtocolAnnouncementListPresenter extends IPresenter<IView> {
        void getProtocolAnnouncementList();
    }


    /**
     * 获取公告列表接口
     */
    interface IGetAnnouncementListView extends IView {

        void getAnnouncementListSuccess(AnnouncementData announcementData);

        void getAnnouncementListFailed(int state, String message);
    }

    interface IGetAnnouncementListPresenter extends IPresenter<IView> {
        /**
         * @param user_id 用户账号
         * @param ver 版本号
         */
        void getAnnouncementList(String user_id, String ver);

        /**
         * The CallBack is typed for AnnouncementData, the same data IGetAnnouncementListView
         * receives.
         */
        void getAnnouncementList(String user_id, String ver, CallBack<AnnouncementData> callBack);
    }


    /**
     * 设置公告已读接口
     */
    interface ISetReadNoticesView extends IView {

        /**
         * Pairs with the setReadNotices methods of IWorkerAdvertisingPresenter; no separate
         * presenter interface exists for this view.
         */
        void setReadNoticesSuccess(BaseResult setReadNoticesData);

        void setReadNoticesFailed(int state, String message);
    }


    /**
     * 获取公告明细接口
     */
    interface IGetNoticeDetailView extends IView {

        void getNoticeDetailSuccess(NoticeData noticeDetailsData);

        void getNoticeDetailFailed(int state, String message);
    }

    interface IGetNoticeDetailPresenter extends IPresenter<IView> {
        void getNoticeDetail(String type, String trouble_no, String rwdh, String ygdh);
        /**
         * Puts a token before the same four arguments the first overload takes.
         */
        void getNoticeDetail(String token, String type, String trouble_no, String rwdh, String ygdh);
    }
}
