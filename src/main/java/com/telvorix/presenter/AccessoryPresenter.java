/*
 * Turns three accessory lookups into requests through AccessoryRequest and routes each response to
 * the view registered for that request type. init must run before the requests, since it fills the
 * view fields by type, and one view object can fill several of them. Each callback runs the base
 * CallBack handling first, then forwards only if its view is set, so a request made without a
 * matching view ends with no view call.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.CategoryAccessoriesData;
import com.telvorix.entity.CategoryReportItemData;
import com.telvorix.request.api.apirequest.AccessoryRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class AccessoryPresenter extends BasePresenter implements AccessoryContract.IAccessoryReportItemPresenter, AccessoryContract.ICategoryAccessoriesPresenter {
    /**
     * Set only by init, and left null when no registered view implements the report-item view
     * interface.
     */
    private AccessoryContract.IAccessoryReportItemView accessoryReportItemView;
    private AccessoryContract.ICategoryAccessoriesView categoryAccessoriesView;
    private AccessoryContract.IServiceReportItemView serviceReportItemView;

    /**
     * The three tests are independent, so a view implementing two interfaces fills two fields; a
     * later call overwrites only the fields its view matches and keeps the rest.
     */
    @Override
    public void init(IView view) {
        if (view instanceof AccessoryContract.IAccessoryReportItemView) {
            this.accessoryReportItemView = (AccessoryContract.IAccessoryReportItemView) view;
        }
        if (view instanceof AccessoryContract.ICategoryAccessoriesView) {
            this.categoryAccessoriesView = (AccessoryContract.ICategoryAccessoriesView) view;
        }
        if (view instanceof AccessoryContract.IServiceReportItemView) {
            this.serviceReportItemView = (AccessoryContract.IServiceReportItemView) view;
        }
    }

    @Override
    public void getAccessoryReportItem(String order_id, String Login_no, String slave_id, String category_id, String accessory_id) {
        // The five identifiers go to AccessoryRequest unchanged and in the same order; the
        // callback reads the view field when the response arrives, so a view registered in between
        // still receives it.
        AccessoryRequest.getAccessoryReportItem(order_id, Login_no, slave_id, category_id, accessory_id, new CallBack<AccessoryReportItemData>() {
            @Override
            public void success(AccessoryReportItemData data) {
                super.success(data);
                if (accessoryReportItemView != null) {
                    accessoryReportItemView.getAccessoryReportItemSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                // The state code and message pass through untouched, letting the view tell error
                // cases apart.
                super.failure(state, message);
                if (accessoryReportItemView != null) {
                    accessoryReportItemView.getAccessoryReportItemFailed(state, message);
                }
            }
        });
    }

    @Override
    public void getCategoryAccessories(String orderId) {
        AccessoryRequest.getCategoryAccessories(orderId, new CallBack<CategoryAccessoriesData>() {
            @Override
            public void success(CategoryAccessoriesData data) {
                super.success(data);
                if (categoryAccessoriesView != null) {
                    categoryAccessoriesView.getCategoryAccessoriesSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                super.failure(state, message);
                if (categoryAccessoriesView != null) {
                    categoryAccessoriesView.getCategoryAccessoriesFailed(state, message);
                }
            }
        });
    }

    /**
     * Not marked as an override because the class does not declare IServiceReportItemPresenter;
     * callers need the AccessoryPresenter type to reach it.
     */
    public void getServiceReportItem(String order_id, String Login_no, String slave_id, String category_id) {
        AccessoryRequest.getServiceReportItem(order_id, Login_no, slave_id, category_id, new CallBack<CategoryReportItemData>() {
            @Override
            public void success(CategoryReportItemData data) {
                super.success(data);
                if (serviceReportItemView != null) {
                    serviceReportItemView.getServiceReportItemSucceed(data);
                }
            }

            @Override
            public void failure(int state, String message) {
                super.failure(state, message);
                if (serviceReportItemView != null) {
                    serviceReportItemView.getServiceReportItemFailed(state, message);
                }
            }
        });
    }
}
