/*
 * Looks up malfunction phenomena, reasons and measures through ProductFailureRequest and forwards
 * each typed result or error to the matching view. init binds the given view to each of the three
 * fields whose contract it implements, so one screen can receive all three kinds of result from a
 * single presenter. The three request methods are independent, and each passes its four strings
 * straight through. Any ordering between them, such as using an id from one result in the next
 * request, is left to the caller. Every callback runs the base CallBack handler first and notifies
 * its view only when that field is set.
 */
package com.telvorix.presenter;

import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;
import com.telvorix.request.api.apirequest.ProductFailureRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class ProductFailurePresenter extends BasePresenter implements ProductFailureContract.IGetMalfunctionPhenomenonPresenter,
        ProductFailureContract.IGetMalfunctionReasonsPresenter, ProductFailureContract.IGetMalfunctionMeasuresPresenter {

    /**
     * Each of the three view fields stays null until init receives a view implementing the
     * matching interface, and this class never clears them afterwards.
     */
    private ProductFailureContract.IGetMalfunctionPhenomenonView getMalfunctionPhenomenonView;
    private ProductFailureContract.IGetMalfunctionReasonsView getMalfunctionReasonsView;
    private ProductFailureContract.IGetMalfunctionMeasuresView getMalfunctionMeasuresView;

    @Override
    public void init(IView iView) {
        // Independent ifs let one view fill several fields. For example, a view implementing only
        // the reasons and measures views leaves getMalfunctionPhenomenonView null, so phenomenon
        // results are silently dropped.
        if (iView instanceof ProductFailureContract.IGetMalfunctionPhenomenonView) {
            getMalfunctionPhenomenonView = (ProductFailureContract.IGetMalfunctionPhenomenonView) iView;
        }
        if (iView instanceof ProductFailureContract.IGetMalfunctionReasonsView) {
            getMalfunctionReasonsView = (ProductFailureContract.IGetMalfunctionReasonsView) iView;
        }
        if (iView instanceof ProductFailureContract.IGetMalfunctionMeasuresView) {
            getMalfunctionMeasuresView = (ProductFailureContract.IGetMalfunctionMeasuresView) iView;
        }
    }

    @Override
    public void getMalfunctionPhenomenon(String manageType, String categoryId, String brandId, String modelId) {
        ProductFailureRequest.getMalfunctionPhenomenon(manageType, categoryId, brandId, modelId, new CallBack<MalfunctionPhenomenonsData>() {
            @Override
            public void success(MalfunctionPhenomenonsData malfunctionPhenomenonsData) {
                // super.success runs before the view is notified, so whatever the base CallBack
                // does with the data happens first.
                super.success(malfunctionPhenomenonsData);
                if (getMalfunctionPhenomenonView != null){
                    getMalfunctionPhenomenonView.getMalfunctionPhenomenonSucceed(malfunctionPhenomenonsData);
                }
            }

            @Override
            public void failure(int errno, String message) {
                // The error number and message are forwarded unchanged; with no bound view, the
                // failure is seen only by the base handler.
                super.failure(errno, message);
                if (getMalfunctionPhenomenonView != null){
                    getMalfunctionPhenomenonView.getMalfunctionPhenomenonFailed(errno, message);
                }
            }
        });
    }

    @Override
    public void getMalfunctionReasons(String manageType, String categoryId, String brandId, String malfunctionId) {
        ProductFailureRequest.getMalfunctionReasons(manageType, categoryId, brandId, malfunctionId, new CallBack<MalfunctionReasonsData>() {
            @Override
            public void success(MalfunctionReasonsData malfunctionReasonsData) {
                super.success(malfunctionReasonsData);
                if (getMalfunctionReasonsView != null){
                    getMalfunctionReasonsView.getMalfunctionReasonsSucceed(malfunctionReasonsData);
                }
            }

            @Override
            public void failure(int errno, String message) {
                super.failure(errno, message);
                if (getMalfunctionReasonsView != null){
                    getMalfunctionReasonsView.getMalfunctionReasonsFailed(errno, message);
                }
            }
        });
    }

    @Override
    public void getMalfunctionMeasures(String manageType, String categoryId, String brandId, String reasonId) {
        // Follows the same pattern as the two lookups above, with reasonId as the fourth argument
        // and MalfunctionMeasuresData as the result type.
        ProductFailureRequest.getMalfunctionMeasures(manageType, categoryId, brandId, reasonId, new CallBack<MalfunctionMeasuresData>() {
            @Override
            public void success(MalfunctionMeasuresData malfunctionMeasuresData) {
                super.success(malfunctionMeasuresData);
                if (getMalfunctionMeasuresView != null){
                    getMalfunctionMeasuresView.getMalfunctionMeasuresSucceed(malfunctionMeasuresData);
                }
            }

            @Override
            public void failure(int errno, String message) {
                super.failure(errno, message);
                if (getMalfunctionMeasuresView != null){
                    getMalfunctionMeasuresView.getMalfunctionMeasuresFailed(errno, message);
                }
            }
        });
    }
}
