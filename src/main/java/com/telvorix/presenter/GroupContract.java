/*
 * Declares the view and presenter interface pairs for group features: group info and editing,
 * worker lists, audits, removal, completed lists, order sending, group creation, joining,
 * checking, detail, agreement, search, member settings and roles, worker status, areas, phone
 * display and quitting. Each view extends IView and has a success and a failure callback. Each
 * presenter extends IPresenter<IView> and declares the requests whose results those callbacks
 * carry. Failure callbacks vary: most take a code and message, the areas, phone member, member set
 * and quit views take only a message, and IGroupMemberView's failure takes nothing.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AreaScreenData;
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
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * Has no members of its own and only groups the nested interfaces, so one presenter class can
 * implement several nested presenter interfaces, as GradPresenter does with GradContract.
 */
public interface GroupContract {

    //======================================IGroupInfo Contract{start!}===========================================

    public interface IGroupInfoView extends IView{
        /**
         * Receives the loaded group info on success; the failure callback gets the error code and
         * message.
         */
        void getGroupInfoSucceed(GroupInfoData groupInfoData);
        void getGroupInfoFailed(int code,String message);
    }

    public interface IGroupInfoPresenter extends IPresenter<IView> {
        /**
         * Takes no group id, so the group to load is not chosen through this signature.
         */
        void getGroupInfo();
    }

    //======================================IGroupInfo Contract{end!}=============================================

    //======================================IModifyGroupInfo Contract{start!}===========================================


    public interface IModifyGroupInfoView extends IView{
        /**
         * Success passes back only a generic BaseResult rather than a group-specific entity.
         */
        void modifyGroupInfoSucceed(BaseResult baseResult);
        void modifyGroupInfoFailed(int code,String message);
    }

    public interface IModifyGroupInfoPresenter extends IPresenter<IView> {
        /**
         * The new info goes as a single String next to groupId; this contract does not define its
         * structure.
         */
        void modifyGroupInfo(String groupId,String info);
    }

    //======================================IModifyGroupInfo Contract{end!}=============================================

    //======================================IGroupWorkersList Contract{start!}===========================================

    public interface IGroupWorkersListView extends IView{
        /**
         * Delivers one page of members as GroupWorkersListData.
         */
        void getGroupWorkersListSucceed(GroupWorkersListData groupWorkersListData);
        void getGroupWorkersListFailed(int code,String message);
    }

    public interface IGroupWorkersListPresenter extends IPresenter<IView> {
        /**
         * keyword, area and status are all Strings passed with page and pageSize; the contract
         * leaves it to the implementation how empty or null filters are treated.
         */
        void getGroupWorkersList(String groupId,String keyword,String area,String status,int page,int pageSize);
    }

    //======================================IGroupWorkersList Contract{end!}=============================================

    //======================================IAudit Contract{start!}===========================================

    public interface IAuditView extends IView{
        /**
         * Audit success carries no data, so the view learns only that the audit went through.
         */
        void auditSucceed();
        void auditFailed(int code,String message);
    }

    public interface IAuditPresenter extends IPresenter<IView> {
        /**
         * status is a plain String, so this interface does not limit which values can be sent.
         */
        void audit(String groupId, String taskId,String status,String remark);
    }

    //======================================IAudit Contract{end!}=============================================

    //======================================IAuditDetail Contract{start!}===========================================

    public interface IAuditDetailView extends IView{
        /**
         * Returns the detail of a single audit task as GroupWorkersAuditDetailData.
         */
        void getAuditDetailSucceed(GroupWorkersAuditDetailData groupWorkersAuditDetailData);
        void getAuditDetailFailed(int code,String message);
    }

    public interface IAuditDetailPresenter extends IPresenter<IView> {
        /**
         * Identifies the audit entry by groupId and taskId, the same pair that audit uses.
         */
        void getAuditDetail(String groupId,String taskId);
    }

    //======================================IAuditDetail Contract{end!}=============================================

    //======================================IRemove Contract{start!}===========================================

    public interface IRemoveView extends IView{
        /**
         * Removal success carries no payload, and failure gives the code and message.
         */
        void onRemoveSucceed();
        void onRemoveFailed(int code,String message);
    }

