/*
 * One presenter object can serve up to seven distribution screens, because it implements every
 * presenter interface in DistributionContract. init stores the given view in each field whose view
 * interface that view implements. Each request method hands a CallBack to the matching
 * DistributionRequest call; the callback first runs the base CallBack behaviour, then forwards the
 * entity, or the code and message, to its one view field. A view that was never passed to init
 * leaves its field null, so its results are dropped without error. Because the fields are shared
 * state, a later init overwrites only the fields its view matches.
 */
package com.telvorix.presenter;

import com.telvorix.entity.DistributionData;
import com.telvorix.entity.DistributionOrderDetailData;
import com.telvorix.entity.DistributionOrderListData;
import com.telvorix.entity.DistributionServiceCardData;
import com.telvorix.entity.DistributionServiceCardDetailData;
import com.telvorix.entity.DistributionServiceCardShareData;
import com.telvorix.request.api.apirequest.DistributionRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 分销
 */
public class DistributionPresenter extends BasePresenter implements DistributionContract.IDistributionPresenter,
        DistributionContract.IDistributionServiceCardPresenter,
        DistributionContract.IDistributionServiceCardDetailPresenter,
        DistributionContract.IDistributionServiceCardSharePresenter,
        DistributionContract.IDistributionApplyPresenter,
        DistributionContract.IDistributionOrderListPresenter,
        DistributionContract.IDistributionOrderDetailPresenter {
    /**
     * Receives getDistribution results and stays null until init gets an IDistributionView. Like
     * the six fields below, it is written only in init and read only in the callbacks of its own
     * request method.
     */
    private DistributionContract.IDistributionView distributionView;
    private DistributionContract.IDistributionServiceCardView distributionServiceCardView;
    private DistributionContract.IDistributionServiceCardDetailView distributionServiceCardDetailView;
    private DistributionContract.IDistributionServiceCardShareView distributionServiceCardShareView;
    private DistributionContract.IDistributionApplyView distributionApplyView;
    private DistributionContract.IDistributionOrderListView distributionOrderListView;
    private DistributionContract.IDistributionOrderDetailView distributionOrderDetailView;

    @Override
    public void init(IView iView) {
        // These are independent ifs rather than else-ifs, so a view that implements, for example,
        // both the order list and order detail interfaces fills both fields in a single init call.
        if (iView instanceof DistributionContract.IDistributionView) {
            distributionView = (DistributionContract.IDistributionView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionServiceCardView) {
            distributionServiceCardView = (DistributionContract.IDistributionServiceCardView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionServiceCardDetailView) {
            distributionServiceCardDetailView = (DistributionContract.IDistributionServiceCardDetailView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionServiceCardShareView) {
            distributionServiceCardShareView = (DistributionContract.IDistributionServiceCardShareView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionApplyView) {
            distributionApplyView = (DistributionContract.IDistributionApplyView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionOrderListView) {
            distributionOrderListView = (DistributionContract.IDistributionOrderListView) iView;
        }
        if (iView instanceof DistributionContract.IDistributionOrderDetailView) {
            distributionOrderDetailView = (DistributionContract.IDistributionOrderDetailView) iView;
        }
    }

    @Override
    public void getDistribution(String id, String name) {
        // Nothing is returned to the caller; the outcome reaches distributionView only through
        // this callback.
        DistributionRequest.getDistribution(id, name, new CallBack<DistributionData>() {
            @Override
            public void success(DistributionData data) {
                // The base success runs before the view is told, so whatever the base CallBack
                // does with the data comes before the screen update.
                super.success(data);
                // This guard covers a presenter whose init never received an IDistributionView;
                // the result is then discarded.
                if (distributionView != null) {
                    distributionView.getDistributionSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                // Failure mirrors success: the base handling runs first, then code and msg pass to
                // the view untouched.
                super.failure(code, msg);
                if (distributionView != null) {
                    distributionView.getDistributionFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getServiceCardList() {
        // Follows the same pattern as getDistribution but takes no parameters; results go to the
        // list methods of distributionServiceCardView.
        DistributionRequest.getServiceCardList(new CallBack<DistributionServiceCardData>() {
            @Override
            public void success(DistributionServiceCardData data) {
                super.success(data);
                if (distributionServiceCardView != null) {
                    distributionServiceCardView.getListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionServiceCardView != null) {
                    distributionServiceCardView.getListFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getServiceCardDetail(String cardId) {
        // cardId is passed through unchanged, and the detail view gets either the entity or the
        // failure code and message.
        DistributionRequest.getServiceCardDetail(cardId, new CallBack<DistributionServiceCardDetailData>() {
            @Override
            public void success(DistributionServiceCardDetailData data) {
                super.success(data);
                if (distributionServiceCardDetailView != null) {
                    distributionServiceCardDetailView.getDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionServiceCardDetailView != null) {
                    distributionServiceCardDetailView.getDetailFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getServiceCardShare(String cardId) {
        // The share lookup for one cardId; the share view receives
        // DistributionServiceCardShareData on success.
        DistributionRequest.getServiceCardShare(cardId, new CallBack<DistributionServiceCardShareData>() {
            @Override
            public void success(DistributionServiceCardShareData data) {
                super.success(data);
                if (distributionServiceCardShareView != null) {
                    distributionServiceCardShareView.getShareSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionServiceCardShareView != null) {
                    distributionServiceCardShareView.getShareFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void distributionApply() {
        // The request method is named disapply; on success the raw BaseResult is handed to the
        // apply view as is.
        DistributionRequest.disapply(new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (distributionApplyView != null) {
                    distributionApplyView.getApplySucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionApplyView != null) {
                    distributionApplyView.getApplyFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getOrderList(String id, int curPage, int pageSize) {
        // curPage and pageSize go to the request as given, so a list screen that pages forward
        // must track the page number itself and call again for each page.
        DistributionRequest.getOrderList(id, curPage, pageSize, new CallBack<DistributionOrderListData>() {
            @Override
            public void success(DistributionOrderListData data) {
                super.success(data);
                if (distributionOrderListView != null) {
                    distributionOrderListView.getListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionOrderListView != null) {
                    distributionOrderListView.getListFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId) {
        // orderId is forwarded unchanged; the result goes only to distributionOrderDetailView,
        // separate from the order list field.
        DistributionRequest.getOrderDetail(orderId, new CallBack<DistributionOrderDetailData>() {
            @Override
            public void success(DistributionOrderDetailData data) {
                super.success(data);
                if (distributionOrderDetailView != null) {
                    distributionOrderDetailView.getDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (distributionOrderDetailView != null) {
                    distributionOrderDetailView.getDetailFailed(code, msg);
                }
            }
        });
    }
}
