/*
 * Declares the message screen's MVP contracts as pairs. In each pair, a view interface receives
 * one request's outcome and a presenter interface exposes the call that starts that request. A
 * successful request delivers its parsed entity to the Succeed method, and a failed one delivers
 * an integer code and message to the Failed method. MessagePresenter implements all nine presenter
 * interfaces. A screen chooses which results it receives by choosing which view interfaces it
 * implements.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ComplaintDetaiData;
import com.telvorix.entity.MessageDetailData;
import com.telvorix.entity.MessageLeaveListData;
import com.telvorix.entity.MessageListData;
import com.telvorix.entity.ReminderComplaintMsgNumData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.bean.MessageUnReadData;

/**
 * 功能: 消息页面P层
 */
public interface MessageContract {

    /**
     * Receives the outcome of getMessageList, but only if this view was passed to the presenter's
     * init. Success goes to the Succeed method and failure to the Failed method.
     */
    interface IMessageListView extends IView {
        void getMessageListSucceed(MessageListData result);
        void getMessageListFailed(int code, String msg);
    }

    /**
     * Every presenter interface here is typed on plain IView rather than on its paired view, so
     * the implementation narrows the view itself with instanceof checks in init.
     */
    interface IMessageListPresenter extends IPresenter<IView> {
        /**
         * MessagePresenter hands all four values to the request layer unchanged, so no validation
         * or default page values are applied on this side.
         */
        void getMessageList(String style, String className, int page, int pageSize);
    }

    interface IMessageDetailView extends IView {
        void getMessageDetailSucceed(MessageDetailData result);
        void getMessageDetailFailed(int code, String msg);
    }

    interface IMessageDetailPresenter extends IPresenter<IView> {
        /**
         * Both identifiers are forwarded as given, and the detail arrives later through
         * IMessageDetailView.
         */
        void getMessageDetail(String msgID, String className);
    }

    interface IComplaintDetailView extends IView {
        void getComplaintDetailSucceed(ComplaintDetaiData result);
        void getComplaintDetailFailed(int code, String msg);
    }

    interface IComplaintDetailPresenter extends IPresenter<IView> {
        void getComplaintDetail(String msgID);
    }

    interface ISetReadView extends IView {
        void setReadSucceed(BaseResult result);
        void setReadFailed(int code, String msg);
    }

    interface ISetReadPresenter extends IPresenter<IView> {
        /**
         * The implementation forwards the three strings to MessageRequest.setRead by position, so
         * callers only need to keep this order.
         */
        void setRead(String msgID, String className, String msgType);
    }

    /**
     * When the response carries data, MessagePresenter caches the unread count before calling the
     * Succeed method here.
     */
    interface IGetUnReadCountView extends IView {
        void getUnReadCountSucceed(MessageUnReadData result);
        void getUnReadCountFailed(int code, String msg);
    }

    interface IGetUnReadCountPresenter extends IPresenter<IView> {
        void getUnReadCount();
    }

    interface IComplaintSetView extends IView {
        void setComplaintsSucceed(BaseResult result);
        void setComplaintsFailed(int code, String msg);
    }

    interface IComplaintSetPresenter extends IPresenter<IView> {
        void setComplaints(String complainId, String complainStatus);
    }


    interface IMessageLeaveListView extends IView {
        void getMessageLeaveListSucceed(MessageLeaveListData result);
        void getMessageLeaveListFailed(int code, String msg);
    }

    interface IMessageLeaveListPresenter extends IPresenter<IView> {
        /**
         * Has the same parameter shape as getMessageList, and MessagePresenter forwards all four
         * values in order to MessageRequest.getMessageLeaveList.
         */
        void getMessageLeaveList(String style, String className, int page, int pageSize);
    }


    interface ISetMessageLeaveReadView extends IView {
        void setReadMessageLeaveSucceed(BaseResult result);
        void setReadMessageLeaveFailed(int code, String msg);
    }

    interface ISetMessageLeaveReadPresenter extends IPresenter<IView> {
        /**
         * Both strings are forwarded in order to MessageRequest.setMessageLeaveRead, and the view
         * receives only a BaseResult.
         */
        void setMessageLeaveRead(String msgID, String className);
    }


    interface IReminderComplaintMsgNumView extends IView {
        void reminderComplaintMsgNumSucceed(ReminderComplaintMsgNumData result);
        void reminderComplaintMsgNumFailed(int code, String msg);
    }

    interface IReminderComplaintMsgNumPresenter extends IPresenter<IView> {
        void getReminderComplaintMsgNum();
    }

}
