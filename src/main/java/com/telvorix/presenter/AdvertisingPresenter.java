/*
 * Fetches advertising, popup, notice and announcement data through AdvertisingRequest and forwards
 * each outcome to a view. init sorts the single view it receives into typed slots by the contract
 * interfaces that view implements. Each request method's callback reads its slot when the response
 * arrives and drops the result if that slot is null. Only the open-advertising path writes to
 * AdvertisingCache, and only the filtered popup path rewrites the response before handing it on.
 * The overloads that take a caller-supplied CallBack skip the view slots altogether.
 */
package com.telvorix.presenter;

import com.telvorix.cache.AdvertisingCache;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.NoticeData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.ProtocolAnnouncementListData;
import com.telvorix.entity.ProtocolAnnouncementMessageListData;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.request.api.apirequest.AdvertisingRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏广告
 */

public class AdvertisingPresenter   extends BasePresenter

        implements AdvertisingContract.IOpenAdvertisingPresenter,
        AdvertisingContract. IWorkerAdvertisingPresenter,
        AdvertisingContract. ISlidesAdvertisingPresenter,
        AdvertisingContract. ISlidesUpPresenter,
        AdvertisingContract.IGetNoticeDetailPresenter,
        AdvertisingContract.IGetAnnouncementListPresenter,
        AdvertisingContract.IGetProtocolAnnouncementListPresenter,
        AdvertisingContract.IGProtocolAnnouncementMessageListPresenter,
        AdvertisingContract.IOrderAdvertisingPresenter,
        AdvertisingContract.IGradAdvertisingPresenter{



    /**
     * View slots start null and are filled only by init. A slot stays set until a later init call
     * passes a view that also implements the same interface, which then replaces it.
     */
    AdvertisingContract.IOpenAdvertisingView openAdvertisingView;

    AdvertisingContract.IWorkerAdvertisingView workerAdvertisingView;

    AdvertisingContract.ISlidesAdvertisingView slidesAdvertisingView;
    AdvertisingContract.ISlidesUpView slidesUpView;
    AdvertisingContract.IGetNoticeDetailView getNoticeDetailView;
    /**
     * Read-notice results land here, but only from the setReadNotices overload that has no
     * CallBack of its own.
     */
    AdvertisingContract.ISetReadNoticesView setReadNoticesView;
    AdvertisingContract.IGetAnnouncementListView getAnnouncementListView;
    AdvertisingContract.IGetProtocolAnnouncementListView getProtocolAnnouncementListView;
    AdvertisingContract.IGetProtocolAnnouncementMessageListView getProtocolAnnouncementMessageListView;
    AdvertisingContract.IOrderAdvertisingView orderAdvertisingView;
    AdvertisingContract.IGradAdvertisingView gradAdvertisingView;
    /**
     * The checks are independent ifs rather than else-ifs, so one view implementing several
     * interfaces fills several slots at once. A view matching none of them changes nothing, and
     * slots it does not match keep any earlier view. For example, a screen implementing both
     * IOpenAdvertisingView and ISlidesAdvertisingView receives both open-advertising and slide
     * results.
     */
    @Override
    public void init(IView view) {
        if(view instanceof  AdvertisingContract.IGetProtocolAnnouncementMessageListView){
            this.getProtocolAnnouncementMessageListView  = (AdvertisingContract.IGetProtocolAnnouncementMessageListView)view;
        }
        if(view instanceof AdvertisingContract.IGetProtocolAnnouncementListView){
            this.getProtocolAnnouncementListView = (AdvertisingContract.IGetProtocolAnnouncementListView)view;
        }

        if(view instanceof  AdvertisingContract.ISetReadNoticesView){
            this.setReadNoticesView = (AdvertisingContract.ISetReadNoticesView) view;
        }

        if(view instanceof AdvertisingContract.IGetAnnouncementListView){
            this.getAnnouncementListView = (AdvertisingContract.IGetAnnouncementListView)view;
        }

        if(view instanceof AdvertisingContract.IGetNoticeDetailView){
            this.getNoticeDetailView = (AdvertisingContract.IGetNoticeDetailView)view;
        }
        if(view instanceof AdvertisingContract.IOpenAdvertisingView){
            this.openAdvertisingView = (AdvertisingContract.IOpenAdvertisingView)view;
        }
        if(view instanceof AdvertisingContract.IOrderAdvertisingView){
            this.orderAdvertisingView = (AdvertisingContract.IOrderAdvertisingView)view;
        }

        if(view instanceof AdvertisingContract.IGradAdvertisingView){
            this.gradAdvertisingView = (AdvertisingContract.IGradAdvertisingView)view;
        }

        if(view instanceof AdvertisingContract.IWorkerAdvertisingView){
            this.workerAdvertisingView = (AdvertisingContract.IWorkerAdvertisingView)view;
        }
        if(view instanceof AdvertisingContract.ISlidesAdvertisingView){
            this.slidesAdvertisingView = (AdvertisingContract.ISlidesAdvertisingView)view;
        }

        if(view instanceof   AdvertisingContract.ISlidesUpView){
            this.slidesUpView = ( AdvertisingContract.ISlidesUpView)view;
        }



    }



    /**
     * On success the payload is saved to AdvertisingCache before the view check. The cache is
     * therefore refreshed even when no open-advertising view is registered. A failure leaves the
     * cache as it was.
     */
    @Override
    public void getOpenAdvertising(String token) {



        AdvertisingRequest.getOpenAdvertising(token, new CallBack<OpenAdvertisingData>(){

            @Override
            public void success(OpenAdvertisingData openAdvertisingData) {
                super.success(openAdvertisingData);
                // Only getData() is stored, not the whole response wrapper.
                AdvertisingCache.saveContactPhoneData(openAdvertisingData.getData());
                if(openAdvertisingView != null){
                    openAdvertisingView.getOpenAdvertisingSucceed(openAdvertisingData);
                }


            }

            @Override
            public void failure(int errorCode, String errorMessage) {

                super.failure(errorCode, errorMessage);
                if(openAdvertisingView != null){
                    openAdvertisingView.getOpenAdvertisingFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * This overload sends no token and never filters, unlike getIndexPopups(true, token).
     */
    @Override
    public void getIndexPopups() {

        AdvertisingRequest.getIndexPopups(new CallBack<IndexPopupsData>(){


            @Override
            public void success(IndexPopupsData indexPopupsData) {
                super.success(indexPopupsData);
                // It uses the same slot and method as the filtered overload, so the view cannot
                // tell which request produced the data.
                if(workerAdvertisingView != null){
                    workerAdvertisingView.getIndexPopupsSuccess(indexPopupsData);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(workerAdvertisingView != null){
                    workerAdvertisingView.getIndexPopupsFailed(errorCode,errorMessage);
                }
            }
        });



    }

    /**
     * Delegates with a null token, so it follows the two-argument path and its filtering, not the
     * no-argument request above.
     */
    @Override
    public void getIndexPopups(final boolean isFilter) {

        getIndexPopups(isFilter,null);

    }

    /**
     * When isFilter is true, the popup list is cut down before the view sees it. When isFilter is
     * false, the response passes through unchanged.
     */
    @Override
    public void getIndexPopups(final boolean isFilter, String token) {



        AdvertisingRequest.getIndexPopups(token,new CallBack<IndexPopupsData>(){


            @Override
            public void success(IndexPopupsData indexPopupsData) {
                super.success(indexPopupsData);




                if(workerAdvertisingView != null){



                    // Filtering runs only for a non-empty list. A null response, null data, or a
                    // null or empty list skips it and is forwarded as is.
                    if(  isFilter && indexPopupsData != null && indexPopupsData.getData() != null && indexPopupsData.getData().getData_list() != null && indexPopupsData.getData().getData_list().size() > 0 ){
                        List<IndexPopupsData.DataEntity.DataListEntity> data_list = indexPopupsData.getData().getData_list();
                        // Entries of type "17" or "16" are copied in their original order and all
                        // others are dropped. For example, types 16, 3, 17, 16 become 16, 17, 16.
                        // The match is exact string equality, so " 16" would not be kept.
                        List<IndexPopupsData.DataEntity.DataListEntity> list = new ArrayList<>();
                        // 只保留类型为17和16的弹窗
                        for(IndexPopupsData.DataEntity.DataListEntity entity:data_list){
                            if( entity.getType().equals("17")){
                                list.add(entity);
                            }else  if( entity.getType().equals("16")){
                                list.add(entity);
                            }
                        }
                        // The filtered list replaces the one inside the response object itself, so
                        // the view receives the same object carrying the shorter list.
                        indexPopupsData.getData().setData_list(list);
                    }


                    // This sits inside the view check, so the filtering is skipped entirely when
                    // no worker view is registered.
                    workerAdvertisingView.getIndexPopupsSuccess(indexPopupsData);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(workerAdvertisingView != null){
                    workerAdvertisingView.getIndexPopupsFailed(errorCode,errorMessage);
                }
            }
        });


    }

    /**
     * Marks a popup as read. Neither success nor failure is forwarded to any view, so callers get
     * no signal of the outcome.
     */
    @Override
    public void postIndexPopupsRead(final String popupId, String token) {

        AdvertisingRequest.postIndexPopupsRead(popupId,token,new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult o) {
                super.success(o);



            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);



            }
        });
    }
    /**
     * Reports to setReadNoticesView. The six-argument overload below hands the caller's own
     * CallBack straight to the request instead.
     */
    @Override
    public void setReadNotices(String token, String noticeId, String userId, String type, String readTokenCode) {

        AdvertisingRequest.setReadNotices(token,noticeId,userId,type,readTokenCode,new CallBack<BaseResult>(){

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if(setReadNoticesView!= null){
                    setReadNoticesView.setReadNoticesSuccess(baseResult);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(setReadNoticesView!= null){
                    setReadNoticesView.setReadNoticesFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * No view slot is touched; the result reaches only the caller's callback, so this works even
     * if init was never called.
     */
    @Override
    public void setReadNotices(String token, String noticeId, String userId, String type, String readTokenCode, CallBack<BaseResult> callBack) {
        AdvertisingRequest.setReadNotices(token,noticeId,userId,type,readTokenCode,callBack);
    }


    /**
     * Slide results go to slidesAdvertisingView only; nothing is cached.
     */
    @Override
    public void getSlidesAdvertising(String token) {


        AdvertisingRequest.getSlides(token, new CallBack<SlidesAdvertisingData>(){

            @Override
            public void success(SlidesAdvertisingData slidesAdvertisingData) {
                super.success(slidesAdvertisingData);
                if(slidesAdvertisingView!= null){
                    slidesAdvertisingView.getSlidesAdvertisingSucceed(slidesAdvertisingData);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {

                super.failure(errorCode, errorMessage);
                if(slidesAdvertisingView!= null){
                    slidesAdvertisingView.getSlidesAdvertisingFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Reports to slidesUpView, which init fills independently of slidesAdvertisingView.
     */
    @Override
    public void slidesUp(String token) {
        AdvertisingRequest.slidesUp(token,new CallBack<BaseResult>(){

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if(slidesUpView != null){
                    slidesUpView.slidesUpSucceed(baseResult);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(slidesUpView != null){
                    slidesUpView.slidesUpFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Both getNoticeDetail overloads report to the same getNoticeDetailView. This one sends no
     * readTokenCode; the next one passes it through as an extra request argument.
     */
    @Override
    public void getNoticeDetail(String noticeId, String token, String type, String userId) {


        AdvertisingRequest.getNoticeDetail(noticeId, token, type, userId, new CallBack<NoticeData>(){
            @Override
            public void success(NoticeData o) {
                super.success(o);
                if(getNoticeDetailView != null){
                    getNoticeDetailView.getNoticeDetailSuccess(o);
                }
            }
            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(getNoticeDetailView != null){
                    getNoticeDetailView.getNoticeDetailFailed(errorCode,errorMessage);
                }
            }
        });
    }

    @Override
    public void getNoticeDetail(String noticeId, String token, String type, String userId, String readTokenCode) {
        AdvertisingRequest.getNoticeDetail(noticeId, token, type, userId,readTokenCode, new CallBack<NoticeData>(){
            @Override
            public void success(NoticeData o) {
                super.success(o);
                if(getNoticeDetailView != null){
                    getNoticeDetailView.getNoticeDetailSuccess(o);
                }
            }
            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(getNoticeDetailView != null){
                    getNoticeDetailView.getNoticeDetailFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Reports to getAnnouncementListView.
     */
    @Override
    public void getAnnouncementList(String token, String userId) {
        AdvertisingRequest.getAnnouncementList(token, userId,new CallBack<AnnouncementData>(){

            @Override
            public void success(AnnouncementData announcementData) {
                super.success(announcementData);
                if(getAnnouncementListView != null){
                    getAnnouncementListView.getAnnouncementListSuccess(announcementData);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(getAnnouncementListView != null){
                    getAnnouncementListView.getAnnouncementListFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * The caller's CallBack is passed through unchanged, and getAnnouncementListView is not
     * notified.
     */
    @Override
    public void getAnnouncementList(String token, String userId, CallBack<AnnouncementData> callBack) {
        AdvertisingRequest.getAnnouncementList(token, userId,callBack);
    }

    /**
     * Takes no token or id; the list result goes to getProtocolAnnouncementListView.
     */
    @Override
    public void getProtocolAnnouncementList() {


        AdvertisingRequest.getProtocolAnnouncementList(new CallBack<ProtocolAnnouncementListData>(){
            @Override
            public void success(ProtocolAnnouncementListData o) {
                super.success(o);
                if(getProtocolAnnouncementListView != null){
                    getProtocolAnnouncementListView.getProtocolAnnouncementListSuccess(o);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(getProtocolAnnouncementListView != null){
                    getProtocolAnnouncementListView.getProtocolAnnouncementListFailed(errorCode,errorMessage);
                }
            }
        });



    }



    /**
     * snowflake_id and token are passed to the request in that order. Results go to the
     * message-list view, a slot separate from the protocol-list view.
     */
    @Override
    public void getProtocolAnnouncementMessageList(String snowflake_id, String token) {

        AdvertisingRequest.getProtocolAnnouncementMessageList(snowflake_id, token, new CallBack<ProtocolAnnouncementMessageListData>(){

            @Override
            public void success(ProtocolAnnouncementMessageListData o) {
                super.success(o);
                if(getProtocolAnnouncementMessageListView != null){
                    getProtocolAnnouncementMessageListView.getProtocolAnnouncementMessageListSuccess(o);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if(getProtocolAnnouncementMessageListView != null){
                    getProtocolAnnouncementMessageListView.getProtocolAnnouncementMessageListFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Uses OpenAdvertisingData as its response type but, unlike getOpenAdvertising, writes nothing
     * to AdvertisingCache.
     */
    @Override
    public void getOrderAdvertising(String token) {
        AdvertisingRequest.getOrderAdvertising(token, new CallBack<OpenAdvertisingData>(){

            @Override
            public void success(OpenAdvertisingData openAdvertisingData) {
                super.success(openAdvertisingData);


                if(orderAdvertisingView != null){
                    orderAdvertisingView.getOrderAdvertisingSucceed(openAdvertisingData);
                }


            }

            @Override
            public void failure(int errorCode, String errorMessage) {

                super.failure(errorCode, errorMessage);
                if(orderAdvertisingView != null){
                    orderAdvertisingView.getOrderAdvertisingFailed(errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Same shape as getOrderAdvertising, but it reports to gradAdvertisingView and likewise leaves
     * the cache alone.
     */
    @Override
    public void getGradAdvertising(String token) {
        AdvertisingRequest.getGradAdvertising(token, new CallBack<OpenAdvertisingData>(){

            @Override
            public void success(OpenAdvertisingData openAdvertisingData) {
                super.success(openAdvertisingData);


                if(gradAdvertisingView != null){
                    gradAdvertisingView.getGradAdvertisingSucceed(openAdvertisingData);
                }


            }

            @Override
            public void failure(int errorCode, String errorMessage) {

                super.failure(errorCode, errorMessage);
                if(gradAdvertisingView != null){
                    gradAdvertisingView.getGradAdvertisingFailed(errorCode,errorMessage);
                }
            }
        });
    }
}