    public interface IRemovePresenter extends IPresenter<IView> {
        /**
         * workerId comes before groupId here, the reverse of getWorkerInfo, audit and
         * getAuditDetail, which take groupId first, so callers must watch the order of these two
         * Strings.
         */
        void remove(String workerId,String groupId);
    }

    //======================================IRemove Contract{end!}=============================================

    //======================================ICompletedList Contract{start!}===========================================

    public interface ICompleteListView extends IView{
        /**
         * The view methods say Complete, while the data they deliver is
         * GroupWorkersFinishListData.
         */
        void getCompleteListSucceed(GroupWorkersFinishListData groupWorkersFinishListData);
        void getCompleteListFailed(int code,String message);
    }

    public interface ICompleteListPresenter extends IPresenter<IView> {
        /**
         * Takes no page or pageSize, unlike getGroupWorkersList, and filters by keywords, area and
         * a time String.
         */
        void getCompleteList(String groupId,String keywords,String area,String time);
    }

    //======================================ICompletedList Contract{end!}=============================================


    //======================================IAuditList Contract{start!}===========================================

    public interface IAuditListView extends IView{
        /**
         * Delivers the paged audit list for one group.
         */
        void getAuditListSucceed(GroupWorkersAuditListData groupWorkersAuditListData);
        void getAuditListFailed(int code,String message);
    }

    public interface IAuditListPresenter extends IPresenter<IView> {
        /**
         * Pages with page and pageSize in the same way as getGroupWorkersList, but with no search
         * filters.
         */
        void getAuditList(String groupId,int page, int pageSize);
    }

    //======================================IAuditList Contract{end!}=============================================


    //======================================ISendOrder Contract{start!}===========================================

    public interface ISendOrderView extends IView{
        /**
         * Success returns the generic BaseResult, like modifyGroupInfo.
         */
        void sendOrderSucceed(BaseResult baseResult);
        void sendOrderFailed(int code,String message);
    }

    public interface ISendOrderPresenter extends IPresenter<IView> {
        /**
         * workerIds is one String, so several workers have to be packed into it in whatever format
         * the implementation expects.
         */
        void sendOrder(String groupId,String workerIds,String title);
    }

    //======================================ISendOrder Contract{end!}=============================================


    //======================================ICreateGroupInfo Contract{start!}===========================================

    public interface ICreateGroupInfoView extends IView{
        /**
         * Receives CreateGroupData, which differs from the GroupCreateData that
         * onCreateGroupSucceed delivers.
         */
        void getCreateGroupInfoSucceed(CreateGroupData createGroupData);
        void getCreateGroupInfoFailed(int code,String message);
    }

    public interface ICreateGroupInfoPresenter extends IPresenter<IView> {
        /**
         * Loads by groupId, so it applies to a group that already has an id.
         */
        void getCreateGroupInfo(String groupId);
    }

    //======================================ICreateGroupInfo Contract{end!}=============================================

    //======================================IGroupWorkers Contract{start!}===========================================

    public interface IGroupWorkersView extends IView{
        /**
         * A single GroupWorkerData object is delivered, even though the parameter is named as a
         * list.
         */
        void getGroupWorkersViewSucceed(GroupWorkerData groupWorkerDataList);
        void getGroupWorkersViewFailed(int code,String message);
    }

    public interface IGroupWorkersPresenter extends IPresenter<IView> {
        /**
         * Takes only groupId, with no paging or filters, unlike getGroupWorkersList.
         */
        void getGroupWorkers(String groupId);
    }

    //======================================IGroupWorkers Contract{end!}=============================================

    //======================================IWorkerInfo Contract{start!}===========================================

    public interface IGroupWorkerInfoView extends IView{
        /**
         * Returns one worker's WorkerInfoData, or on failure the code and message.
         */
        void getWorkerInfoSucceed(WorkerInfoData workerInfoData);
        void getWorkerInfoFailed(int code,String message);
    }

