/*
 * Serves up to four feedback screens from one presenter. init binds the given view to every
 * feedback view field it matches, and each request method passes a CallBack to the matching
 * FeedbackRequest call. On success or failure, the callback first runs the base CallBack
 * behaviour, then forwards the entity, or the code and message, to the bound view if one exists.
 * Views that were never bound leave their fields null, and their results are silently discarded.
 */
package com.telvorix.presenter;

import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.FeedbackDetailData;
import com.telvorix.entity.FeedbackListData;
import com.telvorix.request.api.apirequest.FeedbackRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class FeedbackPresenter extends BasePresenter
        implements FeedbackContract.IFeedbackDetailPresenter,
        FeedbackContract.IFeedbackListPresenter,
        FeedbackContract.IFeedbackPresenter,
        FeedbackContract.IGetFeedbacksTypePresenter {

    /**
     * These fields are set only in init and read only in the callbacks; any field whose interface
     * the given view does not implement keeps its previous value, which is null at first.
     */
    private FeedbackContract.IFeedbackDetailView feedbackDetailView;
    private FeedbackContract.IFeedbackListView feedbackListView;
    private FeedbackContract.IFeedbackView feedbackView;
    private FeedbackContract.IGetFeedbacksTypeView getFeedbacksTypeView;

    @Override
    public void init(IView iView) {
        // The checks are independent, so one view that implements several feedback interfaces is
        // bound to all of them in one init call.
        if (iView instanceof FeedbackContract.IFeedbackDetailView) {
            feedbackDetailView = (FeedbackContract.IFeedbackDetailView) iView;
        }
        if (iView instanceof FeedbackContract.IFeedbackListView) {
            feedbackListView = (FeedbackContract.IFeedbackListView) iView;
        }
        if (iView instanceof FeedbackContract.IFeedbackView) {
            feedbackView = (FeedbackContract.IFeedbackView) iView;
        }
        if (iView instanceof FeedbackContract.IGetFeedbacksTypeView) {
            getFeedbacksTypeView = (FeedbackContract.IGetFeedbacksTypeView) iView;
        }
    }

    @Override
    public void feedback(String id, String parentId, String content, String imgs, String deviceIds, String serviceCardId) {
        // The prepare, thread and end overrides below only call super, so this callback behaves
        // like the base CallBack at those stages; only success and failure add view updates.
        FeedbackRequest.feedback(id, parentId, content, imgs, deviceIds, serviceCardId, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                // Skips the update when no IFeedbackView was bound, so a submit from a presenter
                // without one still runs but its result is not shown.
                if (feedbackView != null) {
                    feedbackView.feedbackSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (feedbackView != null) {
                    feedbackView.feedbackFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();

            }
        });
    }

    @Override
    public void getFeedbackList(String id, int curPage, int pageSize) {
        // curPage and pageSize are forwarded as given; the list view receives each page on its
        // own, so combining pages is left to the view.
        FeedbackRequest.getFeedbackList(id, curPage, pageSize, new CallBack<FeedbackListData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(FeedbackListData data) {
                super.thread(data);
            }

            @Override
            public void success(FeedbackListData data) {
                super.success(data);
                if (feedbackListView != null) {
                    feedbackListView.getFeedbackListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (feedbackListView != null) {
                    feedbackListView.getFeedbackListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getFeedbackDetail(String id) {
        // id is passed through unchanged, and only the detail view is notified, with either
        // FeedbackDetailData or the code and message.
        FeedbackRequest.getFeedbackDetail(id, new CallBack<FeedbackDetailData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(FeedbackDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(FeedbackDetailData data) {
                super.success(data);
                if (feedbackDetailView != null) {
                    feedbackDetailView.getFeedbackDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (feedbackDetailView != null) {
                    feedbackDetailView.getFeedbackDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getFeedbacksType(String id, boolean isSwitch) {
        // isSwitch is not sent with the request. The anonymous callback captures it, which Java
        // allows because the parameter is effectively final, and hands it back with the data on
        // success only.
        FeedbackRequest.getFeedbacksType(id, new CallBack<FeedBacksTypesData>() {
            @Override
            public void success(FeedBacksTypesData data) {
                super.success(data);
                if (getFeedbacksTypeView != null) {
                    getFeedbacksTypeView.getFeedbacksTypeSucceed(data, isSwitch);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getFeedbacksTypeView != null) {
                    getFeedbacksTypeView.getFeedbacksTypeFailed(code, msg);
                }
            }
        });
    }

}
