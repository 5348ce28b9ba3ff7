/*
 * Pairs each chat operation with a view that receives its outcome: a succeed method with the
 * parsed result, and a failed method with an error code and message. Every presenter interface is
 * typed to the plain IView. One implementation can therefore be given any view and sort out which
 * contracts it meets, as ChatPresenter.init does.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AddChatData;
import com.telvorix.entity.LeaveMessageData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface ChatContract {

    public interface IChatListView extends IView {
        public void getChatListSucceed(ChatListData chatListData);

        public void getChatListFailed(int code, String msg);

    }

    public interface IChatListPresenter extends IPresenter<IView> {
        public void getChatList(String id, boolean isHide);
    }

    public interface ISendChatView extends IView {
        public void sendChatSucceed(AddChatData addChatData);

        public void sendChatFailed(int code, String msg);
    }

    public interface ISendChatPresenter extends IPresenter<IView> {
        public void sendChat(String id_fk, String type, String receiveId);

    }

    public interface ICanLeaveMessageView extends IView {
        public void canLeaveMessageSucceed(LeaveMessageData leaveMessageData);

        public void canLeaveMessageFailed(int code, String msg);
    }

    public interface ICanLeaveMessagePresenter extends IPresenter<IView> {
        public void canLeaveMessage(String creditNum);

    }


    /**
     * Success here carries only a BaseResult, with no data type of its own.
     */
    public interface IChatWithdrawView extends IView {
        public void chatWithdrawViewSucceed(BaseResult baseResult);

        public void chatWithdrawViewFailed(int code, String msg);
    }

    public interface IChatWithdrawPresenter extends IPresenter<IView> {
        public void chatWithdraw(String id);

    }
}
