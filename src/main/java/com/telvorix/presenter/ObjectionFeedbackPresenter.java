/*
 * Fetches the list of objection reasons and submits objection feedback through
 * ObjectFeedbackRequest, then routes each asynchronous result to whichever view was bound in init.
 * init must run first. It keeps one reference for each contract view interface the given view
 * implements, so a single screen that implements both interfaces receives both kinds of result.
 * Each request callback first calls the base CallBack handler and then forwards the success data,
 * or the failure code and message, to its view. The result is dropped when that view field is
 * still null.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ObjectionReasonData;
import com.telvorix.request.api.apirequest.ObjectFeedbackRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class ObjectionFeedbackPresenter extends BasePresenter implements ObjectionFeedbackContract.IGetObjectionReasonPresenter,
        ObjectionFeedbackContract.ICommitObjectionFeedbackPresenter {

    /**
     * Stays null unless init received a view implementing IGetObjectionReasonView; this field and
     * the commit view field are filled independently.
     */
    private ObjectionFeedbackContract.IGetObjectionReasonView getObjectionReasonView;
    private ObjectionFeedbackContract.ICommitObjectionFeedbackView commitObjectionFeedbackView;

    @Override
    public void init(IView iView) {
        // These are two separate ifs rather than else-if, so a view implementing both contracts is
        // stored in both fields.
        if (iView instanceof ObjectionFeedbackContract.IGetObjectionReasonView){
            getObjectionReasonView = (ObjectionFeedbackContract.IGetObjectionReasonView) iView;
        }
        if (iView instanceof ObjectionFeedbackContract.ICommitObjectionFeedbackView){
            commitObjectionFeedbackView = (ObjectionFeedbackContract.ICommitObjectionFeedbackView) iView;
        }
    }

    @Override
    public void getObjectionReason() {
        ObjectFeedbackRequest.getObjectionReason(new CallBack<ObjectionReasonData>() {
            @Override
            public void success(ObjectionReasonData objectionReasonData) {
                super.success(objectionReasonData);
                // A null view means init was not called with a matching view, and the result is
                // then discarded instead of causing a NullPointerException.
                if (getObjectionReasonView != null){
                    getObjectionReasonView.getObjectionReasonSucceed(objectionReasonData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getObjectionReasonView != null){
                    getObjectionReasonView.getObjectionReasonFailed(code, message);
                }
            }
        });
    }

    @Override
    public void commitObjectionFeedback(String manageType, String reason, String details, String intfId) {
        // All four strings are passed to the request unchanged, and the outcome arrives as a plain
        // BaseResult rather than a typed payload.
        ObjectFeedbackRequest.commitObjectionFeedback(manageType, reason, details, intfId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (commitObjectionFeedbackView != null){
                    commitObjectionFeedbackView.commitObjectionFeedbackSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (commitObjectionFeedbackView != null){
                    commitObjectionFeedbackView.commitObjectionFeedbackFailed(code, message);
                }
            }
        });
    }
}