    public interface IGroupWorkerInfoPresenter extends IPresenter<IView> {
        /**
         * Takes groupId first and then workId.
         */
        void getWorkerInfo(String groupId,String workId);
    }

    //======================================IWorkerInfo Contract{end!}=============================================

    //======================================IWorkerStatus Contract{start!}===========================================

    public interface IWorkerStatusView extends IView{
        /**
         * Delivers WorkerStatusData on success.
         */
        void getWorkerStatusSucceed(WorkerStatusData workerStatusData);
        void getWorkerStatusFailed(int code,String message);
    }

    public interface IWorkerStatusPresenter extends IPresenter<IView> {
        /**
         * Takes no parameters, so it cannot narrow the request to a group or worker.
         */
        void getWorkerStatus();
    }

    //======================================IWorkerStatus Contract{end!}=============================================

    //======================================IGetAreas Contract{start!}===========================================

    public interface IGetAreasView extends IView{
        /**
         * Areas arrive as a single AreaScreenData object; failure gives only a message and no
         * code.
         */
        void getAreasSucceed(AreaScreenData areaScreenDataList);
        void getAreasFailed(String message);
    }

    public interface IGetAreasPresenter extends IPresenter<IView> {
        /**
         * GetAreas starts with a capital letter, unlike the other request methods, and
         * implementations must use this exact name.
         */
        void GetAreas();
    }

    //======================================IGetAreas Contract{end!}=============================================

    //======================================IShowPhoneMember Contract{start!}===========================================

    public interface IShowPhoneMemberView extends IView{
        /**
         * Both callbacks report only the outcome; on failure only a message is given.
         */
        void getShowPhoneMemberSucceed();
        void getShowPhoneMemberFailed(String message);
    }

    public interface IShowPhoneMemberPresenter extends IPresenter<IView> {
        /**
         * Takes memberId first, then groupId.
         */
        void showPhoneMember(String memberId,String groupId);
    }

    //======================================IShowPhoneMember Contract{end!}=============================================

    //======================================GroupMemberSet Contract{start!}===========================================

    public interface IGroupMemberSetView extends IView{
        /**
         * Neither callback carries result data; failure gives only a message.
         */
        void getGroupMemberSetViewSucceed();
        void getGroupMemberSetViewFailed(String message);
    }

    public interface IGroupMemberSetPresenter extends IPresenter<IView> {
        /**
         * Seven String arguments, count included, are passed by position, so their order must
         * match exactly at every call site.
         */
        void updateMenbersSet(String creater,String manager,String member,String commom1,String commom2,String commom3,String count);
    }

    //======================================GroupMemberSet Contract{end!}=============================================

    //======================================GroupMemberView Contract{start!}===========================================

    public interface IGroupMemberView extends IView{
        /**
         * Neither member callback takes arguments, so on failure the view gets no code or message,
         * only the fact that the update failed.
         */
        void getGroupMemberViewSucceed();
        void getGroupMemberViewFailed();
    }

    public interface IGroupMemberPresenter extends IPresenter<IView> {
        /**
         * The updateMembers overloads are all String-only and differ by count (seven, two or four
         * arguments), so the compiler picks a variant purely by the number of arguments.
         */
        void updateMembers(String creater,String commom1,String commom2,String commom3,String commom4,String commom5,String count);
        void updateMembers(String creater,String manager);
        void updateMembers(String creater,String manager,String commom1,String commom3);
        /**
         * Changes a role using type, id and loginid, all passed as Strings.
         */
        void updateMembersRole(String type,String id,String loginid);
        /**
         * Differs from updateMenbersSet in IGroupMemberSetPresenter in spelling and in ending with
         * commom4 instead of count, so a class implementing both interfaces needs both methods.
         */
        void updateMembersSet(String creater,String manager,String member,String commom1,String commom2,String commom3,String commom4);
    }

    //======================================GroupMemberView Contract{end!}=============================================


    //======================================IGroupMemberRoleView Contract{start!}===========================================

    public interface IGroupMemberRoleView extends IView{
        /**
         * Role change success carries no data; failure gives the code and message.
         */
        void getGroupMemberRoleViewSucceed();
        void getGroupMemberRoleViewFailed(int code,String message);
    }

