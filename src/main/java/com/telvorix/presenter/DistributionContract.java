/*
 * Pairs each distribution screen's view callbacks with the presenter call that feeds it. The
 * screens are distributor info, the service card list, a card's detail and share data, the
 * distributor application, and the order list and detail. Each view has a succeeded method that
 * carries the typed entity and a failed method that carries an int code and a message, so an
 * implementer must handle both outcomes. The presenter interfaces only declare the request
 * triggers; results come back through the matching view, never as return values.
 */
package com.telvorix.presenter;

import com.telvorix.entity.DistributionData;
import com.telvorix.entity.DistributionOrderDetailData;
import com.telvorix.entity.DistributionOrderListData;
import com.telvorix.entity.DistributionServiceCardData;
import com.telvorix.entity.DistributionServiceCardDetailData;
import com.telvorix.entity.DistributionServiceCardShareData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * 分销
 */
public interface DistributionContract {

    /**
     * 分销信息
     */
    interface IDistributionView extends IView {
        void getDistributionSucceed(DistributionData data);

        /**
         * Called in place of the succeeded method when the lookup fails; DistributionPresenter
         * passes the code and msg through from the request's failure unchanged.
         */
        void getDistributionFailed(int code, String msg);
    }

    interface IDistributionPresenter extends IPresenter<IView> {
        /**
         * DistributionPresenter forwards id and name unchanged to the request; nothing in the
         * contract constrains their values.
         */
        void getDistribution(String id, String name);
    }

    /**
     * 分销下的服务卡 -- 服务卡列表
     */
    interface IDistributionServiceCardView extends IView {
        void getListSucceed(DistributionServiceCardData data);

        void getListFailed(int code, String msg);
    }

    interface IDistributionServiceCardPresenter extends IPresenter<IView> {
        void getServiceCardList();
    }

    /**
     * 分销下的服务卡 -- 服务卡详情
     */
    interface IDistributionServiceCardDetailView extends IView {
        void getDetailSucceed(DistributionServiceCardDetailData data);

        void getDetailFailed(int code, String msg);
    }

    interface IDistributionServiceCardDetailPresenter extends IPresenter<IView> {
        void getServiceCardDetail(String cardId);
    }

    /**
     * 分销下的服务卡 -- 服务卡分享
     */
    interface IDistributionServiceCardShareView extends IView {
        void getShareSucceed(DistributionServiceCardShareData data);

        void getShareFailed(int code, String msg);
    }

    interface IDistributionServiceCardSharePresenter extends IPresenter<IView> {
        void getServiceCardShare(String cardId);
    }

    /**
     * 分销商申请
     */
    interface IDistributionApplyView extends IView {
        void getApplySucceed(BaseResult data);

        void getApplyFailed(int code, String msg);
    }

    interface IDistributionApplyPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, and a success reports only a BaseResult, with no
         * distribution-specific entity.
         */
        void distributionApply();
    }

    /**
     * 分销订单 - 订单列表
     */
    interface IDistributionOrderListView extends IView {
        void getListSucceed(DistributionOrderListData data);

        void getListFailed(int code, String msg);
    }

    interface IDistributionOrderListPresenter extends IPresenter<IView> {
        /**
         * curPage and pageSize page through the orders for id; the contract sets no range or
         * starting index for curPage.
         */
        void getOrderList(String id, int curPage, int pageSize);
    }

    /**
     * 分销订单 - 订单详情
     */
    interface IDistributionOrderDetailView extends IView {
        void getDetailSucceed(DistributionOrderDetailData data);

        void getDetailFailed(int code, String msg);
    }

    interface IDistributionOrderDetailPresenter extends IPresenter<IView> {
        void getOrderDetail(String orderId);
    }

}
