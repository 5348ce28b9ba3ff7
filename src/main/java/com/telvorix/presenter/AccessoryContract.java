/*
 * Declares view and presenter pairs for three accessory and service-report lookups: a presenter
 * method starts one request, and the matching view receives either the typed data or a state code
 * and message. Each presenter is typed on IView, so it accepts any view, and AccessoryPresenter
 * sorts views by interface at init to decide which callbacks a view can take.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.CategoryAccessoriesData;
import com.telvorix.entity.CategoryReportItemData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface AccessoryContract {
    interface ICategoryAccessoriesView extends IView{
        void getCategoryAccessoriesSucceed(CategoryAccessoriesData data);
        void getCategoryAccessoriesFailed(int state, String message);
    }
    interface ICategoryAccessoriesPresenter extends IPresenter<IView> {
        void getCategoryAccessories(String orderId);
    }

    interface IAccessoryReportItemView extends IView{
        void getAccessoryReportItemSucceed(AccessoryReportItemData data);
        void getAccessoryReportItemFailed(int state, String message);
    }
    interface IAccessoryReportItemPresenter extends IPresenter<IView> {
        void getAccessoryReportItem(String order_id,String Login_no, String slave_id,String category_id,String accessory_id);
    }
    interface IServiceReportItemView extends IView{
        void getServiceReportItemSucceed(CategoryReportItemData data);
        void getServiceReportItemFailed(int state, String message);
    }
    /**
     * AccessoryPresenter has a matching getServiceReportItem method but does not list this
     * interface among those it implements.
     */
    interface IServiceReportItemPresenter extends IPresenter<IView> {
        void getServiceReportItem(String order_id,String Login_no, String slave_id,String category_id);
    }
}
