/*
 * Connects screens to the group web requests: init stores the given view in every field whose
 * contract interface it implements, and each request method calls a static GroupRequest method
 * with an anonymous CallBack whose success and failure handlers forward the result, or the error
 * code and message, to the matching stored view. The view fields are the only state, and all
 * callbacks share them, so init must run with a view before a request's reply can reach it. The
 * audit, remove and sendOrder replies also post an order-list refresh event on RxBus, and
 * getWorkerInfo posts its result there. That way subscribers elsewhere learn of these changes
 * without holding this presenter.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AreaScreenData;
import com.telvorix.entity.BusUpdateOrderList;
import com.telvorix.entity.CheckGroupData;
import com.telvorix.entity.CreateGroupData;
import com.telvorix.entity.GroupAgreementData;
import com.telvorix.entity.GroupCreateData;
import com.telvorix.entity.GroupDetailData;
import com.telvorix.entity.GroupInfoData;
import com.telvorix.entity.GroupWorkerData;
import com.telvorix.entity.GroupWorkersAuditDetailData;
import com.telvorix.entity.GroupWorkersAuditListData;
import com.telvorix.entity.GroupWorkersFinishListData;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.entity.SearchGroupData;
import com.telvorix.entity.WorkerInfoData;
import com.telvorix.entity.WorkerStatusData;
import com.telvorix.request.api.apirequest.GroupRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.RxBus;

/**
 * One instance serves every listed contract, so a single screen can issue several kinds of
 * request. Each request method touches only the one view field paired with its contract, and
 * fields for interfaces the screen does not implement stay null.
 */
public class GroupPresenter extends BasePresenter implements GroupContract.ICreateGroupPresenter, GroupContract.IJoinGroupPresenter, GroupContract.ICheckGroupPresenter, GroupContract.IGroupDetailPresenter, GroupContract.IGroupWorkersListPresenter, GroupContract.IAuditPresenter, GroupContract.IAuditDetailPresenter, GroupContract.IRemovePresenter, GroupContract.ICompleteListPresenter, GroupContract.IAuditListPresenter, GroupContract.ISendOrderPresenter, GroupContract.IWorkerStatusPresenter, GroupContract.ISearchGroupPresenter, GroupContract.IGroupWorkerInfoPresenter, GroupContract.ICreateGroupInfoPresenter, GroupContract.IGroupWorkersPresenter,GroupContract.IGroupMemberPresenter,GroupContract.IGroupQuitPresenter,GroupContract.IShowPhoneMemberPresenter, GroupContract.IGetAreasPresenter,GroupContract.IGroupAgreementPresenter, GroupContract.IGroupInfoPresenter, GroupContract.IModifyGroupInfoPresenter {

    /**
     * Each field holds the view registered for one contract and starts as null. Only init assigns
     * them, and no code here sets one back to null, so a field keeps its last view until a later
     * init call passes another view of that type.
     */
    private GroupContract.ICreateGroupView createGroupView;
    private GroupContract.IJoinGroupView joinGroupView;
    private GroupContract.ICheckGroupView checkGroupView;
    private GroupContract.IGroupDetailView groupDetailView;
    private GroupContract.IGroupWorkersListView groupWorkersListView;
    private GroupContract.IAuditView groupWorkerAuditView;
    private GroupContract.IAuditDetailView groupWorkerAuditDetailView;
    private GroupContract.IRemoveView groupWorkerRemoveView;
    private GroupContract.ICompleteListView groupWorkerFinishListView;
    private GroupContract.IAuditListView groupWorkerAuditListView;
    private GroupContract.ISendOrderView sendOrderView;
    private GroupContract.IWorkerStatusView workerStatusView;
    private GroupContract.ISearchGroupView searchGroupView;
    private GroupContract.IGroupWorkerInfoView groupWorkerInfoView;
    private GroupContract.ICreateGroupInfoView createGroupInfoView;
    private GroupContract.IGroupWorkersView groupWorkersView;
    private GroupContract.IGroupMemberView groupMemberView;
    private GroupContract.IGroupMemberSetView groupMemberSetView;
    private GroupContract.IGroupQuitView groupQuitView;
    private GroupContract.IShowPhoneMemberView showPhoneMemberView;
    private GroupContract.IGroupMemberRoleView groupMemberRoleView;
    private GroupContract.IGetAreasView getAreasView;
    private GroupContract.IGroupAgreementView groupAgreementView;
    private GroupContract.IGroupInfoView groupInfoView;
    private GroupContract.IModifyGroupInfoView modifyGroupInfoView;

