/*
 * Turns each presenter call into one asynchronous MessageRequest call and routes that request's
 * result back to the matching view interface. init stores the given view in every field whose
 * interface it implements, so one screen object can receive several kinds of results. Each request
 * gets its own anonymous CallBack, whose success and failure overrides forward to the stored view
 * only when that field is non-null. The unread-count request is the one path that also writes
 * shared state, saving the result through UnReadCountManager before the view is told.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ComplaintDetaiData;
import com.telvorix.entity.MessageDetailData;
import com.telvorix.entity.MessageLeaveListData;
import com.telvorix.entity.MessageListData;
import com.telvorix.entity.ReminderComplaintMsgNumData;
import com.telvorix.request.api.apirequest.MessageRequest;
import com.galmelor.lib_common.UnReadCountManager;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.bean.MessageUnReadData;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 功能: 消息页面P实现
 */
public class MessagePresenter extends BasePresenter implements
        MessageContract.IGetUnReadCountPresenter,
        MessageContract.IMessageDetailPresenter,
        MessageContract.IMessageListPresenter,
        MessageContract.ISetReadPresenter,
        MessageContract.IComplaintDetailPresenter,
        MessageContract.IComplaintSetPresenter,
        MessageContract.IMessageLeaveListPresenter,
        MessageContract.ISetMessageLeaveReadPresenter,
        MessageContract.IReminderComplaintMsgNumPresenter {

    /**
     * View fields start null and are set only by init. A request issued before init, or for a view
     * type the screen does not implement, still goes to MessageRequest, but its result is dropped.
     */
    private MessageContract.IMessageListView messageListView;
    private MessageContract.IMessageDetailView messageDetailView;
    private MessageContract.ISetReadView setReadView;
    private MessageContract.IGetUnReadCountView getUnReadCountView;
    private MessageContract.IComplaintDetailView complaintDetailView;
    private MessageContract.IComplaintSetView complaintSetView;
    private MessageContract.IMessageLeaveListView messageLeaveListView;
    private MessageContract.ISetMessageLeaveReadView setMessageLeaveReadView;
    private MessageContract.IReminderComplaintMsgNumView reminderComplaintMsgNumView;

    /**
     * Each check is independent, so a view implementing several contracts fills several fields in
     * one call. Calling init again with another view overwrites only the fields that view
     * implements. Fields set by an earlier view keep their reference, and no code in this class
     * ever sets them back to null.
     */
    @Override
    public void init(IView view) {
        if (view instanceof MessageContract.IGetUnReadCountView) {
            getUnReadCountView = (MessageContract.IGetUnReadCountView) view;
        }
        if (view instanceof MessageContract.IMessageDetailView) {
            messageDetailView = (MessageContract.IMessageDetailView) view;
        }
        if (view instanceof MessageContract.IMessageListView) {
            messageListView = (MessageContract.IMessageListView) view;
        }
        if (view instanceof MessageContract.ISetReadView) {
            setReadView = (MessageContract.ISetReadView) view;
        }
        if (view instanceof MessageContract.IComplaintDetailView) {
            complaintDetailView = (MessageContract.IComplaintDetailView) view;
        }
        if (view instanceof MessageContract.IComplaintSetView) {
            complaintSetView = (MessageContract.IComplaintSetView) view;
        }
        if (view instanceof MessageContract.IMessageLeaveListView) {
            messageLeaveListView = (MessageContract.IMessageLeaveListView) view;
        }
        if (view instanceof MessageContract.ISetMessageLeaveReadView) {
            setMessageLeaveReadView = (MessageContract.ISetMessageLeaveReadView) view;
        }
        if (view instanceof MessageContract.IReminderComplaintMsgNumView) {
            reminderComplaintMsgNumView = (MessageContract.IReminderComplaintMsgNumView) view;
        }
    }

    @Override
    public void getMessageList(String style, String className, int page, int pageSize) {
        // The callback is an anonymous inner class, so it reads messageListView when the response
        // arrives, not when the request starts. An init call in between changes which view gets
        // the result.
        MessageRequest.getMessageList(style, className, page, pageSize, new CallBack<MessageListData>() {
            // The prepare, thread and end overrides in this class only call super, so the base
            // CallBack's behaviour for these hooks is left unchanged.
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(MessageListData result) {
                super.thread(result);
            }

            @Override
            public void success(MessageListData result) {
                super.success(result);
                // The null check turns an unregistered view into a silent no-op instead of a
                // NullPointerException.
                if (messageListView != null) {
                    messageListView.getMessageListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // super.failure runs before the view is told, and the code and msg reach the view
                // unchanged.
                super.failure(code, msg);
                if (messageListView != null) {
                    messageListView.getMessageListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getMessageDetail(String msgID, String className) {
        // Follows the same routing as getMessageList, keyed on messageDetailView. msgID and
        // className go to the request unchanged.
        MessageRequest.getMessageDetail(msgID, className, new CallBack<MessageDetailData>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(MessageDetailData result) {
                super.thread(result);
            }

            @Override
            public void success(MessageDetailData result) {
                super.success(result);
                if (messageDetailView != null) {
                    messageDetailView.getMessageDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (messageDetailView != null) {
                    messageDetailView.getMessageDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void setRead(String msgID, String className, String msgStatus) {
        // The third argument arrives here as msgStatus and is forwarded in that same position to
        // MessageRequest.setRead.
        MessageRequest.setRead(msgID, className, msgStatus, new CallBack<BaseResult>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult result) {
                super.thread(result);
            }

            @Override
            public void success(BaseResult result) {
                super.success(result);
                // setReadView receives the raw BaseResult, and this class does not inspect it.
                if (setReadView != null) {
                    setReadView.setReadSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setReadView != null) {
                    setReadView.setReadFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getUnReadCount() {
        // Of all the requests here, only this one's response is both cached and delivered to a
        // view.
        MessageRequest.getUnReadCount(new CallBack<MessageUnReadData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(MessageUnReadData result) {
                super.thread(result);
            }

            @Override
            public void success(MessageUnReadData result) {
                super.success(result);
                // Caching requires both a non-null result and non-null data, so a response without
                // data never reaches save and leaves the stored counts as they were. For example,
                // a result whose getData() returns null skips save but is still passed to
                // getUnReadCountSucceed below.
                if (result != null && result.getData() != null) {
                    //数量缓存到本地
                    UnReadCountManager.getInstance().save(result);
                }
                // This runs whether or not the save above happened, so the view may receive a
                // result that was not cached, or a null one.
                if (getUnReadCountView != null) {
                    getUnReadCountView.getUnReadCountSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                // A failed request leaves the cached counts untouched and only reports the code
                // and msg.
                if (getUnReadCountView != null) {
                    getUnReadCountView.getUnReadCountFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getComplaintDetail(String msgID) {
        // Follows the same pattern, routed to complaintDetailView, with a ComplaintDetaiData
        // result.
        MessageRequest.getComplaintDetail(msgID, new CallBack<ComplaintDetaiData>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ComplaintDetaiData result) {
                super.thread(result);
            }

            @Override
            public void success(ComplaintDetaiData result) {
                super.success(result);
                if (complaintDetailView != null) {
                    complaintDetailView.getComplaintDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (complaintDetailView != null) {
                    complaintDetailView.getComplaintDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void setComplaints(String complainId, String complainStatus) {
        // Only success and failure are overridden here, so prepare, thread and end use the base
        // CallBack directly. This behaves the same as the other methods, whose overrides of those
        // hooks only call super.
        MessageRequest.setComplaints(complainId, complainStatus, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (complaintSetView != null) {
                    complaintSetView.setComplaintsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (complaintSetView != null) {
                    complaintSetView.setComplaintsFailed(code, msg);
                }
            }
        });
    }

    /**
     * Parameters are forwarded in order to MessageRequest.getMessageLeaveList. The contract calls
     * the first two style and className, so callers fill them in that order.
     */
    @Override
    public void getMessageLeaveList(String messageStatus, String strWId, int page, int pageSize) {
        MessageRequest.getMessageLeaveList(messageStatus, strWId, page, pageSize, new CallBack<MessageLeaveListData>() {

            @Override
            public void success(MessageLeaveListData result) {
                super.success(result);
                // If the screen never registered an IMessageLeaveListView, the list result is
                // discarded.
                if (messageLeaveListView != null) {
                    messageLeaveListView.getMessageLeaveListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (messageLeaveListView != null) {
                    messageLeaveListView.getMessageLeaveListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void setMessageLeaveRead(String reviewId, String userId) {
        // reviewId and userId are forwarded in order. Callers supply them as the contract's msgID
        // and className.
        MessageRequest.setMessageLeaveRead(reviewId, userId, new CallBack<BaseResult>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult result) {
                super.thread(result);
            }

            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setMessageLeaveReadView != null) {
                    setMessageLeaveReadView.setReadMessageLeaveSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setMessageLeaveReadView != null) {
                    setMessageLeaveReadView.setReadMessageLeaveFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }


    @Override
    public void getReminderComplaintMsgNum() {
        // Results go to reminderComplaintMsgNumView. Unlike the unread count, nothing from this
        // response is cached.
        MessageRequest.getReminderComplaintMsgNum(new CallBack<ReminderComplaintMsgNumData>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ReminderComplaintMsgNumData result) {
                super.thread(result);
            }

            @Override
            public void success(ReminderComplaintMsgNumData result) {
                super.success(result);
                if (reminderComplaintMsgNumView != null) {
                    reminderComplaintMsgNumView.reminderComplaintMsgNumSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (reminderComplaintMsgNumView != null) {
                    reminderComplaintMsgNumView.reminderComplaintMsgNumFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }
}
