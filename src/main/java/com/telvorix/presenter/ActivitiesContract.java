/*
 * Declares four request and response contracts for activity screens: ranking, ranking info,
 * praises and share configuration. Each presenter method starts one request, and its paired view
 * gets either the typed data or a state code with a message. Presenters are typed on IView, so
 * ActivitiesPresenter serves all four in one class and picks the views by interface at init.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ActivitiesRankingData;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.telvorix.entity.ActivitiesShareData;
import com.telvorix.entity.PraisesData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface ActivitiesContract {
    interface IActivitiesRankingView extends IView{
        void getActivitiesRankingSucceed(ActivitiesRankingData data);
        void getActivitiesRankingFailed(int state, String message);
    }
    interface IActivitiesRankingPresenter extends IPresenter<IView> {
       void getActivitiesRankingData(String activity_id);
    }


    interface IActivitiesPraisesView extends IView{
        void getActivitiesPraisesSucceed(PraisesData data);
        void getActivitiesPraisesFailed(int state, String message);
    }
    /**
     * Takes no arguments, unlike the two ranking presenters, which each need an activity id.
     */
    interface IActivitiesPraisesPresenter extends IPresenter<IView> {
        void getPraises();
    }

    interface IActivitiesRankingInfoView extends IView{
        void getActivitiesRankingInfoSucceed(ActivitiesRankingInfoData data);
        void getActivitiesRankingInfoFailed(int state, String message);
    }
    interface IActivitiesRankingInfoPresenter extends IPresenter<IView> {
        void getActivitiesRankingInfoData(String activity_id);
    }

    interface IActivitiesShareView extends IView{
        void getActivitiesShareSucceed(ActivitiesShareData data);
        void getActivitiesShareFailed(int state, String message);
    }
    interface IActivitiesSharePresenter extends IPresenter<IView> {
        void getShareconfigs();
    }
}