    //======================================IGroupMemberRoleView Contract{end!}=============================================


    //======================================IGroupQuit Contract{start!}===========================================

    public interface IGroupQuitView extends IView{
        /**
         * Quit success has no payload; failure gives only a message.
         */
        void getGroupQuitSucceed();
        void getGroupQuitFailed(String message);
    }

    public interface IGroupQuitPresenter extends IPresenter<IView> {
        /**
         * Takes no group id, so which group is left is not chosen through this signature.
         */
        void quitGroup();
    }

    //======================================IGroupQuit Contract{end!}=============================================


    //======================================CreateGroup Contract{start!}===========================================

    public interface ICreateGroupView extends IView {
        /**
         * Success delivers GroupCreateData for the newly created group.
         */
        void onCreateGroupSucceed(GroupCreateData data);
        void onCreateGroupFailed(int code,String message);
    }


    public interface ICreateGroupPresenter extends IPresenter<IView> {
        /**
         * Both createGroup overloads take only Strings and are told apart by count, three or four,
         * with longitude and latitude passed as text.
         */
        void createGroup(String groupName,String groupNoticeCon,String joinLimitCon);
        void createGroup(String groupName, String groupNoticeCon, String longitude, String latitude);
    }
    //======================================CreateGroup Contract{end!}=============================================
    //======================================JoinGroup Contract{start!}===========================================

    public interface IJoinGroupView extends IView {
        /**
         * Join success returns only the generic BaseResult.
         */
        void onJoinGroupSucceed(BaseResult data);
        void onJoinGroupFailed(int code,String message);
    }


    public interface IJoinGroupPresenter extends IPresenter<IView> {
        /**
         * Needs only the groupId of the group to join.
         */
        void joinGroup(String groupId);
    }

    //======================================JoinGroup Contract{end!}=============================================
    //======================================CheckGroup Contract{start!}===========================================

    public interface ICheckGroupView extends IView {
        /**
         * Delivers CheckGroupData for the group that was checked.
         */
        void onCheckGroupSucceed(CheckGroupData data);
        void onCheckGroupFailed(int code,String message);
    }


    public interface ICheckGroupPresenter extends IPresenter<IView> {
        /**
         * Takes the same single groupId as joinGroup and getGroupDetail.
         */
        void checkGroup(String groupId);
    }

    //======================================CheckGroup Contract{end!}=============================================
    //======================================GroupDetail Contract{start!}===========================================

    public interface IGroupDetailView extends IView {
        /**
         * Success delivers GroupDetailData; failure gives the code and message.
         */
        void getGroupDetailSucceed(GroupDetailData data);
        void getGroupDetailFailed(int code,String message);
    }


    public interface IGroupDetailPresenter extends IPresenter<IView> {
        /**
         * Loads one group's detail by its groupId.
         */
        void getGroupDetail(String groupId);
    }

    //======================================GroupDetail Contract{end!}=============================================

    //======================================GroupAgreement Contract{start!}===========================================

    public interface IGroupAgreementView extends IView {
        /**
         * Success is named getGroupAgreement with no Succeed suffix, the same name as the
         * presenter's request; the parameter lists differ, so one class could implement both as
         * overloads.
         */
        void getGroupAgreement(GroupAgreementData data);
        void getGroupAgreementFailed(int code, String message);
    }


    public interface IGroupAgreementPresenter extends IPresenter<IView> {
        /**
         * Takes no parameters.
         */
        void getGroupAgreement();
    }
    //======================================GroupAgreement Contract{end!}=============================================

    //======================================SearchGroup Contract{start!}===========================================

    public interface ISearchGroupView extends IView {
        /**
         * Delivers one result page as SearchGroupData.
         */
        void searchGroupSucceed(SearchGroupData data);
        void searchGroupFailed(int code,String message);
    }


    public interface ISearchGroupPresenter extends IPresenter<IView> {
        /**
         * Pages with page only; no pageSize is passed, unlike the other paged requests here.
         */
        void searchGroup(String keyword,int page);
    }

    //======================================SearchGroup Contract{end!}=============================================


}
