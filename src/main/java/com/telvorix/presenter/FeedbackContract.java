/*
 * Declares four view and presenter pairs for feedback: submitting feedback, listing it page by
 * page, showing one item's detail, and fetching the feedback types. Each view has a succeeded
 * callback and a failed callback that carries an error code and message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.FeedbackDetailData;
import com.telvorix.entity.FeedbackListData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface FeedbackContract {

    interface IFeedbackView extends IView {
        void feedbackSucceed(BaseResult data);

        void feedbackFailed(int errCode, String message);
    }

    interface IFeedbackPresenter extends IPresenter<IView> {
        /**
         * All six arguments are strings, including imgs and deviceIds; FeedbackPresenter forwards
         * them unchanged to the request.
         */
        void feedback(String id, String parentId, String content, String imgs, String deviceIds, String serviceCardId);
    }

    interface IFeedbackListView extends IView {
        void getFeedbackListSucceed(FeedbackListData data);

        void getFeedbackListFailed(int errCode, String message);
    }

    interface IFeedbackListPresenter extends IPresenter<IView> {
        void getFeedbackList(String id, int curPage, int pageSize);
    }

    interface IFeedbackDetailView extends IView {
        void getFeedbackDetailSucceed(FeedbackDetailData data);

        void getFeedbackDetailFailed(int errCode, String message);
    }

    interface IFeedbackDetailPresenter extends IPresenter<IView> {
        void getFeedbackDetail(String id);
    }

    interface IGetFeedbacksTypeView extends IView {
        /**
         * isSwitch is echoed back from getFeedbacksType so the view can tell which call a result
         * answers; the failed callback does not receive it.
         */
        void getFeedbacksTypeSucceed(FeedBacksTypesData data, boolean isSwitch);

        void getFeedbacksTypeFailed(int errCode, String message);
    }

    interface IGetFeedbacksTypePresenter extends IPresenter<IView> {
        void getFeedbacksType(String id, boolean isSwitch);
    }

}
