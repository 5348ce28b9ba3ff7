/*
 * Declares three presenter and view pairs for looking up malfunction phenomena, reasons and
 * measures. All three requests share manageType, categoryId and brandId and differ only in the
 * last argument: a modelId, a malfunctionId or a reasonId. Each view has a succeed callback with
 * its typed data and a failed callback with an error number and message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface ProductFailureContract {
    interface IGetMalfunctionPhenomenonPresenter extends IPresenter<IView> {
        void getMalfunctionPhenomenon(String manageType, String categoryId, String brandId, String modelId);
    }

    interface IGetMalfunctionPhenomenonView extends IView {
        void getMalfunctionPhenomenonSucceed(MalfunctionPhenomenonsData malfunctionPhenomenonsData);

        void getMalfunctionPhenomenonFailed(int errno, String message);
    }

    interface IGetMalfunctionReasonsPresenter extends IPresenter<IView> {
        void getMalfunctionReasons(String manageType, String categoryId, String brandId, String malfunctionId);
    }

    interface IGetMalfunctionReasonsView extends IView {
        void getMalfunctionReasonsSucceed(MalfunctionReasonsData malfunctionReasonsData);

        void getMalfunctionReasonsFailed(int errno, String message);
    }

    /**
     * Each presenter is a separate interface, so one class may implement any subset of them and
     * bind a view for each.
     */
    interface IGetMalfunctionMeasuresPresenter extends IPresenter<IView> {
        void getMalfunctionMeasures(String manageType, String categoryId, String brandId, String reasonId);
    }

    interface IGetMalfunctionMeasuresView extends IView {
        void getMalfunctionMeasuresSucceed(MalfunctionMeasuresData malfunctionMeasuresData);

        void getMalfunctionMeasuresFailed(int errno, String message);
    }
}