    /**
     * The checks are separate ifs with no else, so a view implementing several interfaces is
     * stored in each matching field. For example, a view implementing both IGroupInfoView and
     * IModifyGroupInfoView fills groupInfoView and modifyGroupInfoView in one call. A later init
     * call overwrites only the fields its view matches and leaves the rest as they were, and a
     * view matching no interface changes nothing.
     */
    @Override
    public void init(IView iView) {
        // This field is read by updateMembersRole, whose callbacks call it without a null check,
        // so the screen using that method must be passed to init first.
        if (iView instanceof GroupContract.IGroupMemberRoleView) {
            this.groupMemberRoleView = (GroupContract.IGroupMemberRoleView) iView;
        }
        if (iView instanceof GroupContract.IModifyGroupInfoView) {
            this.modifyGroupInfoView = (GroupContract.IModifyGroupInfoView) iView;
        }
        if (iView instanceof GroupContract.IGroupInfoView) {
            this.groupInfoView = (GroupContract.IGroupInfoView) iView;
        }
        if (iView instanceof GroupContract.ICreateGroupView) {
            this.createGroupView = (GroupContract.ICreateGroupView) iView;
        }
        if (iView instanceof GroupContract.IJoinGroupView) {
            this.joinGroupView = (GroupContract.IJoinGroupView) iView;
        }
        if (iView instanceof GroupContract.ICheckGroupView) {
            this.checkGroupView = (GroupContract.ICheckGroupView) iView;
        }
        if (iView instanceof GroupContract.IGroupDetailView) {
            this.groupDetailView = (GroupContract.IGroupDetailView) iView;
        }
        if (iView instanceof GroupContract.IGroupWorkersListView) {
            this.groupWorkersListView = (GroupContract.IGroupWorkersListView) iView;
        }
        if (iView instanceof GroupContract.IAuditView) {
            this.groupWorkerAuditView = (GroupContract.IAuditView) iView;
        }
        if (iView instanceof GroupContract.IAuditDetailView) {
            this.groupWorkerAuditDetailView = (GroupContract.IAuditDetailView) iView;
        }
        if (iView instanceof GroupContract.IRemoveView) {
            this.groupWorkerRemoveView = (GroupContract.IRemoveView) iView;
        }
        if (iView instanceof GroupContract.ICompleteListView) {
            this.groupWorkerFinishListView = (GroupContract.ICompleteListView) iView;
        }
        if (iView instanceof GroupContract.IAuditListView) {
            this.groupWorkerAuditListView = (GroupContract.IAuditListView) iView;
        }
        if (iView instanceof GroupContract.ISendOrderView) {
            this.sendOrderView = (GroupContract.ISendOrderView) iView;
        }
        if (iView instanceof GroupContract.IWorkerStatusView) {
            this.workerStatusView = (GroupContract.IWorkerStatusView) iView;
        }
        if (iView instanceof GroupContract.ISearchGroupView) {
            this.searchGroupView = (GroupContract.ISearchGroupView) iView;
        }
        if (iView instanceof GroupContract.IGroupWorkerInfoView) {
            this.groupWorkerInfoView = (GroupContract.IGroupWorkerInfoView) iView;
        }
        if (iView instanceof GroupContract.ICreateGroupInfoView) {
            this.createGroupInfoView = (GroupContract.ICreateGroupInfoView) iView;
        }
        if (iView instanceof GroupContract.IGroupWorkersView) {
            this.groupWorkersView = (GroupContract.IGroupWorkersView) iView;
        }
        if (iView instanceof GroupContract.IGroupMemberView) {
            this.groupMemberView = (GroupContract.IGroupMemberView) iView;
        }
        // This field is read by updateMembersSet, which also calls it without a null check, so
        // init must have received an IGroupMemberSetView before that reply arrives.
        if (iView instanceof GroupContract.IGroupMemberSetView) {
            this.groupMemberSetView = (GroupContract.IGroupMemberSetView) iView;
        }
        if (iView instanceof GroupContract.IGroupQuitView) {
            this.groupQuitView = (GroupContract.IGroupQuitView) iView;
        }
        if (iView instanceof GroupContract.IShowPhoneMemberView) {
            this.showPhoneMemberView = (GroupContract.IShowPhoneMemberView) iView;
        }
        if (iView instanceof GroupContract.IGetAreasView) {
            this.getAreasView = (GroupContract.IGetAreasView) iView;
        }
        if (iView instanceof GroupContract.IGroupAgreementView) {
            this.groupAgreementView = (GroupContract.IGroupAgreementView) iView;
        }
    }

