/*
 * Serves four activity lookups from one presenter, sending each through ActivitiesRequest and
 * handing the result to the view registered for that request type. init has to run first: it
 * stores the given view in every field whose interface it implements, and the others stay null.
 * Each callback runs the base CallBack handling before forwarding and skips the view call when its
 * field is null, so a request issued without a matching view ends quietly.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ActivitiesRankingData;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.telvorix.entity.ActivitiesShareData;
import com.telvorix.entity.PraisesData;
import com.telvorix.request.api.apirequest.ActivitiesRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class ActivitiesPresenter extends BasePresenter implements ActivitiesContract.IActivitiesRankingPresenter, ActivitiesContract.IActivitiesPraisesPresenter, ActivitiesContract.IActivitiesRankingInfoPresenter, ActivitiesContract.IActivitiesSharePresenter {
    /**
     * Four view slots, one per contract; any mix of them may be null, depending on which
     * interfaces the registered views implement.
     */
    private ActivitiesContract.IActivitiesRankingView activitiesRankingView;
    private ActivitiesContract.IActivitiesPraisesView activitiesPraisesView;
    private ActivitiesContract.IActivitiesRankingInfoView activitiesRankingInfoView;
    private ActivitiesContract.IActivitiesShareView activitiesShareView;
    /**
     * The tests run one after another without else, so a screen implementing, for example, both
     * the ranking and share views fills both slots. Calling init again with another view replaces
     * only the slots that view matches.
     */
    @Override
    public void init(IView view) {
        if(view instanceof ActivitiesContract.IActivitiesRankingView){
            this.activitiesRankingView = (ActivitiesContract.IActivitiesRankingView) view;
        }
        if(view instanceof ActivitiesContract.IActivitiesPraisesView){
            this.activitiesPraisesView = (ActivitiesContract.IActivitiesPraisesView) view;
        }
        if(view instanceof ActivitiesContract.IActivitiesRankingInfoView){
            this.activitiesRankingInfoView = (ActivitiesContract.IActivitiesRankingInfoView) view;
        }
        if(view instanceof ActivitiesContract.IActivitiesShareView){
            this.activitiesShareView = (ActivitiesContract.IActivitiesShareView) view;
        }
    }

    @Override
    public void getActivitiesRankingData(String activity_id) {
        // The field is read inside the callback, so the view present when the response arrives is
        // the one notified.
        ActivitiesRequest.getActivitiesRankingData(activity_id, new CallBack<ActivitiesRankingData>() {
            @Override
            public void success(ActivitiesRankingData data) {
                super.success(data);
                if(activitiesRankingView!=null){
                    activitiesRankingView.getActivitiesRankingSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                super.failure(state, message);
                if(activitiesRankingView!=null){
                    activitiesRankingView.getActivitiesRankingFailed(state,message);
                }
            }
        });
    }

    @Override
    public void getPraises() {
        // No parameters are sent; the request takes only the callback.
        ActivitiesRequest.getPraises( new CallBack<PraisesData>() {
            @Override
            public void success(PraisesData data) {
                super.success(data);
                if(activitiesPraisesView!=null){
                    activitiesPraisesView.getActivitiesPraisesSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                super.failure(state, message);
                if(activitiesPraisesView!=null){
                    activitiesPraisesView.getActivitiesPraisesFailed(state,message);
                }
            }
        });
    }

    @Override
    public void getActivitiesRankingInfoData(String activity_id) {
        // Same activity id flow as the ranking list, but it delivers ActivitiesRankingInfoData to
        // the ranking-info view.
        ActivitiesRequest.getActivitiesRankingInfoData(activity_id, new CallBack<ActivitiesRankingInfoData>() {
            @Override
            public void success(ActivitiesRankingInfoData data) {
                super.success(data);
                if(activitiesRankingInfoView!=null){
                    activitiesRankingInfoView.getActivitiesRankingInfoSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                super.failure(state, message);
                if(activitiesRankingInfoView!=null){
                    activitiesRankingInfoView.getActivitiesRankingInfoFailed(state,message);
                }
            }
        });
        }

    @Override
    public void getShareconfigs() {
        // Fetched with no arguments; success hands ActivitiesShareData to the share view.
        ActivitiesRequest.getShareconfigs(new CallBack<ActivitiesShareData>() {
            @Override
            public void success(ActivitiesShareData data) {
                super.success(data);
                if(activitiesShareView!=null){
                    activitiesShareView.getActivitiesShareSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                // The state code and message reach the share view unchanged.
                super.failure(state, message);
                if(activitiesShareView!=null){
                    activitiesShareView.getActivitiesShareFailed(state,message);
                }
            }
        });
    }
}
