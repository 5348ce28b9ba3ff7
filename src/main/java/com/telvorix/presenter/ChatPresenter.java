/*
 * Runs the chat list, send, leave-message and withdraw calls through ChatRequest, and passes each
 * result to the view that init bound for that contract. Each action returns at once. The anonymous
 * CallBack later gets success or failure, lets the base CallBack handle it first, then tells the
 * view if its field is non-null. The four view fields are the only state, and only init fills
 * them.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AddChatData;
import com.telvorix.entity.LeaveMessageData;
import com.telvorix.request.api.apirequest.ChatRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class ChatPresenter extends BasePresenter implements ChatContract.IChatListPresenter, ChatContract.ISendChatPresenter, ChatContract.ICanLeaveMessagePresenter,ChatContract.IChatWithdrawPresenter {
    /**
     * These stay null until init binds a matching view. Each callback checks its field first, so
     * outcomes for contracts with no bound view reach no view.
     */
    private ChatContract.IChatListView chatListView;
    private ChatContract.ISendChatView sendChatView;
    private ChatContract.ICanLeaveMessageView canLeaveMessageView;
    private ChatContract.IChatWithdrawView chatWithdrawView ;
    /**
     * The tests are independent, so a view that implements several chat contracts fills several
     * fields. A later call overwrites only the fields its view matches.
     */
    @Override
    public void init(IView iView) {
        if (iView instanceof ChatContract.IChatListView) {
            chatListView = (ChatContract.IChatListView) iView;
        }
        if (iView instanceof ChatContract.ISendChatView) {
            sendChatView = (ChatContract.ISendChatView) iView;
        }
        if (iView instanceof  ChatContract.ICanLeaveMessageView) {
            canLeaveMessageView = (ChatContract.ICanLeaveMessageView) iView;
        }

        if (iView instanceof  ChatContract.IChatWithdrawView) {
            chatWithdrawView = (ChatContract.IChatWithdrawView) iView;
        }
    }


    /**
     * id_fk and isHide are forwarded unchanged, and the result goes to chatListView. The prepare,
     * thread and end overrides only call through to the base CallBack.
     */
    @Override
    public void getChatList(String id_fk, boolean isHide) {
        ChatRequest.getChatList(id_fk, isHide, new CallBack<ChatListData>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(ChatListData t) {
                super.thread(t);

            }

            @Override
            public void success(ChatListData chatListData) {
                super.success(chatListData);

                if (chatListView != null) {
                    chatListView.getChatListSucceed(chatListData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (chatListView != null) {
                    chatListView.getChatListFailed(code, msg);
                }

            }

            @Override
            public void end() {
                super.end();

            }
        });
    }

    /**
     * The arguments go to ChatRequest.send by position: id_fk, receiverId, then message. Only the
     * AddChatData from a successful send reaches sendChatView.
     */
    @Override
    public void sendChat(String id_fk, String receiverId, String message) {
        ChatRequest.send(id_fk, receiverId, message, new CallBack<AddChatData>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(AddChatData t) {
                super.thread(t);

            }

            @Override
            public void success(AddChatData addChatData) {
                super.success(addChatData);
                if (sendChatView != null) {
                    sendChatView.sendChatSucceed(addChatData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (sendChatView != null) {
                    sendChatView.sendChatFailed(code, msg);
                }

            }

            @Override
            public void end() {
                super.end();

            }
        });
    }

    /**
     * creditNum is the only input. The result comes back later as LeaveMessageData through
     * canLeaveMessageView, not as a return value, because the request finishes after this method
     * returns.
     */
    @Override
    public void canLeaveMessage(String creditNum) {
        ChatRequest.canLeaveMessage(creditNum, new CallBack<LeaveMessageData>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);

            }

            @Override
            public void thread(LeaveMessageData t) {
                super.thread(t);

            }

            @Override
            public void success(LeaveMessageData leaveMessageData) {
                super.success(leaveMessageData);
                if (canLeaveMessageView != null) {
                    canLeaveMessageView.canLeaveMessageSucceed(leaveMessageData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (canLeaveMessageView != null) {
                    canLeaveMessageView.canLeaveMessageFailed(code, msg);
                }

            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Unlike the other three actions, this callback overrides only success and failure, so
     * prepare, thread and end keep the base CallBack behaviour. The outcome reaches
     * chatWithdrawView as a bare BaseResult.
     */
    @Override
    public void chatWithdraw(String chatId) {
        ChatRequest.chatWithdraw(chatId, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (chatWithdrawView != null){
                    chatWithdrawView.chatWithdrawViewSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (chatWithdrawView != null){
                    chatWithdrawView.chatWithdrawViewFailed(code,msg);
                }
            }
        });
    }
}