    /**
     * Sends the four values to GroupRequest.createGroup unchanged and reports the GroupCreateData
     * reply through createGroupView. The three-argument overload below uses the same view methods,
     * so the view receives results from both overloads through the same calls.
     */
    @Override
    public void createGroup(String name, String leaderName, String commission, String dutyAreaCode) {
        GroupRequest.createGroup(name, leaderName, commission, dutyAreaCode, new CallBack<GroupCreateData>() {
            // prepare, thread and end here only call super, which behaves as if they were not
            // overridden, so the base CallBack's handling of those stages is kept. The later
            // methods that omit them get the same result.
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupCreateData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupCreateData data) {
                // super.success runs before the view call, so the base callback's own work happens
                // first. The null check means a reply that arrives when no ICreateGroupView was
                // registered is dropped after that base work instead of throwing a
                // NullPointerException.
                super.success(data);
                if (createGroupView != null) {
                    createGroupView.onCreateGroupSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Failure keeps the same order: super.failure first, then the view receives the
                // code and message unchanged if one was registered.
                super.failure(code, msg);
                if (createGroupView != null) {
                    createGroupView.onCreateGroupFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Same request as the four-argument createGroup but without commission. Only success and
     * failure are overridden, leaving prepare, thread and end to CallBack.
     */
    @Override
    public void createGroup(String name, String leaderName, String groupDutyAreaCode) {
        GroupRequest.createGroup(name, leaderName, groupDutyAreaCode, new CallBack<GroupCreateData>() {
            @Override
            public void success(GroupCreateData createGroupData) {
                super.success(createGroupData);
                if (createGroupView != null) {
                    createGroupView.onCreateGroupSucceed(createGroupData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (createGroupView != null) {
                    createGroupView.onCreateGroupFailed(code, msg);
                }
            }
        });
    }



    /**
     * Passes joinCode as given. On success the view receives the plain BaseResult rather than a
     * typed entity, and on failure it receives the numeric code and message.
     */
    @Override
    public void joinGroup(String joinCode) {
        GroupRequest.joinGroup(joinCode, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (joinGroupView != null) {
                    joinGroupView.onJoinGroupSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (joinGroupView != null) {
                    joinGroupView.onJoinGroupFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * checkGroup and getCreateGroupInfo both take a join code but call different requests and
     * report to different views: CheckGroupData goes to checkGroupView, and CreateGroupData goes
     * to createGroupInfoView.
     */
    @Override
    public void checkGroup(String joinCode) {
        GroupRequest.checkGroup(joinCode, new CallBack<CheckGroupData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(CheckGroupData data) {
                super.thread(data);
            }

            @Override
            public void success(CheckGroupData data) {
                super.success(data);
                if (checkGroupView != null) {
                    checkGroupView.onCheckGroupSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (checkGroupView != null) {
                    checkGroupView.onCheckGroupFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Fetches one group's detail by id. A reply is delivered only to groupDetailView, and is
     * silently dropped if none was registered.
     */
    @Override
    public void getGroupDetail(String groupId) {
        GroupRequest.getGroupDetail(groupId, new CallBack<GroupDetailData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupDetailData data) {
                super.success(data);
                if (groupDetailView != null) {
                    groupDetailView.getGroupDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupDetailView != null) {
                    groupDetailView.getGroupDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * All six filters, including page and pageSize, go to the request untouched. This method
     * neither checks nor adjusts them, so, for example, page 0 or a negative pageSize reaches
     * GroupRequest as given.
     */
    @Override
    public void getGroupWorkersList(String groupId, String workerType, String keyword, String areaCode, int page, int pageSize) {
        GroupRequest.getGroupWorkersList(groupId, workerType, keyword, areaCode, page, pageSize, new CallBack<GroupWorkersListData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupWorkersListData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupWorkersListData data) {
                super.success(data);
                if (groupWorkersListView != null) {
                    groupWorkersListView.getGroupWorkersListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkersListView != null) {
                    groupWorkersListView.getGroupWorkersListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Submits an audit decision for one worker and order. On success the view is told first, then
     * a BusUpdateOrderList flagged true is posted. The post sits outside the null check, so it
     * goes out even when no IAuditView is registered.
     */
    @Override
    public void audit(String workerId, String orderId, String auditCode, String remark) {
        GroupRequest.audit(workerId, orderId, auditCode, remark, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (groupWorkerAuditView != null) {
                    groupWorkerAuditView.auditSucceed();
                }
                // Other subscribers to BusUpdateOrderList on the default RxBus receive this event,
                // and remove and sendOrder post the same event, so one subscriber covers all three
                // changes. Failure posts nothing, so the event only follows a change the server
                // accepted.
                BusUpdateOrderList update=new BusUpdateOrderList();
                update.setUpdate(true);
                RxBus.getDefault().post(update);

            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerAuditView != null) {
                    groupWorkerAuditView.auditFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Loads the detail for a workerId and orderId pair. The GroupWorkersAuditDetailData reply goes
     * only to the audit detail view, not to the view that audit reports to.
     */
    @Override
    public void getAuditDetail(String workerId, String orderId) {
        GroupRequest.getAuditDetail(workerId, orderId, new CallBack<GroupWorkersAuditDetailData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupWorkersAuditDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupWorkersAuditDetailData data) {
                super.success(data);
                if (groupWorkerAuditDetailView != null) {
                    groupWorkerAuditDetailView.getAuditDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerAuditDetailView != null) {
                    groupWorkerAuditDetailView.getAuditDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Removes a worker from an order using the same two ids getAuditDetail takes. It follows the
     * same success pattern as audit: the view first, then the order-list event whether or not a
     * view is registered.
     */
    @Override
    public void remove(String workerId, String orderId) {
        GroupRequest.remove(workerId, orderId, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (groupWorkerRemoveView != null) {
                    groupWorkerRemoveView.onRemoveSucceed();
                }

                // A new event object is built for each post, with only its update flag set to
                // true.
                BusUpdateOrderList update=new BusUpdateOrderList();
                update.setUpdate(true);
                RxBus.getDefault().post(update);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerRemoveView != null) {
                    groupWorkerRemoveView.onRemoveFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * The time range is passed as two strings untouched. No parsing or ordering check happens
     * here, so a start later than the end reaches the request as given.
     */
    @Override
    public void getCompleteList(String groupId, String workerName, String startTime, String endTime) {
        GroupRequest.getCompleteList(groupId, workerName, startTime, endTime, new CallBack<GroupWorkersFinishListData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupWorkersFinishListData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupWorkersFinishListData data) {
                super.success(data);
                if (groupWorkerFinishListView != null) {
                    groupWorkerFinishListView.getCompleteListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerFinishListView != null) {
                    groupWorkerFinishListView.getCompleteListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Unlike getGroupWorkersList, this paged request takes only the group id, page and pageSize,
     * with no keyword, type or area filter.
     */
    @Override
    public void getAuditList(String groupId, int page, int pageSize) {
        GroupRequest.getAuditList(groupId, page, pageSize, new CallBack<GroupWorkersAuditListData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GroupWorkersAuditListData data) {
                super.thread(data);
            }

            @Override
            public void success(GroupWorkersAuditListData data) {
                super.success(data);
                if (groupWorkerAuditListView != null) {
                    groupWorkerAuditListView.getAuditListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerAuditListView != null) {
                    groupWorkerAuditListView.getAuditListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Success hands the BaseResult to the view, whereas the audit and remove view methods take no
     * argument. The same order-list event is then posted.
     */
    @Override
    public void sendOrder(String workerId, String orderId, String remark) {
        GroupRequest.sendOrder(workerId, orderId, remark, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (sendOrderView != null) {
                    sendOrderView.sendOrderSucceed(data);
                }

                // The event is posted after the view call and outside its null check, so
                // subscribers hear of the sent order even when no ISendOrderView is registered.
                BusUpdateOrderList update=new BusUpdateOrderList();
                update.setUpdate(true);
                RxBus.getDefault().post(update);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (sendOrderView != null) {
                    sendOrderView.sendOrderFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Takes no arguments, so no worker identifier is passed from here to GroupRequest.
     */
    @Override
    public void getWorkerStatus() {
        GroupRequest.getWorkerStatus(new CallBack<WorkerStatusData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(WorkerStatusData data) {
                super.thread(data);
            }

            @Override
            public void success(WorkerStatusData data) {
                super.success(data);
                if (workerStatusView != null) {
                    workerStatusView.getWorkerStatusSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerStatusView != null) {
                    workerStatusView.getWorkerStatusFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * keyword and the int type are passed through unchanged; type is not range-checked here.
     */
    @Override
    public void searchGroup(String keyword, int type) {
        GroupRequest.searchGroup(keyword, type, new CallBack<SearchGroupData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(SearchGroupData data) {
                super.thread(data);
            }

            @Override
            public void success(SearchGroupData data) {
                super.success(data);
                if (searchGroupView != null) {
                    searchGroupView.searchGroupSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (searchGroupView != null) {
                    searchGroupView.searchGroupFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Besides reaching groupWorkerInfoView, the WorkerInfoData object itself is posted to RxBus,
     * so any subscriber for that type receives the same instance the view got.
     */
    @Override
    public void getWorkerInfo(String groupCode, String workerCode) {
        GroupRequest.getWorkerInfo(groupCode, workerCode, new CallBack<WorkerInfoData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(WorkerInfoData data) {
                super.thread(data);
            }

            @Override
            public void success(WorkerInfoData data) {
                super.success(data);
                if (groupWorkerInfoView != null) {
                    groupWorkerInfoView.getWorkerInfoSucceed(data);
                }
                // The post follows the view call and sits outside the null check, so the view is
                // updated first and subscribers are notified even when no view is registered.
                RxBus.getDefault().post(data);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkerInfoView != null) {
                    groupWorkerInfoView.getWorkerInfoFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Reports CreateGroupData for a join code to createGroupInfoView; checkGroup is the other
     * request that takes a join code.
     */
    @Override
    public void getCreateGroupInfo(String joinCode) {
        GroupRequest.getCreateGroupInfo(joinCode, new CallBack<CreateGroupData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(CreateGroupData data) {
                super.thread(data);
            }

            @Override
            public void success(CreateGroupData data) {
                super.success(data);
                if (createGroupInfoView != null) {
                    createGroupInfoView.getCreateGroupInfoSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (createGroupInfoView != null) {
                    createGroupInfoView.getCreateGroupInfoFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }


    /**
     * Only success and failure are overridden here, as in every method below. The view methods
     * carry a View infix, getGroupWorkersViewSucceed, that the request name lacks.
     */
    @Override
    public void getGroupWorkers(String groupId) {
        GroupRequest.getGroupWorkers(groupId, new CallBack<GroupWorkerData>() {
            @Override
            public void success(GroupWorkerData data) {
                super.success(data);
                if (groupWorkersView != null) {
                    groupWorkersView.getGroupWorkersViewSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (groupWorkersView != null) {
                    groupWorkersView.getGroupWorkersViewFailed(code, msg);
                }
            }
        });
    }


    /**
     * Each updateMenbers call fills a different subset of thirteen string slots and passes null
     * for the rest. This overload puts code in slot one and name in slot two, leaving slots three
     * to thirteen null. Its callbacks, like those of the other member updates and of the methods
     * after them, call the view without a null check, so init must have received a matching view
     * before the reply arrives.
     */
    @Override
    public void updateMembers(String code, String name) {
        GroupRequest.updateMenbers(code, name, null, null, null, null, null, null, null, null, null,null,null,  new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                groupMemberView.getGroupMemberViewSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                // The view's failure method takes no arguments, so the error code and message are
                // not passed on.
                groupMemberView.getGroupMemberViewFailed();
            }
        });


    }

    /**
     * Here name goes in slot one, the slot the other overloads give code or groupCode. phone,
     * address and idCard fill slots eleven to thirteen in that order, and slots two to ten are
     * null.
     */
    @Override
    public void updateMembers(String name, String phone, String address,String idCard) {
        GroupRequest.updateMenbers(name, null, null, null, null, null, null, null, null,null, phone,address,idCard,  new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                groupMemberView.getGroupMemberViewSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupMemberView.getGroupMemberViewFailed();
            }
        });
    }

    /**
     * groupCode fills slot one, code slot nine and role slot ten, and every other slot is null.
     * Results go to groupMemberRoleView, which, unlike groupMemberView, receives the failure code
     * and message.
     */
    @Override
    public void updateMembersRole(String groupCode, String code, String role) {
        GroupRequest.updateMenbers(groupCode, null, null, null, null, null, null, null, code, role,null,null,null,  new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                groupMemberRoleView.getGroupMemberRoleViewSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupMemberRoleView.getGroupMemberRoleViewFailed(code,msg);
            }
        });
    }



    /**
     * Fills slot one and slots three to eight: code first, slot two null, then name, phone,
     * address, idCard, info and remark in that order. Slots nine to thirteen are null. For
     * example, updateMembers("c", "n", "p", "a", "i", "f", "r") sends c, null, n, p, a, i, f, r,
     * null, null, null, null, null.
     */
    @Override
    public void updateMembers(String code, String name, String phone, String address,String idCard, String info, String remark) {
        GroupRequest.updateMenbers(code, null, name, phone, address, idCard, info, remark, null, null,null,null, null,new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                groupMemberView.getGroupMemberViewSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupMemberView.getGroupMemberViewFailed();
            }
        });
    }


    /**
     * Uses a separate request, updateMembersSet, with its own argument order: IdCard comes before
     * address, the reverse of the updateMenbers overloads, and code is last. Failure passes only
     * the message to the view.
     */
    @Override
    public void updateMembersSet(String name,String phone,String IdCard,String address,String info,String remark, String code) {
        GroupRequest.updateMembersSet(name,phone, IdCard,address,info,remark, code,new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                groupMemberSetView.getGroupMemberSetViewSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupMemberSetView.getGroupMemberSetViewFailed(msg);
            }
        });
    }

    /**
     * Takes no group or member id, so no identifier is passed from here. Failure forwards only the
     * message.
     */
    @Override
    public void quitGroup() {
        GroupRequest.quitGroup( new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                // There is no null check, so init must already have stored an IGroupQuitView when
                // this reply arrives.
                groupQuitView.getGroupQuitSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupQuitView.getGroupQuitFailed(msg);
            }
        });
    }

    /**
     * Passes both codes unchanged. The reply body is not forwarded, so the view only learns of
     * success or gets the failure message.
     */
    @Override
    public void showPhoneMember(String code,String workerCode) {
        GroupRequest.showPhoneMember(code,workerCode, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                showPhoneMemberView.getShowPhoneMemberSucceed();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                showPhoneMemberView.getShowPhoneMemberFailed(msg);
            }
        });
    }

    /**
     * Returns AreaScreenData to getAreasView; failure drops the numeric code and passes just the
     * message.
     */
    @Override
    public void GetAreas() {
        GroupRequest.GetAreas(new CallBack<AreaScreenData>() {
            @Override
            public void success(AreaScreenData data) {
                super.success(data);
                getAreasView.getAreasSucceed(data);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                getAreasView.getAreasFailed(msg);
            }
        });
    }

    /**
     * Success calls the view's getGroupAgreement with the data, the same name as this presenter
     * method. Failure calls getGroupAgreementFailed with both code and message.
     */
    @Override
    public void getGroupAgreement() {
        GroupRequest.getGroupAgreement(new CallBack<GroupAgreementData>() {
            @Override
            public void success(GroupAgreementData data) {
                super.success(data);
                groupAgreementView.getGroupAgreement(data);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupAgreementView.getGroupAgreementFailed(code, msg);
            }
        });
    }

    /**
     * Takes no id. The GroupInfoData reply goes to groupInfoView, which init can fill from the
     * same view that fills modifyGroupInfoView.
     */
    @Override
    public void getGroupInfo() {
        GroupRequest.getGroupInfo(new CallBack<GroupInfoData>() {
            @Override
            public void success(GroupInfoData data) {
                super.success(data);
                groupInfoView.getGroupInfoSucceed(data);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                groupInfoView.getGroupInfoFailed(code, msg);
            }
        });
    }

    /**
     * Sends name and identityCard as given and passes the resulting BaseResult to the view.
     * Nothing here reloads group info or posts an event after the change, so shown group data is
     * refreshed only if getGroupInfo is called again.
     */
    @Override
    public void modifyGroupInfo(String name, String identityCard) {
        GroupRequest.modifyGroupInfo(name, identityCard, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                modifyGroupInfoView.modifyGroupInfoSucceed(data);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                modifyGroupInfoView.modifyGroupInfoFailed(code, msg);
            }
        });
    }


}
